/*
 * Holds email request data for one account; boolean flags default to false except isCPCContact.
 */
package com.fentera.apollo.models

/**
 * Callers must pass email, oldEmail, emailUpdatedValue (nullable), accountNumber and
 * operatingCompany; the rest have defaults.
 */
data class DeleteEmailRequest(
    val returnCode: Int=200,
    val email: String ,
    val oldEmail: String ,
    val isWebAuth: Boolean = false,
    val isPaperless: Boolean = false,
    val isCSS: Boolean = false,
    val isMyPowerUsage: Boolean = false,
    val isCPCContact: Boolean = true,
    val cpcContactID: Long = 535514,
    val emailUpdatedValue: String?,
    val subscriptions:List<String>? = listOf<String>(),
    val userID: String? = null,
    val accountNumber: String,
    val operatingCompany: String
)
