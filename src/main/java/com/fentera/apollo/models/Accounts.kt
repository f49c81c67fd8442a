/*
 * Mirrors one account record in JSON, with each property bound to the exact key in its
 * SerializedName annotation, so Gson matches fields by that key rather than by the Kotlin property
 * name. Instances are also Parcelable, so a whole record can be put in a Bundle or Intent and read
 * back with the same values.
 */
package com.fentera.apollo.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates writeToParcel and the CREATOR from the primary constructor, so every
 * property listed here, including the nested LocalAddress, is written and restored, while a
 * property declared outside the constructor would not travel through the parcel. Renaming a Kotlin
 * property keeps the JSON mapping as long as its SerializedName key is unchanged, but changing a
 * key silently breaks that mapping with no compile error. Because this is a data class, equals,
 * hashCode and copy cover all of these properties.
 */
@Parcelize
data class Accounts(
    @SerializedName("UserSid")
    var userSid: String,
    @SerializedName("AccountNumber")
    var accountNumber: Long,
    @SerializedName("EncryptedAccountNumber")
    var encryptedAccountNumber: String?,
    @SerializedName("EncryptedPremiseNumber")
    var encryptedPremiseNumber: String?,
    @SerializedName("EncryptedCustomerNumber")
    var encryptedCustomerNumber: String?,
    @SerializedName("AccountNumberDisplay")
    var accountNumberDisplay: String?,
    @SerializedName("Company")
    var company: Int,
    @SerializedName("AccountType")
    var accountType: Int?,
    @SerializedName("Description")
    var description: String?,
    @SerializedName("PrimaryAccount")
    var primaryAccount: String,
    @SerializedName("IsCurrentViewAccount")
    var isCurrentViewAccount: Boolean,
    @SerializedName("IsNicknameChanged")
    var isNicknameChanged: Boolean,
    @SerializedName("IsPrimaryAccountChanged")
    var isPrimaryAccountChanged: Boolean,
    @SerializedName("DataPresentmentParticipant")
    var dataPresentmentParticipant: String?,
    @SerializedName("BillStatus")
    var billStatus: Int?,
    @SerializedName("IsLocked")
    var isLocked: Boolean,
    @SerializedName("AccountLockedUntil")
    var accountLockedUntil: String?,
    @SerializedName("IsPinRequired")
    var isPinRequired: Boolean,
    @SerializedName("IsPinValidated")
    var isPinValidated: Boolean,
    @SerializedName("SSN")
    var ssn: String?,
    @SerializedName("CustomerName")
    var customerName: String?,
    @SerializedName("LocalAddress")
    var localAddress: LocalAddress,
    @SerializedName("Home")
    var home: String?,
    @SerializedName("Business")
    var business: String?,
    @SerializedName("IsPrePay")
    var isPrePay: Boolean,
    @SerializedName("IsClosedPrePay")
    var isClosedPrePay: Boolean,
    @SerializedName("ServicePointNumber")
    var servicePointNumber: String?,
    @SerializedName("Bill")
    var bill: String?,
    @SerializedName("BillPrePay")
    var BillPrePay: String?,
    @SerializedName("BankAccounts")
    var bankAccounts: String?,
    @SerializedName("PremiseNumber")
    var premiseNumber: Long,
    @SerializedName("FirstName")
    var firstName: String?,
    @SerializedName("LastName")
    var lastName: String?,
    @SerializedName("MiddleName")
    var middleName: String?,
    @SerializedName("IsInGulfDivestiturePilot")
    var isInGulfDivestiturePilot: Boolean,
    @SerializedName("IsEixConsented")
    var isEixConsented: Boolean
) : Parcelable
