package com.cydedex.sdk.ui.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.cydedex.sdk.CydedexKit
import com.cydedex.sdk.utils.setTextStyleFromTextClass

/**
 * The remove button of the detail screens, in uiKit's remove button style.
 */
class CydedexRemoveButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs) {
    init {
        val style = CydedexKit.uiKit.removeButtonStyle
        setTextStyleFromTextClass(style.customText)
        style.backgroundDrawable?.let { setBackgroundResource(it) }
    }
}
