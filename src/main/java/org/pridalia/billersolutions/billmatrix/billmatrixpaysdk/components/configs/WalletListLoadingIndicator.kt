/*
 * Shows a small spinner fixed at 16 dp square, called as WalletListLoadingIndicator() through its
 * invoke operator.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object WalletListLoadingIndicator {
    @Composable
    operator fun invoke() {
        CircularProgressIndicator(modifier = Modifier.size(16.dp))
    }
}
