/*
 * Looks up a payment by its reference number through a new PaymentModuleApiController and returns
 * the result untyped.
 */
package com.cydedex.sdk

import com.cydedex.sdk.apihandlers.controllers.paymentmodulehandler.PaymentModuleApiController

class SearchPaymentAction(
    private val referenceNumber: Number,
) : () -> Any? {
    override fun invoke(): Any? {
        return PaymentModuleApiController().getPaymentByReference(referenceNumber)
    }
}
