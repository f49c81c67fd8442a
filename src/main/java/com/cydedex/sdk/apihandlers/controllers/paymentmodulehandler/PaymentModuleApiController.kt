/*
 * Exposes the SDK's payment calls as LiveData streams of ResultWrapper<String>: bank lookup by
 * routing number, payment lookup, service fee quotes, payment submission, history and voiding.
 * Each method runs inside a liveData builder on Dispatchers.IO. It may first build a JSON request
 * body with the shared PaymentModuleDataParser, then sends the request through makeApiCall against
 * the Retrofit-created PaymentModuleApiService, and maps the APIResultWrapper outcome onto a
 * ResultWrapper. Where a reply is checked, the raw string is forwarded only if the parser throws
 * nothing, and JSON errors become DeserialiseParsingError. The service and parser are created once
 * per controller and shared by every call.
 */
package com.cydedex.sdk.apihandlers.controllers.paymentmodulehandler

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.cydedex.sdk.AccountInfo
import com.cydedex.sdk.apihandlers.controllers.tla
import com.cydedex.sdk.apihandlers.controllers.retrofit.APIResultWrapper
import com.cydedex.sdk.apihandlers.controllers.retrofit.makeApiCall
import com.cydedex.sdk.apihandlers.controllers.retrofit.ResultWrapper
import com.cydedex.sdk.apihandlers.controllers.retrofit.RetrofitBuilder
import com.cydedex.sdk.apihandlers.datamodels.paymenttransactionmodel.CustomerDetail
import com.cydedex.sdk.apihandlers.datamodels.profile.ProfileData
import com.cydedex.sdk.apihandlers.exceptionhandling.CydedexSdkException
import com.cydedex.sdk.sealedEnums.SchedulePaymentInfo

import java.util.Date

import kotlinx.coroutines.Dispatchers

import org.json.JSONException
import org.json.JSONObject

/**
 * The class keeps no per-request state beyond its two fields. Each call returns a fresh LiveData,
 * and the builder's work starts only when that LiveData gains an active observer.
 */
class PaymentModuleApiController {

    @JvmField
    val apiService = RetrofitBuilder.retrofit.create(PaymentModuleApiService::class.java)
    @JvmField
    internal val paymentModuleDataParser = PaymentModuleDataParser()

    /**
     * The path puts tla before the routing number, so a routing number of 123456789 requests
     * api/v2/bankInfo/<tla>/123456789.
     */
    fun getBankInfo(routingNumber: String): LiveData<ResultWrapper<String>> = liveData<ResultWrapper<String>>(Dispatchers.IO) {
        val bankInfoEndPointUrl = "api/v2/bankInfo/$tla/$routingNumber"
        when (val resultWrapper = makeApiCall(Dispatchers.IO, apiCall = {
            apiService.getBankInfo(url = bankInfoEndPointUrl)
        })) {
            is APIResultWrapper.Exception -> {
                // Failures reported by makeApiCall are passed on with their CydedexSdkException
                // unchanged.
                emit(ResultWrapper.Exception(resultWrapper.cydedexSdkException))
            }

            is APIResultWrapper.Success -> {
                // A Success is assumed to carry the body as a String, and that body is forwarded
                // raw rather than as a parsed model.
                val response = resultWrapper.response as String
                try {
                    // The parse result is discarded and only its CydedexSdkException matters, so
                    // an unusable bank-info reply becomes an Exception while a usable one is
                    // passed on as the raw string.
                    paymentModuleDataParser.parseBankInfoJson(JSONObject(response))
                    emit(ResultWrapper.Success(response))
                } catch (e: CydedexSdkException) {
                    emit(ResultWrapper.Exception(e))
                } catch (_: JSONException) {
                    // This covers a body that is not a JSON object, or a JSON error raised inside
                    // the parser; the raw body is carried in the error.
                    emit(ResultWrapper.Exception(CydedexSdkException.DeserialiseParsingError(response)))
                }
            }
        }
    }

