/*
 * Builds the JSON request bodies for autopay init, update and cancel, and parses the matching
 * responses into models. The init and update builders copy schedule fields into AutoPayHeaders,
 * serialise them through Gson with AutoPayHeadersSerializer, and nest the result under a "header"
 * key. The parsers read responses with plain Gson and then check payment-schedule-status: init and
 * update expect SCHEDULED, cancel expects CANCELED, and any other status becomes
 * ErrorInResponseJson built from the errors under payment-schedule-response. Failures while
 * building a body become SerialiseParsingError, and failed reads become DeserialiseParsingError.
 */
package com.cydedex.sdk.apihandlers.controllers.autopay

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.cydedex.sdk.BillerConfig
import com.cydedex.sdk.SchedulePaymentConfig
import com.cydedex.sdk.apihandlers.controllers.parseForErrorValues
import com.cydedex.sdk.apihandlers.datamodels.autopaymodel.AutoPayHeaders
import com.cydedex.sdk.apihandlers.datamodels.autopaymodel.AutoPayHeadersSerializer
import com.cydedex.sdk.apihandlers.datamodels.autopaymodel.AutoPayResponse
import com.cydedex.sdk.apihandlers.datamodels.autopaymodel.ExpiryDate
import com.cydedex.sdk.apihandlers.datamodels.autopaymodel.ScheduledPayments
import com.cydedex.sdk.apihandlers.datamodels.autopaymodel.ScheduledPaymentsList
import com.cydedex.sdk.apihandlers.datamodels.paymenttransactionmodel.CustomerDetail
import com.cydedex.sdk.apihandlers.exceptionhandling.CydedexSdkException
import com.cydedex.sdk.sealedEnums.SchedulePaymentInfo
import com.cydedex.sdk.utils.formatAmount
import com.cydedex.sdk.utils.log
import org.json.JSONObject

/**
 * Builds autopay request bodies and turns responses into models, or into CydedexSdkException
 * when the status is not the expected one.
 */
internal class AutoPayDataParser {
    /**
     * Log tag used by the catch blocks of the request builders before they rethrow.
     */
    private val tag = "AutoPayDataParser"

    /***
     * General utility function to build auto pay json body during initialization
     */
    fun getInitAutoPayJson(
        schedulePaymentInfo: SchedulePaymentInfo,
        customerDetail: CustomerDetail,
        walletId: String?,
        token: String,
        encryptedOwnerId: String? = null
    ): JSONObject {
        val requestJson = JSONObject()
        try {
            // Optional day values become strings or stay null, and the amount is formatted only
            // when present, so absent fields reach AutoPayHeaders as null.
            val day1 = schedulePaymentInfo.scheduleDay?.toString()
            val repeatType = schedulePaymentInfo.scheduleTypeCode
            val day2 = schedulePaymentInfo.scheduleDay2?.toString()
            val paymentAmount = schedulePaymentInfo.paymentAmountSchedule?.let(::formatAmount)
            val accountType = schedulePaymentInfo.accountTypeSchedule.code
            val accountNumber = schedulePaymentInfo.accountNumberSchedule
            val notes = schedulePaymentInfo.authTokensSchedule
            val notice = schedulePaymentInfo.notifyDaysSchedule
            val expDate = schedulePaymentInfo.expiryDate

            val initAutoPayHeaders =
                AutoPayHeaders(
                    scheduleDay = day1,
                    scheduleTypeCode = repeatType,
                    scheduleDay2 = day2,
                    paymentAmount = paymentAmount,
                    paymentTypeCode = accountType,
                    accountNumber = accountNumber,
                    authTokens = notes,
                    notifyDays = notice,
                    expiryDate = expDate,
                )
            // The custom serializer decides how header fields appear on the wire; its output is
            // parsed back into a JSONObject so it nests as an object rather than a quoted string.
            val gson =
                GsonBuilder().registerTypeAdapter(
                    AutoPayHeaders::class.java,
                    AutoPayHeadersSerializer()
                ).create()
            requestJson.put("header", JSONObject(gson.toJson(initAutoPayHeaders)))

            val paymentMethod = JSONObject()
            paymentMethod.put("token", token)
            // In encrypted wallet mode the owner id goes inside payment-method and no user block
            // is sent; otherwise a non-null walletId is sent as user.login-id. A null
            // encryptedOwnerId leaves its key out, because JSONObject.put with a null value
            // removes the mapping.
            if (BillerConfig.isEncryptedWalletID()) {
                paymentMethod.put("encrypted-owner-id", encryptedOwnerId)
            }
            requestJson.put("payment-method", paymentMethod)

            if (!BillerConfig.isEncryptedWalletID() && walletId != null) {
                val user = JSONObject()
                user.put("login-id", walletId)
                requestJson.put("user", user)
            }

            // This changes the caller's customerDetail: a non-null channel from the schedule
            // overwrites its proactiveChannel before serialisation, and the change stays on that
            // object after return.
            val proactiveChannel = schedulePaymentInfo.proactiveChannelSchedule
            if (proactiveChannel != null)
                customerDetail.proactiveChannel = proactiveChannel
            requestJson.put("customer", customerDetail.getJsonWithProactiveChannel())
            return requestJson
        } catch (e: Exception) {
            log(tag, "Exception $e")
            throw CydedexSdkException.SerialiseParsingError()
        }
    }

