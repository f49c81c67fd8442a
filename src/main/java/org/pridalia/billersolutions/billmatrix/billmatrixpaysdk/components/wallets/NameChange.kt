/*
 * Stores every name edit into shared state as typed, with no length limit or filtering.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

import androidx.compose.runtime.MutableState

private class NameChange(
    private val name: MutableState<String>
) : (String) -> Unit {
    override fun invoke(change: String) {
        name.value = change
    }
}
