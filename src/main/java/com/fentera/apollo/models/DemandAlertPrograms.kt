package com.fentera.apollo.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The demand-alert programmes the account is in, each with the demand alerts set up for it.
 */
@Parcelize
data class DemandAlertPrograms(
    @SerializedName("Programs")
    val programs: ArrayList<DemandAlertProgram>?
) : Parcelable

@Parcelize
data class DemandAlertProgram(
    @SerializedName("ProgramId")
    val programId: Int,
    @SerializedName("ProgramName")
    val programName: String,
    @SerializedName("Alerts")
    val alerts: ArrayList<DemandAlertSubscription>?
) : Parcelable

/**
 * One demand alert: evcId names it to change or delete it.
 */
@Parcelize
data class DemandAlertSubscription(
    @SerializedName("EvcId")
    val evcId: Int,
    @SerializedName("ChannelType")
    val channelType: String,
    @SerializedName("ContactDestination")
    val contactDestination: String
) : Parcelable
