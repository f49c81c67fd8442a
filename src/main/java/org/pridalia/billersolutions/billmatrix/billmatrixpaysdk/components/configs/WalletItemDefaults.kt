/*
 * Holds shared, mutable defaults for how wallet items are shown: which slots fill the top and
 * bottom rows, whether default and expired items appear, and optional composable slots for delete,
 * update and delete confirmation. setConfig copies the two row layouts and both flags from a
 * WalletItemConfig. The icon and confirmation settings change only by direct assignment. All
 * readers share this one instance.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models.WalletItemSlotConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models.WalletItemSlotType
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.primitives.BPTextType

object WalletItemDefaults {
    var walletItemTopRow: List<WalletItemSlotConfig> = listOf(
        WalletItemSlotConfig(WalletItemSlotType.Nickname)
    )

    var walletItemBotRow: List<WalletItemSlotConfig> = listOf(
        WalletItemSlotConfig(WalletItemSlotType.FundingMethod, BPTextType.SUBLABEL),
        WalletItemSlotConfig(WalletItemSlotType.LastFour, BPTextType.SUBLABEL)
    )

    var showIfDefault = true

    var showIfExpired = true

    var deleteIcon: (@Composable () -> Unit)? = { DeleteIconDefault() }

    /**
     * The default passes the open-state holder, the string and the (String, Boolean) handler
     * unchanged to VerifyDelete; null leaves no component here.
     */
    var verifyDeleteComponent: (@Composable (isOpen: MutableState<Boolean>, fat: String, handler: (String, Boolean) -> Unit) -> Unit)? =
        { isOpen, fat, handler -> VerifyDelete(isOpen, fat, handler) }

    var verifyOnDelete = true

    var updateIcon: (@Composable () -> Unit)? = null

    /**
     * The row lists are compared by structural equality, so an equal list keeps the current
     * instance. Fields not handled here keep their values.
     */
    fun setConfig( config: WalletItemConfig ) {
        if ( config.walletItemTopRow != WalletItemDefaults.walletItemTopRow ) {
            WalletItemDefaults.walletItemTopRow = config.walletItemTopRow
        }
        if ( config.walletItemBotRow != walletItemBotRow ) {
            walletItemBotRow = config.walletItemBotRow
        }
        if ( config.showIfDefault != showIfDefault ) {
            showIfDefault = config.showIfDefault
        }
        if ( config.showIfExpired != showIfExpired ) {
            showIfExpired = config.showIfExpired
        }
    }
}
