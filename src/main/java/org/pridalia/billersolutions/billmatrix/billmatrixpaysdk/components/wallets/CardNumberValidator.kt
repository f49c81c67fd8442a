package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

import androidx.compose.runtime.MutableState

import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletCardDetailSlot
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletFormConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models.FormValidationError
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models.FormValidationError.ValidationErrorType

// helper function to validate card number
internal class CardNumberValidator(
    private val formValue: WalletFormConfig<WalletCardDetailSlot>,
    private val dirtyFields: MutableState<Map<WalletCardDetailSlot, Boolean>>
) : (String) -> FormValidationError? {
    /**
     * "34" counts as Amex only when the number is longer than two characters; "37" counts at any
     * length.
     */
    override operator fun invoke(cardNumber: String): FormValidationError? {
        // check if the card number is amex by checking the first two digits
        val isAmex = (cardNumber.length > 2 && cardNumber.startsWith("34")) ||
                cardNumber.startsWith("37")
        // Luhn runs only at exactly 15 digits for Amex or 16 for other cards, and its failure is
        // reported as LENGTH. Shorter non-empty input gets the length message; for example, 14
        // digits starting "37" gives "must be 15", as does a longer Amex number. Other longer
        // input returns null.
        return when {
            // if the card number is empty and the field is dirty, return required error
            cardNumber.isEmpty() &&
                    dirtyFields.value[formValue.form] == true ->
                FormValidationError(ValidationErrorType.REQUIRED, "Card number is required")
            // if the card number has full length (15 digits for amex, 16 otherwise) but does not pass luhn, return invalid error
            (
                    (cardNumber.length == 15 && isAmex) ||
                            (cardNumber.length == 16 && !isAmex)
                    ) &&
                    !isValidLuhn(cardNumber) ->
                FormValidationError(ValidationErrorType.LENGTH, "Card number is invalid")
            // if card Number length is > 0 and not 15 and it is amex
            cardNumber.isNotEmpty() &&
                    cardNumber.length != 15 &&
                    isAmex ->
                FormValidationError(ValidationErrorType.LENGTH, "Card number must be 15 digits")
            // if card Number length is > 0 and < 16 and it is a normal card
            cardNumber.isNotEmpty() &&
                    cardNumber.length < 16 &&
                    !isAmex ->
                FormValidationError(ValidationErrorType.LENGTH, "Card number must be 16 digits")

            else -> null
        }
    }
}
