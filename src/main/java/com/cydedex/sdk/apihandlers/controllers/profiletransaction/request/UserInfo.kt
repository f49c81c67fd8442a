/*
 * Gson model for the login id, sent under "login-id"; null until a caller sets it.
 */
package com.cydedex.sdk.apihandlers.controllers.profiletransaction.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UserInfo {
    @Expose
    @SerializedName("login-id")
    var loginId: String? = null
}
