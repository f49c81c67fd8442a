package com.fentera.apollo.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The senior-citizen discount enrolment form; it travels between the enrolment screens.
 */
@Parcelize
data class SeniorCitizenEnrollmentRequest(
    @SerializedName("FullName") val fullName: String,
    @SerializedName("AccountNumber") val accountNumber: String,
    @SerializedName("Email") val email: String,
    @SerializedName("AddressLine1") val addressline1: String,
    @SerializedName("AddressLine2") val addressline2: String,
    @SerializedName("City") val city: String,
    @SerializedName("State") val state: String?,
    @SerializedName("Zip") val zip: String,
    @SerializedName("County") val county: String
) : Parcelable
