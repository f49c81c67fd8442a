/*
 * Pairs an account number with a whole-number amount, named AccountNumber and Amount in JSON.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class ProjectShareRequest(
    @SerializedName("AccountNumber")
    val accountNumber: String,
    @SerializedName("Amount")
    val amount: Int
)
