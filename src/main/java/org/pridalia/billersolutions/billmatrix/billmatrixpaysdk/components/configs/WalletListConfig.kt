/*
 * Holds the settings for a wallet list screen as one immutable data class whose defaults give a
 * working setup. Plain fields choose which funding categories show and whether items can be
 * selected, updated or deleted. Composable slots let the caller replace the navigation, header,
 * add button, loading, update banner and other-payment-methods header. Most slots receive the
 * current available funding accounts so they can render from them. Being a data class, a variant
 * is built with copy, changing only the needed fields.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.WalletFundingAccount
import androidx.compose.ui.res.stringResource
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.R
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.material.MatTheme

/**
 * viewMode defaults to Debit, Credit and Check. The other-payment-methods section starts disabled
 * with an empty category list. showAddWallet returns true for any account list, including an empty
 * one.
 */
data class WalletListConfig(
    val viewMode: List<WalletFundingAccount.FundingCategory> = listOf(
        WalletFundingAccount.FundingCategory.Debit,
        WalletFundingAccount.FundingCategory.Credit,
        WalletFundingAccount.FundingCategory.Check
    ),
    val selectable: Boolean = false,
    val updatable: Boolean = true,
    val deletable: Boolean = true,
    val itemConfig: WalletItemConfig = WalletItemConfig(),

    val navigationBackComponent: @Composable ((Boolean, onBackPressed: (() -> Unit)) -> Unit)? = null,
    val navigationTitleComponent: @Composable ((availableFundingAccounts: List<WalletFundingAccount>) -> Unit)? = null,
    val navigationActionComponent: @Composable ((availableFundingAccounts: List<WalletFundingAccount>) -> Unit)? = null,

    val headerComponent: @Composable ((availableFundingAccounts: List<WalletFundingAccount>) -> Unit) = {
        WalletListDefaultHeader(it)
    },
    val addButtonContent: @Composable ((availableFundingAccounts: List<WalletFundingAccount>, category: WalletFundingAccount.FundingCategory) -> Unit)? = null,
    val showAddWallet: ((availableFundingAccounts: List<WalletFundingAccount>) -> Boolean) = { true },
    val loadingComponent: @Composable (() -> Unit) = {
        WalletListLoadingIndicator()
    },
    val updateBanner: @Composable ((detailType: DetailType) -> Unit) = updateBanner@{ detailType ->
        if (detailType != DetailType.UPDATE) {
            // The default banner draws nothing for any detail type other than UPDATE.
            return@updateBanner
        }
        // Reached only for DetailType.UPDATE. The message is resolved from a string resource
        // during composition.
        Text(stringResource(R.string.payment_method_modal_message))
    },
    val style: WalletListStyle = WalletListStyle(),
    val showOtherPaymentMethods: Boolean = false,
    val otherPaymentMethodsViewMode: List<WalletFundingAccount.FundingCategory> = emptyList(),
    val otherPaymentMethodsHeaderComponent: @Composable ((availableFundingAccounts: List<WalletFundingAccount>) -> Unit)? = {
        Text(stringResource(R.string.wallet_available_payment_methods),
            style = MatTheme.typography.titleMedium.copy(
                color = MatTheme.scheme.primary
            ))
    },
)
