package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.checkout

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.BillPaySDK
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.GlobalBPManager
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletListConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.WalletFundingAccount
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.ValidationError

/**
 * Reloads the wallet: the saved and this session's one-time funding accounts of the categories the
 * list shows, the default one, and the selection (the token picked in the wallet screen, else the
 * one still listed, else the default). Errors of the call land in the two error holders.
 */
internal suspend fun refreshWallets(
    sdk: BillPaySDK,
    walletFundingAccounts: MutableList<WalletFundingAccount>,
    loading: MutableState<Boolean>,
    fetchValidationErrors: MutableState<List<ValidationError>>,
    fetchClientErrors: MutableState<String?>,
    walletListConfig: WalletListConfig,
    defaultFundingSource: MutableState<WalletFundingAccount?>,
    selectedFundingSource: MutableState<WalletFundingAccount?>
) {
    loading.value = true
    val result = sdk.wallets.getWallet()
    // The call may answer on another thread; the states are set on the main thread, where the
    // screens compose them.
    withContext(Dispatchers.Main.immediate) {
        fetchValidationErrors.value = result.getValidationErrors() ?: emptyList()
        fetchClientErrors.value = (result.clientException ?: result.clientError)?.let { it.message ?: it.toString() }
        val accounts = (result.response?.walletFundingAccounts.orEmpty() + GlobalBPManager.ephemeralWallets)
            .filter { it.fundingCategory in walletListConfig.viewMode }
        walletFundingAccounts.clear()
        walletFundingAccounts.addAll(accounts)
        defaultFundingSource.value = accounts.firstOrNull { it.defaultFundingSourceFlag == true }
        val token = GlobalBPManager.selectedToken.value ?: selectedFundingSource.value?.fundingAccountToken
        selectedFundingSource.value = accounts.firstOrNull { token != null && it.fundingAccountToken == token } ?: defaultFundingSource.value
        loading.value = false
    }
}
