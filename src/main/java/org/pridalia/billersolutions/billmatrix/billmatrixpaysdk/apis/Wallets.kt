package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.apis

import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models.UIError
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.RemoveWalletResponse
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.ResponseBase
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.ValidationError
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.WrappedResponse

/**
 * Returns null only when the status is Success. Otherwise the list always holds at least one
 * entry.
 */
internal fun parseRemoveWalletItemErrors(result: WrappedResponse<RemoveWalletResponse>): List<UIError>? {
    var errors = listOf<UIError>()

    // A null response also fails this check, so it yields at least the generic message.
    if(result.
        response?.result?.statusCode != ResponseBase.StatusCode.Success) {

        // The reference flags are independent, so several messages can be added together.
        if (result.response?.scheduledPaymentReferenceFound == true) {
            errors = errors.plus(
                UIError(
                    severity = UIError.Severity.Error,
                    message = "This payment method is currently in use for a one-time future dated payment. Please cancel the one-time future dated payment in order to delete this payment method.",
                    validationError = ValidationError(
                        UIError.Severity.Error,
                        "",
                        ""
                    )
                )
            )
        }
        if (result.response?.autoPaymentReferenceFound == true) {
            errors = errors.plus(
                UIError(
                    severity = UIError.Severity.Error,
                    message = "This payment method is currently in use for automatic payments. Please cancel automatic payments using this payment method before deleting.",
                    validationError = ValidationError(
                        UIError.Severity.Error,
                        "",
                        ""
                    )
                )
            )
        }
        if (result.response?.recurringPaymentReferenceFound == true) {
            errors = errors.plus(
                UIError(
                    severity = UIError.Severity.Error,
                    message = "This payment method is currently in use for recurring payments. Please cancel the recurring payments in order to delete this payment method.",
                    validationError = ValidationError(
                        UIError.Severity.Error,
                        "",
                        ""
                    )
                )
            )
        }

        // The generic message is added whenever there are no validation errors, even if reference
        // messages were already added. For example, one scheduled reference gives two entries.
        if(result.validationErrors.isNullOrEmpty()){
            errors = errors.plus(UIError(
                severity = UIError.Severity.Error,
                message = "An error occurred while deleting your payment method. Please try again later."
            ))
        } else {
            result.validationErrors?.forEach { error ->
                errors = errors.plus(
                    UIError(
                        severity = error.code ?: UIError.Severity.Error,
                        message = error.description
                            ?: "An error occurred while deleting your payment method. Please try again later.",
                        validationError = error,
                    )
                )
            }
        }
    }
    return if(errors.isNotEmpty()) errors else null
}
