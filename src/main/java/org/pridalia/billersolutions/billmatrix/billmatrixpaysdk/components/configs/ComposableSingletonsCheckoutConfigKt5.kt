/*
 * Stores a composable that renders the payment consent sentence from a CheckoutStyle and a
 * separate link string; unlike the config-based variant, its text has no line break.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.primitives.HyperlinkText

internal object ComposableSingletonsCheckoutConfigKt5 {
    // Terms of service text with a given style and link
    val tosText: @Composable (CheckoutStyle, String) -> Unit = { style: CheckoutStyle, link: String ->
        Column {
            // The map key repeats the closing phrase of the text, so both strings must change
            // together to keep that phrase paired with link.
            HyperlinkText(
                style.tosTextModifier,
                "I authorize payment and agree to the Payment Authorization Terms",
                mapOf("Payment Authorization Terms" to link),
                style.tosTextStyle,
                style.contentColor
            )
        }
    }
}
