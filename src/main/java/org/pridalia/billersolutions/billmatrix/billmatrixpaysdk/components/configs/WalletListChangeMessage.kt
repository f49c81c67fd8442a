/*
 * Wraps OnWalletsChange in an object whose invoke operator lets callers write
 * WalletListChangeMessage(type) like a function call.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs

import androidx.compose.runtime.Composable
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets.OnWalletsChange

internal object WalletListChangeMessage {
    @Composable
    operator fun invoke(it: DetailType) {
        OnWalletsChange(it)
    }
}
