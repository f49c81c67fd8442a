/*
 * Each autopay operation (list, create, update, cancel) becomes a LiveData that runs on the IO
 * dispatcher and emits a ResultWrapper. For create, update and cancel, AutoPayDataParser first
 * builds the request body, and a failure there emits an error without sending any request. The
 * request goes through makeApiCall against a Retrofit AutoPayApiService. On success, the matching
 * parser method checks the response, and the raw body string is what gets emitted. Transport
 * failures, parser exceptions and malformed JSON all become ResultWrapper.Exception.
 */
package com.cydedex.sdk.apihandlers.controllers.autopay

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.cydedex.sdk.SchedulePaymentConfig
import com.cydedex.sdk.apihandlers.controllers.retrofit.APIResultWrapper
import com.cydedex.sdk.apihandlers.controllers.retrofit.ResultWrapper
import com.cydedex.sdk.apihandlers.controllers.retrofit.RetrofitBuilder
import com.cydedex.sdk.apihandlers.controllers.retrofit.makeApiCall
import com.cydedex.sdk.apihandlers.controllers.tla
import com.cydedex.sdk.apihandlers.datamodels.autopaymodel.ExpiryDate
import com.cydedex.sdk.apihandlers.datamodels.paymenttransactionmodel.CustomerDetail
import com.cydedex.sdk.apihandlers.exceptionhandling.CydedexSdkException
import com.cydedex.sdk.sealedEnums.SchedulePaymentInfo

import kotlinx.coroutines.Dispatchers

import org.json.JSONException
import org.json.JSONObject

internal class AutoPayApiController {

    /**
     * Created once per controller from the shared RetrofitBuilder.retrofit, so every method of an
     * instance uses the same service.
     */
    private val apiService: AutoPayApiService =
        RetrofitBuilder.retrofit.create(AutoPayApiService::class.java)

    /**
     * One parser per controller, used both to build request bodies and to check responses.
     */
    private val autoPayDataParser = AutoPayDataParser()

    fun listAutoPay(
        walletId: String,
        accountNumber: String
    ): LiveData<ResultWrapper<String>> = liveData(Dispatchers.IO) {
        when (val response =
            makeApiCall(Dispatchers.IO) { apiService.listAutoPay(loginId = walletId, accountNumber = accountNumber) }) {
            is APIResultWrapper.Success -> {
                try {
                    val responseBody = response.response as String
                    val jsonRoot = JSONObject(responseBody)
                    // The parser's return value is ignored, so this call serves only as a check
                    // that can throw CydedexSdkException. The caller still receives the unparsed
                    // body.
                    autoPayDataParser.parseListAutoPayJson(jsonRoot)
                    emit(ResultWrapper.Success(responseBody))
                } catch (exc: CydedexSdkException) {
                    emit(ResultWrapper.Exception(exc))
                } catch (_: JSONException) {
                    // Malformed JSON becomes DeserialiseParsingError and carries the raw body, so
                    // the bad response can still be inspected.
                    emit(ResultWrapper.Exception(CydedexSdkException.DeserialiseParsingError(response.response as String)))
                }
            }
            is APIResultWrapper.Exception -> {
                emit(ResultWrapper.Exception(response.cydedexSdkException))
            }
        }
    }

    fun initAutoPay(
        schedulePaymentInfo: SchedulePaymentInfo,
        customerDetail: CustomerDetail,
        walletId: String?,
        token: String,
        encryptedWalletId: String? = null
    ): LiveData<ResultWrapper<String>> = liveData(Dispatchers.IO) {
        // Any CydedexSdkException from body building is replaced by a generic
        // SerialiseParsingError. return@liveData emits that error and ends the block before any
        // request is made.
        val initAutoPayJson = try {
            autoPayDataParser.getInitAutoPayJson(
                schedulePaymentInfo, customerDetail, walletId, token, encryptedWalletId
            )
        } catch (_: CydedexSdkException) {
            return@liveData emit(ResultWrapper.Exception(CydedexSdkException.SerialiseParsingError()))
        }
        when (val response =
            makeApiCall(Dispatchers.IO) {
                apiService.initAutoPay(body = initAutoPayJson.toString())
            }) {
            is APIResultWrapper.Success -> {
                try {
                    val responseBody = response.response as String
                    // This parser method takes the raw string rather than a JSONObject, which is
                    // why there is no JSONException branch here, unlike the other three methods.
                    autoPayDataParser.parseInitAutoPayJson(responseBody)
                    emit(ResultWrapper.Success(responseBody))
                } catch (exc: CydedexSdkException) {
                    emit(ResultWrapper.Exception(exc))
                }
            }
            is APIResultWrapper.Exception -> {
                emit(ResultWrapper.Exception(response.cydedexSdkException))
            }
        }
    }

