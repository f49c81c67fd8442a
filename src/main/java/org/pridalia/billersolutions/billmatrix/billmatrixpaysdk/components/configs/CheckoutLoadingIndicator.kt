/*
 * Draws a compact indeterminate progress spinner, fixing its size and adding a small margin around
 * it.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun CheckoutLoadingIndicator() {
    // The 4dp padding applies on every side, so the whole indicator takes a 24dp square: 16 + 4 +
    // 4.
    Box(modifier = Modifier.padding(4.dp)) {
        // Width and height are both set to 16dp in place of the spinner's default size.
        CircularProgressIndicator(
            modifier =
                Modifier
                    .width(16.dp)
                    .height(16.dp),
        )
    }
}
