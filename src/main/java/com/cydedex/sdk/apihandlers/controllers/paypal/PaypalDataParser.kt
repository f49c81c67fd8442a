/*
 * Extracts "client-token" from the reply JSON. A blank value raises UnKnownError, while a missing
 * key or other failure becomes DeserialiseParsingError carrying the whole JSON text.
 */
package com.cydedex.sdk.apihandlers.controllers.paypal

import com.cydedex.sdk.apihandlers.exceptionhandling.CydedexSdkException
import org.json.JSONObject

class PaypalDataParser {

    @Throws(CydedexSdkException::class)
    fun parsePaypalClientToken(json: JSONObject): String {
        try {
            return json.getString("client-token").takeIf {
                !it.isNullOrBlank()
            } ?: throw CydedexSdkException.UnKnownError()
        } catch (ex: CydedexSdkException) {
            throw ex
        } catch (ex: Exception) {
            throw CydedexSdkException.DeserialiseParsingError(json.toString())
        }
    }
}
