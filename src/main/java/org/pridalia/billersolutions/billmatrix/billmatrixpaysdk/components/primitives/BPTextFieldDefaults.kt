/*
 * Holds shared, mutable padding modifiers and text styles for text fields and their placeholders;
 * since each is a var on a singleton, any code reading them after a change sees the new value.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.primitives

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

object BPTextFieldDefaults {
    var textFieldModifier = Modifier.padding(horizontal = 8.dp)
    var placeholderTextModifier = Modifier.padding(horizontal = 8.dp)
    var textStyle = TextStyle.Default
    var placeholderTextStyle = TextStyle.Default
}
