/*
 * Focus listener for the year part of a split expiration entry. Gaining focus marks the form's
 * field dirty and records Expiration with the "exp.year" sub-key as focused. Losing focus clears
 * both, validates the year, then rechecks the month against it.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletCardDetailSlot
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletFormConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models.FormValidationError

private class ExpYearFocusHandler(private val formValue: WalletFormConfig<WalletCardDetailSlot>, private val dirtyFields: MutableState<MutableMap<WalletCardDetailSlot, Boolean>>, private val currentFocus: MutableState<WalletCardDetailSlot?>, private val currentFocusSplit: MutableState<String?>, private val expYear: MutableState<String>, private val splitExpYearValidation: MutableState<FormValidationError?>, private val expMonth: MutableState<String>, private val splitExpMonthValidation: MutableState<FormValidationError?>) :
    (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        if (focusState.isFocused) {
            dirtyFields.value[formValue.form] = true
            // Always Expiration here, whatever formValue.form holds, while the dirty flag is keyed
            // by formValue.form.
            currentFocus.value = WalletCardDetailSlot.Expiration
            currentFocusSplit.value = "exp.year"
        } else {
            currentFocus.value = null
            currentFocusSplit.value = null
            // An empty year gets the required error only when the dirty flag is set; otherwise it
            // goes through validateExpirationYear.
            if (expYear.value.isEmpty() && dirtyFields.value[formValue.form] == true) {
                splitExpYearValidation.value = FormValidationError(
                    FormValidationError.ValidationErrorType.REQUIRED,
                    "Year is required"
                )
            } else {
                splitExpYearValidation.value = validateExpirationYear(expYear.value)
                // If a month is entered, revalidate it against the year
                if (expMonth.value.isNotEmpty())
                    splitExpMonthValidation.value = validateExpirationMonth(expMonth.value, expYear.value)
            }
        }
    }

}
