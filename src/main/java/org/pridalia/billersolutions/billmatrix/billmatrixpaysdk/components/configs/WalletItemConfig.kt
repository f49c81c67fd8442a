package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs

import androidx.compose.runtime.Composable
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
    var walletItemRowSlotRewriter: ((WalletItemSlotType, String) -> String)? = null,
    var cardImage: (@Composable (WalletFundingAccount.FundingMethod) -> Unit)? = null,
    var showIfDefault: Boolean = WalletItemDefaults.showIfDefault,
    var showIfExpired: Boolean = WalletItemDefaults.showIfExpired,
    var statusComponent: (@Composable ((String, Boolean) -> Unit))? = null,
    var updateIcon: (@Composable () -> Unit)? = WalletItemDefaults.updateIcon,
    var deleteIcon: (@Composable () -> Unit)? = WalletItemDefaults.deleteIcon,
    var style: WalletItemStyle = WalletItemStyle(),
)
