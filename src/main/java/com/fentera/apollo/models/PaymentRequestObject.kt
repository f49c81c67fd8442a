/*
 * Groups the token, date and amount for one payment, all as strings.
 */
package com.fentera.apollo.models

data class PaymentRequestObject (
    val paymentToken: String,
    val paymentDate: String,
    val paymentAmount: String
)
