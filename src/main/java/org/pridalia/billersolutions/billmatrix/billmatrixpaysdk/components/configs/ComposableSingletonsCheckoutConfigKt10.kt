/*
 * Keeps one stored composable that shows an indeterminate progress spinner, 20 dp square and drawn
 * in white, so every caller reuses the same lambda instance.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsCheckoutConfigKt10 {
    // Small white spinner
    val whiteProgressIndicator: @Composable () -> Unit = {
        CircularProgressIndicator(Modifier.size(20.dp), Color.White)
    }
}
