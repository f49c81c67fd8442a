/*
 * Gson serializer that flattens OperationParameters into a single JsonObject of hyphenated keys
 * for a payment operation request. The fields without a null check are always added. Optional
 * values are added only when non-null, and the application code is taken from the global
 * BillerConfig rather than from src. It takes effect only when registered for OperationParameters
 * on a GsonBuilder.
 */
package com.cydedex.sdk.apihandlers.datamodels.paymenttransactionmodel

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.cydedex.sdk.AuthTokens
import com.cydedex.sdk.BillerConfig
import com.cydedex.sdk.utils.twoDecimal
import java.lang.reflect.Type

internal class OperationHeadersSerializer : JsonSerializer<OperationParameters> {

    override fun serialize(
        src: OperationParameters, typeOfSrc: Type?, context: JsonSerializationContext?
    ): JsonElement {
        val jsonObject = JsonObject()

        jsonObject.addProperty("operation", src.operation)
        jsonObject.addProperty("channel-code", src.channelCode)
        // An empty application code leaves out the "application-code" key entirely.
        if (BillerConfig.getApplicationCode().length > 0) {
            jsonObject.addProperty("application-code", BillerConfig.getApplicationCode())
        }
        jsonObject.addProperty("user-id", src.userId)
        jsonObject.addProperty("liability-id", src.liabilityId)
        jsonObject.addProperty("account-number", src.accountNumber)
        jsonObject.addProperty("payment-type-code", src.paymentTypeCode)
        jsonObject.addProperty("check-duplicates", src.checkDuplicate)

        src.paymentAmount?.let {
            jsonObject.addProperty("payment-amount", it.toDouble().twoDecimal())
        }

        src.scheduleDay?.let {
            jsonObject.addProperty("schedule-day", src.scheduleDay)
        }

        src.scheduleTypeCode?.let {
            jsonObject.addProperty(
                "schedule-type-code", src.scheduleTypeCode
            )
        }

        // The date is nested rather than flat. For example, it becomes "payment-date":
        // {"date-str": <result of parseDateFormat>}.
        src.paymentDate?.let {
            val gan_date_str = parseDateFormat(it)
            val dtJson = JsonObject()
            dtJson.addProperty("date-str", gan_date_str)
            jsonObject.add("payment-date", dtJson)
        }

        // Each token subtype maps to its own key. If two tokens share a subtype, the later one
        // replaces the earlier, because addProperty overwrites an existing key.
        src.authTokens?.let {
            it.forEach{
                when(it){
                    is AuthTokens.Authtoken1->{
                        jsonObject.addProperty("auth-token1",it.userInputToken)
                    }
                    is AuthTokens.Authtoken2->{
                        jsonObject.addProperty("auth-token2",it.userInputToken)
                    }
                    is AuthTokens.Authtoken3->{
                        jsonObject.addProperty("auth-token3",it.userInputToken)
                    }
                }
            }
        }

        return jsonObject
    }
}
