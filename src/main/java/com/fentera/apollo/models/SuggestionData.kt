/*
 * Carries one search suggestion: its text, language, type, entity and alternate ids, and a
 * highlighted title, all declared as non-null Strings.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class SuggestionData(

    @SerializedName("suggestion")
    val suggestion: String,

    @SerializedName("languageId")
    val languageId: String,

    @SerializedName("suggestionType")
    val suggestionType: String,

    @SerializedName("entityId")
    val entityId: String,

    @SerializedName("alternateId")
    val alternateId: String,

    @SerializedName("highlightedTitle")
    val highlightedTitle: String

)
