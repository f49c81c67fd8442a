/*
 * Supplies the delete button's content as a row-scoped composable lambda that shows the configured
 * delete text, with the delete-specific text style combined onto the shared button text style.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletDetailStyle

internal fun walletBankDetailDeleteLabel(style: WalletDetailStyle): @Composable RowScope.() -> Unit {
    return {
        Text(style.deleteButtonText, style = style.buttonTextStyle + style.deleteButtonTextStyle)
    }
}
