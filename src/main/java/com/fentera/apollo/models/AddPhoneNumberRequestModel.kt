/*
 * Holds one phone number's account, customer and premise identifiers and its contact, text and
 * primary flags.
 */
package com.fentera.apollo.models

/**
 * Only DNDStart and DNDEnd may be null, and no field has a default.
 */
data class AddPhoneNumberRequestModel(
    val phoneNumber: String,
    val accountNumber: String,
    val channel: String,
    val description: String,
    val isContactEnabled: Boolean,
    val isTextEnabled: Boolean,
    val isPrimary: Boolean,
    val DNDStart: String?,
    val DNDEnd: String?,
    val operatingCompany: String,
    val customerNumber: String,
    val premiseNumber: String
)
