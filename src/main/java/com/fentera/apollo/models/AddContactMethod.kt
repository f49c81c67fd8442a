/*
 * Gson model holding an optional status code and message, both nullable with null defaults.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class AddContactMethod(
        @SerializedName("statusCode") val statusCode: Int? = null,
        @SerializedName("Message") val message: String? = null
)
