/*
 * Wraps a nullable Fault that is read from the JSON key fault.
 */
package com.fentera.apollo.models

import com.google.gson.annotations.SerializedName

data class FaultError(
    @SerializedName("fault")
    var fault: Fault?
)
