/*
 * Stores each edit of the name field exactly as typed, with no filtering. Under the same
 * conditions as the other field handlers, it re-validates the field on input.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

import androidx.compose.runtime.MutableState
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.AllWalletDetailConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletCardDetailSlot
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletFormConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models.FormValidationError

private class NameChangeHandler(
    private val allConfig: AllWalletDetailConfig,
    private val formValue: WalletFormConfig<WalletCardDetailSlot>,
    private val validator: (String) -> FormValidationError,
    private val name: MutableState<String>,
    private val nameValidation: MutableState<FormValidationError?>,
    private val dirtyFields: MutableState<Map<WalletCardDetailSlot, Boolean>>,
): (String) -> Unit {
    override fun invoke(change: String) {
        name.value = change
        // Re-validation needs two things: either an error already set or input-time checking
        // enabled, and this slot marked true in the dirty map. A missing key counts as not dirty
        // and leaves the old result in place.
        if (nameValidation.value != null || allConfig.verifyOnInput) {
            if (dirtyFields.value[formValue.form] == true) {
                nameValidation.value = validator(name.value)
            }
        }
    }
}
