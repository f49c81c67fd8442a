/*
 * Updates the default flag from a toggle and keeps the save flag consistent with it.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

import androidx.compose.runtime.MutableState

private class SaveToggleHandler(
    private val shouldSave: MutableState<Boolean>,
    private val isDefault: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // Turning default on forces save on; turning default off leaves save as it was.
        if (value && !shouldSave.value) {
            shouldSave.value = true
        }
        isDefault.value = value
    }
}
