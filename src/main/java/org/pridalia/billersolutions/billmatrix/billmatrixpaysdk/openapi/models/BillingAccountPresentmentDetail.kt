/*
 * Carries name, zip code and account number decoded by Moshi from capitalized JSON keys.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json

/**
 * Absent keys leave fields null.
 */
data class BillingAccountPresentmentDetail(
    @param:Json(name = "NumericAccount") val numericAccount: String? = null,
    @param:Json(name = "FirstName") val firstName: String? = null,
    @param:Json(name = "LastName") val lastName: String? = null,
    @param:Json(name = "ZipCode") val zipCode: String? = null
)
