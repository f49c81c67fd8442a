/*
 * Builds the JSON bodies for convenience-fee, sale and void payment calls, and checks the matching
 * responses. Each builder serializes one or more OperationParameters headers through a Gson that
 * uses OperationHeadersSerializer, adds a payment-method object, and nests everything under a
 * top-level "payment" key; any failure while building becomes SerialiseParsingError. The parsers
 * read "payment-response" or "bank-info-response" and return normally or fill convenience fees
 * into the caller's AccountInfo list. A failure status becomes ErrorInResponseJson, using messages
 * from parseForErrorValues, and an unexpected shape becomes DeserialiseParsingError. The only
 * state is a log tag, so methods can be called in any order.
 */
package com.cydedex.sdk.apihandlers.controllers.paymentmodulehandler

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.cydedex.sdk.AccountInfo
import com.cydedex.sdk.BillerConfig
import com.cydedex.sdk.apihandlers.controllers.parseForErrorValues
import com.cydedex.sdk.apihandlers.datamodels.paymenttransactionmodel.CustomerDetail
import com.cydedex.sdk.apihandlers.datamodels.paymenttransactionmodel.OperationHeadersSerializer
import com.cydedex.sdk.apihandlers.datamodels.paymenttransactionmodel.OperationParameters
import com.cydedex.sdk.apihandlers.datamodels.paymenttransactionmodel.responsemodels.BankInfoResponseModel
import com.cydedex.sdk.apihandlers.datamodels.profile.ProfileData
import com.cydedex.sdk.apihandlers.datamodels.profile.ProfileDataSerializer
import com.cydedex.sdk.apihandlers.exceptionhandling.CydedexSdkException
import com.cydedex.sdk.sealedEnums.SchedulePaymentInfo
import com.cydedex.sdk.utils.log

import java.util.ArrayList
import java.util.Date

import org.json.JSONArray
import org.json.JSONObject

/**
 * Builds the request bodies for payment calls and turns their responses into values or
 * CydedexSdkException errors.
 */
internal class PaymentModuleDataParser {

    /**
     * Used only by the log call in parseConvenienceFees when an unexpected exception is wrapped.
     */
    private val tag = "PaymentModuleDataParser"

    /**
     * Parsing of convenience fees json
     * @param accountInfoArr the Array list of account info Objects
     * @param profileData the method used for payment method
     * @return the json object type
     */
    fun getConvenienceFeesPostJson(
        accountInfoArr: ArrayList<AccountInfo>,
        profileData: ProfileData
    ): JSONObject {
        val json = JSONObject()
        try {
            val payment = JSONObject()
            // Because OperationHeadersSerializer is registered for OperationParameters, it decides
            // the JSON keys of every header built below.
            val headerGson: Gson = GsonBuilder()
                .registerTypeAdapter(OperationParameters::class.java, OperationHeadersSerializer())
                .create()
            // With two or more accounts the header is a JSON array with one object per account, in
            // list order; with exactly one it is a single object. An empty list makes
            // accountInfoArr[0] throw, and the catch turns that into SerialiseParsingError.
            if (accountInfoArr.size > 1) {
                val headerJsonArray = JSONArray()
                for (item in accountInfoArr) {
                    val headerToJson = headerGson.toJson(
                        OperationParameters(
                            "CONV_FEE", null, item.accountNumber,
                            item.amountDue, item.accountType.code, item.authTokens, false
                        )
                    )
                    val header = JSONObject(headerToJson)
                    // In the fee bodies, mobile-platform goes inside each header.
                    // getPaymentPostJson instead puts it on the payment object and sets
                    // external-channel on the headers.
                    header.put("mobile-platform", "android")
                    headerJsonArray.put(header)
                }
                payment.put("header", headerJsonArray)
            } else {
                val headerToJson = headerGson.toJson(
                    OperationParameters(
                        "CONV_FEE", null, accountInfoArr[0].accountNumber,
                        accountInfoArr[0].amountDue, accountInfoArr[0].accountType.code,
                        accountInfoArr[0].authTokens, false
                    )
                )
                val header = JSONObject(headerToJson)
                header.put("mobile-platform", "android")
                payment.put("header", header)
            }

            val paymentMethodGson: Gson =
                GsonBuilder().registerTypeAdapter(ProfileData::class.java, ProfileDataSerializer())
                    .create()
            val paymentMethodToJson = paymentMethodGson.toJson(profileData)
            // The Gson output is parsed back into a JSONObject so that payment-method nests as an
            // object rather than as a quoted string.
            payment.put("payment-method", JSONObject(paymentMethodToJson))

            json.put("payment", payment)
            return json
        } catch (ex: Exception) {
            // Every exception in this builder, including index and JSON errors, surfaces as
            // SerialiseParsingError, which is created without the original exception.
            throw CydedexSdkException.SerialiseParsingError()
        }
    }


