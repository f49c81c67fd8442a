/*
 * Holds ready-made composable lambdas that draw fixed header text for wallet list screens. Each
 * one is a public mutable field, so callers can either invoke it or replace it. Only the
 * detail-type header changes its output with its input.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.WalletFundingAccount

object ComposableSingletonsWalletListConfigKt {
    /**
     * Takes the account list but draws the same "Payment Methods" label whatever the list holds,
     * including an empty list.
     */
    @JvmField
    var lambda_1: @Composable (List<WalletFundingAccount>) -> Unit =
    { accounts: List<WalletFundingAccount> ->

        Text(text = "Payment Methods")


    }

    /**
     * Draws the same label as lambda_1 but takes no input.
     */
    @JvmField
    var lambda_2: @Composable () -> Unit =
        {

            Text(text = "Payment Methods")


        }

    /**
     * Chooses the heading by identity comparison: ADD gives the add text and UPDATE gives the edit
     * text. Every other value, which here can only be DELETE, falls through to the remove text.
     * Bottom padding works out to 24dp × 0.75 = 18dp.
     */
    @JvmField
    var lambda_3: @Composable (DetailType) -> Unit =
        { detailType: DetailType ->

            Text(
                text = if (detailType === DetailType.ADD) {
                    "Add a new payment method"
                } else if (detailType === DetailType.UPDATE) {
                    "Edit your payment method"
                } else {
                    "Remove your payment method"
                },
                style = MaterialTheme.typography.headlineSmall,
                modifier = Modifier.padding(
                    bottom = 24.dp.times(0.75f)
                ),
                textAlign = TextAlign.Center
            )


        }

    /**
     * Draws "Other Payment Methods" no matter which accounts are passed in.
     */
    @JvmField
    var lambda_4: @Composable (List<WalletFundingAccount>) -> Unit =
        { accounts: List<WalletFundingAccount> ->

                Text(text = "Other Payment Methods")


        }
}
