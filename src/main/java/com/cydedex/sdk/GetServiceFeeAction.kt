/*
 * Wraps a service-fee lookup for one profile and a list of accounts as a deferred call that
 * returns the controller's untyped result.
 */
package com.cydedex.sdk

import com.cydedex.sdk.apihandlers.controllers.paymentmodulehandler.PaymentModuleApiController
import com.cydedex.sdk.apihandlers.datamodels.profile.ProfileData

internal class GetServiceFeeAction(
    private val profile: ProfileData,
    private val accountInfoArr: ArrayList<AccountInfo>
) : () -> Any? {
    override fun invoke(): Any? {
        return PaymentModuleApiController().getServiceFee(profile, accountInfoArr)
    }
}
