/*
 * Carries one search result's address and account details, read by Gson from the annotated keys;
 * @Parcelize generates the Parcelable code so an instance can be put in an Intent or Bundle.
 */
package com.fentera.apollo.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SearchResult(
    @SerializedName("Address")
    val address: String?,

    @SerializedName("AccountNumber")
    val accountNumber: String?,

    @SerializedName("Opco")
    val opco: Int,

    @SerializedName("City")
    val city: String?,

    @SerializedName("State")
    val state: String?,

    @SerializedName("AddressNote")
    val addressNote: String?,

    @SerializedName("Unit")
    val unit: String?,

    @SerializedName("StreetNum")
    val streetNum: String?,

    @SerializedName("ZipCode")
    val zipCode: String?,

    @SerializedName("Egain")
    val eGain: String?,

    @SerializedName("AccountType")
    val accountType: String?,

    @SerializedName("AccountTypeCod")
    val accountTypeCod: Int,

    @SerializedName("isResidentialAccount")
    val isResidentialAccount: Boolean,

    @SerializedName("PremiseNumber")
    val premiseNumber: String?,

    @SerializedName("Score")
    val score: Int,

    @SerializedName("FullAddress")
    val fullAddress: String?
) : Parcelable {
    /**
     * Yields "-" when unit is null, empty or whitespace only, e.g. "  "; otherwise returns unit
     * untrimmed, so " 4B" stays " 4B".
     */
    fun getUnitValue(): String = if (unit?.trim().isNullOrEmpty()) "-" else unit!!

    /**
     * Same rule for city: null or blank gives "-", otherwise city comes back unchanged.
     */
    fun getCityValue(): String = if (city?.trim().isNullOrEmpty()) "-" else city!!
}