    /**
     * Number is interpolated through toString, so an Int 42 yields .../ref/<tla>/42 while a Double
     * 42.0 yields .../ref/<tla>/42.0.
     */
    fun getPaymentByReference(referenceNumber: Number): LiveData<ResultWrapper<String>> = liveData<ResultWrapper<String>>(Dispatchers.IO) {
        val paymentReferenceEndPointURL = "api/v2/payments/ref/$tla/$referenceNumber"
        when (val resultWrapper = makeApiCall(Dispatchers.IO, apiCall = {
            apiService.getPaymentByReference(url = paymentReferenceEndPointURL)
        })) {
            is APIResultWrapper.Exception -> {
                emit(ResultWrapper.Exception(resultWrapper.cydedexSdkException))
            }

            is APIResultWrapper.Success -> {
                val response = resultWrapper.response as String
                // Nothing is validated here, so any successful body, even one that is not JSON, is
                // emitted as Success.
                emit(ResultWrapper.Success(response))
            }
        }
    }

    /**
     * The request body is built before any network call, so a failure while building it emits an
     * Exception and sends no request.
     */
    fun getServiceFee(
        profileData: ProfileData,
        accountInfoArr: ArrayList<AccountInfo>
    ): LiveData<ResultWrapper<String>> = liveData<ResultWrapper<String>>(Dispatchers.IO) {
        val postJson: JSONObject = try {
            paymentModuleDataParser.getConvenienceFeesPostJson(accountInfoArr, profileData)
        } catch (e: CydedexSdkException) {
            emit(ResultWrapper.Exception(e))
            // Returning from the builder right after emitting means only one value is emitted and
            // makeApiCall is never reached.
            return@liveData
        }
        // The JSONObject is serialised with toString, so the service receives text rather than a
        // JSON object.
        when (val resultWrapper = makeApiCall(
            Dispatchers.IO,
            apiCall = { apiService.getServiceFee(body = postJson.toString()) })) {
            is APIResultWrapper.Exception -> {
                emit(ResultWrapper.Exception(resultWrapper.cydedexSdkException))
            }

            is APIResultWrapper.Success -> {
                val response = resultWrapper.response as String
                try {
                    // The reply is checked against the same accounts that were quoted, and any
                    // CydedexSdkException from that check replaces the Success.
                    PaymentModuleDataParser().parseConvenienceFees(JSONObject(response), accountInfoArr)
                    emit(ResultWrapper.Success(response))
                } catch (e: CydedexSdkException) {
                    emit(ResultWrapper.Exception(e))
                } catch (_: JSONException) {
                    emit(ResultWrapper.Exception(CydedexSdkException.DeserialiseParsingError(response)))
                }
            }
        }
    }

    /**
     * This follows the same flow as getServiceFee, but the body comes from scheduled payment
     * entries and the reply check passes no account list.
     */
    fun getServiceFeeForSchedule(
        profileData: ProfileData,
        schedulePaymentInfos: ArrayList<SchedulePaymentInfo>
    ): LiveData<ResultWrapper<String>> = liveData<ResultWrapper<String>>(Dispatchers.IO) {
        val postJson: JSONObject = try {
            paymentModuleDataParser.getConvenienceFeesPostJsonForSchedule(schedulePaymentInfos, profileData)
        } catch (e: CydedexSdkException) {
            emit(ResultWrapper.Exception(e))
            return@liveData
        }
        // This calls the same getServiceFee endpoint as the per-account quote; only the request
        // body differs.
        when (val resultWrapper = makeApiCall(
            Dispatchers.IO,
            apiCall = { apiService.getServiceFee(body = postJson.toString()) })) {
            is APIResultWrapper.Exception -> {
                emit(ResultWrapper.Exception(resultWrapper.cydedexSdkException))
            }

            is APIResultWrapper.Success -> {
                val response = resultWrapper.response as String
                try {
                    PaymentModuleDataParser().parseConvenienceFees(JSONObject(response))
                    emit(ResultWrapper.Success(response))
                } catch (e: CydedexSdkException) {
                    emit(ResultWrapper.Exception(e))
                } catch (_: JSONException) {
                    emit(ResultWrapper.Exception(CydedexSdkException.DeserialiseParsingError(response)))
                }
            }
        }
    }

