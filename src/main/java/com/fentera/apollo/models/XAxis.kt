/*
 * Carries x-axis labels and dates for a chart in a Parcelable, so it can travel in Android
 * Bundles.
 */
package com.fentera.apollo.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import kotlinx.android.parcel.Parcelize

@Parcelize
data class XAxis(
    @SerializedName("labels")
    var labels: ArrayList<String> = arrayListOf(),
    @SerializedName("dates")
    var dates: ArrayList<Dates> = arrayListOf()
) : Parcelable
