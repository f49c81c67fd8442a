package com.fentera.apollo.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import kotlin.jvm.JvmOverloads

/**
 * Our own radiobutton class that is visible for talkback.
 *
 * We are overriding getAccessibilityClassName. The actual radiobutton functionality
 * comes via AppcompatRadioButton.
 */
open class CustomRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatRadioButton(context, attrs) {
    /**
     * The name is fixed, not taken from javaClass, so subclasses still report CustomRadioButton to
     * accessibility services.
     */
    override fun getAccessibilityClassName(): CharSequence = CustomRadioButton::class.java.name
}
