/*
 * Holds a PIN deletion payload for Gson; the account number is a Long, and only operatingCompany
 * uses a lowercase JSON key.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class DeletePinRequest(
    @SerializedName("AccountNumber")
    val accountNumber: Long,

    @SerializedName("ExistingPin")
    val existingPin: String,


    @SerializedName("operatingCompany")
    val operatingCompany: String

)