    /***
     * General utility function to build auto pay json body during update
     */
    fun getAutoPayUpdateJson(
        schedulePaymentConfig: SchedulePaymentConfig,
        amount: Double?,
        notifyDays: Int?,
        proactiveChannel: String? = null,
        expiryDate: ExpiryDate?
    ): JSONObject? {
        val jsonObj = JSONObject()
        try {
            val day = schedulePaymentConfig.scheduleDay
            val typeCode = schedulePaymentConfig.scheduleTypeCode
            // Unlike scheduleDay2, a missing first schedule day is sent as an empty string rather
            // than null.
            val scheduleDay = day?.toString() ?: ""
            val scheduleDay2 = schedulePaymentConfig.scheduleDay2?.toString()
            val schedulePayment = amount?.let(::formatAmount)

            // Only schedule days, type, notify days, amount and expiry are passed; account number,
            // payment type and auth tokens are not set on an update.
            val header =
                AutoPayHeaders(
                    scheduleDay = scheduleDay,
                    scheduleDay2 = scheduleDay2,
                    scheduleTypeCode = typeCode,
                    notifyDays = notifyDays,
                    paymentAmount = schedulePayment,
                    expiryDate = expiryDate
                )
            val gson = GsonBuilder().registerTypeAdapter(
                AutoPayHeaders::class.java,
                AutoPayHeadersSerializer()
            ).create()
            val json = gson.toJson(header)

            // The resulting shape is {payment-schedule: {header: {...}, customer:
            // {proactive-channel: ...}}}, and customer appears only when proactiveChannel is
            // non-null.
            val payOb = JSONObject()
            payOb.put("header", JSONObject(json))
            jsonObj.put("payment-schedule", payOb)
            if (proactiveChannel != null) {
                val channelJson = JSONObject()
                channelJson.put("proactive-channel", proactiveChannel)
                payOb.put("customer", channelJson)
            }
            return jsonObj
        } catch (e: Exception) {
            log(tag, "Exception $e")
            throw CydedexSdkException.SerialiseParsingError()
        }
    }

    /**
     * Utility Method to parse auto pay Update response into AutoPayResponse Object
     */
    fun parseUpdateAutoPayJson(jsonResponse: JSONObject): AutoPayResponse {
        val responseObject: AutoPayResponse
        try {
            responseObject =
                Gson().fromJson(jsonResponse.toString(), AutoPayResponse::class.java)
        } catch (e: Exception) {
            throw CydedexSdkException.DeserialiseParsingError(jsonResponse.toString())
        }
        // Success depends only on the status string matching SCHEDULED exactly, so a different
        // status, or the same word in another case, takes the error path.
        if (responseObject.paymentScheduleResponse.paymentScheduleStatus == "SCHEDULED") {
            return responseObject
        } else {
            // The errors are read from the payment-schedule-response object. The first entry
            // becomes the primary error passed to ErrorInResponseJson along with the full raw
            // response and the whole list. An empty list throws DeserialiseParsingError with an
            // empty string.
            val error = jsonResponse.optJSONObject("payment-schedule-response")!!
            val errorList = parseForErrorValues(error)
            if (errorList.isEmpty()) {
                throw CydedexSdkException.DeserialiseParsingError("")
            }
            val select = errorList[0]
            throw CydedexSdkException.ErrorInResponseJson(
                select,
                jsonResponse.toString(),
                errorList
            )
        }
    }

