/*
 * Generic focus listener for one card form field. On focus it marks the field dirty and makes it
 * the current focus. On blur it clears the focus, reads the text state that belongs to
 * formValue.form, runs the supplied validator on it and writes the result into that field's
 * validation state. Each of the six slots maps to its own value and error state, and Expiration
 * uses the combined expiration value and error rather than separate month and year ones.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletCardDetailSlot
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletFormConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models.FormValidationError

private class FieldFocusValidator(private val formValue: WalletFormConfig<WalletCardDetailSlot>, private val validator: (String) -> FormValidationError?, private val dirtyFields: MutableState<MutableMap<WalletCardDetailSlot, Boolean>>, private val currentFocus: MutableState<WalletCardDetailSlot?>, private val nickName: MutableState<String>, private val name: MutableState<String>, private val cardNumber: MutableState<String>, private val expiration: MutableState<String>, private val zipCode: MutableState<String>, private val securityCode: MutableState<String>, private val nickNameValidation: MutableState<FormValidationError?>, private val nameValidation: MutableState<FormValidationError?>, private val cardNumberValidation: MutableState<FormValidationError?>, private val combinedExpirationValidation: MutableState<FormValidationError?>, private val zipCodeValidation: MutableState<FormValidationError?>, private val securityCodeValidation: MutableState<FormValidationError?>) :
    (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        if (focusState.isFocused) {
            dirtyFields.value[formValue.form] = true
            currentFocus.value = formValue.form
        } else {
            currentFocus.value = null
            // Validate the field
            val value = when (formValue.form) {
                WalletCardDetailSlot.Nickname -> nickName.value
                WalletCardDetailSlot.Name -> name.value
                WalletCardDetailSlot.CardNumber -> cardNumber.value
                WalletCardDetailSlot.Expiration -> expiration.value
                WalletCardDetailSlot.ZipCode -> zipCode.value
                WalletCardDetailSlot.SecurityCode -> securityCode.value
            }
            // A null result is stored as well, replacing any earlier error held for the field.
            val validation = validator(value)
            // Store the result in the field's validation state
            when(formValue.form) {
                WalletCardDetailSlot.Nickname -> nickNameValidation.value = validation
                WalletCardDetailSlot.Name -> nameValidation.value = validation
                WalletCardDetailSlot.CardNumber -> cardNumberValidation.value = validation
                WalletCardDetailSlot.Expiration -> combinedExpirationValidation.value = validation
                WalletCardDetailSlot.ZipCode -> zipCodeValidation.value = validation
                WalletCardDetailSlot.SecurityCode -> securityCodeValidation.value = validation
            }
        }
    }

}
