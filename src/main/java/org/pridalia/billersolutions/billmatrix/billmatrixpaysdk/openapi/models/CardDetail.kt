package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json

/**
 * A class that will contain the card detail information.
 *
 * @property cardNumber The primary account number of the card.
 * @property expirationDate The expiration date of the card.
 * @property securityCode The security code of the card.
 *
 */
data class CardDetail(
    @Json(name = "cardNumber")
    val cardNumber: String,
    @Json(name = "expirationDate")
    val expirationDate: String,
    @Json(name = "securityCode")
    val securityCode: String,
    @Json(name = "firstName") val firstName: String? = null,
    @Json(name = "zipCode") val zipCode: String? = null,
    @Json(name = "lastName") val lastName: String? = null,
    @Json(name = "nameOnCard") val nameOnCard: String? = null,
)
