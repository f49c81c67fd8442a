/*
 * Holds one article's name, content and id, bound to lowercase JSON keys.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class ArticleData(
    @SerializedName("name")
    val name: String,
    @SerializedName("content")
    val content: String,
    @SerializedName("id")
    val id: String
)
