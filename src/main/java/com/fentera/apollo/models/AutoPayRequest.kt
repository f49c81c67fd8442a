/*
 * Bundles the values of an autopay request, and applicationCode defaults to OCCEVO unless a caller
 * passes another.
 */
package com.fentera.apollo.models

data class AutoPayRequest(val actionType: Int, val accountNumber: String, val company: String, val accountType:String, val bankAccountId:String, val emailAddress: String, val applicationCode : String = "OCCEVO")
