/*
 * Fetches a PayPal client token for a given payment method type and exposes it as LiveData. The
 * request body is built, sent through the Retrofit service, and the JSON reply is handed to
 * PaypalDataParser. Observers receive ResultWrapper.Success with the token string, or
 * ResultWrapper.Exception carrying a CydedexSdkException. The block runs on Dispatchers.IO once
 * the LiveData gains an active observer.
 */
package com.cydedex.sdk.apihandlers.controllers.paypal

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.cydedex.sdk.apihandlers.controllers.paypal.request.RequestClientToken
import com.cydedex.sdk.apihandlers.controllers.retrofit.APIResultWrapper
import com.cydedex.sdk.apihandlers.controllers.retrofit.ResultWrapper
import com.cydedex.sdk.apihandlers.controllers.retrofit.RetrofitBuilder
import com.cydedex.sdk.apihandlers.controllers.retrofit.makeApiCall
import com.cydedex.sdk.apihandlers.exceptionhandling.CydedexSdkException
import kotlinx.coroutines.Dispatchers
import org.json.JSONException
import org.json.JSONObject

class PaypalApiController {

    /**
     * Created once per controller from the shared Retrofit instance, so every fetch reuses the
     * same service.
     */
    private val apiService = RetrofitBuilder.retrofit.create(PaypalApiService::class.java)
    private val paypalDataParser = PaypalDataParser()

    fun fetchClientToken(type: String): LiveData<ResultWrapper<String>> {
        return liveData(Dispatchers.IO) {
            // Only the type is set here; the payment type code comes from CydedexKit.Config when
            // the request is built.
            val requestObject = RequestClientToken().apply { profile.paymentMethod.type = type }

            when (val response = makeApiCall(Dispatchers.IO) {
                apiService.clientToken(body = requestObject)
            }) {
                is APIResultWrapper.Success -> {
                    // The parser's own failures arrive as CydedexSdkException and reach
                    // observers as an Exception result.
                    try {
                        // JSONObject throws JSONException when the body is not a JSON object, such
                        // as plain text. That case is caught below and reported with the raw body.
                        emit(ResultWrapper.Success(paypalDataParser.parsePaypalClientToken(JSONObject(response.response))))
                    } catch (ex: CydedexSdkException) {
                        emit(ResultWrapper.Exception(ex))
                    } catch (_: JSONException) {
                        emit(ResultWrapper.Exception(CydedexSdkException.DeserialiseParsingError(response.response)))
                    }
                }
                is APIResultWrapper.Exception -> {
                    // makeApiCall already wraps transport and HTTP failures, so the exception is
                    // passed on unchanged.
                    emit(ResultWrapper.Exception(response.cydedexSdkException))
                }
                else -> {

                }
            }
        }
    }
}
