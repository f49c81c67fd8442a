/*
 * Fetches the profile details for one payment-method token as a deferred call, returning the
 * controller's untyped result.
 */
package com.cydedex.sdk

import com.cydedex.sdk.apihandlers.controllers.profiletransaction.ProfileTransactionApiController

internal class EditPaymentMethodAction(
    private val paymentMethodToken: String
) : () -> Any? {
    override fun invoke(): Any? {
        return ProfileTransactionApiController().getProfileDetails(paymentMethodToken)
    }
}
