/*
 * Bundles everything deleteWallet needs as constructor fields and exposes them as a no-argument
 * callback, so a caller can start the deletion without holding the error list, delete config,
 * loading and navigation callbacks, coroutine scope, edited funding account state and submitting
 * flag itself.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

import kotlinx.coroutines.CoroutineScope

import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.DeleteConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.DetailType
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models.UIError
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.WalletFundingAccount

// helper to handle delete action
internal class DeleteWalletAction(
    private val deletionErrors: SnapshotStateList<UIError>,
    private val deleteConfig: DeleteConfig?,
    private val setLoading: (Boolean) -> Unit,
    private val navBack: (DetailType, Boolean) -> Unit,
    private val scope: CoroutineScope,
    private val editedFundingToken: MutableState<WalletFundingAccount?>,
    private val submitting: MutableState<Boolean>
) : () -> Unit {
    override operator fun invoke() {
        // Arguments are forwarded in constructor order on every call, and the state objects are
        // passed as the same instances, so any writes deleteWallet makes to them reach whoever
        // owns them.
        deleteWallet(
            deletionErrors,
            deleteConfig,
            setLoading,
            navBack,
            scope,
            editedFundingToken,
            submitting
        )
    }
}
