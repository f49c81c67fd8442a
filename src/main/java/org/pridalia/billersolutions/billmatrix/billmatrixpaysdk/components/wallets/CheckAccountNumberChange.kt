/*
 * Filters check account number edits before they reach shared state.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

import androidx.compose.runtime.MutableState

private class CheckAccountNumberChange(
    private val checkAccountNumber: MutableState<String>
) : (String) -> Unit {
    override fun invoke(change: String) {
        // Up to 17 characters are accepted; an 18-character change is dropped unless it equals the
        // current text.
        if (change.length <= 17 || checkAccountNumber.value.slice(checkAccountNumber.value.indices) == change) {
            checkAccountNumber.value = change
        }
    }
}
