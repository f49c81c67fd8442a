/*
 * Payment reply whose capitalised property names match JSON keys directly; both may be null.
 */
package com.fentera.apollo.models

data class SubmitPayResponse(
    val ConfirmationNumber: String?,
    val Message: String?
)
