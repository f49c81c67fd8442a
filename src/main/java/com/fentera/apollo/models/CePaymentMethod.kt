/*
 * Parcelable payment profile parsed from JSON, with plain fields mapped by Gson names and the
 * expiry month and year read through JsonPath paths. getCardType turns the raw type code into a
 * CePaymentMethodType.
 */
package com.fentera.apollo.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.fentera.apollo.utils.JsonPath

import kotlinx.android.parcel.Parcelize

/**
 * Expiry fields stay nullable and mutable, and default to empty strings when built from Kotlin.
 */
@Parcelize
data class CePaymentMethod(
    @SerializedName("token")
    val paymentToken: String,
    @SerializedName("type")
    val paymentType: String,
    @SerializedName("account-number")
    val accountNumber: String,
    @JsonPath("credit-card-expiry-date/month")
    var expirationMonth: String? = "",
    @JsonPath("credit-card-expiry-date/year")
    var expirationYear: String? = "",
    @SerializedName("card-holder-name")
    val cardHolderName: String,
    @SerializedName("nickname")
    val paymentMethodNickName: String? = null,
    @SerializedName("default")
    val isDefault: Boolean,
    @SerializedName("used-for-autopay")
    val isUsedForAutoPay: Boolean,
    @SerializedName("has-deferred-payments")
    val hasDeferredPayments: String
) : Parcelable {
  /**
   * Codes must match exactly and case-sensitively; any other value, such as "AMEX" or "visa",
   * gives UNKNOWN, so a new code needs its own branch.
   */
  fun getCardType(): CePaymentMethodType = when (paymentType) {
    "MC_DEBIT" -> CePaymentMethodType.MC_DEBIT
    "MC" -> CePaymentMethodType.MC
    "CHQ" -> CePaymentMethodType.CHECKING
    "SAV" -> CePaymentMethodType.SAVINGS
    "DISC" -> CePaymentMethodType.DISCOVERY
    "VISA" -> CePaymentMethodType.VISA
    "VISA_DEBIT" -> CePaymentMethodType.VISA_DEBIT
    else -> CePaymentMethodType.UNKNOWN
  }
}
