/*
 * Wraps cancelling a scheduled automatic payment, found by reference number and sent with notes,
 * as a deferred call returning the controller's result.
 */
package com.cydedex.sdk

import com.cydedex.sdk.apihandlers.controllers.autopay.AutoPayApiController

internal class CancelScheduledPaymentAction(
    private val referenceNumber: Number,
    private val withAnyNotes: String
) : () -> Any? {
    override fun invoke(): Any? {
        return AutoPayApiController().cancelAutoPay(referenceNumber, withAnyNotes)
    }
}
