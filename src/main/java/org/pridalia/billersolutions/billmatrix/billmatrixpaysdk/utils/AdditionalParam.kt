/*
 * Serializable string key/value pair; encoded field names are Key and Value.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils

import kotlinx.serialization.Serializable

@Serializable
data class AdditionalParam(
    val Key: String,
    val Value: String
)
