/*
 * Holds a health-check reply made of a shared result block and payment-monitoring details, both
 * optional.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models

import com.squareup.moshi.Json

data class PaymentHealthCheckResponse (

    @Json(name = "result")
    val result: ResponseBase? = null,

    @Json(name = "paymentMonitoring")
    val paymentMonitoring: PaymentMonitoringResult? = null

)
