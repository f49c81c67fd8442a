/*
 * Holds one phone-number record that Gson maps to and from JSON through the capitalized names in
 * each @SerializedName, so renaming a Kotlin property leaves the JSON key unchanged. The record
 * can also travel between Android components as a Parcelable. Every property is a mutable var, so
 * a shared instance can be edited in place. The two DND defaults apply only to Kotlin calls that
 * leave those arguments out.
 */
package com.fentera.apollo.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PhoneNumberDataModel (
    @SerializedName("Id")
    var id: Int,
    @SerializedName("PhoneNumber")
    var phoneNumber: String?,
    @SerializedName("OldPhoneNumber")
    var oldPhoneNumber: String?,
    @SerializedName("OptInStatus")
    var optInStatus: String?,
    @SerializedName("AreaCode")
    var areaCode: String?,
    @SerializedName("Prefix")
    var prefix: String?,
    @SerializedName("Suffix")
    var suffix: String?,
    @SerializedName("PhoneDescription")
    var phoneDescription: String,
    @SerializedName("IsCSSPrimary")
    var isCSSPrimary: Boolean,
    @SerializedName("IsCSSSecondary")
    var isCSSSecondary: Boolean,
    @SerializedName("IsOutageAlert")
    var isOutageAlert: Boolean,
    @SerializedName("IsCPCContact")
    var isCPCContact: Boolean,
    @SerializedName("IsTextEnabled")
    var isTextEnabled: Boolean,
    @SerializedName("CPCContactIDs")
    var CPCContactIDs: String?,
    @SerializedName("CPCContactChannelIDs")
    var CPCContactChannelIDs: String?,
    @SerializedName("PhoneParams")
    var phoneParams: String?,
    @SerializedName("PhoneNumberDbFormat")
    var phoneNumberDbFormat: String?,
    @SerializedName("PhoneNumberUpdatedValue")
    var phoneNumberUpdatedValue: String?,
    @SerializedName("Subscriptions")
    var subscriptions: ArrayList<String>?,
    @SerializedName("ContactEnabled")
    var contactEnabled: Boolean,
    @SerializedName("DNDStart")
    var DNDStart: String? = "",
    @SerializedName("DNDEnd")
    var DNDEnd: String? = "",
    @SerializedName("SCDNDStart")
    var SCDNDStart: String?,
    @SerializedName("SCDNDEnd")
    var SCDNDEnd: String?,
    @SerializedName("ContactDeactivate")
    var contactDeactivate: String?,
    @SerializedName("IsOptedIn")
    var isOptedIn: Boolean,
    @SerializedName("IsMPUAlert")
    var isMPUAlert: Boolean,
    @SerializedName("OperatingCompany")
    var operatingCompany: String?
) : Parcelable
