/*
 * Wraps the profile list found at list-profiles-response/profile through JsonPath.
 */
package com.fentera.apollo.models

import com.fentera.apollo.utils.JsonPath

data class CePaymentMethodsResponse(
    @JsonPath("list-profiles-response/profile")
    val listOfPaymentMethods: List<CePaymentMethod>
)
