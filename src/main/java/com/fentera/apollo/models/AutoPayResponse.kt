/*
 * Holds an account's autopay enrollment flag, optional bank draft details, and billing and draft
 * dates kept as strings.
 */
package com.fentera.apollo.models

data class AutoPayResponse (
    val accountNumber: String,
    val isEnrolled: Boolean,
    val accountType: String?,
    val bankName: String?,
    val bankAccountName: String?,
    val bankAccountNumber: String?,
    val bankRoutingNumber: String?,
    val nextBillDate: String,
    val projectedDraftDate: String
)
