/*
 * Maps capitalised JSON keys such as DebitCardPostUrl to camel-case properties through Gson.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class BillMatrix(
    @SerializedName("DebitCardPostUrl")
    val debitCardPostUrl: String?,
    @SerializedName("CreditCardPostUrl")
    val creditCardPostUrl: String?,
    @SerializedName("AccountNumber")
    val accountNumber: String,
    @SerializedName("Email")
    val email: String
)
