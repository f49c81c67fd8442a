/*
 * Request body with optional card and check details, each null by default and serialized by Moshi
 * under its named key.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json

data class CreatePaymentAccountTokenRequest (

    @Json(name = "cardDetail")
    val cardDetail: CardDetail? = null,

    @Json(name = "checkDetail")
    val checkDetail: CheckDetail? = null

)
