/*
 * Holds one account record as Gson parses it from JSON. Each property is matched to the exact,
 * case-sensitive key in its @SerializedName annotation, not to the Kotlin name. Dates arrive and
 * stay as raw strings with no parsing here. Amounts are doubles, except returnedCheckAmount, which
 * is a float.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

/**
 * Only periodStart and periodEnd are declared nullable, yet Gson sets fields by reflection, so a
 * key missing from the JSON leaves any property at null, zero or false whatever its declared type.
 * Renaming a property is harmless, but changing an annotation string changes which key is read.
 */
data class Data(
        @SerializedName("AccountNumber")
        val accountNumber: Long,
        @SerializedName("opCo")
        val opCo: Int,
        @SerializedName("PeriodStart")
        val periodStart: String?,
        @SerializedName("PeriodEnd")
        val periodEnd: String?,
        @SerializedName("MaxDate")
        val maxDate: String,
        @SerializedName("BillDate")
        val billDate: String,
        @SerializedName("PayDueDate")
        val payDueDate: String,
        @SerializedName("TotalDue")
        val totalDue: Double,
        @SerializedName("PendingPayment")
        val pendingPayment: Double,
        @SerializedName("IsCityBaseEligible")
        val isCityBaseEligible: Boolean,
        @SerializedName("EFTEnrolled")
        val EFTEnrolled: Boolean,
        @SerializedName("PaymentIneligibleReason")
        val paymentIneligibleReason: Boolean,
        @SerializedName("IsCashOnly")
        val isCashOnly: Boolean,
        @SerializedName("Disconnect")
        val disconnect: Boolean,
        @SerializedName("ReturnedCheckAmount")
        val returnedCheckAmount: Float,
        @SerializedName("IsEFTDraftDateValid")
        val isEFTDraftDateValid: Boolean,
        @SerializedName("IsNotEligibleToPayWithBankAccount")
        val isNotEligibleToPayWithBankAccount: Boolean,
        @SerializedName("IsNotEligibleForPayment")
        val isNotEligibleForPayment: Boolean,
        @SerializedName("IsFinalNotEligible")
        val isFinalNotEligible: Boolean,
        @SerializedName("IsWebPaymentEligible")
        val isWebPaymentEligible: Boolean,
        @SerializedName("PaymentPostingCategory")
        val paymentPostingCategory: Int,
        @SerializedName("TotalServiceAmount")
        val totalServiceAmount: Double,
        @SerializedName("TotalNonServiceAmount")
        val totalNonServiceAmount: Double,
        @SerializedName("IsSpecialServiceAccount")
        val isSpecialServiceAccount: Boolean
) {
}
