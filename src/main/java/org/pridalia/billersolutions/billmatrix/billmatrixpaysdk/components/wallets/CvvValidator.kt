package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

import androidx.compose.runtime.MutableState

import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletCardDetailSlot
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletFormConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models.FormValidationError
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models.FormValidationError.ValidationErrorType

// helper function to validate security code
internal class CvvValidator(
    private val formValue: WalletFormConfig<WalletCardDetailSlot>,
    private val dirtyFields: MutableState<Map<WalletCardDetailSlot, Boolean>>
) : (String) -> FormValidationError? {
    /**
     * Empty is an error only when the field is dirty. The number check comes before the length
     * check, so "1a" gives PATTERN. Only a lower bound is enforced here: "12" gives RANGE 3..4,
     * while "12345" returns null.
     */
    override operator fun invoke(cvv: String): FormValidationError? {
        return when {
            // if the cvv is empty and the field is dirty, return required error
            cvv.isEmpty() &&
                    dirtyFields.value[formValue.form] == true -> {
                FormValidationError(ValidationErrorType.REQUIRED, "CVV is required")
            }

            // if cvv length is > 0 and it is not a number, return pattern error
            cvv.isNotEmpty() &&
                    !cvv.matches(Regex("\\d+")) ->
                FormValidationError(
                    ValidationErrorType.PATTERN,
                    "CVV must be a number",
                    pattern = Regex("\\d+")
                )

            // if cvv length is > 0 and < 3, return invalid error
            cvv.isNotEmpty() &&
                    cvv.length < 3 ->
                FormValidationError(
                    ValidationErrorType.RANGE,
                    "CVV must be 3-4 digits",
                    range = 3..4
                )

            else -> null
        }
    }
}
