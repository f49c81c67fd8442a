/*
 * Gson model holding two string lists, read from the Residential and Commercial JSON keys.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class Order(
    @SerializedName("Residential") val residential : List<String>,
    @SerializedName("Commercial") val commercial : List<String>
)
