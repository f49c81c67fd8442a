/*
 * Pairs two address models that Gson reads from the keys AccountAddress and TemporaryAddress.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class AddressData(
    @SerializedName("AccountAddress")
    val accountAddress:AccountAddressModel,
    @SerializedName("TemporaryAddress")
    val temporaryAddress:TemporaryAddressModel
)
