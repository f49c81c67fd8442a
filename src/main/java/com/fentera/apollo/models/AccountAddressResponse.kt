/*
 * Gson maps a JSON reply's Message, MessageType and Data keys onto this address response holder.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class AccountAddressResponse(
    @SerializedName("Message")
    val message: String,
    @SerializedName("MessageType")
    val messageType: Int,
    @SerializedName("Data")
    val data: AddressData
)
