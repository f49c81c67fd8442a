/*
 * Filters typed expiration-month text into shared month state, then refreshes the month's
 * validation error against the current year. Input is cut to two characters and must parse as an
 * integer. It is kept only if it falls in 0..12 or removes one trailing character; otherwise the
 * previous month stays.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

import androidx.compose.runtime.MutableState
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.AllWalletDetailConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletCardDetailSlot
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletFormConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models.FormValidationError

private class ExpMonthTextChanged(private val formValue: WalletFormConfig<WalletCardDetailSlot>, private val allConfig: AllWalletDetailConfig, private val expMonth: MutableState<String>, private val dirtyFields: MutableState<MutableMap<WalletCardDetailSlot, Boolean>>, private val splitExpMonthValidation: MutableState<FormValidationError?>, private val expYear: MutableState<String>) :
    (String) -> Unit {
    override fun invoke(value: String) {
        if (value.isEmpty()) {
            expMonth.value = value
        } else {
            // Restrict to 2 digits and between 00-12
            val first2 = value.take(2)
            try {
                val int = Integer.parseInt(first2)
                // A one-character deletion skips the range check: stored "12" and input "1" give
                // "1", while typing "13" after "1" fails 0..12 and keeps "1".
                if (expMonth.value.startsWith(value) && ((expMonth.value.length - value.length) == 1)) {
                    expMonth.value = first2
                } else if (int in 0..12) {
                    expMonth.value = first2
                }
            } catch (_: NumberFormatException) {
            }
        }
        if (expMonth.value.isEmpty() && dirtyFields.value[formValue.form] == true) {
            splitExpMonthValidation.value = FormValidationError(
                FormValidationError.ValidationErrorType.REQUIRED,
                "Month is required"
            )
        } else if (splitExpMonthValidation.value != null || allConfig.verifyOnInput) {
            splitExpMonthValidation.value = validateExpirationMonth(expMonth.value, expYear.value)
        }
    }

}
