/*
 * Calls setThemeTint once during construction, after AppCompatImageView has read its XML
 * attributes; this class does not retint the icon afterwards.
 */
package com.cydedex.sdk.ui.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.cydedex.sdk.utils.setThemeTint

/**
 * An icon tinted with uiKit's primary theme colour.
 */
class CydedexThemeImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    init {
        setThemeTint()
    }
}
