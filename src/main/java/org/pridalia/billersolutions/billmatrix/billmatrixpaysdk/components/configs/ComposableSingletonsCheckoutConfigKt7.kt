/*
 * Stores a composable that draws the filled Close material icon at 32 dp with a black tint, and
 * gives it a content description.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsCheckoutConfigKt7 {
    // Black close icon
    val closeIcon: @Composable () -> Unit = {
        Image(
            imageVector = Icons.Filled.Close,
            contentDescription = "Exit Checkout",
            modifier = Modifier.size(32.dp),
            colorFilter = ColorFilter.tint(Color.Black)
        )
    }
}
