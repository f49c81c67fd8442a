package com.cydedex.sdk.apihandlers.controllers.accountinquiry

import com.cydedex.sdk.apihandlers.controllers.parseForErrorValues
import com.cydedex.sdk.apihandlers.exceptionhandling.CydedexSdkException
import org.json.JSONObject

class AccountInquiryDataParser {
    /**
     * Parses json response for Get Account Info with Payment details API
     *
     * @param json json containing response to parse
     * @throws CydedexSdkException if any error occurs during parsing of response
     */

    @Throws(CydedexSdkException::class)
    fun parseAccountInquiryJson(json: JSONObject) {
        try {

            json.getJSONObject("account-info-response").let {
                val status = it.getString("validation-status")
                // Only the exact value "PASSED" counts as success. Any other status is treated as
                // an error.
                val keys = status == "PASSED"
                if (keys) {
                    return
                } else {
                    val errorValues = parseForErrorValues(it)
                    // With no error entries, this index throws, and the generic catch below
                    // reports a DeserialiseParsingError instead.
                    throw CydedexSdkException.ErrorInResponseJson(
                        errorValues[0],
                        json.toString(),
                        errorValues
                    )
                }
            }

        } catch (cydedexException: CydedexSdkException) {
            // Rethrown unchanged so the generic catch does not replace it.
            throw cydedexException
        } catch (exception: Exception) {
            // Missing keys or wrong value types end up here, carrying the raw response.
            throw CydedexSdkException.DeserialiseParsingError(
                json.toString()
            )
        }
    }
}
