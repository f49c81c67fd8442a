/*
 * Wraps the JSON states array as a mutable ArrayList of strings.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class States(
    @SerializedName("states") val states: ArrayList<String>
)
