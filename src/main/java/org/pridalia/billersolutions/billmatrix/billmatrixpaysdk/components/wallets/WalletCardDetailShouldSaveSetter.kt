package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

import androidx.compose.runtime.MutableState

/**
 * Callback for the save toggle; each value is stored in shouldSave.
 */
internal class WalletCardDetailShouldSaveSetter(val shouldSave: MutableState<Boolean>) : Function1<Boolean, Unit> {

    override fun invoke(value: Boolean) {
        shouldSave.value = value
    }
}
