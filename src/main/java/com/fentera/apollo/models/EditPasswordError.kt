/*
 * Holds the error code and message from Gson; either may be null.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class EditPasswordError(
    @SerializedName("code") val code: Int?,
    @SerializedName("message") val message: String?
)
