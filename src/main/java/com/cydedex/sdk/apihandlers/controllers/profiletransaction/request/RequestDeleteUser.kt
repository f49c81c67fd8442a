/*
 * Gson request body that nests a UserProfile under the "user-profile" key, filled with defaults.
 */
package com.cydedex.sdk.apihandlers.controllers.profiletransaction.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RequestDeleteUser {
    @Expose
    @SerializedName("user-profile")
    var userProfile: UserProfile = UserProfile()
}
