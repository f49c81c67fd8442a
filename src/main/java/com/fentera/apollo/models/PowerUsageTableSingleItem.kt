/*
 * Holds one usage row with cost, usage, temperatures and solar figures. Gson reads it from the
 * JSON keys named in the annotations, and Parcelize lets it be written to a Parcel.
 */
package com.fentera.apollo.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize

/**
 * Seven fields have no default, so every Kotlin constructor call must supply them. The rest start
 * at fixed values: currentBillPeriodSolarGeneration and touType are -1 rather than zero, and
 * dates, date and selectedDate are null.
 */
@Parcelize
data class PowerUsageTableSingleItem (
  @SerializedName("dates")
  var dates: Pair<LocalDateTime, LocalDateTime>? = null,
  @SerializedName("date")
  var date: LocalDateTime? = null,
  @SerializedName("displayDay") var displayDay : String,
  @SerializedName("cost") var cost: Double,
  @SerializedName("usage") var usage: Float,
  @SerializedName("highTemp") var highTemp: Int,
  @SerializedName("lowTemp") var lowTemp: Int,
  @SerializedName("isCompletePeriod")
  var isCompletePeriod: Boolean,
  @SerializedName("isWeekday") var isWeekday: Boolean,
  @SerializedName("alertCost") var alertCost: Double = 0.0,
  @SerializedName("solarGeneration") var solarGeneration: Double = 0.0,
  @SerializedName("currentBillPeriodSolarGeneration") var currentBillPeriodSolarGeneration: Double = -1.0,
  @SerializedName("isEstimated") var isEstimated: Boolean = false,
  @SerializedName("isSolarEstimated") var isSolarEstimated: Boolean = false,
  @SerializedName("touType") var touType: Int = -1,
  @SerializedName("touTimeRange") var touTimeRange: String = "",
  @SerializedName("selectedDate") var selectedDate: LocalDateTime? = null
): Parcelable
