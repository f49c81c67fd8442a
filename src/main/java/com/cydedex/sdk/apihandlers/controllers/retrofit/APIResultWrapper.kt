/*
 * Outcome of makeApiCall: Success holds the call's response, Exception holds the mapped
 * CydedexSdkException.
 */
package com.cydedex.sdk.apihandlers.controllers.retrofit

import com.cydedex.sdk.apihandlers.exceptionhandling.CydedexSdkException

sealed class APIResultWrapper<out T> {
    data class Success<out T>(val response: T) : APIResultWrapper<T>()
    data class Exception(val cydedexSdkException: CydedexSdkException) : APIResultWrapper<Nothing>()
}
