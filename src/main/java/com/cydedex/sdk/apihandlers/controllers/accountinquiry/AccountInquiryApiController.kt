/*
 * Fetches account payment details and delivers the outcome as LiveData, with the work done on the
 * IO dispatcher. A query map is built from the account number, the payment type code, any supplied
 * auth tokens and an optional account token. The map is sent through the Retrofit service via
 * makeApiCall. A successful raw string body goes to the data parser before it is emitted. Parser
 * errors, unreadable JSON and call failures each end as a ResultWrapper.Exception.
 */
package com.cydedex.sdk.apihandlers.controllers.accountinquiry

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.cydedex.sdk.AccountType
import com.cydedex.sdk.AuthTokens
import com.cydedex.sdk.apihandlers.controllers.retrofit.APIResultWrapper
import com.cydedex.sdk.apihandlers.controllers.retrofit.ResultWrapper
import com.cydedex.sdk.apihandlers.controllers.retrofit.RetrofitBuilder
import com.cydedex.sdk.apihandlers.controllers.retrofit.makeApiCall
import com.cydedex.sdk.apihandlers.exceptionhandling.CydedexSdkException
import kotlinx.coroutines.Dispatchers
import org.json.JSONException
import org.json.JSONObject

class AccountInquiryApiController {

    val apiService: AccountInquiryApiService = RetrofitBuilder.retrofit
        .create(AccountInquiryApiService::class.java)

    val accountEnquiryDataParser = AccountInquiryDataParser()

    fun fetchAccountPaymentDetails(
        accountNumber: String,
        authTokens: ArrayList<AuthTokens>, accountType: AccountType,
        accountToken: String?,
    ): LiveData<ResultWrapper<String>> {

        return liveData(Dispatchers.IO) {
            // The keys are sent verbatim as query parameters, so they must match the server's
            // names.
            val paymentAccountDetailParamMap = hashMapOf(
                "account-number" to accountNumber,
                "payment-type-code" to accountType.code
            )
            // Each token kind writes to a fixed key, so a later token of the same kind replaces an
            // earlier one.
            authTokens.forEach {
                when (it) {
                    is AuthTokens.Authtoken1 -> {
                        paymentAccountDetailParamMap["auth-token1"] = it.userInputToken
                    }
                    is AuthTokens.Authtoken2 -> {
                        paymentAccountDetailParamMap["auth-token2"] = it.userInputToken
                    }
                    is AuthTokens.Authtoken3 -> {
                        paymentAccountDetailParamMap["auth-token3"] = it.userInputToken
                    }

                }
            }
            // The account-token key is only added when a token is given.
            accountToken?.let {
                paymentAccountDetailParamMap["account-token"] = it
            }
            when (val response = makeApiCall(Dispatchers.IO) {
                apiService.accountInquiry(
                    parameters = paymentAccountDetailParamMap
                )
            }) {
                is APIResultWrapper.Success<*> -> {
                    // This cast holds because the service declares a String return type.
                    val responseResult = response.response as String
                    try {
                        // The parser returns normally only when validation-status is PASSED and
                        // throws otherwise, so Success is emitted only for passed inquiries.
                        accountEnquiryDataParser.parseAccountInquiryJson(
                            JSONObject(responseResult)
                        )
                        emit(ResultWrapper.Success(responseResult))
                    } catch (cydedexSdkException: CydedexSdkException) {
                        emit(ResultWrapper.Exception(cydedexSdkException))
                    } catch (_: JSONException) {
                        // A body that is not valid JSON is reported with the raw response
                        // attached.
                        emit(ResultWrapper.Exception(CydedexSdkException.DeserialiseParsingError(responseResult)))
                    }

                }
                is APIResultWrapper.Exception -> emit(ResultWrapper.Exception(response.cydedexSdkException))
            }

        }

    }

}
