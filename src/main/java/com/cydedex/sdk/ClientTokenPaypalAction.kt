/*
 * Wraps fetching a PayPal client token of the given type as a deferred call.
 */
package com.cydedex.sdk

import com.cydedex.sdk.apihandlers.controllers.paypal.PaypalApiController

internal class ClientTokenPaypalAction(
    private val type: String
) : () -> Any? {
    override fun invoke(): Any? {
        return PaypalApiController().fetchClientToken(type)
    }
}