    /**
     * Parsing of convenience fees json for scheduled payments
     * @param schedulePaymentInfos the Array list of schedule payment info Objects
     * @param profileData the method used for payment method
     * @return the json object type
     */
    fun getConvenienceFeesPostJsonForSchedule(
        schedulePaymentInfos:  ArrayList<SchedulePaymentInfo>,
        profileData: ProfileData
    ): JSONObject {
        val json = JSONObject()
        try {
            val payment = JSONObject()
            val headerGson: Gson = GsonBuilder()
                .registerTypeAdapter(OperationParameters::class.java, OperationHeadersSerializer())
                .create()
            // Same single-object versus array rule as getConvenienceFeesPostJson. An empty
            // schedule list also ends in SerialiseParsingError.
            if (schedulePaymentInfos.size > 1) {
                val headerJsonArray = JSONArray()
                for (item in schedulePaymentInfos) {
                    // Each header is also tagged SCHEDULED_PAYMENT and carries the item's schedule
                    // day and schedule type code as named arguments; the amount comes from
                    // paymentAmountSchedule rather than amountDue.
                    val headerToJson = headerGson.toJson(
                        OperationParameters(
                            "CONV_FEE","SCHEDULED_PAYMENT",item.accountNumberSchedule,
                           item.paymentAmountSchedule,item.accountTypeSchedule.code,item.authTokensSchedule, false,scheduleDay = item.scheduleDay, scheduleTypeCode = item.scheduleTypeCode
                        )
                    )
                    val header = JSONObject(headerToJson)
                    header.put("mobile-platform", "android")
                    headerJsonArray.put(header)
                }
                payment.put("header", headerJsonArray)
            } else {
                val headerToJson = headerGson.toJson(
                    OperationParameters(
                        "CONV_FEE","SCHEDULED_PAYMENT",schedulePaymentInfos[0].accountNumberSchedule,
                        schedulePaymentInfos[0].paymentAmountSchedule,schedulePaymentInfos[0].accountTypeSchedule.code,schedulePaymentInfos[0].authTokensSchedule, false,scheduleDay = schedulePaymentInfos[0].scheduleDay, scheduleTypeCode = schedulePaymentInfos[0].scheduleTypeCode
                    )
                )
                val header = JSONObject(headerToJson)
                header.put("mobile-platform", "android")
                payment.put("header", header)
            }

            val paymentMethodGson: Gson =
                GsonBuilder().registerTypeAdapter(ProfileData::class.java, ProfileDataSerializer())
                    .create()
            val paymentMethodToJson = paymentMethodGson.toJson(profileData)
            payment.put("payment-method", JSONObject(paymentMethodToJson))

            json.put("payment", payment)
            return json
        } catch (ex: Exception) {
            throw CydedexSdkException.SerialiseParsingError()
        }
    }



