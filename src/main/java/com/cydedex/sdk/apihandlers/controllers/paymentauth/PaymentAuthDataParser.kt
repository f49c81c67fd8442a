/*
 * Turns a raw JSON auth response into an AuthTokenModel. Any failure, including null input or
 * malformed JSON, surfaces as DeserialiseParsingError.
 */
package com.cydedex.sdk.apihandlers.controllers.paymentauth

import com.cydedex.sdk.apihandlers.datamodels.AuthTokenModel
import com.cydedex.sdk.apihandlers.exceptionhandling.CydedexSdkException
import org.json.JSONObject

internal class PaymentAuthDataParser {

    @Throws(
        CydedexSdkException.DeserialiseParsingError::class
    )
    fun parseAuthResponse(response: String?): AuthTokenModel {
        return try {
            val jsonObject = JSONObject(response!!)
            // The opt getters return defaults for missing keys instead of throwing, so absent
            // fields still produce a model.
            AuthTokenModel(
                exp = jsonObject.optLong("exp"),
                token = jsonObject.optString("token")
            )
        } catch (e: Exception) {
            throw CydedexSdkException.DeserialiseParsingError("")
        }
    }
}
