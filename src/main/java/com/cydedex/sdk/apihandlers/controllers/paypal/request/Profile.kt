/*
 * Gson body part pairing the payment method with a payment type code read from CydedexKit.Config
 * each time a Profile is constructed.
 */
package com.cydedex.sdk.apihandlers.controllers.paypal.request

import com.google.gson.annotations.SerializedName
import com.cydedex.sdk.CydedexKit

class Profile {
    @SerializedName("payment-method")
    var paymentMethod = PaymentMethod()
    @SerializedName("payment-type-code")
    var paymentTypeCode: String? = CydedexKit.Config.mapPMTypeCodeForAPMS
}
