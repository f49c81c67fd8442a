/*
 * Sets the default flag to true on every call, ignoring the toggle value passed in.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

import androidx.compose.runtime.MutableState

private class SetIsDefaultTrue(
    private val isDefault: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        isDefault.value = true
    }
}
