/*
 * Carries a bank's routing number, name and postal address, each a nullable string bound by Moshi
 * to the JSON key of the same name.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json

/**
 * Every property defaults to null, so a key missing from the JSON leaves that field null instead
 * of failing the parse.
 */
data class BaseBankInformation(
    @Json(name = "routingNumber")
    val routingNumber: String? = null,
    @Json(name = "bankName")
    val bankName: String? = null,
    @Json(name = "address")
    val address: String? = null,
    @Json(name = "city")
    val city: String? = null,
    @Json(name = "state")
    val state: String? = null,
    @Json(name = "zipCode")
    val zipCode: String? = null,
    @Json(name = "zipPlusFourCode")
    val zipPlusFourCode: String? = null
)
