/*
 * Gson maps the JSON member "payment-schedule-response" to paymentScheduleResponse.
 */
package com.cydedex.sdk.apihandlers.datamodels.autopaymodel

import com.google.gson.annotations.SerializedName

data class AutoPayResponse(@SerializedName("payment-schedule-response") val paymentScheduleResponse: PaymentScheduleResponse)
