/*
 * Gson fills this article response envelope from the capitalized JSON keys, and data stays null
 * when the Data key is absent.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class ArticlesDataModel(
    @SerializedName("StatusCode")
    val statusCode: Int,
    @SerializedName("Message")
    val message: String,
    @SerializedName("MessageType")
    val messageType: Int,
    @SerializedName("Data")
    val data: ArticleList?
)
