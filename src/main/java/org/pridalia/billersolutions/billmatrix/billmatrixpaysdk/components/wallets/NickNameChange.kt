/*
 * Stores every nickname edit into shared state as typed, with no length limit or filtering.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

import androidx.compose.runtime.MutableState

private class NickNameChange(
    private val nickName: MutableState<String>
) : (String) -> Unit {
    override fun invoke(change: String) {
        nickName.value = change
    }
}
