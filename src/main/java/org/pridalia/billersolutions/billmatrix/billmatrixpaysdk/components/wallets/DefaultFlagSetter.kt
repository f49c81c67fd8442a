/*
 * Wraps a Compose boolean state as a (Boolean) -> Unit callback, so each call writes its argument
 * into the default flag.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

import androidx.compose.runtime.MutableState

// helper to set default flag
internal class DefaultFlagSetter(
    private val isDefault: MutableState<Boolean>
) : (Boolean) -> Unit {
    override operator fun invoke(value: Boolean) {
        isDefault.value = value
    }
}
