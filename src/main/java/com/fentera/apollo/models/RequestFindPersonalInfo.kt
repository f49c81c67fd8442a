package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

/**
 * Finds an account to add by the holder's name, SSN and zip code.
 */
data class RequestFindPersonalInfo(
    @SerializedName("FirstName") val firstName: String,
    @SerializedName("LastName") val lastName: String,
    @SerializedName("SSN") val ssn: String,
    @SerializedName("ZipCode") val zipCode: String,
    @SerializedName("UserSid") val userSid: String
)
