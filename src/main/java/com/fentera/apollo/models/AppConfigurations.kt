/*
 * Carries app configuration flags and settings read from JSON, each field bound to its capitalized
 * key through SerializedName.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

/**
 * The two count fields are nullable Int, so an absent key can leave them null rather than zero.
 */
data class AppConfigurations(
    @SerializedName("EnergyCheckUrl")
    val energyCheckUrl: String,
    @SerializedName("ShowEnergyCheckupAccountInfoPopup")
    val showEnergyCheckupAccountInfoPopup: Boolean,
    @SerializedName("IsBillMatrixAvailable")
    val isBillMatrixAvailable: Boolean,
    @SerializedName("MultiPayMaxAccountsCnt")
    val multiPayMaxAccountsCnt: Int?,
    @SerializedName("IsSeniorCitizenIQDNameUpdate")
    val isSeniorCitizenIQDNameUpdate: Boolean,
    @SerializedName("WebUrls")
    val webUrls: ArrayList<WebUrls>,
    @SerializedName("UseBillMatrixSDK")
    val useBillMatrixSDK: Boolean,
    @SerializedName("BillMatrixMaximumNumberOfCards")
    val billMatrixMaximumNumberOfCards: Int?
)
