/*
 * Wraps the list of ScheduledPayments entries read from the "payment-schedule-response" key.
 */
package com.cydedex.sdk.apihandlers.datamodels.autopaymodel

import com.google.gson.annotations.SerializedName

data class ScheduledPaymentsList(
    @SerializedName("payment-schedule-response") val paymentScheduleResponse: List<ScheduledPayments>
)
