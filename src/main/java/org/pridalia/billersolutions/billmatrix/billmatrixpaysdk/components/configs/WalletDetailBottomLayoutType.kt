/*
 * Enumerates the six bottom-area layout kinds that a wallet detail screen can pick.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs

import kotlinx.serialization.Serializable

@Serializable
enum class WalletDetailBottomLayoutType {
    SET_DEFAULT,
    SAVE,
    SAVE_TO_WALLET,
    DELETE_WALLET,
    CANCEL,
    CUSTOM
}
