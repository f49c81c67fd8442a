package com.cydedex.sdk.ui.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.cydedex.sdk.utils.setBottomButtonStyle

/**
 * The button at the bottom of a screen (pay, continue), in uiKit's bottom button style.
 */
class CydedexButtonStickyButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs) {
    init {
        setBottomButtonStyle()
    }
}