    fun updateAutoPay(
        referenceNumber: Number,
        amount: Double?,
        notifyDays: Int?,
        proactiveChannel: String? = null,
        schedulePaymentConfig: SchedulePaymentConfig,
        expiryDate: ExpiryDate?
    ): LiveData<ResultWrapper<String>> = liveData(Dispatchers.IO) {
        // The reference number is interpolated with its own toString, so an Int 42 gives ".../42"
        // but a Double 42.0 gives ".../42.0".
        val path = "api/v2/autopay/$tla/$referenceNumber"
        val autoPayUpdateJson = try {
            autoPayDataParser.getAutoPayUpdateJson(
                schedulePaymentConfig,
                amount,
                notifyDays,
                proactiveChannel,
                expiryDate
            )
        } catch (_: CydedexSdkException) {
            // As in initAutoPay, a body-building failure emits SerialiseParsingError and skips the
            // network call.
            return@liveData emit(ResultWrapper.Exception(CydedexSdkException.SerialiseParsingError()))
        }
        when (val response =
            makeApiCall(Dispatchers.IO) {
                apiService.updateAutoPay(
                    path,
                    autoPayUpdateJson.toString()
                )
            }) {
            is APIResultWrapper.Success -> {
                try {
                    val responseBody = response.response as String
                    val jsonRoot = JSONObject(responseBody)
                    // As in listAutoPay, the parse result is discarded, and only a thrown
                    // exception changes what is emitted.
                    autoPayDataParser.parseUpdateAutoPayJson(jsonRoot)
                    emit(ResultWrapper.Success(responseBody))
                } catch (exc: CydedexSdkException) {
                    emit(ResultWrapper.Exception(exc))
                } catch (_: JSONException) {
                    emit(ResultWrapper.Exception(CydedexSdkException.DeserialiseParsingError(response.response as String)))
                }
            }
            is APIResultWrapper.Exception -> {
                emit(ResultWrapper.Exception(response.cydedexSdkException))
            }
        }
    }


    fun cancelAutoPay(
        referenceNumber: Number,
        notes: String
    ): LiveData<ResultWrapper<String>> = liveData(Dispatchers.IO) {
        // Cancellation goes to a "delete" path segment but still sends a body, built from the
        // notes.
        val path = "api/v2/autopay/delete/$tla/$referenceNumber"
        val cancelAutoPayPostJson = try {
            autoPayDataParser.getCancelAutoPayPostJson(notes)
        } catch (_: CydedexSdkException) {
            // As in the other write methods, a body-building failure emits SerialiseParsingError
            // and skips the network call.
            return@liveData emit(ResultWrapper.Exception(CydedexSdkException.SerialiseParsingError()))
        }
        when (val response =
            makeApiCall(Dispatchers.IO) {
                apiService.cancelAutoPay(path, cancelAutoPayPostJson.toString())
            }) {
            is APIResultWrapper.Success -> {
                try {
                    val responseBody = response.response as String
                    val jsonRoot = JSONObject(responseBody)
                    autoPayDataParser.parseCancelAutoPayJson(jsonRoot)
                    emit(ResultWrapper.Success(responseBody))
                } catch (exc: CydedexSdkException) {
                    emit(ResultWrapper.Exception(exc))
                } catch (_: JSONException) {
                    // Invalid JSON in the cancel response is reported as DeserialiseParsingError,
                    // with the raw text attached.
                    emit(ResultWrapper.Exception(CydedexSdkException.DeserialiseParsingError(response.response as String)))
                }
            }
            is APIResultWrapper.Exception -> {
                emit(ResultWrapper.Exception(response.cydedexSdkException))
            }
        }
    }
}
