/*
 * Models a payment reply whose fields are tagged with slash-separated paths under
 * payment-response, and derives a PaymentStatus and an accepted flag from the raw status string.
 */
package com.fentera.apollo.models

import com.fentera.apollo.utils.JsonPath

/**
 * Only the error value, error key and convenience fee are nullable; all other fields are non-null
 * strings.
 */
data class PaymentApiResponse constructor(
    @JsonPath("payment-response/reference-number")
    val paymentTransactionId: String,

    @JsonPath("payment-response/payment-date")
    val paymentDate: String,

    @JsonPath("payment-response/payment-amount")
    val paymentAmount: String,

    @JsonPath("payment-response/total-amount")
    val totalAmount: String,

    @JsonPath("payment-response/payment-status-description")
    val paymentStatusDescription: String,

    @JsonPath("payment-response/payment-status")
    val paymentStatus: String,

    @JsonPath("payment-response/errors/error/value")
    val errorValue: String?,

    @JsonPath("payment-response/errors/error/key")
    val errorKey: String?,

    @JsonPath("payment-response/convenience-fee")
    val convenienceFee: String?,
) {
    /**
     * Matching is exact and case-sensitive: "ACCEPTED" maps to ACCEPTED, but "accepted" or any
     * unlisted value maps to UNKNOWN.
     */
    val paymentStatusType: PaymentStatus
        get() = when (paymentStatus) {
            "SCHEDULED" -> PaymentStatus.SCHEDULED
            "ACCEPTED" -> PaymentStatus.ACCEPTED
            "VOID" -> PaymentStatus.VOID
            "DECLINED" -> PaymentStatus.DECLINED
            "FAILED" -> PaymentStatus.FAILED
            else -> PaymentStatus.UNKNOWN
        }

    val isPaymentAccepted: Boolean
        get() = when (paymentStatusType) {
            // A scheduled payment also counts as accepted; VOID, DECLINED, FAILED and UNKNOWN give
            // false.
            PaymentStatus.ACCEPTED, PaymentStatus.SCHEDULED -> true
            else -> {
                false
            }
        }
}
