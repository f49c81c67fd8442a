/*
 * Draws the same header text whatever wallet list is passed in, including an empty list, and is
 * called like a function.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.WalletFundingAccount

internal object WalletListDefaultHeader {
    @Composable
    operator fun invoke(it: List<WalletFundingAccount>) {
        Text(text = "Select Payment Method")
    }
}
