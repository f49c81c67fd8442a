/*
 * Wraps a JSON suggestion array of SuggestionData entries in a list declared nullable.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class SuggestionList (

    @SerializedName("suggestion")
    val suggestion: ArrayList<SuggestionData>?
)
