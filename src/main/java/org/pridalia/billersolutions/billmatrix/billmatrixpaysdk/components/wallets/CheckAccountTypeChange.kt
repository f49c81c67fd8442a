/*
 * Turns a selected option string into a CheckType and stores it in shared state.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

import androidx.compose.runtime.MutableState

import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.CheckType

private class CheckAccountTypeChange(
    private val checkAccountType: MutableState<CheckType>
) : (String) -> Unit {
    override fun invoke(change: String) {
        // valueOf needs an exact constant name; any other string throws IllegalArgumentException
        // before the state is written.
        checkAccountType.value = CheckType.valueOf(change)
    }
}
