/*
 * Bundles an outage report's account, location, contact and comment details; all eleven fields are
 * non-null Strings, including additional question responses.
 */
package com.fentera.apollo.models

data class LightningOutageRequest(
    val accountNumber: String,
    val comments: String,
    val directions: String,
    val outageInfo: String,
    val lookupType: String,
    val address: String,
    val email: String,
    val contactName: String,
    val additionalQuestionResponses: String,
    val phoneNumber: String,
    val phoneNumberExt: String
)
