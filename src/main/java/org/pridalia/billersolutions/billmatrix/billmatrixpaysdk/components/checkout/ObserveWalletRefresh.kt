/*
 * Refreshes the checkout wallet list by handing every argument, unchanged and under the same
 * names, straight to refreshWallets.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.checkout

import androidx.compose.runtime.MutableState
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.BillPaySDK
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletListConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.WalletFundingAccount
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.ValidationError

internal suspend fun observeWalletRefresh(
    sdk: BillPaySDK,
    walletFundingAccounts: MutableList<WalletFundingAccount>,
    loading: MutableState<Boolean>,
    fetchValidationErrors: MutableState<List<ValidationError>>,
    fetchClientErrors: MutableState<String?>,
    walletListConfig: WalletListConfig,
    defaultFundingSource: MutableState<WalletFundingAccount?>,
    selectedFundingSource: MutableState<WalletFundingAccount?>
) {
    // The caller's mutable list and state holders are passed as the same objects, so any update
    // refreshWallets makes to them is seen by everything else holding them.
    refreshWallets(
        sdk = sdk,
        walletFundingAccounts = walletFundingAccounts,
        loading = loading,
        fetchValidationErrors = fetchValidationErrors,
        fetchClientErrors = fetchClientErrors,
        walletListConfig = walletListConfig,
        defaultFundingSource = defaultFundingSource,
        selectedFundingSource = selectedFundingSource
    )
}
