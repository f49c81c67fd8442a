/*
 * Turns ProfileTransactionData request objects into JSON bodies, and turns raw JSON responses from
 * profile and user calls into models. Each response parser first maps the whole JSON with Gson,
 * then checks a status string inside the wrapped response object. On a failure status it reads the
 * error list with parseForErrorValues and throws ErrorInResponseJson, using the first error as the
 * message. A CydedexSdkException raised inside a parser reaches the caller unchanged, while any
 * other exception becomes DeserialiseParsingError carrying the response text. For add responses,
 * createCustomMsg first rewrites duplicate-profile errors in place, so the errors read afterwards
 * contain the new message.
 */
package com.cydedex.sdk.apihandlers.controllers.profiletransaction

import com.google.gson.Gson
import com.cydedex.sdk.BillerConfig
import com.cydedex.sdk.CydedexKit
import com.cydedex.sdk.R
import com.cydedex.sdk.apihandlers.controllers.parseForErrorValues
import com.cydedex.sdk.apihandlers.datamodels.paymenttransactionmodel.ProfileTransactionData
import com.cydedex.sdk.apihandlers.datamodels.paymenttransactionmodel.responsemodels.ProfileDeleteResponseModel
import com.cydedex.sdk.apihandlers.datamodels.paymenttransactionmodel.responsemodels.ProfileTransactionResponse
import com.cydedex.sdk.apihandlers.datamodels.profile.ProfileData
import com.cydedex.sdk.apihandlers.exceptionhandling.CydedexSdkException
import com.cydedex.sdk.sealedEnums.PaymentMethodConfig
import com.cydedex.sdk.utils.gsonWithStrategy
import com.cydedex.sdk.utils.log
import org.json.JSONArray
import org.json.JSONObject

internal class ProfileTransactionDataParser {

    private val tag = ProfileTransactionDataParser::class.java.simpleName

    /**
     * Serialises with gsonWithStrategy and reparses the text into a JSONObject. Any failure along
     * the way is logged and thrown as SerialiseParsingError.
     */
    fun getProfileAddPostJson(profileTransactionData: ProfileTransactionData): JSONObject {
        try {
            var serialisedString = ""
            gsonWithStrategy.toJson(profileTransactionData).also {
                serialisedString = it
            }
            return JSONObject(serialisedString)
        } catch (exception: Exception) {
            log(tag, "Exception $exception")
            throw CydedexSdkException.SerialiseParsingError()
        }
    }

    /**
     * Follows the same path as getProfileAddPostJson and fails the same way.
     */
    fun getProfileUpdateJsonData(newProfileAddPostData: ProfileTransactionData): JSONObject {
        try {
            var serialisedString = ""
            serialisedString = gsonWithStrategy.toJson(newProfileAddPostData)
            return JSONObject(serialisedString)

        } catch (exception: Exception) {
            log(tag, "Exception $exception")
            throw CydedexSdkException.SerialiseParsingError()
        }
    }

    /**
     * The JSONObject is built outside the try block, so malformed text throws a JSON exception
     * directly rather than DeserialiseParsingError.
     */
    fun parseDeleteUserJson(jsonString: String): String {
        val jsonObject = JSONObject(jsonString)
        try {
            val messageResponse: ResponseDeleteUser = Gson().fromJson(jsonObject.toString(), ResponseDeleteUser::class.java)
            // The match is case-sensitive. "Success" returns the reformatted JSON, and "FAILED"
            // throws. Any other value, including a null status, returns the input string
            // unchanged. If user-info-response is missing, reading its status fails and the call
            // ends as DeserialiseParsingError.
            when (messageResponse.userInfoResponse.status) {
                "Success" -> return jsonObject.toString()
                "FAILED" -> {
                    val jsonArrayRes: JSONObject = jsonObject.getJSONObject("user-info-response")
                    val errorArray = parseForErrorValues(jsonArrayRes)
                    throw CydedexSdkException.ErrorInResponseJson(errorArray[0], jsonObject.toString(), errorArray)
                }
                else -> {
                    return jsonString
                }
            }
        } catch (exceptionParseError: CydedexSdkException) {
            throw exceptionParseError
        }  catch (exception: Exception) {
            throw CydedexSdkException.DeserialiseParsingError(jsonObject.toString())
        }
    }

