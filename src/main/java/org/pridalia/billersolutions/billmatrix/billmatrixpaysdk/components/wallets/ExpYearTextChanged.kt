/*
 * Filters typed expiration-year text into shared year state and refreshes the year's validation
 * error. Input is cut to two characters. It is kept if it parses to 0..99 or if it removes exactly
 * one trailing character from the stored value.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

import androidx.compose.runtime.MutableState
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.AllWalletDetailConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletCardDetailSlot
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletFormConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models.FormValidationError

private class ExpYearTextChanged(private val formValue: WalletFormConfig<WalletCardDetailSlot>, private val allConfig: AllWalletDetailConfig, private val expYear: MutableState<String>, private val dirtyFields: MutableState<MutableMap<WalletCardDetailSlot, Boolean>>, private val splitExpYearValidation: MutableState<FormValidationError?>) :
    (String) -> Unit {
    override fun invoke(value: String) {
        // Restrict to 2 digits and between 00-99
        try {
            val first2 = value.take(2)
            // The deletion check runs before parsing so clearing works: stored "5" and input ""
            // match, and "" is stored, whereas parseInt("") would throw and leave the old value.
            if (expYear.value.startsWith(value) && ((expYear.value.length - value.length) == 1)) {
                expYear.value = first2
            } else {
                val int = Integer.parseInt(first2)
                if (int in 0..99) {
                    expYear.value = first2
                }
            }
        } catch (_: NumberFormatException) {
        }
        if (expYear.value.isEmpty() && dirtyFields.value[formValue.form] == true) {
            splitExpYearValidation.value = FormValidationError(
                FormValidationError.ValidationErrorType.REQUIRED,
                "Year is required"
            )
        } else if (splitExpYearValidation.value != null || allConfig.verifyOnInput) {
            splitExpYearValidation.value = validateExpirationYear(expYear.value)
        }
    }

}