    /**
     * Utility Method to generate json to create POST request body for cancelAutoPay()
     */
    fun getCancelAutoPayPostJson(notes: String): JSONObject? {
        // Produces {payment-schedule: {header: {notes: notes}}}; the method either returns this
        // body or throws, never null.
        try {
            val task = JSONObject()
            val header = JSONObject()
            header.put("notes", notes)
            val paymentSchedule = JSONObject()
            paymentSchedule.put("header", header)
            task.put("payment-schedule", paymentSchedule)
            return task
        } catch (e: Exception) {
            log(tag, "Exception $e")
            throw CydedexSdkException.SerialiseParsingError()
        }
    }

    /**
     * Utility Method to parse cancel autopay json received into a
     * AutoPayResponse object
     */
    fun parseCancelAutoPayJson(jsonResponse: JSONObject): AutoPayResponse {
        val responseObject: AutoPayResponse
        try {
            responseObject = Gson().fromJson(jsonResponse.toString(), AutoPayResponse::class.java)
        } catch (e: Exception) {
            throw CydedexSdkException.DeserialiseParsingError(jsonResponse.toString())
        }
        // Cancel succeeds only on CANCELED; any other status is handled the same way as in
        // parseUpdateAutoPayJson.
        if (responseObject.paymentScheduleResponse.paymentScheduleStatus == "CANCELED") {
            return responseObject
        } else {
            val error = jsonResponse.optJSONObject("payment-schedule-response")!!
            val errorList = parseForErrorValues(error)
            if (errorList.isEmpty()) {
                throw CydedexSdkException.DeserialiseParsingError("")
            }
            val select = errorList[0]
            throw CydedexSdkException.ErrorInResponseJson(
                select,
                jsonResponse.toString(),
                errorList
            )
        }
    }

    /**
     * Utility Method to parse auto pay List response into a list of ScheduledPayments
     */
    fun parseListAutoPayJson(jsonResponse: JSONObject): List<ScheduledPayments> {
        return try {
            // payment-schedule-response may hold an array of schedules or a single schedule
            // object. An array is read through ScheduledPaymentsList, while a single object is
            // wrapped in a list, so {payment-schedule-response: {...}} gives a list of size one.
            if (jsonResponse.optJSONArray("payment-schedule-response") != null) {
                val responseObject = Gson().fromJson(
                    jsonResponse.toString(),
                    ScheduledPaymentsList::class.java
                )
                responseObject.paymentScheduleResponse
            } else {
                val payMentResponse = jsonResponse.optJSONObject("payment-schedule-response")
                val payments = ArrayList<ScheduledPayments>()
                payments.add(Gson().fromJson(payMentResponse.toString(), ScheduledPayments::class.java))
                payments
            }
        } catch (e: Exception) {
            // A failure in either branch becomes DeserialiseParsingError carrying the whole
            // response text.
            throw CydedexSdkException.DeserialiseParsingError(jsonResponse.toString())
        }
    }

    /**
     * Utility Method to parse auto pay initialise response into AutoPayResponse object
     */
    fun parseInitAutoPayJson(responseString: String): AutoPayResponse {
        // Unlike the update and cancel parsers, this one takes the raw string and builds a
        // JSONObject only when the status is not SCHEDULED, to pull out errors.
        val autoPayResponse: AutoPayResponse = try {
            val resp = responseString
            Gson().fromJson(resp, AutoPayResponse::class.java)
        } catch (e: Exception) {
            throw CydedexSdkException.DeserialiseParsingError(responseString)
        }

        if (autoPayResponse.paymentScheduleResponse.paymentScheduleStatus == "SCHEDULED") {
            return autoPayResponse
        } else {
            // The error path here matches parseUpdateAutoPayJson, except that the original
            // response string is passed to the exception.
            val jsonResponse = JSONObject(responseString)
            val error = jsonResponse.optJSONObject("payment-schedule-response")!!
            val errorList = parseForErrorValues(error)
            if (errorList.isEmpty()) {
                throw CydedexSdkException.DeserialiseParsingError("")
            }
            val select = errorList[0]
            throw CydedexSdkException.ErrorInResponseJson(select, responseString, errorList)
        }
    }
}
