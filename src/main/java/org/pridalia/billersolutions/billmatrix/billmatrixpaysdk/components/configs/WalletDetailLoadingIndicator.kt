/*
 * Shows a Material indeterminate spinner at its default size, with no padding or sizing added.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable

@Composable
internal fun WalletDetailLoadingIndicator() {
    CircularProgressIndicator()
}
