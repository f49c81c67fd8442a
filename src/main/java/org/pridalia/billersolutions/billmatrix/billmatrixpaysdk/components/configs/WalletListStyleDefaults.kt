/*
 * Holds shared, mutable fallback values that WalletListStyle reads as constructor defaults, so
 * reassigning one affects only styles constructed afterwards, not ones already built.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs

import androidx.compose.foundation.background
import androidx.compose.material3.ButtonColors
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * Default values for WalletListStyle properties
 */
object WalletListStyleDefaults {
    // Common modifiers
    var addButtonModifier = Modifier.background(color = Color.Transparent)
    /**
     * Nullable to match WalletListStyle.addButtonColors, whose default is taken from here when the
     * caller passes no colors.
     */
    var addButtonColors : ButtonColors? = null
    var addButtonTextStyle: TextStyle = TextStyle()
    var addButtonStickyPositioned: Boolean = true

}
