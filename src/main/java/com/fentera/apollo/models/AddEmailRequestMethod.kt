/*
 * Carries an email address with its account, operating company and an integer return code.
 */
package com.fentera.apollo.models

data class AddEmailRequestMethod(
    val returnCode: Int,
    val email: String,
    val accountNumber: String,
    val operatingCompany: String
)
