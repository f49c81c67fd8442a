/*
 * Holds one phone number change: the new number, the old one, and account, customer, premise and
 * contact settings.
 */
package com.fentera.apollo.models

/**
 * Only contactDeactivate and both contact ID fields may be null; the Boolean flags default to
 * false when omitted.
 */
data class EditPhoneNumberRequest(
    val phoneNumber: String,
    val oldPhoneNumber: String,
    val cpcContactIDs: String?,
    val cpcContactChannelIDs: String?,
    val accountNumber: String,
    val isTextEnabled: Boolean = false,
    val description: String,
    val isContactEnabled: Boolean = false,
    val isPrimary: Boolean = false,
    val dndStart: String,
    val dndEnd: String,
    val operatingCompany: String,
    val customerNumber: String,
    val premiseNumber: String,
    val isOptedIn: Boolean = false,
    val isCPCContact: Boolean = false,
    val contactDeactivate: String?
)
