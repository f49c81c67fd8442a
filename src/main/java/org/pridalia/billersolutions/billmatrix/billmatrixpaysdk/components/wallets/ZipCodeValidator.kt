package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

import androidx.compose.runtime.MutableState

import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.DetailType
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletCardDetailSlot
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletFormConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models.FormValidationError
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models.FormValidationError.ValidationErrorType

// helper function to validate zip code
internal class ZipCodeValidator(
    private val detailType: DetailType,
    private val formValue: WalletFormConfig<WalletCardDetailSlot>,
    private val dirtyFields: MutableState<Map<WalletCardDetailSlot, Boolean>>
) : (String) -> FormValidationError? {
    /**
     * On UPDATE an empty zip is never an error. The number check runs before the length check, so
     * "12a45" gives PATTERN, not LENGTH. The value must consist of ASCII digits only. There is no upper
     * length limit: "1234" gives LENGTH, while "123456" passes.
     */
    override operator fun invoke(zipCode: String): FormValidationError? =
        when {
            // if this is not an edit and the zip code is empty and the field is dirty, return required error
            zipCode.isEmpty() &&
                    detailType != DetailType.UPDATE &&
                    dirtyFields.value[formValue.form] == true
            -> FormValidationError(
                ValidationErrorType.REQUIRED,
                "Zip code is required"
            )

            // if zip code length is > 0 and it is not a number, return pattern error
            zipCode.isNotEmpty() &&
                    !zipCode.matches(Regex("\\d+")) ->
                FormValidationError(
                    ValidationErrorType.PATTERN,
                    "Zip code must be a number",
                    pattern = Regex("\\d+")
                )

            // if zip code length is > 0 and < 5, return invalid error
            zipCode.isNotEmpty() &&
                    zipCode.length < 5 ->
                FormValidationError(
                    ValidationErrorType.LENGTH,
                    "Zip code must be 5 digits"
                )

            // return no error if validation passes
            else -> null
        }
}
