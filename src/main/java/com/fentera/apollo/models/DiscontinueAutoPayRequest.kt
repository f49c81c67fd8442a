/*
 * Holds the inputs for discontinuing autopay, and applicationCode keeps its default unless the
 * caller sets it.
 */
package com.fentera.apollo.models

data class DiscontinueAutoPayRequest(
    val actionType: Int,
    val accountNumber: String,
    val company: String,
    val applicationCode: String = "OCCEVO"
)