    /**
     * Lists the payment method names whose duplicate-profile error gets a custom message. The
     * value passed as type is compared against these names.
     */
    private val arraySupportedCustomMsgPM = listOf(
        PaymentMethodConfig.PAYPAL_ACCOUNT.name,
        PaymentMethodConfig.PAYPAL_CREDIT.name,
        PaymentMethodConfig.VENMO.name,
        PaymentMethodConfig.AMAZON_PAY.name,
        PaymentMethodConfig.GP.name
    )
    /*
    * INFO: To parse the Profile Add Response
    * The `error` value might be a JSON Array instead of JSONObject for multiple errors
    * */
    fun parseProfileAddResponse(json: JSONObject, type: String?): ProfileTransactionResponse {
        // If Gson fails, the exception leaves before apply runs. Exceptions thrown inside apply
        // are outside this try block, so they are not rewrapped.
        return try {
            Gson().fromJson(json.toString(), ProfileTransactionResponse::class.java)
        } catch (exception: Exception) {
            log(tag, "Exception $exception")
            throw CydedexSdkException.DeserialiseParsingError(json.toString())
        }.apply {
            if (profileResponse.status == "FAILED") {
                // getJSONObject throws when profile-response or errors is missing. That exception
                // leaves unwrapped because it is outside the try block.
                val jsonResultWrapper = json.getJSONObject("profile-response")
                // The error value is an array when there are several errors and a single object
                // when there is one. Each error object is passed to createCustomMsg, which edits
                // it inside jsonResultWrapper before the errors are read below.
                if (jsonResultWrapper.getJSONObject("errors").opt("error") is JSONArray) {
                    val jsonArrayList = jsonResultWrapper.getJSONObject("errors").getJSONArray("error")
                    val length = jsonArrayList.length()
                    for (i in 0 until length) {
                        val jsonObject = jsonArrayList.getJSONObject(i)
                        createCustomMsg(jsonObject, type)
                    }
                } else if (jsonResultWrapper.getJSONObject("errors").opt("error") is JSONObject) {
                    val jsonArrayList = jsonResultWrapper.getJSONObject("errors").optJSONObject("error")
                    createCustomMsg(jsonArrayList, type)
                }
                val errorArray = parseForErrorValues(jsonResultWrapper)
                throw CydedexSdkException.ErrorInResponseJson(
                    errorMessage = errorArray[0],
                    responseJson = json.toString(),
                    listOfErrors = errorArray
                )
            }
        }
    }

    /*
    * Replaces the duplicate profile error message with one naming the payment method
    * */
    fun createCustomMsg(
        jsonObject: JSONObject?,
        type: String?
    ) {
        // Does nothing when either argument is null.
        if (type != null && jsonObject != null) {
            val keyName = jsonObject.opt("key")
            // Example: type "VENMO" with key "xmlCreateProfReq.duplicateProfile" sets value to the
            // cydedexOnlyOnePM text formatted with "Venmo". Other keys or types leave the object
            // untouched.
            if (keyName == "xmlCreateProfReq.duplicateProfile" && type in arraySupportedCustomMsgPM) {
                // The list check above means every type reaching this point matches one branch, so
                // supportedPm is never left empty.
                var supportedPm = ""
                when (type) {
                    PaymentMethodConfig.VENMO.name -> supportedPm = "Venmo"
                    PaymentMethodConfig.PAYPAL_ACCOUNT.name -> supportedPm = "Paypal"
                    PaymentMethodConfig.PAYPAL_CREDIT.name -> supportedPm = "PayPal Credit"
                    PaymentMethodConfig.AMAZON_PAY.name -> supportedPm = "Amazon Pay"
                    PaymentMethodConfig.GP.name -> supportedPm = "Google Pay"
                }
                // Reads the string resource through CydedexKit.appContext, which must be
                // initialised before this runs.
                val errorMessage = String.format(
                    CydedexKit.appContext.getString(R.string.cydedexOnlyOnePM),
                    supportedPm
                )
                jsonObject.put("value", errorMessage)
            }
        }
    }

    /*
    * Parameters: json
    * To parse the Profile Delete Response.
    * Response Format, else Error Objects will be sent
    *   profile-response: {
    *        status: "DELETED"
    *   }
    *
    * */
    fun parseProfileDeleteJson(json: JSONObject): ProfileDeleteResponseModel {
        // Only "DELETED" counts as success. Any other status, including null, is treated as an
        // error response.
        try {
            val profileDeleteResponseModel = Gson().fromJson(json.toString(), ProfileDeleteResponseModel::class.java)
            when (profileDeleteResponseModel.profileResponse.status) {
                "DELETED" -> {
                    return profileDeleteResponseModel
                }
                else -> {
                    // If profile-response is absent, the !! throws, and the general handler turns
                    // that into DeserialiseParsingError.
                    val profileResponse = json.optJSONObject("profile-response")
                    val erroArray = parseForErrorValues(profileResponse!!)
                    throw CydedexSdkException.ErrorInResponseJson(erroArray[0], json.toString(), erroArray)
                }
            }
        } catch (exception: CydedexSdkException) {
            throw exception
        }catch (exception: Exception) {
            log(tag, "Exception $exception")
            throw CydedexSdkException.DeserialiseParsingError(json.toString())
        }
    }

