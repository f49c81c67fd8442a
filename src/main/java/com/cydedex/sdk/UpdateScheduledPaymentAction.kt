package com.cydedex.sdk

import com.cydedex.sdk.apihandlers.controllers.autopay.AutoPayApiController
import com.cydedex.sdk.apihandlers.datamodels.autopaymodel.ExpiryDate

/**
 * A null amount, notifyDays or proactiveChannel is passed to updateAutoPay as null.
 * schedulePaymentConfig is always required; a null expiryDate is passed on as null.
 */
class UpdateScheduledPaymentAction(
    private val ofReferenceNumber: Number,
    private val amount: Double?,
    private val notifyDays: Int?,
    private val proactiveChannel: String?,
    private val schedulePaymentConfig: SchedulePaymentConfig,
    private val expiryDate: ExpiryDate?,
): () -> Any? {
    override fun invoke(): Any? {
        return AutoPayApiController().updateAutoPay(ofReferenceNumber ,
            amount ,
            notifyDays ,
            proactiveChannel ,
            schedulePaymentConfig ,
            expiryDate)
    }
}
