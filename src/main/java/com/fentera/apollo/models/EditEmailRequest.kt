/*
 * Immutable request payload for changing an email, carrying the current and previous addresses
 * plus account details; parameters left out take fixed defaults, with isCPCContact defaulting to
 * true.
 */
package com.fentera.apollo.models

data class EditEmailRequest(
    val email: String,
    val oldEmail: String,
    val isWebAuth: Boolean = false,
    val isPaperless: Boolean = false,
    val isCSS: Boolean = false,
    val isMyPowerUsage: Boolean = false,
    val isCPCContact: Boolean = true,
    val cpcContactID: Long = 535514L,
    val emailUpdatedValue: String,
    val subscriptions: List<String>? = emptyList(),
    val userID: String? = null,

    val accountNumber: String,
    val operatingCompany: String,
    val functionalArea: String = "MyContactIn"
)
