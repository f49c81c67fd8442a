/*
 * Wraps a banner reply with a status code, a message and the BannerDataModel list from its Data
 * key.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class BannerMessageResponseModel(
    @SerializedName("Message")
    val message: String,
    @SerializedName("StatusCode")
    val statusCode: Int,
    @SerializedName("Data")
    val data: ArrayList<BannerDataModel>
)
