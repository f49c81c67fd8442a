/*
 * Parsed reply to an account removal: Message, StatusCode and Data map by name, and Data holds the
 * Accounts list.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class RemoveAccountResponse(
    @SerializedName("Message")
    val message: String,
    @SerializedName("StatusCode")
    val statusCode: Int,
    @SerializedName("Data")
    val data: ArrayList<Accounts>

)
