/*
 * Stores a composable that renders CheckoutCard for one funding account, which may be null.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs

import androidx.compose.runtime.Composable
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.checkout.CheckoutCard
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.WalletFundingAccount

internal object ComposableSingletonsCheckoutConfigKt6 {
    /**
     * The list is used only to compute a flag: true when it holds at least one account, false when
     * it is empty.
     */
    val checkoutCard: @Composable (WalletFundingAccount?, List<WalletFundingAccount>) -> Unit =
        { account: WalletFundingAccount?, all: List<WalletFundingAccount> ->
            CheckoutCard(account, !all.isEmpty())
        }
}
