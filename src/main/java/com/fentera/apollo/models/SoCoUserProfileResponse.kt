/*
 * Maps a profile JSON reply's Message, StatusCode and Data keys onto typed fields through Gson.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class SoCoUserProfileResponse(
    @SerializedName("Message") val message: String,
    @SerializedName("StatusCode") val statusCode: Int,
    @SerializedName("Data") val profileDataModel: ProfileDataModel
)
