package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.primitives

import androidx.compose.ui.text.TextStyle

/**
 * Text styles per [BPTextType] set by the host (BillPayUI.setTextDefaults); a type with none set
 * uses the theme's current text style.
 */
object BPTextDefaults {
    private val stylesheets = mutableMapOf<BPTextType, TextStyle>()

    fun forType(type: BPTextType?): TextStyle? = type?.let { stylesheets[it] }

    fun setStylesheet(forType: BPTextType, sheet: TextStyle) {
        stylesheets[forType] = sheet
    }
}
