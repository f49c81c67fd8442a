/*
 * Holds one banner's key and message, which Gson reads from the JSON keys Key and Message.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class ModelBannerDataModel(
    @SerializedName("Key")
    val key: String,
    @SerializedName("Message")
    val message: String
)
