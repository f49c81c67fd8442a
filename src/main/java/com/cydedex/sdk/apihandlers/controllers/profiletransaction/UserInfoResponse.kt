/*
 * Holds the user-info-response status string, which stays null when the field is absent.
 */
package com.cydedex.sdk.apihandlers.controllers.profiletransaction

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UserInfoResponse {
    @SerializedName("status")
    @Expose
    var status: String? = null
}
