/*
 * Voids the payment with the given reference number through a new PaymentModuleApiController,
 * attaching the notes, and returns the untyped result.
 */
package com.cydedex.sdk

import com.cydedex.sdk.apihandlers.controllers.paymentmodulehandler.PaymentModuleApiController

class VoidAPaymentAction(
    private val referenceNumber: Number,
    private val anyNotes: String,
    ) : () -> Any? {
    override fun invoke(): Any? {
        // The controller takes the notes first and the reference second, the reverse of this
        // constructor's order.
        return PaymentModuleApiController().voidAPayment(anyNotes, referenceNumber)
    }
}
