/*
 * Builds the click handler for the secondary delete variant, with the same branching as
 * walletBankDetailDeleteAction. Each click checks deleteConfig.verifyOnDelete. When it is set, the
 * click only raises the confirmation alert flag. Otherwise it calls deleteWallet directly, passing
 * the error list, scope, edited account, loading flag and navigation callback through as given.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.DeleteConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.DetailType
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models.UIError
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.WalletFundingAccount

internal fun walletBankDetailSecondaryDeleteAction(deleteConfig: DeleteConfig,
                                                   showDeleteAlert: MutableState<Boolean>,
                                                   deletionErrors: SnapshotStateList<UIError>,
                                                   scope: CoroutineScope,
                                                   editedFundingToken: MutableState<WalletFundingAccount?>,
                                                   loading: MutableState<Boolean>,
                                                   navBack: (DetailType, Boolean) -> Unit): () -> Unit {
    return {
        // Verification wins: no deletion starts from this branch, so the deletion must come from
        // wherever the alert is handled.
        if (deleteConfig.verifyOnDelete) {
            showDeleteAlert.value = true
        } else {
            deleteWallet(deletionErrors, deleteConfig, scope, editedFundingToken, loading, navBack)
        }
    }
}
