/*
 * Gson fills these two nullable fields from the capitalized JSON keys "ConfirmationNumber" and
 * "Message".
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class EnrollBillResponse(
    @SerializedName("ConfirmationNumber")
    val confirmationNumber :String?,
    @SerializedName("Message")
    val message :String?
)
