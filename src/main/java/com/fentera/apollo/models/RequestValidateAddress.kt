/*
 * Request body carrying one full address string plus defaulted country, layout and flatten
 * options.
 */
package com.fentera.apollo.models

data class RequestValidateAddress(
    val FullAddress: String,
    val Country: String = "USA",
    val Layout: String = "SeperateApt",
    val Engine_Flatten: Boolean  = true

)
