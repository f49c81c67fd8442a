/*
 * Packs the inputs of a wallet deletion into a no-argument callback that can be handed to UI code
 * wherever a () -> Unit is expected, and each invoke forwards them all to deleteWallet.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.DeleteConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.DetailType
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models.UIError
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.WalletFundingAccount

internal class WalletCardDetailDeleteAction(
    val deletionErrors: SnapshotStateList<UIError>,
    val deleteConfig: DeleteConfig,
    val setLoading: (Boolean) -> Unit,
    val navBack: (DetailType, Boolean) -> Unit,
    val scope: CoroutineScope,
    val editedFundingToken: MutableState<WalletFundingAccount?>,
    val submitting: MutableState<Boolean>
) : Function0<Unit> {

    /**
     * The states are passed as the same MutableState objects, so any value deleteWallet writes to
     * them is seen by the composable that holds them.
     */
    override fun invoke() {
        deleteWallet(deletionErrors, deleteConfig, setLoading, navBack, scope, editedFundingToken, submitting)
    }
}
