/*
 * Writes each toggle value to the shared save flag, unlike SaveToggleHandler, without changing any
 * default flag.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

import androidx.compose.runtime.MutableState

private class SetShouldSaveFromToggle(
    private val shouldSave: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        shouldSave.value = value
    }
}
