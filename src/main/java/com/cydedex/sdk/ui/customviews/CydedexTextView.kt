package com.cydedex.sdk.ui.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.cydedex.sdk.utils.setPrimaryTextStyle

/**
 * Text in the SDK's screens, in CydedexKit.uiKit's primary text style.
 */
class CydedexTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    init {
        setPrimaryTextStyle()
    }
}
