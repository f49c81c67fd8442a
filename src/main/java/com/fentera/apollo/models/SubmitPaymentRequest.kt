/*
 * Gson body for a payment submission, each property mapped to an explicit JSON key, mostly
 * capitalised but two in camel case, with bank details nested.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

/**
 * applicationCode sits mid-list with a default, so callers using positional arguments must still
 * supply it to reach later parameters; named arguments can skip it.
 */
data class SubmitPaymentRequest(
    @SerializedName("AccountNumber") val accountNumber: String,
    @SerializedName("PayAmount") val payAmount: Double,
    @SerializedName("EffectiveDate") val effectiveDate: String,
    @SerializedName("EmailAddress") val emailAddress: String,
    @SerializedName("PhoneNumber") val phoneNumber: String,
    @SerializedName("PaymentNotes") val paymentNotes: String,
    @SerializedName("ApplicationCode") val applicationCode: String = "OCCEVO", // Default
    @SerializedName("IsPrePayAccount") val isPrePayAccount: Boolean,
    @SerializedName("BankAccount") val bankAccount: BankAccountRequest,
    @SerializedName("paymentPostingCategory") val paymentPostingCategory: Int,
    @SerializedName("merchandisePayAmount") val merchandisePayAmount: Double
)
