/*
 * Stores a composable that renders the payment consent sentence, taking its modifier, text style,
 * color and the link target for the terms phrase from the style and tosLink of the given
 * CheckoutConfig.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.primitives.HyperlinkText

internal object ComposableSingletonsCheckoutConfigKt2 {
    // Terms of service text with a link taken from the config
    val configTosText: @Composable (CheckoutConfig) -> Unit = { config: CheckoutConfig ->
        Column {
            // The map key repeats the phrase that ends the text, so the two strings must be edited
            // together to keep that phrase paired with tosLink; the line break sits before the
            // phrase, outside the key.
            HyperlinkText(
                config.style.tosTextModifier,
                "I authorize payment and agree to the\n Payment Authorization Terms",
                mapOf("Payment Authorization Terms" to config.tosLink),
                config.style.tosTextStyle,
                config.style.contentColor
            )
        }
    }
}
