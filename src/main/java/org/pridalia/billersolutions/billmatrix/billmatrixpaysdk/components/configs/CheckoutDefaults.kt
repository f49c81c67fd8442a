/*
 * Supplies the default composables for the checkout: a bold "Payment" header, a tappable red error
 * block, a spinner and a terms-of-service row. They are mutable vars on one shared internal
 * object, so reassigning one changes it for every later reader. CheckoutConfig takes
 * headerComponent as its header default.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models.CheckoutResult

internal object CheckoutDefaults {
    /**
     * The text color comes from a fresh default CheckoutStyle(), not from a config's style, so a
     * custom CheckoutStyle does not recolor this header.
     */
    var headerComponent : @Composable () -> Unit = {
        Text(
            text = "Payment",
            modifier = Modifier.padding(26.dp, 52.dp, 0.dp, 20.dp),
            style = MaterialTheme.typography.displaySmall,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.sp,
            color = CheckoutStyle().contentColor
        )
    }
    /**
     * r is the result to show; ar runs when the user taps anywhere in the column.
     */
    var errorComponent : @Composable (CheckoutResult, () -> Unit) -> Unit = { r, ar ->
        Column(
            modifier = Modifier
                .padding(10.dp)
                .clickable {
                    ar()
                }
        ) {
            Text(text = "Error", fontWeight = FontWeight.Bold, color = Color.Red)
            // A null response makes the safe call yield null, and orEmpty then shows a blank line
            // instead of the text "null".
            Text(text = r.response?.toString().orEmpty(), color = Color.Red)
        }
    }
    var loadingComponent : @Composable () -> Unit = { CircularProgressIndicator() }
    /**
     * The String parameter is ignored; the wording is fixed, with the style's accent color on the
     * icon and link text and its content color on the rest.
     */
    var tosComponent : @Composable (CheckoutStyle, String) -> Unit = { style, _ ->
        Row {
            // The icon has no click handler, so it shows a check but does not toggle acceptance.
            Icon(Icons.Filled.CheckCircle, contentDescription = "tos-checkbox", tint = style.accentColor )
            Spacer(Modifier.width(12.dp))
            Column {
                // Copies the theme's bodyMedium so that only weight, spacing, size and color
                // differ from it.
                val fontStyle = MaterialTheme.typography.bodyMedium.copy(
                    fontWeight = FontWeight.Light,
                    letterSpacing = 0.sp,
                    fontSize = 12.sp,
                    color = style.contentColor
                )
                Text(text = "By placing your order, you agree to the ", style = fontStyle)
                Text(text = "Acme Pay Terms and Conditions", style = fontStyle, color = style.accentColor, textDecoration = TextDecoration.Underline)
            }
        }
    }
}