    /*
    * Parameters: json
    * To parse the Profile Update Response.
    */
    fun parseProfileUpdateJson(json: JSONObject): ProfileTransactionResponse {
        // Only "PROCESSED" counts as success. Every other status goes down the error path.
        try {
            val profileTransactionResponse = Gson().fromJson(json.toString(), ProfileTransactionResponse::class.java)
            return when (profileTransactionResponse.profileResponse.status) {
                "PROCESSED" -> profileTransactionResponse
                else -> {
                    val profileResponse = json.optJSONObject("profile-response")
                    // A missing profile-response fails at the !! and becomes
                    // DeserialiseParsingError.
                    val errorArray = parseForErrorValues(profileResponse!!)
                    throw CydedexSdkException.ErrorInResponseJson(errorArray[0], json.toString(), errorArray)
                }
            }
        } catch (exception: CydedexSdkException) {
            throw exception
        } catch (exception: Exception) {
            log(tag, "Exception $exception")
            throw CydedexSdkException.DeserialiseParsingError(json.toString())
        }
    }

    /*
    * Parameters: response
    * To parse the list of ProfileData received as response
    */
    fun parseProfilesData(response: JSONObject): ArrayList<ProfileData> {
        // If list-profiles-response is missing, the empty list is returned without an error.
        val listProfiles: ArrayList<ProfileData> = arrayListOf()
        try {
            val jsonResponse = response.optJSONObject("list-profiles-response") ?: return listProfiles
            // optJSONArray gives null both when profile is a single object and when it is absent.
            // The null branch handles both cases.
            val jsonArray: JSONArray? = jsonResponse.optJSONArray("profile")
            /*
            * INFO: to parse ArrayObject if it has more than 1 element
            * */

            when (jsonArray) {
                null -> {
                    // A lone profile arrives as an object rather than a one-element array. If
                    // profile is missing entirely, the !! throws, so the call fails with
                    // DeserialiseParsingError instead of returning an empty list.
                    val obj = jsonResponse.optJSONObject("profile")
                    // Profiles of type "AP" are dropped only while BillerConfig.isApplePayRestrict()
                    // is set. All other profiles are kept.
                    if (obj!!.optString("type") != "AP" || !BillerConfig.isApplePayRestrict()) {
                        val profileData = Gson().fromJson(obj.toString(), ProfileData::class.java)
                        listProfiles.add(profileData)
                    }
                }
                else -> {
                    for (i in 0 until jsonArray.length()) {
                        val obj = jsonArray.getJSONObject(i)
                        // Example: a profile of type "AP" is skipped while isApplePayRestrict()
                        // returns true, and kept when it returns false.
                        if (obj.optString("type") != "AP" || !BillerConfig.isApplePayRestrict()) {
                            val profileData = Gson().fromJson(obj.toString(), ProfileData::class.java)
                            listProfiles.add(profileData)
                        }
                    }
                }
            }

        } catch (exception: Exception) {
            log(tag, "Exception $exception")
            throw CydedexSdkException.DeserialiseParsingError(response.toString())
        }
        return listProfiles
    }

    /*
    * Parameters: json
    *
    * To parse a single profile from the profile-response object
    * */
    fun parseSingleProfilesData(json: JSONObject): ProfileData {
        // If profile-response is missing, Gson parses the text "null" to a null model. Reading its
        // status then fails, which ends as DeserialiseParsingError.
        try {
            val jsonResponse = json.optJSONObject("profile-response")
            // The when has only an else branch, so it always runs that branch. It returns the
            // model unless the status is "FAILED".
            return when (val profileData = Gson().fromJson(jsonResponse.toString(), ProfileData::class.java)) {
                else -> {
                    if (profileData.status == "FAILED") {
                        val errorArray = parseForErrorValues(jsonResponse!!)
                        // The exception carries the whole input JSON, not just profile-response.
                        throw CydedexSdkException.ErrorInResponseJson(errorArray[0], json.toString(), errorArray)
                    } else profileData
                }
            }

        } catch (exception: CydedexSdkException) {
            throw exception
        } catch (exception: Exception) {
            log(tag, "Exception $exception")
            throw CydedexSdkException.DeserialiseParsingError(json.toString())
        }
    }

}
