/*
 * Request body for removing an account; @SerializedName fixes the JSON keys, which mix capitalized
 * and camel-case spellings.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

/**
 * Fields are var, so callers can change values after construction and before the body is
 * serialized.
 */
data class RemoveAccountRequest(
    @SerializedName("AccountNumber")
    var accountNumber: Long,
    @SerializedName("UserSid")
    var userSid: String,
    @SerializedName("PrimaryAccount")
    var primaryAccount: String,
    @SerializedName("premiseNumber")
    var premiseNumber: Long,
    @SerializedName("company")
    var company: Int,
    @SerializedName("IsEixConsented")
    var isEixConsented: Boolean
)
