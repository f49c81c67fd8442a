package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

import androidx.compose.runtime.MutableState

/**
 * Callback for the default toggle; each value is stored in isDefault.
 */
internal class WalletCardDetailIsDefaultSetter(val isDefault: MutableState<Boolean>) : Function1<Boolean, Unit> {

    override fun invoke(value: Boolean) {
        isDefault.value = value
    }
}
