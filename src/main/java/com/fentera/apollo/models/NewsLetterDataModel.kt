/*
 * Gson model of a newsletter issue: an integer ID and its issue date kept as a string.
 */
package com.fentera.apollo.models

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * issueMonthYear is the only nullable field, so readers must handle a missing "IssueMonth_Year"
 * value.
 */
@StabilityInferred(parameters = 1)
data class NewsLetterDataModel(
    @SerializedName("ID")
    val id: Int,
    @SerializedName("IssueDate")
    val issueDate: String,
    @SerializedName("IssueMonth_Year")
    val issueMonthYear: String?
)
