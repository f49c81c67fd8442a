/*
 * Gson fills this from the Message, StatusCode and Data keys; the list and its items may be null.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class NewsLetterResponseModel(

    @SerializedName("Message")
    val message: String,

    @SerializedName("StatusCode")
    val statusCode: Int?,

    @SerializedName("Data")
    val data: ArrayList<NewsLetterDataModel?>?
)
