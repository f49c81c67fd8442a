/*
 * Holds an optional display name, mapped by Moshi from JSON "displayName" and null by default.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json

data class KeyValue(
    @Json(name = "displayName")
    val displayName: String? = null
)
