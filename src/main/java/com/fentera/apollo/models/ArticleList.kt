/*
 * Wraps a list of ArticleData read from the article JSON key.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class ArticleList(
    @SerializedName("article")
    val article: List<ArticleData>
)
