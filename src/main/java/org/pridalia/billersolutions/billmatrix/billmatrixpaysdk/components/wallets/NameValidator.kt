package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

import androidx.compose.runtime.MutableState

import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletCardDetailSlot
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletFormConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models.FormValidationError
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models.FormValidationError.ValidationErrorType

// helper function to validate name
internal class NameValidator(
    private val formValue: WalletFormConfig<WalletCardDetailSlot>,
    private val dirtyFields: MutableState<Map<WalletCardDetailSlot, Boolean>>
) : (String) -> FormValidationError? {
    /**
     * Empty and untouched falls through to the else branch, where the first and last name are both
     * empty and the result is null.
     */
    override operator fun invoke(name: String): FormValidationError? {
        return when {
            // if the name is empty and the field is dirty, return required error
            name.isEmpty() && dirtyFields.value[formValue.form] == true ->
                FormValidationError(ValidationErrorType.REQUIRED, "Name is required")

            // validate first and last name props
            else -> {
                // extract first name and last name from the name string
                val parts = name.split(' ')
                // split always yields at least one element, so parts[0] exists. "Mary Ann Lee"
                // gives first name "Mary" and last name "Ann Lee". " Bob" gives an empty first
                // name, so first-name checks are skipped and the last name is "Bob".
                val firstName = parts[0]
                val lastName = parts.slice(1 until parts.size).joinToString(" ")
                // matches() needs the whole string to fit. Because the split is on spaces, the
                // first name never contains one, so only letters and hyphens pass.
                val firstNameRegex = Regex("[a-zA-Z][a-zA-Z \\-]*")
                val lastNameRegex = Regex("[a-zA-Z0-9][a-zA-Z0-9\\-_.\\s&,]*")

                // Checks run in order and the first failure wins, so first-name errors hide
                // last-name errors. Lengths 2 through 50 pass: "J" fails with RANGE, and a
                // 51-character part fails too.
                when {
                    // if firstName length is > 0 and does not match the regex, return invalid error
                    firstName.isNotEmpty() &&
                            !firstName.matches(firstNameRegex) ->
                        FormValidationError(
                            ValidationErrorType.PATTERN,
                            "First name contains invalid characters", pattern = firstNameRegex
                        )

                    // if firstName length is > 0 and < 2, return invalid error
                    firstName.isNotEmpty() &&
                            firstName.length < 2 ->
                        FormValidationError(
                            ValidationErrorType.RANGE,
                            "First name must be at least 2 characters", range = 2..50
                        )
                    // if firstName length is > 0 and > 50, return invalid error
                    firstName.isNotEmpty() &&
                            firstName.length > 50 ->
                        FormValidationError(
                            ValidationErrorType.RANGE,
                            "First name must be less than 50 characters", range = 2..50
                        )

                    // if lastName length is > 0 and does not match the regex, return invalid error
                    lastName.isNotEmpty() && !lastName.matches(
                        lastNameRegex
                    ) ->
                        FormValidationError(
                            ValidationErrorType.PATTERN,
                            "Last name contains invalid characters", pattern = lastNameRegex
                        )

                    // if lastName length is > 0 and < 2, return invalid error
                    lastName.isNotEmpty() &&
                            lastName.length < 2 ->
                        FormValidationError(
                            ValidationErrorType.RANGE,
                            "Last name must be at least 2 characters", range = 2..50
                        )
                    // if lastName length is > 0 and > 50, return invalid error
                    lastName.isNotEmpty() &&
                            lastName.length > 50 ->
                        FormValidationError(
                            ValidationErrorType.RANGE,
                            "Last name must be less than 50 characters", range = 2..50
                        )

                    // return no error if validation passes
                    else -> null
                }
            }
        }
    }
}
