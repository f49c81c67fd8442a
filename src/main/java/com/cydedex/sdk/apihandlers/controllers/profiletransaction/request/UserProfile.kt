/*
 * Gson model pairing a nested UserInfo under "user-info" with an action code.
 */
package com.cydedex.sdk.apihandlers.controllers.profiletransaction.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UserProfile {
    @Expose
    @SerializedName("user-info")
    var userInfo: UserInfo = UserInfo()

    /**
     * Defaults to "D" unless replaced.
     */
    @Expose
    @SerializedName("action")
    var action: String = "D"
}
