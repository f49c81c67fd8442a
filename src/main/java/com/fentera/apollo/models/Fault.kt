/*
 * Holds fault text read from the JSON faultstring key, in a mutable property.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class Fault(
    @SerializedName("faultstring")
    var faultstring: String
)
