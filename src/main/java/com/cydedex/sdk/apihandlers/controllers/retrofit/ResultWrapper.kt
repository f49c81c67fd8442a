/*
 * Result states for callers: Success and Exception as in APIResultWrapper, plus Loading carrying a
 * progress flag.
 */
package com.cydedex.sdk.apihandlers.controllers.retrofit

import com.cydedex.sdk.apihandlers.exceptionhandling.CydedexSdkException

sealed class ResultWrapper<out T> {
    data class Success<out T>(val response: T) : ResultWrapper<T>()
    data class Loading(val isLoading: Boolean) : ResultWrapper<Nothing>()
    data class Exception(val cydedexSdkException: CydedexSdkException) : ResultWrapper<Nothing>()

}
