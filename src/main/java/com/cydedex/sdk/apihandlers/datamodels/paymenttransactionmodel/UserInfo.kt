/*
 * Carries one login ID, which Gson maps to the JSON key login-id.
 */
package com.cydedex.sdk.apihandlers.datamodels.paymenttransactionmodel

import com.google.gson.annotations.SerializedName

data class UserInfo(
    @SerializedName("login-id")
    var loginId: String
)
