/*
 * Builds the click handler for the wallet bank detail delete button. The choice is made each time
 * the handler runs, not when it is built. With verification on, it only raises the confirmation
 * alert flag. Otherwise it deletes at once through deleteWallet, handing on the error list, scope,
 * edited account, loading flag and navigation callback unchanged.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.DeleteConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.DetailType
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models.UIError
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.WalletFundingAccount

internal fun walletBankDetailDeleteAction(deleteConfig: DeleteConfig,
                                          showDeleteAlert: MutableState<Boolean>,
                                          deletionErrors: SnapshotStateList<UIError>,
                                          scope: CoroutineScope,
                                          editedFundingToken: MutableState<WalletFundingAccount?>,
                                          loading: MutableState<Boolean>,
                                          navBack: (DetailType, Boolean) -> Unit): () -> Unit {
    return {
        // This handler only ever sets showDeleteAlert to true and never back to false.
        if (deleteConfig.verifyOnDelete) {
            showDeleteAlert.value = true
        } else {
            deleteWallet(deletionErrors, deleteConfig, scope, editedFundingToken, loading, navBack)
        }
    }
}
