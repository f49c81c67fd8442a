/*
 * Pairs a category, defaulting to OUTAGE, with an untyped Contacts list for Gson.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class OutageCategoryContact(
    @SerializedName("Category")
    val category: String = "OUTAGE",

    @SerializedName("Contacts")
    val contacts: List<Any>
)
