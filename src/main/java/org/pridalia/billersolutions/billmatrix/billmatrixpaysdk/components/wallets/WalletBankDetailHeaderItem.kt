/*
 * Emits the header item of the bank detail lazy list by calling the config's optional header
 * composable with the detail type. The wrapper builds the class and runs its content in one step,
 * so the header draws within the caller's LazyItemScope.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.DetailType
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletBankDetailSlot
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletDetailConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.CheckDetail

private class WalletBankDetailHeaderItem(
    private val config: WalletDetailConfig<WalletBankDetailSlot, CheckDetail>,
    private val detailType: DetailType
){
    @Composable
    fun LazyItemScope.Content() {
        // If the config has no header component, this item draws nothing.
        config._headerComponent?.invoke(detailType)
    }

}

/**
 * The bank detail list's header item.
 */
@Composable
internal fun LazyItemScope.walletBankDetailHeader(
    config: WalletDetailConfig<WalletBankDetailSlot, CheckDetail>,
    detailType: DetailType
) = with(WalletBankDetailHeaderItem(config, detailType)) { Content() }
