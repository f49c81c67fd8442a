/*
 * Tints the indeterminate spinner with the uiKit primary colour, resolved against the view's
 * context once, at construction.
 */
package com.cydedex.sdk.ui.customviews

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.ProgressBar
import com.cydedex.sdk.CydedexKit

/**
 * A spinner in uiKit's primary theme colour.
 */
class CydedexProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs) {
    init {
        // When no primary theme colour is set, the default tint stays.
        CydedexKit.uiKit.primaryThemeColor?.let {
            indeterminateTintList = ColorStateList.valueOf(it.getCurrentThemeColorInt(context))
        }
    }
}
