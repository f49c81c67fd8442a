package com.fentera.apollo.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One point of a usage series: its x label (a date), its value and the period it covers.
 */
@Parcelize
data class GraphData(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("y")
    var y: Double = 0.0,
    @SerializedName("startDate")
    var startDate: String? = null,
    @SerializedName("endDate")
    var endDate: String? = null
) : Parcelable
