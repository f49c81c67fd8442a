/*
 * Keeps the zip code field as a digits-only string in shared state. It re-runs the validator on
 * later edits when the slot is dirty and either an error is showing or input-time checking is on.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

import androidx.compose.runtime.MutableState
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.AllWalletDetailConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletCardDetailSlot
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletFormConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models.FormValidationError

private class ZipCodeChangeHandler(
    private val allConfig: AllWalletDetailConfig,
    private val formValue: WalletFormConfig<WalletCardDetailSlot>,
    private val validator: (String) -> FormValidationError,
    private val zipCode: MutableState<String>,
    private val zipCodeValidation: MutableState<FormValidationError?>,
    private val dirtyFields: MutableState<Map<WalletCardDetailSlot, Boolean>>,
): (String) -> Unit {
    override fun invoke(change: String) {
        // Keep digits only, at most 5 of them
        val filtered = change.filter { it.isDigit() }
        // For "12345-6789" the filtered value has 9 digits, fails the length test, and is stored
        // only if it equals the current value. "02139" passes the test and is saved.
        if (filtered.count() <= 5 || zipCode.value.slice(zipCode.value.indices) == filtered) {
            zipCode.value = filtered
        }
        if (zipCodeValidation.value != null || allConfig.verifyOnInput) {
            if (dirtyFields.value[formValue.form] == true) {
                zipCodeValidation.value = validator(zipCode.value)
            }
        }
    }
}
