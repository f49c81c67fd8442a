/*
 * Holds a payment arrangement status reply that Gson fills from the matching JSON keys.
 */
package com.fentera.apollo.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel code, and accountHomeLink may be null.
 */
@Parcelize
data class PmtArrangementStatusResponse (
    @SerializedName("accountNumber") val accountNumber : Double,
    @SerializedName("opCo") val opCo : Int,
    @SerializedName("accountHomeLink") val accountHomeLink :  AccountHomeLink?
) : Parcelable
