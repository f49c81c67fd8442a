/*
 * Holds one program record read by Gson from the JSON keys named in the SerializedName
 * annotations, and can be handed between Android components as a Parcelable.
 */
package com.fentera.apollo.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable write and read code from the constructor properties, so
 * adding, removing or reordering one changes the parcel layout; dates stay raw strings.
 */
@Parcelize
data class ProgramInfo(
    @SerializedName("ProgramId")
    var programId: Int,
    @SerializedName("ProgramBillNumber")
    var programBillNumber: String,
    @SerializedName("ProgramName")
    var programName: String,
    @SerializedName("ProgramDesc")
    var programDesc: String,
    @SerializedName("ProgramEffectiveDate")
    var programEffectiveDate: String?,
    @SerializedName("ProgramEndDate")
    var programEndDate: String?,
    @SerializedName("ProgramContactType")
    var programContactType: String?,
    @SerializedName("ProgramContactGroup")
    var programContactGroup: String?,
    @SerializedName("IsPilot")
    var isPilot: Boolean,
    @SerializedName("RiderCode")
    var riderCode: String?,
    @SerializedName("RiderCodeContractDate")
    var riderCodeContractDate: String?,
    @SerializedName("RiderCodeDesc")
    var riderCodeDesc: String?,
    @SerializedName("UpdateUserSID")
    var updateUserSID: String?,
    @SerializedName("LastupdatedDate")
    var lastupdatedDate: String?
) : Parcelable
