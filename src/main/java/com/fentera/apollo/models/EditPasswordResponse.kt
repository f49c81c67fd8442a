/*
 * Gson maps the result of a password edit into a processed flag and an optional error.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class EditPasswordResponse(
    @SerializedName("requestProcessed") val requestProcessed:Boolean? = false,

    @SerializedName("error") val error: EditPasswordError?
)
