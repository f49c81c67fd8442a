/*
 * Holds one lambda, created once, that shows fixed text inside a RowScope, the scope a Material3
 * button's content slot receives.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.checkout

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Content of the checkout screen's return button
object ComposableSingletonsCheckoutKt {
    internal val returnButtonContent: @Composable RowScope.() -> Unit = {
        Text("Return")
    }
}
