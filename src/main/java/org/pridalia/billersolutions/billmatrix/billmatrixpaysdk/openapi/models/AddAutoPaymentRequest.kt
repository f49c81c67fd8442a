/*
 * Holds the request body for adding an automatic payment. Moshi maps each property to the JSON key
 * named in its @Json annotation.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json

 /**
  * Email address and funding account token are required and non-null. The other four properties
  * default to null, so callers may leave them out.
  */
 data class AddAutoPaymentRequest(
    @Json(name = "emailAddress") val emailAddress: String,
    @Json(name = "fundingAccountToken") val fundingAccountToken: String,
    @Json(name = "addToWallet") val addToWallet: Boolean? = null,
    @Json(name = "paymentCustomList") val paymentCustomList: List<CustomeDataField>? = null,
    @Json(name = "maxAllowedPaymentAmount") val maxAllowedPaymentAmount: Double? = null,
    @Json(name = "doNotPayOverMaxAmount") val doNotPayOverMaxAmount: Boolean? = null
)
