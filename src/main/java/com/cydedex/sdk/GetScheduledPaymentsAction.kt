/*
 * Wraps listing the scheduled automatic payments for a wallet and account number as a deferred
 * call.
 */
package com.cydedex.sdk

import com.cydedex.sdk.apihandlers.controllers.autopay.AutoPayApiController

internal class GetScheduledPaymentsAction(
    private val walletId: String,
    private val andAccountNumber: String
) : () -> Any? {
    override fun invoke(): Any? {
        return AutoPayApiController().listAutoPay(walletId, andAccountNumber)
    }
}
