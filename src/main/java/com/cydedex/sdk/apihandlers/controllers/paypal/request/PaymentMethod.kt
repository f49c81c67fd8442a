/*
 * Gson body part naming the payment method type, PAYPAL_ACCOUNT unless the controller overrides
 * it.
 */
package com.cydedex.sdk.apihandlers.controllers.paypal.request

import com.google.gson.annotations.SerializedName

class PaymentMethod {
    @SerializedName("type")
    var type = "PAYPAL_ACCOUNT"
}
