/*
 * Wraps a payment-history lookup for an account as a deferred call, sending the account type's
 * code rather than the enum itself.
 */
package com.cydedex.sdk

import com.cydedex.sdk.apihandlers.controllers.paymentmodulehandler.PaymentModuleApiController

internal class PaymentHistoryAction(
    private val accountNumber: String,
    private val accountType: AccountType
) : () -> Any? {
    override fun invoke(): Any? {
        return PaymentModuleApiController().paymentHistory(accountNumber, accountType.code)
    }
}