    /**
     * Method used for converting data into payment method json
     * @param profileToken the payment account token
     * @param walletId the wallet id of user
     * @param encryptedOwnerId the encrypted owner id of the payment method
     * @param customerDetail obj for the parsing of entered data in UI
     * @param accountInfoArr Array List of account info
     * @param paymentDate the date of the payment
     * @return the json object for post data
     */
    fun getPaymentPostJson(
        profileToken: String?, walletId: String?,
        encryptedOwnerId: String? = null,
        customerDetail: CustomerDetail, accountInfoArr: ArrayList<AccountInfo>,
        paymentDate: Date?
    ): JSONObject {
        val json = JSONObject()
        try {
            val payment = JSONObject()

            val headerGson: Gson = GsonBuilder()
                .registerTypeAdapter(OperationParameters::class.java, OperationHeadersSerializer())
                .create()
            // Sale headers also carry the BillerConfig duplicate-check flag, the same paymentDate
            // for every account, and each account's liabilityId and userId.
            if (accountInfoArr.size > 1) {
                val headerJsonArray = JSONArray()
                for (item in accountInfoArr) {
                    val headerToJson = headerGson.toJson(
                        OperationParameters(
                            "SALE", null, item.accountNumber, item.amountDue,
                            item.accountType.code, item.authTokens,
                            BillerConfig.isCheckDupicateEnabled()
                            ,paymentDate, item.liabilityId, item.userId
                        )
                    )
                    val header = JSONObject(headerToJson)
                    header.put("external-channel", "android")
                    headerJsonArray.put(header)
                }
                // mobile-platform is set once on the payment object in both branches here, not on
                // each header.
                payment.put("mobile-platform", "android")
                payment.put("header", headerJsonArray)

            } else {
                val headerToJson = headerGson.toJson(
                    OperationParameters(
                        "SALE", null, accountInfoArr[0].accountNumber,
                       accountInfoArr[0].amountDue, accountInfoArr[0].accountType.code,
                        accountInfoArr[0].authTokens,
                        BillerConfig.isCheckDupicateEnabled(),paymentDate, accountInfoArr[0].liabilityId, accountInfoArr[0].userId
                    )
                )
                val header = JSONObject(headerToJson)
                header.put("external-channel", "android")
                payment.put("mobile-platform", "android")
                payment.put("header", header)
            }

            // creating the profiledata obj from the data
            val paymentMethodGson: Gson =
                GsonBuilder().registerTypeAdapter(ProfileData::class.java, ProfileDataSerializer())
                    .create()
            // Unlike the fee builders, which serialize a caller-supplied ProfileData, this one
            // builds its own from the token. encryptedOwnerId is set only when given and defaults
            // to null.
            val profileData = ProfileData(token = profileToken)
            profileData.encryptedOwnerId = encryptedOwnerId
            val paymentMethodToJson = paymentMethodGson.toJson(profileData)

            // adding walletId in case of open Header case
            if (!BillerConfig.isEncryptedWalletID() && walletId != null) {
                // This block is reached only when BillerConfig reports unencrypted wallet ids and
                // walletId is non-null; otherwise the body has no "user" key.
                val user = JSONObject()
                user.put("login-id", walletId)
                payment.put("user", user)
            }

            payment.put("payment-method", JSONObject(paymentMethodToJson))
            // customerDetail.getJson() supplies the customer block as given. Any exception it
            // throws is reported as SerialiseParsingError.
            payment.put("customer", customerDetail.getJson())

            json.put("payment", payment)

            return json
        } catch (ex: Exception) {
            throw CydedexSdkException.SerialiseParsingError()
        }
    }

    /**
     * Method used for converting data into payment method json
     * @return the json object for Void payment
     */
    fun getVoidPaymentJson(notes: String): JSONObject {
        // The body has a fixed shape, for example notes "duplicate" gives
        // {"payment":{"header":{"notes":"duplicate"}}}.
        val json = JSONObject()
        try {
            val header = JSONObject()
            header.put("notes", notes)
            val payment = JSONObject()
            payment.put("header", header)
            json.put("payment", payment)
            return json
        } catch (ex: Exception) {
            throw CydedexSdkException.SerialiseParsingError()
        }
    }

