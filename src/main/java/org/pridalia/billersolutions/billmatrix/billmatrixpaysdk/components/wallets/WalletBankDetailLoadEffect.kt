/*
 * Fetches the user's wallet and puts into the given state the funding account whose token equals
 * the one the global manager marks as being edited. It runs as a suspend block on a coroutine
 * scope, and it does not use that scope.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.GlobalBPManager
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.apis.Wallets
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.GetWalletResponse
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.WalletFundingAccount
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.WrappedResponse

private class WalletBankDetailLoadEffect(
    private val editedFundingToken: MutableState<WalletFundingAccount?>,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val wallets: Wallets = GlobalBPManager.sdkInstance.wallets
        val response: WrappedResponse<GetWalletResponse> = wallets.getWallet()
        val getWalletResponse: GetWalletResponse? = response.response
        // Nothing is written when the response, its account list or the list's contents are
        // missing, so the state keeps its earlier value. A non-empty list with no matching token
        // writes null.
        getWalletResponse?.walletFundingAccounts?.let { accounts ->
            if (accounts.isNotEmpty()) {
                // Pick the funding account currently being edited, or null if none matches
                val accountToEdit = accounts.firstOrNull { account ->
                    account.fundingAccountToken == GlobalBPManager.currentlyEditingToken
                }
                editedFundingToken.value = accountToEdit
            }
        }
    }
}
