/*
 * Stores a composable that draws a small indeterminate progress spinner inside a Box padded by 4
 * dp on every side.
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

internal object ComposableSingletonsCheckoutConfigKt4 {
    // Padded small spinner
    val progressIndicator: @Composable () -> Unit = {
        Box(Modifier.padding(4.dp)) {
            // One value sets both width and height, so the spinner stays square at 16 dp; with 4
            // dp of padding on each side the Box measures 24 dp across.
            val size = 16
            CircularProgressIndicator(Modifier.width(size.dp).height(size.dp))
        }
    }
}