    /**
     * Parsing of Bank Info data response
     * @param json the response from API
     * @return bankInfoResponse object
     */
    fun parseBankInfoJson(json: JSONObject): BankInfoResponseModel {
        val fromJson: BankInfoResponseModel
        try {
            // The whole response is mapped onto BankInfoResponseModel. A Gson failure becomes
            // DeserialiseParsingError carrying the raw JSON.
            fromJson = Gson().fromJson(json.toString(), BankInfoResponseModel::class.java)
        } catch (ex: Exception) {
            throw CydedexSdkException.DeserialiseParsingError(json.toString())
        }

        // Only the exact status "FAILED" is treated as an error. The error list is read from the
        // bank-info-response object, and an empty list gives DeserialiseParsingError instead of
        // ErrorInResponseJson.
        if (fromJson.bankInfoResponse.validationStatus == "FAILED") {
            val errorResponseJson: JSONObject = json.getJSONObject("bank-info-response")
            val errorsData: ArrayList<String> = parseForErrorValues(errorResponseJson)
            if (errorsData.isEmpty()) throw CydedexSdkException.DeserialiseParsingError(json.toString())
            throw CydedexSdkException.ErrorInResponseJson(
                errorsData[0],
                json.toString(),
                errorsData
            )
        }

        return fromJson
    }

    /**
     * Parsing the convience fees of user
     * @param response the reponse JSON
     * @param accountInfoArr the array list of account info
     */
    fun parseConvenienceFees(
        response: JSONObject,
        accountInfoArr: ArrayList<AccountInfo>? = null
    ): ArrayList<AccountInfo>? {
        try {
            // A missing or non-object payment-response throws here. The CydedexSdkException catch
            // below rethrows it unchanged.
            val paymentResponse = response.optJSONObject("payment-response") ?: throw CydedexSdkException.DeserialiseParsingError(
                response.toString()
            )
            // The first error becomes the message. If parseForErrorValues returns an empty list,
            // errorsData[0] throws and the generic catch reports DeserialiseParsingError.
            if (paymentResponse.optString("payment-status") == "FAILED") {
                val errorsData = parseForErrorValues(paymentResponse)
                throw CydedexSdkException.ErrorInResponseJson(
                    errorsData[0],
                    response.toString(), errorsData
                )
            } else {
                // in case of if user proceeding to login as guest otherwise not
                if (accountInfoArr != null) {
                    // Entries in "response" are matched to accountInfoArr by position, so they
                    // must come back in the order of the request headers. A longer response array
                    // than list ends in DeserialiseParsingError.
                    if (paymentResponse.has("response")) {
                        val nonAleadyPaidAccountArr: JSONArray? =
                            paymentResponse.optJSONArray("response")
                        // If "response" exists but is not an array, optJSONArray gives null. The
                        // !! then throws, and the generic catch turns that into
                        // DeserialiseParsingError.
                        val len: Int = nonAleadyPaidAccountArr!!.length()
                        for (i in 0 until len) {
                            val nonAlreadyPaidObject =
                                nonAleadyPaidAccountArr.getJSONObject(i)

                            //adding a check for the value of convience fees
                            if (nonAlreadyPaidObject.has("convenience-fee")) {
                                // An explicit convenience-fee is used as given. Without it, the
                                // fee is derived below as total-amount minus payment-amount, for
                                // example 102.50 - 100.00 = 2.50.
                                val convenienceFees: Double =
                                    nonAlreadyPaidObject.optDouble("convenience-fee")
                                accountInfoArr[i].convenienceFees = convenienceFees

                            } else {
                                val paymentTotal: Double =
                                    nonAlreadyPaidObject.getDouble("total-amount")
                                val amountDue =
                                    nonAlreadyPaidObject.getDouble("payment-amount")// payment-amount with short-payment
                                accountInfoArr[i].convenienceFees = paymentTotal - amountDue

                            }

                        }
                    }

                    else if (paymentResponse.has("convenience-fee")) { // adding the other case when user enters the full amount(convenience fees is given )

                        // This covers the single-object response: the fee always goes to the first
                        // account, and any other accounts are left unchanged.
                        val convenienceFees: Double = paymentResponse.optDouble("convenience-fee")
                        accountInfoArr[0].convenienceFees = convenienceFees

                    }

                    else {

                        // getDouble throws when either key is missing or not numeric, and that
                        // ends in DeserialiseParsingError.
                        val paymentTotal: Double = paymentResponse.getDouble("total-amount")
                        val amountDue =
                            paymentResponse.getDouble("payment-amount")// payment-amount with short-payment

                        accountInfoArr[0].convenienceFees = paymentTotal - amountDue
                    }
                }
                // Returns the caller's list with fees set in place, or null when no list was
                // passed; in that case the response is only checked for FAILED.
                return accountInfoArr
            }

        } catch (ex: CydedexSdkException) {
            // SDK errors raised above are rethrown as they are, so they are not rewrapped as parse
            // errors by the next catch.
            throw ex
        } catch (ex: Exception) {
            log(tag, "Exception " + ex.toString())
            throw CydedexSdkException.DeserialiseParsingError(response.toString())
        }

    }

