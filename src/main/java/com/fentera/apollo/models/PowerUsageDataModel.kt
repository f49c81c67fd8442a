/*
 * Parcelable power usage chart data that Gson fills from JSON.
 */
package com.fentera.apollo.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Every field has a default (a new XAxis, a new Series and an empty list), so a no-argument
 * instance is valid.
 */
@Parcelize
data class PowerUsageDataModel(@SerializedName("xAxis") var xAxis: XAxis? = XAxis(), @SerializedName("series") var series: Series? = Series(),@SerializedName("timeOfUse") var timeOfUse: ArrayList<TimeOfUseData> = ArrayList()) : Parcelable
