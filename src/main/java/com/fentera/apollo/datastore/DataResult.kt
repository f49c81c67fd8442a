/*
 * Wraps data-layer outcomes in Either, with DataError on the Left and the value on the Right, and
 * turns Retrofit error responses into HttpError values. toHttpError takes the code, message and
 * request URL from the response, then calls getApigeeError, which parses the error body as JSON.
 * findError pulls a numeric code from that JSON, and ApigeeError.matches maps the code.
 * errorMessage picks the display resource for a DataError.
 */
package com.fentera.apollo.datastore

import arrow.core.Either
import arrow.core.getOrElse

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.fentera.apollo.utils.StringResource
import com.fentera.apollo.utils.findKey
import com.fentera.apollo.utils.asResource

import retrofit2.Response

typealias DataResult<T> = Either<DataError, T>

val <T> T.dataModelSuccess: Either<DataError, T>
    get() = Either.Right(this)

val DataError.dataModelError: Either<DataError, Nothing>
    get() = Either.Left(this)

val dataModelUnit: Either<DataError, Unit>
    get() = Unit.dataModelSuccess

fun DataError.errorMessage(): StringResource {
    return when (this) {
        DataError.Unknown -> "".asResource
        DataError.NoInternetConnection -> "".asResource
        else -> {
            // Any other DataError that is not a ServerError gets the empty resource.
            val serverError = this as? HttpResponseError.ServerError ?: return "".asResource
            when (serverError.response.errorCode) {
                // Only these four server codes hide the server's message; any other code shows it.
                404, 550, 502, 503 -> "".asResource
                else -> serverError.response.errorMessage.asResource
            }
        }
    }
}

fun Response<*>.toHttpError(cachedErrorString: String? = null) = HttpError(
    errorCode = code(),
    errorMessage = message() ?: "",
    requestUrl = raw().request.url.toString(),
    apigeeError = getApigeeError(cachedErrorString)
)

private fun Response<*>.getApigeeError(cachedErrorString: String? = null): ApigeeError {
    var apigeeError = ApigeeError.UNKNOWN
    var errorCode = ApigeeError.UNKNOWN.resultCode

    errorBody()?.source()?.let {
        try {
            // A non-null cachedErrorString is used instead of reading the body, so a body already
            // consumed elsewhere can still be parsed.
            val source: String = cachedErrorString ?: errorBody()?.string() ?: ""
            val jsonObject = JsonParser.parseString(source).asJsonObject
            errorCode = jsonObject.findError()
        } catch (ex: JsonSyntaxException) {
        } catch (ex: IllegalStateException) {
        } catch (ex: NumberFormatException) {
        }
        // Bad JSON, a non-object root or a non-numeric value is caught and leaves errorCode at
        // UNKNOWN's resultCode, which is still passed to matches.
        apigeeError = ApigeeError.matches(errorCode)
    }

    return apigeeError
}

private fun JsonObject.findError(): Int {
    val resultCode = findKey(RESULT_CODE)
    val errorCode = findKey(ERROR_CODE)
    // When both keys are found, ResultCode wins, so {"ResultCode": 7, "errorcode": "x"} yields 7.
    return when {
        resultCode.isDefined() -> resultCode.map { it.asJsonPrimitive.asInt }.getOrElse { ApigeeError.UNKNOWN.resultCode }
        errorCode.isDefined() -> errorCode.map {
            // The errorcode string maps to APPLICATION_MAINTENANCE only on an exact match with
            // MESSAGE_ERROR_CODE; any other string gives UNKNOWN.
            when (it.asJsonPrimitive.asString) {
                MESSAGE_ERROR_CODE -> ApigeeError.APPLICATION_MAINTENANCE.resultCode
                else -> ApigeeError.UNKNOWN.resultCode
            }
        }.getOrElse { ApigeeError.UNKNOWN.resultCode }
        else -> ApigeeError.UNKNOWN.resultCode
    }
}

fun DataError.log(): DataError = this

private const val RESULT_CODE = "ResultCode"
private const val ERROR_CODE = "errorcode"
private const val MESSAGE_ERROR_CODE = "messaging.adaptors.http.flow.ApplicationNotFound"
