/*
 * An SSN-only outage search that passes null as the parent's second argument.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class SSNSearch(
    @SerializedName(value = "SSN")
    val ssn: String
) : RequestOutageSearch(
    ssn,
    null
)
