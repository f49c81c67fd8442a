/*
 * Holds one custom data name and value pair, both nullable and mapped by Moshi to capitalized JSON
 * keys.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json

data class CustomeDataField (

    @Json(name = "CustomDataName")
    val customDataName: kotlin.String? = null,

    @Json(name = "CustomDataValue")
    val customDataValue: kotlin.String? = null

)
