package com.cydedex.sdk.ui.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.cydedex.sdk.CydedexKit
import com.cydedex.sdk.utils.setTextStyleFromTextClass

/**
 * The done button of the detail screens, in uiKit's done button style.
 */
class CydedexDoneButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs) {
    init {
        val style = CydedexKit.uiKit.doneButtonStyle
        setTextStyleFromTextClass(style.customText)
        style.backgroundDrawable?.let { setBackgroundResource(it) }
    }
}
