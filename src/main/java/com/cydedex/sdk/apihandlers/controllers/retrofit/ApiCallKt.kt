/*
 * Runs a suspending API call on a given dispatcher and returns its result wrapped in
 * APIResultWrapper, so a throwable from the call is not passed on to the caller. Each throwable is
 * logged under TAG and then mapped by type. Timeouts become a slow-connection error. Other I/O
 * errors and unmatched throwables carry their message, or a localized fallback, with code 10008.
 * HTTP errors keep the status code, plus the error body if it parses as a JSON object.
 */
@file:JvmName("ApiCallKt")

package com.cydedex.sdk.apihandlers.controllers.retrofit

import com.cydedex.sdk.CydedexKit
import com.cydedex.sdk.R
import com.cydedex.sdk.apihandlers.exceptionhandling.CydedexSdkException
import com.cydedex.sdk.utils.log
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.HttpException
import java.io.BufferedReader
import java.io.IOException
import java.net.SocketTimeoutException

const val TAG = "API CALLING"

/**
 * Both the call and the error mapping run inside withContext, so they run on dispatcher.
 */
suspend fun <T> makeApiCall(dispatcher: CoroutineDispatcher ,apiCall: suspend () -> T): APIResultWrapper<T> {
    return withContext(dispatcher) {
        try {
            APIResultWrapper.Success(apiCall.invoke())
        } catch (throwable: Throwable) {
            // A null message is logged as the text "null".
            log(TAG,throwable.localizedMessage.toString())
            when (throwable) {
                // SocketTimeoutException is an IOException, so it has to be matched first
                is SocketTimeoutException -> {
                    APIResultWrapper.Exception(CydedexSdkException.SlowInternetConnectionError())
                }
                is IOException -> APIResultWrapper.Exception(CydedexSdkException.CustomErrorMessage(throwable.localizedMessage
                    ?: CydedexKit.appContext.resources.getString(R.string.cydedex_unknown_error), 10008))
                is HttpException -> {
                    val code = throwable.code()
                    // Error body is passed on only when it is a valid JSON object
                    val errorResponse =  try {
                        val str = throwable.response()?.errorBody()?.byteStream()?.bufferedReader()?.use(BufferedReader::readText)
                        // A missing body becomes "", which JSONObject rejects, so errorResponse
                        // ends up null.
                        JSONObject(str ?: "")
                        str
                    }  catch (t: Exception) {
                        null
                    }
                    APIResultWrapper.Exception(CydedexSdkException.HttpServerError(code, errorResponse))
                }
                else -> APIResultWrapper.Exception(CydedexSdkException.CustomErrorMessage(throwable.localizedMessage
                    ?: CydedexKit.appContext.resources.getString(R.string.cydedex_unknown_error), 10008))
            }
        }
    }
}