    /**
     * The body combines the token, wallet id, chosen external id, customer detail, accounts and
     * optional date, and the reply must pass parsePaymentResponse before Success is emitted.
     */
    fun makePayment(
        profileToken: String?,
        customerDetail: CustomerDetail,
        paymentDate: Date?,
        walletId: String?,
        encryptedWalletId: String?,
        accountInfoArr: ArrayList<AccountInfo>,
        encryptedExternalId: String? = null
    ): LiveData<ResultWrapper<String>> = liveData<ResultWrapper<String>>(Dispatchers.IO) {

        // Fall back to encryptedWalletId if encryptedExternalId is null or empty
        val encryptedExternalIdEmpty = if (encryptedExternalId.isNullOrEmpty()) encryptedWalletId else encryptedExternalId
        // For example, encryptedExternalId "" with encryptedWalletId "w1" sends "w1", and if both
        // are null, null is passed to getPaymentPostJson.
        val postJson: JSONObject = try {
            paymentModuleDataParser.getPaymentPostJson(
                profileToken,
                walletId,
                encryptedExternalIdEmpty,
                customerDetail,
                accountInfoArr,
                paymentDate
            )
        } catch (e: CydedexSdkException) {
            emit(ResultWrapper.Exception(e))
            return@liveData
        }
        // The payment is submitted only after the body has been built, because the catch above
        // returns early on any build failure.
        when (val resultWrapper = makeApiCall(Dispatchers.IO, apiCall = { apiService.makePayment(body = postJson.toString()) })) {
            is APIResultWrapper.Exception -> {
                emit(ResultWrapper.Exception(resultWrapper.cydedexSdkException))
            }

            is APIResultWrapper.Success -> {
                val response = resultWrapper.response as String
                try {
                    // A reply that is valid JSON but rejected by parsePaymentResponse yields that
                    // exception, so a Success here means the reply passed the check.
                    paymentModuleDataParser.parsePaymentResponse(JSONObject(response))
                    emit(ResultWrapper.Success(response))
                } catch (e: CydedexSdkException) {
                    emit(ResultWrapper.Exception(e))
                } catch (_: JSONException) {
                    emit(ResultWrapper.Exception(CydedexSdkException.DeserialiseParsingError(response)))
                }
            }
        }
    }

    /**
     * The account number and payment type are passed to the service as separate arguments rather
     * than in a prebuilt URL, and the reply is forwarded without validation.
     */
    fun paymentHistory(accountNumber: String, paymentType: String): LiveData<ResultWrapper<String>> =
        liveData<ResultWrapper<String>>(Dispatchers.IO) {
            when (val resultWrapper =
                makeApiCall(Dispatchers.IO, apiCall = {
                    apiService.paymentHistory(accountNumber = accountNumber, paymentTypeCode = paymentType)
                })) {
                is APIResultWrapper.Exception -> {
                    emit(ResultWrapper.Exception(resultWrapper.cydedexSdkException))
                }

                is APIResultWrapper.Success -> {
                    val response = resultWrapper.response as String
                    emit(ResultWrapper.Success(response))
                }
            }
        }

    /**
     * The reference number fills the URL path, while the notes go into the JSON body built by
     * getVoidPaymentJson.
     */
    fun voidAPayment(notes: String, referenceNumber: Number): LiveData<ResultWrapper<String>> = liveData<ResultWrapper<String>>(Dispatchers.IO) {
        val voidPaymentEndPointUrl = "api/v2/payments/void/$tla/$referenceNumber"
        val voidPaymentJson: JSONObject = try {
            paymentModuleDataParser.getVoidPaymentJson(notes)
        } catch (e: CydedexSdkException) {
            emit(ResultWrapper.Exception(e))
            return@liveData
        }
        when (val resultWrapper = makeApiCall(Dispatchers.IO, apiCall = {
            apiService.voidAPayment(url = voidPaymentEndPointUrl, body = voidPaymentJson.toString())
        })) {
            is APIResultWrapper.Exception -> {
                emit(ResultWrapper.Exception(resultWrapper.cydedexSdkException))
            }

            is APIResultWrapper.Success -> {
                val response = resultWrapper.response as String
                try {
                    // Success is emitted only when parseVoidPayment accepts the reply without
                    // throwing.
                    paymentModuleDataParser.parseVoidPayment(JSONObject(response))
                    emit(ResultWrapper.Success(response))
                } catch (e: CydedexSdkException) {
                    emit(ResultWrapper.Exception(e))
                } catch (_: JSONException) {
                    emit(ResultWrapper.Exception(CydedexSdkException.DeserialiseParsingError(response)))
                }
            }
        }
    }
}
