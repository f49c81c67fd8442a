/*
 * Holds one y value and a color whose type is left open.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class YAxisDataModel(
    @SerializedName("y")
    var y: Double,
    @SerializedName("color")
    var color: Any
)
