package com.cydedex.sdk.apihandlers.controllers.paypal.request

import com.google.gson.annotations.SerializedName

/**
 * Body of the client token request: {"profile": {"payment-method": {"type": ...}, "payment-type-code": ...}}.
 */
class RequestClientToken {
    @SerializedName("profile")
    var profile = Profile()
}
