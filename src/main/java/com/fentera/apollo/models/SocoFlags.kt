/*
 * Reads two JSON booleans by exact key name; the Kotlin property names match those keys.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class SocoFlags(
    @SerializedName("ShowNewsLettersResidential")
    val ShowNewsLettersResidential: Boolean,
    @SerializedName("ShowNewsLettersCommercial")
    val ShowNewsLettersCommercial: Boolean
)
