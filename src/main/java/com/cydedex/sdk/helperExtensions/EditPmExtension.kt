package com.cydedex.sdk.helperExtensions

import com.cydedex.sdk.CydedexKit
import com.cydedex.sdk.apihandlers.controllers.profiletransaction.ProfileTransactionApiController
import com.cydedex.sdk.apihandlers.exceptionhandling.CydedexSdkException

fun editPaymentMethod(paymentMethodToken: String, completionHandler: (String) -> Unit, errorHandler: (CydedexSdkException) -> Unit) {
    // If CydedexKit.instance or its apiController is null, nothing runs and neither handler is
    // ever called.
    CydedexKit.instance?.apiController?.makeCall({ ProfileTransactionApiController().getProfileDetails(paymentMethodToken) }, completionHandler, errorHandler)
}
