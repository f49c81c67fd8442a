/*
 * Carries one JSON record that Gson fills, with each property bound to the key named in its
 * annotation; @Parcelize generates the Parcelable code, so it can travel in a Bundle or Intent.
 */
package com.fentera.apollo.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Gson builds this without calling the constructor, so a key absent from the JSON leaves its
 * property null, 0 or false, ignoring Kotlin non-null types.
 */
@Parcelize
data class Ineligible(
    @SerializedName("opCoString") val opCoString: String,
    @SerializedName("accountNumber") val accountNumber: Double,
    @SerializedName("group") val group: Int,
    @SerializedName("showGpcZeroBalance") val showGpcZeroBalance: Boolean,
    @SerializedName("omnibusGpc") val omnibusGpc: Boolean,
    @SerializedName("etcSpecOrActCollRisk") val etcSpecOrActCollRisk: Boolean,
    @SerializedName("etcOrEtcDeposit") val etcOrEtcDeposit: Boolean,
    @SerializedName("otherReasonGpc") val otherReasonGpc: Boolean
): Parcelable {
}