    /**
     * Parsing the payment data of user
     * @param jsonObject the reponse JSON
     */
    @Throws(Exception::class)
    fun parsePaymentResponse(jsonObject: JSONObject) {
        try {
            val response =
                jsonObject.optJSONObject("payment-response") ?: throw CydedexSdkException.DeserialiseParsingError(
                    jsonObject.toString()
                )
            // A "response" key counts as success without any status check. Only a response without
            // it goes through checkPaymentStatus.
            if (response.has("response")) {
                return
            } else {
                checkPaymentStatus(response, jsonObject)
            }
        } catch (ex: CydedexSdkException) {
            throw ex
        } catch (ex: Exception) {
            throw CydedexSdkException.DeserialiseParsingError(jsonObject.toString())
        }
    }

    /**
     * Checks the payment status and throws the matching error when it is not accepted or scheduled
     * @param response the payment response JSON
     * @param jsonObj the whole reponse JSON
     */
    private fun checkPaymentStatus(response: JSONObject, jsonObj: JSONObject) {
        // Both ACCEPTED and SCHEDULED succeed. Otherwise a status description takes precedence
        // over the errors list, and only the errors branch passes the full list on.
        if (response.optString("payment-status") == "ACCEPTED" || response.optString("payment-status") == "SCHEDULED") {
            return
        } else if (response.has("payment-status-description")) {
            val paymentStatusDescription = response.getString("payment-status-description")
            throw CydedexSdkException.ErrorInResponseJson(
                paymentStatusDescription,
                jsonObj.toString()
            )
        } else if (response.has("errors")) {
            val errorsData = parseForErrorValues(response)

            // An empty errors list makes errorsData[0] throw. In parsePaymentResponse that ends up
            // as DeserialiseParsingError.
            throw CydedexSdkException.ErrorInResponseJson(
                errorsData[0],
                jsonObj.toString(),
                errorsData
            )

        } else {
            throw CydedexSdkException.DeserialiseParsingError(jsonObj.toString())
        }
    }

    /**
     * Parsing the void payment data of user
     * @param json the reponse JSON
     */
    @Throws(Exception::class)
    fun parseVoidPayment(json: JSONObject) {
        try {
            // optJSONObject returns null when the key is absent. The optString call then throws,
            // and the generic catch reports DeserialiseParsingError.
            val paymentResponse = json.optJSONObject("payment-response")
            // Only ACCEPTED succeeds for a void; SCHEDULED or a missing status falls through to
            // the error branch.
            if (paymentResponse.optString("payment-status") == "ACCEPTED") {

                return
            } else {
                // Every non-ACCEPTED status goes here. An empty error list fails on errorsData[0]
                // and is reported as DeserialiseParsingError.
                val errorsData = parseForErrorValues(paymentResponse)
                throw CydedexSdkException.ErrorInResponseJson(
                    errorsData[0],
                    json.toString(), errorsData
                )

            }
        } catch (ex: CydedexSdkException) {
            throw ex
        } catch (ex: Exception) {
            throw CydedexSdkException.DeserialiseParsingError(json.toString())
        }
    }
}
