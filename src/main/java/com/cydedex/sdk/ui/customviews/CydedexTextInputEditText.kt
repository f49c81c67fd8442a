package com.cydedex.sdk.ui.customviews

import android.content.Context
import android.util.AttributeSet
import com.cydedex.sdk.utils.setEditTextStyle
import com.google.android.material.textfield.TextInputEditText

/**
 * Input field in uiKit's value text style and hint colour.
 */
class CydedexTextInputEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextInputEditText(context, attrs) {
    init {
        setEditTextStyle()
    }
}
