/*
 * Gson model for the delete-user response. parseDeleteUserJson reads its user-info-response status
 * to decide between success and failure.
 */
package com.cydedex.sdk.apihandlers.controllers.profiletransaction

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseDeleteUser(@Expose
@SerializedName("user-info-response")
var userInfoResponse: UserInfoResponse,
)
