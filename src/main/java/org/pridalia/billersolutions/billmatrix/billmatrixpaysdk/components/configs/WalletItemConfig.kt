package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs

import androidx.compose.foundation.Image
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.style.TextAlign
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models.WalletItemSlotConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models.WalletItemSlotType
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.WalletFundingAccount

/**
 * Configuration for setting up Wallet item
 * @property walletItemInfo Custom Composable for displaying Wallet Item details
 * @property walletItemTopRow Slot configuration for the Wallet Item top row
 * @property walletItemBotRow Slot configuration for the Wallet Item bottom row
 * @property walletItemRowSlotRewriter Custom function for reformat wallet item row slot properties (text only)
 * @property cardImage Custom slot for Card images
 * @property statusComponent Customizable status component for the wallet
 * @property updateIcon Customizable update icon
 * @property deleteIcon Customizable delete icon
 * @property style Overall style for wallet item
 */
data class WalletItemConfig(
    var walletItemInfo: (@Composable (WalletFundingAccount, Boolean) -> Unit)? = null,
    var walletItemTopRow: List<WalletItemSlotConfig> = WalletItemDefaults.walletItemTopRow,
    var walletItemBotRow: List<WalletItemSlotConfig> = WalletItemDefaults.walletItemBotRow,
    var walletItemRowSlotRewriter: ((WalletItemSlotType, String?) -> String?)? = null,
    var cardImage: (@Composable (WalletFundingAccount.FundingMethod?) -> Unit)? = null,
    var showIfDefault: Boolean = WalletItemDefaults.showIfDefault,
    var showIfExpired: Boolean = WalletItemDefaults.showIfExpired,
    var statusComponent: (@Composable ((String?, Boolean?) -> Unit))? = null,
    var updateIcon: (@Composable () -> Unit)? = WalletItemDefaults.updateIcon,
    var deleteIcon: (@Composable () -> Unit)? = WalletItemDefaults.deleteIcon,
    var style: WalletItemStyle = WalletItemStyle(),
)

@Composable
fun DeleteIconDefault() {
    Image(
        imageVector = Icons.Filled.Delete,
        contentDescription = "Delete Payment Method"
    )
}

/**
 * isOpen is cleared before handler runs, so handler already sees the dialog state as closed.
 */
@Composable
fun VerifyDelete(isOpen: MutableState<Boolean>, fat: String, handler: (String, Boolean) -> Unit) {
    // The dialog is composed only while isOpen is true. Setting it to false removes the dialog.
    if ( isOpen.value ) {
        // Dismissing the dialog any way other than its buttons closes it without calling handler.
        // Delete passes fat with true, and Cancel passes fat with false.
        AlertDialog(
            onDismissRequest = {
                isOpen.value = false
            },
            confirmButton = {
                Button(onClick = {
                    isOpen.value = false
                    handler(fat, true)
                }) {
                    Text("Delete")
                }
            },
            dismissButton = {
                Button(onClick = {
                    isOpen.value = false
                    handler(fat, false)
                }) {
                    Text("Cancel")
                }
            },
            title = {
                Text("Delete Payment Method")
            },
            text = {
                Text(
                    text = "Are you sure you want to delete this payment method?",
                    textAlign = TextAlign.Left
                )
            }
        )
    }
}
