/*
 * Gson binds each user profile field to its capitalised JSON key; no field is declared nullable,
 * and the class adds no behaviour.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class ProfileDataModel(
    @SerializedName("WebAuthUserId")
    val webAuthUserId: String,
    @SerializedName("WebAuthUserEmail")
    val webAuthUserEmail: String,
    @SerializedName("IsSouthernCompanyUser")
    val isSouthernCompanyUser: Boolean,
    @SerializedName("FirstName")
    val firstName: String,
    @SerializedName("UserSID")
    val userSid: String
)
