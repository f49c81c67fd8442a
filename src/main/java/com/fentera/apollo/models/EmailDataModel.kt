/*
 * Holds one email contact record read from or written to JSON, with each SerializedName fixing the
 * exact key Gson uses. Parcelable lets it travel in a Bundle or Intent.
 */
package com.fentera.apollo.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel writing and reading for every constructor property. isPaperless
 * is the only var, so only it can change on an existing instance. The empty subscriptions default
 * applies only when Kotlin code omits that argument.
 */
@Parcelize
data class EmailDataModel(
    @SerializedName("Id")
    val Id: String?,
    @SerializedName("Email")
    val email: String,
    @SerializedName("OldEmail")
    val oldEmail: String?,
    @SerializedName("IsWebAuth")
    val isWebAuth: Boolean,
    @SerializedName("ContactEnabled")
    val contactEnabled: Boolean,
    @SerializedName("IsWebAuthEmailValidated")
    val isWebAuthEmailValidated: Boolean,
    @SerializedName("IsPaperless")
    var isPaperless: Boolean,
    @SerializedName("IsCSS")
    val isCSS: Boolean,
    @SerializedName("IsMyPowerUsage")
    val isMyPowerUsage: Boolean,
    @SerializedName("IsCPCContact")
    val isCPCContact: Boolean,
    @SerializedName("CPCContactID")
    val cPCContactID: Long,
    @SerializedName("EmailUpdatedValue")
    val emailUpdatedValue: String?,
    @SerializedName("Subscriptions")
    val subscriptions: List<String>? = emptyList(),
    @SerializedName("UserID")
    val userID: String?,
    @SerializedName("AccountNumber")
    val accountNumber: Long,
    @SerializedName("Value")
    val value: String?,
    @SerializedName("FunctionalArea")
    val functionalArea: String?,
    @SerializedName("ContactType")
    val ContactType:String?
):Parcelable
