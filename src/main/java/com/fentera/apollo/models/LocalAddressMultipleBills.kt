/*
 * Gson mapping holding only the nullable "AddressLine1" value.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class LocalAddressMultipleBills(
        @SerializedName("AddressLine1")
        var addressLine1: String?
)
