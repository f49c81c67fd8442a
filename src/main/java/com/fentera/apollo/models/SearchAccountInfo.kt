/*
 * Holds one account record from a search response, with the annotated fields filled from JSON
 * whose keys match each @SerializedName. The last five properties carry no key and hold screen
 * state, such as the selection, primary flag, nickname and paperless choice. Several properties
 * are var, so the email contacts, paperless address and selection state can change after parsing.
 * Parcelable lets an instance travel in a Bundle or Intent.
 */
package com.fentera.apollo.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SearchAccountInfo(
    @SerializedName("AccountNumber") val accountNumber: String,
    @SerializedName("Opco") val opco: Int,
    @SerializedName("City") val city: String?,
    @SerializedName("State") val state: String?,
    @SerializedName("AddressNote") val addressNote: String?,
    @SerializedName("Unit") val unit: String?,
    @SerializedName("StreetNum") val streetNum: String?,
    @SerializedName("ZipCode") val zipCode: String?,
    @SerializedName("AccountType") val accountType: String,
    @SerializedName("AccountTypeDesc") val accountTypeDesc: String,
    @SerializedName("AccountStatusCode") val accountStatusCode: String,
    @SerializedName("FirstName") val firstName: String,
    @SerializedName("MiddleName") val middleName: String,
    @SerializedName("LastName") val lastName: String,
    @SerializedName("AreaCode") val areaCode: String?,
    @SerializedName("PhoneNumber") val phoneNumber: String?,
    @SerializedName("IsPinRequired") val isPinRequired: Boolean,
    @SerializedName("AccessCode") val accessCode: String,
    @SerializedName("EmailContacts") var emailContacts: List<EmailDataModel>?,
    @SerializedName("EnrollmentStatus") val enrollmentStatus: Int,
    @SerializedName("PaperlessEmailAddress") var paperlessEmailAddress: String,
    @SerializedName("CustomerEmailAddress") val customerEmailAddress: String,
    @SerializedName("IsPrepayAccount") val isPrepayAccount: Boolean,
    var isSelected: Boolean = false,
    var isPrimary: Boolean = false,
    var nickNameValue: String? = null,
    var isPaperless: Boolean = false,
    var selectedEmailDataModel: EmailDataModel? = null
) : Parcelable
