/*
 * Pairs a display name with an account home type name, read by Gson from lowercase JSON keys.
 */
package com.fentera.apollo.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code so instances can be passed between Android components.
 */
@Parcelize

data class AccountHomeLink(
    @SerializedName("name")
    val name: String,
    @SerializedName("acctHomeTypeName")
    val acctHomeTypeName: String
) : Parcelable
