/*
 * Wraps a bank-information lookup by routing number as a deferred call that returns the
 * controller's untyped result.
 */
package com.cydedex.sdk

import com.cydedex.sdk.apihandlers.controllers.paymentmodulehandler.PaymentModuleApiController

internal class BankInfoAction(
    private val routingNumber: String
) : () -> Any? {
    override fun invoke(): Any? {
        return PaymentModuleApiController().getBankInfo(routingNumber)
    }
}
