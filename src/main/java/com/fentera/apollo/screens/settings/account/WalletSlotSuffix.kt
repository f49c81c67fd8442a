/*
 * Builds the text shown after a wallet item. For LastFour, "1234" becomes " **** 1234". Other
 * slots show the raw value, and a null value gives an empty string.
 */
package com.fentera.apollo.screens.settings.account

import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models.WalletItemSlotType

internal object WalletSlotSuffix : Function2<WalletItemSlotType, String?, String> {
    public override fun invoke(slot: WalletItemSlotType, slotValue: String?): String {
        return when (slot) {
            WalletItemSlotType.LastFour -> slotValue?.let { " **** $it" } ?: ""
            else -> slotValue ?: ""
        }
    }
}
