/*
 * Wraps the ProfileData that Gson reads from the hyphenated JSON key "profile-response", which
 * @SerializedName maps.
 */
package com.cydedex.sdk.apihandlers.datamodels.paymenttransactionmodel.responsemodels

import com.google.gson.annotations.SerializedName
import com.cydedex.sdk.apihandlers.datamodels.profile.ProfileData

data class ProfileTransactionResponse(
    @SerializedName("profile-response")
    val profileResponse: ProfileData
)
