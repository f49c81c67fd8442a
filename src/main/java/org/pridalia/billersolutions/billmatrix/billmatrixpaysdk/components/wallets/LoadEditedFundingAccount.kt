/*
 * Fetches the wallet through the shared SDK instance and, when the response holds a non-empty
 * funding account list, writes into the given state the account whose token equals
 * GlobalBPManager.currentlyEditingToken.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

import androidx.compose.runtime.MutableState
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.GlobalBPManager
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.GetWalletResponse
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.WalletFundingAccount
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.WrappedResponse

// Loads the wallet and stores the funding account that is currently being edited, or null if none matches.
suspend fun loadEditedFundingAccount(editedFundingToken: MutableState<WalletFundingAccount?>) {
    val wallet: WrappedResponse<GetWalletResponse> = GlobalBPManager.sdkInstance.wallets.getWallet()
    val response = wallet.response
    // A null response or a null or empty list leaves the state as it was rather than resetting it
    // to null.
    if (response != null) {
        val walletFundingAccounts = response.walletFundingAccounts
        if (walletFundingAccounts != null && !walletFundingAccounts.isEmpty()) {
            editedFundingToken.value = (
                wallet.response!!.walletFundingAccounts!!.firstOrNull {
                    // If several accounts share the token, firstOrNull keeps the first one in list
                    // order.
                    it.fundingAccountToken == GlobalBPManager.currentlyEditingToken
                }
            )
        }
    }
}
