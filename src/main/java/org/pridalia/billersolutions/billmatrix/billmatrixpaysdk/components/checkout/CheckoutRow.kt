/*
 * Draws one full-width checkout line with a label on one side and, opposite it, either a plain
 * text value or content the caller supplies, with all spacing and text styles taken from a
 * CheckoutStyle.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.checkout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.CheckoutStyle

@Composable
fun CheckoutRow(
    label: String,
    value: String? = null, // optional string value
    content: (@Composable ()-> Unit)? = null, // you can also put your own content
    style: CheckoutStyle = CheckoutStyle()
) {
    // SpaceBetween pushes the label and the value to opposite edges, and Top alignment keeps both
    // lined up along their top edge when one is taller.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .then(style.rowModifier),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = label,
            modifier = style.rowLabelModifier,
            style = style.rowLabelStyle
        )
        // A non-null value wins and any content is ignored; if both are null, only the label
        // shows.
        if (value != null) {
            Text(
                text = value,
                modifier = style.rowValueModifier,
                style = style.rowValueStyle
            )
        } else {
            content?.invoke()
        }
    }
}
