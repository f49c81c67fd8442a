/*
 * Filters routing number edits before they reach shared state.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

import androidx.compose.runtime.MutableState

private class RoutingNumberChange(
    private val routingNumber: MutableState<String>
) : (String) -> Unit {
    override fun invoke(change: String) {
        // Up to 9 characters are accepted; a 10-character change is dropped unless it equals the
        // current text.
        if (change.length <= 9 || routingNumber.value.slice(routingNumber.value.indices) == change) {
            routingNumber.value = change
        }
    }
}
