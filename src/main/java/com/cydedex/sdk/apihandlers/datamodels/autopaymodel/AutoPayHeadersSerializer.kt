/*
 * Converts an AutoPayHeaders into the JSON object sent as autopay headers, keyed by hyphenated
 * names, and writes each optional field only when it is non-null. Two keys are derived rather than
 * copied: channel-code comes from whether notifyDays is set, and application-code comes from
 * BillerConfig. The expiry date becomes a nested day, month and year object, and the auth token
 * list is flattened into numbered top-level keys.
 */
package com.cydedex.sdk.apihandlers.datamodels.autopaymodel

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.cydedex.sdk.AuthTokens
import com.cydedex.sdk.BillerConfig
import java.lang.reflect.Type

class AutoPayHeadersSerializer : JsonSerializer<AutoPayHeaders> {
    override fun serialize(
        src: AutoPayHeaders,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        val jsonObject = JsonObject()

        src.referenceNumber?.let {
            jsonObject.addProperty("reference-number", it)
        }

        // A null notifyDays gives SCHEDULED_PAYMENT, and any value, including 0, gives PRO_ACTIVE,
        // so channel-code is always present.
        val channelCode = when (src.notifyDays) {
            null -> "SCHEDULED_PAYMENT"
            else -> "PRO_ACTIVE"
        }
        jsonObject.addProperty("channel-code", channelCode)

        // The key is left out when BillerConfig reports an empty application code.
        if (BillerConfig.getApplicationCode().isNotEmpty()){
            jsonObject.addProperty("application-code", BillerConfig.getApplicationCode())
        }

        // The expiry date is written as a nested object with separate day, month and year members.
        src.expiryDate?.let { expiryDate ->
            val expiryDateJson = JsonObject()
            expiryDateJson.addProperty("day", expiryDate.day)
            expiryDateJson.addProperty("month", expiryDate.month)
            expiryDateJson.addProperty("year", expiryDate.year)
            jsonObject.add("expiry-date", expiryDateJson)
        }

        src.scheduleDay?.let { jsonObject.addProperty("schedule-day", it) }
        src.scheduleDay2?.let { jsonObject.addProperty("schedule-day2", it) }
        src.scheduleTypeCode?.let { jsonObject.addProperty("schedule-type-code", it) }
        src.accountNumber?.let { jsonObject.addProperty("account-number", it) }
        src.nextPaymentDate?.let { jsonObject.addProperty("next-payment-date", it) }
        src.paymentTypeCode?.let { jsonObject.addProperty("payment-type-code", it) }
        src.paymentAmount?.let {
            jsonObject.addProperty("payment-amount", it)
        }
        src.notifyDays?.let { jsonObject.addProperty("notify-days", it) }

        // Each token subtype maps to one fixed key, so if the list holds two tokens of the same
        // subtype, the later one replaces the earlier value for that key.
        src.authTokens?.let { authTokens ->
            for (authToken in authTokens) {
                when (authToken) {
                    is AuthTokens.Authtoken1 -> {
                        jsonObject.addProperty("auth-token1", authToken.userInputToken)
                    }
                    is AuthTokens.Authtoken2 -> {
                        jsonObject.addProperty("auth-token2", authToken.userInputToken)
                    }
                    is AuthTokens.Authtoken3 -> {
                        jsonObject.addProperty("auth-token3", authToken.userInputToken)
                    }
                }
            }
        }

        return jsonObject
    }
}
