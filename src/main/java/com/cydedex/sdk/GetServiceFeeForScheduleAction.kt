/*
 * Wraps a service-fee lookup for scheduled payments, pairing one profile with a list of schedule
 * entries, as a deferred call that returns the controller's untyped result.
 */
package com.cydedex.sdk

import com.cydedex.sdk.apihandlers.controllers.paymentmodulehandler.PaymentModuleApiController
import com.cydedex.sdk.apihandlers.datamodels.profile.ProfileData
import com.cydedex.sdk.sealedEnums.SchedulePaymentInfo

internal class GetServiceFeeForScheduleAction(
    private val profile: ProfileData,
    private val schedulePaymentInfos: ArrayList<SchedulePaymentInfo>
) : () -> Any? {
    override fun invoke(): Any? {
        return PaymentModuleApiController().getServiceFeeForSchedule(profile, schedulePaymentInfos)
    }
}
