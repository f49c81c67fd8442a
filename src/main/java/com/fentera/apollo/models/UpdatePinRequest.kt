/*
 * Carries an account number, the existing and new PIN strings and an operating company; Gson
 * writes them under the annotated keys, with operatingCompany staying lowercase.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class UpdatePinRequest(
        @SerializedName("AccountNumber") val accountNumber: Long,
        @SerializedName("ExistingPin") val existingPin: String,
        @SerializedName("NewPin") val newPin: String,
        @SerializedName("operatingCompany") val operatingCompany: String
)
