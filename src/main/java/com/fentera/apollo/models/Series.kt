/*
 * Holds one response's chart series (cost, usage, temperature and solar generation, each a
 * DataList), read by Gson under the names given in each SerializedName and passed between Android
 * components as a Parcelable. Because every constructor parameter has a default, Kotlin also
 * generates a no-argument constructor, so a key absent from the JSON keeps its empty DataList,
 * while an explicit JSON null leaves that property null.
 */
package com.fentera.apollo.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel writing and reading from the primary constructor's properties, so
 * any property added there is carried along, and its type must be one Parcelize can write.
 */
@Parcelize
data class Series(
    @SerializedName("cost")
    var cost: DataList? = DataList(),
    @SerializedName("usage")
    var usage: DataList? = DataList(),
    @SerializedName("currentBillPeriodCost")
    var currentBillPeriodCost: DataList? = DataList(),
    @SerializedName("currentBillPeriodUsage")
    var currentBillPeriodUsage: DataList? = DataList(),
    @SerializedName("lightingCost")
    var lightingCost: DataList? = DataList(),
    @SerializedName("budgetBillCost")
    var budgetBillCost: DataList? = DataList(),
    @SerializedName("weekdayCost")
    var weekdayCost: DataList? = DataList(),
    @SerializedName("weekendCost")
    var weekendCost: DataList? = DataList(),
    @SerializedName("weekdayUsage")
    var weekdayUsage: DataList? = DataList(),
    @SerializedName("weekendUsage")
    var weekendUsage: DataList? = DataList(),
    @SerializedName("costDelayed")
    var costDelayed: DataList? = DataList(),
    @SerializedName("usageDelayed")
    var usageDelayed: DataList? = DataList(),
    @SerializedName("avgDailyCost")
    var avgDailyCost: DataList? = DataList(),
    @SerializedName("alertCost")
    var alertCost: DataList? = DataList(),
    @SerializedName("highTemp")
    var highTemp: DataList? = DataList(),
    @SerializedName("lowTemp")
    var lowTemp: DataList? = DataList(),
    @SerializedName("temp")
    var temp: DataList? = DataList(),
    @SerializedName("solarGeneration")
    var solarGeneration: DataList? = DataList(),
    @SerializedName("solarGenerationDelayed")
    var solarGenerationDelayed: DataList? = DataList(),
    @SerializedName("currentBillPeriodSolarGeneration")
    var currentBillPeriodSolarGeneration: DataList? = DataList()
) : Parcelable
