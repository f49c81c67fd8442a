package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

import androidx.compose.runtime.MutableState

/**
 * Callback for the default toggle; each value goes through setIsDefault.
 */
internal class WalletCardDetailIsDefaultSetter(val isDefault: MutableState<Boolean>) : Function1<Boolean, Unit> {

    override fun invoke(value: Boolean) {
        setIsDefault(isDefault, value)
    }
}
