/*
 * Wraps a Compose boolean state as a (Boolean) -> Unit callback that stores each argument as the
 * save flag.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

import androidx.compose.runtime.MutableState

// helper to set save flag
internal class ShouldSaveSetter(
    private val shouldSave: MutableState<Boolean>
) : (Boolean) -> Unit {
    override operator fun invoke(value: Boolean) {
        shouldSave.value = value
    }
}
