/*
 * Holds the values for an electric outage report, with every field required and all but the
 * residential flag given as strings.
 */
package com.fentera.apollo.models

/**
 * As a data class it gets value equality and copy, which lets callers change single fields.
 */
data class ElectricOutageRequest(
    val accountNumber: String,
    val comments: String,
    val directions: String,
    val outageInfo: String,
    val lookupType: String,
    val address: String,
    val email: String,
    val contactName: String,
    val additionalQuestionResponses: String,
    val isResidentialAcct: Boolean,
    val phoneNumber: String,
    val phoneNumberExt: String
)
