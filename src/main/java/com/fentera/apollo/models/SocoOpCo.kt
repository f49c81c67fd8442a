/*
 * Wraps the single JSON Phone object as an OpCoPhone for Gson parsing.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class SocoOpCo (
    @SerializedName("Phone") val phone: OpCoPhone
)
