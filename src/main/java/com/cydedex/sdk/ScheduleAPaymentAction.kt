/*
 * Wraps the setup of a scheduled payment as a function object. Each invoke creates a new
 * AutoPayApiController and returns the result of initAutoPay untyped as Any?, so callers must cast
 * it. paymentMethodToken must be non-null, while both wallet IDs may be null.
 */
package com.cydedex.sdk

import com.cydedex.sdk.apihandlers.controllers.autopay.AutoPayApiController
import com.cydedex.sdk.apihandlers.datamodels.paymenttransactionmodel.CustomerDetail
import com.cydedex.sdk.sealedEnums.SchedulePaymentInfo

class ScheduleAPaymentAction(
    private val schedulePaymentInfo: SchedulePaymentInfo,
    private val customerDetail: CustomerDetail,
    private val walletId: String?,
    private val paymentMethodToken : String,
    private val encryptedWalletId : String?,
    ) : () -> Any? {
    override fun invoke(): Any? {
        return AutoPayApiController().initAutoPay(schedulePaymentInfo, customerDetail, walletId, paymentMethodToken, encryptedWalletId)
    }
}
