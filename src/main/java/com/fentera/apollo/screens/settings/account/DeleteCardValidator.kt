/*
 * Decides whether a funding account may be deleted. It returns an error with code 3 when more than
 * one credit or debit account exists and the account matching the token is the default. Otherwise
 * it returns null.
 */
package com.fentera.apollo.screens.settings.account

import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models.UIError
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.WalletFundingAccount

object DeleteCardValidator {
    operator fun invoke(
        wallets: List<WalletFundingAccount>,
        token: String
    ): UIError? {
        val creditDebitWalletList = wallets.filter { wallet ->
            wallet.fundingCategory == WalletFundingAccount.FundingCategory.Credit ||
                    wallet.fundingCategory == WalletFundingAccount.FundingCategory.Debit
        }

        // With one or no credit/debit accounts the check is skipped, so even the default can be
        // deleted.
        if (creditDebitWalletList.size > 1) {
            // The token is looked up among all wallets, and a null default flag counts as not
            // default.
            wallets.firstOrNull { it.fundingAccountToken == token }
                ?.takeIf { it.defaultFundingSourceFlag == true }
                ?.run {
                    return UIError(
                        3,
                        "Please change your existing default payment method before deleting this one."
                    )
                }
        }
        return null
    }
}
