/*
 * Draws a Material 3 Text whose style comes from the caller's style if given, else the lookup for
 * type, else the ambient LocalTextStyle.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.primitives

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

@Composable
fun BPText(modifier: Modifier = Modifier, type: BPTextType? = BPTextType.LABEL, text: String, style: TextStyle? = null) {
    val typeStyle = BPTextDefaults.forType(type)
    val mergedStyle = style ?: typeStyle
    // Reached only when both earlier sources are null.
    val textStyle = mergedStyle ?: LocalTextStyle.current
    Text(text = text, modifier = modifier, style = textStyle)
}
