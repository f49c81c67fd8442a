package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs

import androidx.compose.runtime.Composable
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.WalletFundingAccount

// Default slot that renders nothing.
@Composable
internal fun EmptyWalletDetailHeader(
    type: DetailType,
    category: WalletFundingAccount.FundingCategory,
    item: WalletFundingAccount?
) {}
