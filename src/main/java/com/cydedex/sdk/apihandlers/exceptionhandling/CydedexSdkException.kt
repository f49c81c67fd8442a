/*
 * Defines the SDK's closed set of error types, each pairing a message with a numeric code. Callers
 * can turn any of them into a failed Response through responseInfo, which is rebuilt from the
 * mutable fields on every read and copies message, code and data but not listOfErrors. Most
 * subclasses read their message from string resources through CydedexKit.appContext while being
 * built. ErrorInResponseJson, BrandedPaymentsCustomErrorMessage and CustomErrorMessage take the
 * message from the caller instead. The fixed codes run from 10001 to 10013, each used once, while
 * HttpServerError and CustomErrorMessage carry codes given at the throw site.
 */
package com.cydedex.sdk.apihandlers.exceptionhandling

import com.cydedex.sdk.CydedexKit
import com.cydedex.sdk.R
import com.cydedex.sdk.Response

/*
Sealed exception exposed from the Payments SDK ,
enumerates all various exceptions and invalid state errors that can occur during library use
 */
sealed class CydedexSdkException(
    var errorMessage: String,
    var errorCode: Int,
    var data: String? = null,
    var listOfErrors: ArrayList<String>? = null
) : Exception(errorMessage) {

    /**
     * Exposing result object instead of error,
     * This returns all error information : errorMessage , ErrorCode and Data
     */
    val responseInfo: Response
        get() = Response(
            success = false,
            errorMessage = errorMessage,
            errorCode = errorCode,
            data = data
        )

    /**
     * Every subclass whose message comes from resources reads CydedexKit.appContext when
     * constructed. The app context must be set before any of them is thrown.
     */
    class ValidationError(parameterName: String) : CydedexSdkException(
        errorMessage = CydedexKit.appContext.resources.getString(R.string.cydedex_invalid) + " " + parameterName,
        errorCode = ERROR_CODE
    ) {
        // ERROR_CODE lives in a companion so handlers can match a code without an instance. For
        // this type the parameter name is appended after a space, e.g. "<invalid text> amount".
        companion object {
            const val ERROR_CODE = 10001
        }
    }

    /**
     * The code 10013 breaks the sequence of its neighbours (10002 is the slow-connection case), so
     * compare against ERROR_CODE instead of assuming an order.
     */
    class InternetConnectionError : CydedexSdkException(
        errorMessage = CydedexKit.appContext.resources.getString(R.string.cydedex_no_internet_connection),
        errorCode = ERROR_CODE
    ) {
        companion object {
            const val ERROR_CODE = 10013
        }
    }

    class SlowInternetConnectionError : CydedexSdkException(
        errorMessage = CydedexKit.appContext.resources.getString(R.string.cydedex_slow_internet_connection),
        errorCode = ERROR_CODE
    ) {
        companion object {
            const val ERROR_CODE = 10002
        }
    }

    /**
     * Raised for failures turning request data into JSON. It carries no data payload.
     */
    class SerialiseParsingError :
        CydedexSdkException(
            errorMessage = CydedexKit.appContext.resources.getString(R.string.cydedex_serialise_error),
            errorCode = ERROR_CODE
        ) {
        companion object {
            const val ERROR_CODE = 10003
        }
    }

    /**
     * The HTTP status itself becomes errorCode, e.g. a 503 gives errorCode 503, so standard
     * statuses never clash with the 10001–10013 codes. The optional response body is carried in
     * data.
     */
    class HttpServerError(httpStatusCode: Int, responseJson: String? = null) :
        CydedexSdkException(
            errorMessage = CydedexKit.appContext.resources.getString(R.string.cydedex_internal_server_error),
            errorCode = httpStatusCode,
            data = responseJson,
        )

    /**
     * The message comes from the caller, not from resources. The raw response goes into data, and
     * listOfErrors keeps any per-item errors that responseInfo leaves out.
     */
    class ErrorInResponseJson(
        errorMessage: String,
        responseJson: String,
        listOfErrors: ArrayList<String>? = null,
    ) :
        CydedexSdkException(
            errorMessage = errorMessage,
            errorCode = ERROR_CODE,
            data = responseJson,
            listOfErrors = listOfErrors
        ) {
        companion object {
            const val ERROR_CODE = 10004
        }
    }

    /**
     * The body that failed to parse is kept in data so it can be seen through responseInfo.
     */
    class DeserialiseParsingError(responseJson: String) :
        CydedexSdkException(
            errorMessage = CydedexKit.appContext.resources.getString(R.string.cydedex_de_serialise_error),
            errorCode = ERROR_CODE,
            data = responseJson
        ) {
        companion object {
            const val ERROR_CODE = 10005
        }
    }

    /**
     * Kept apart from EmptyConnectionToken: this one is for failing to obtain a token, while 10007
     * is for a token that arrived empty or invalid.
     */
    class ErrorFetchingConnectionToken :
        CydedexSdkException(
            errorMessage = CydedexKit.appContext.resources.getString(R.string.cydedex_error_fetching_token),
            errorCode = ERROR_CODE
        ) {
        companion object {
            const val ERROR_CODE = 10006
        }
    }

    class EmptyConnectionToken : CydedexSdkException(
        errorMessage = CydedexKit.appContext.resources.getString(R.string.cydedex_invalid_token),
        errorCode = ERROR_CODE
    ) {
        companion object {
            const val ERROR_CODE = 10007
        }
    }

    /**
     * A catch-all code for failures that fit none of the other types.
     */
    class UnKnownError :
        CydedexSdkException(
            errorMessage = CydedexKit.appContext.resources.getString(R.string.cydedex_unknown_error),
            errorCode = ERROR_CODE
        ) {
        companion object {
            const val ERROR_CODE = 10008
        }
    }

    class SDKNotIntialised : CydedexSdkException(
        errorMessage = CydedexKit.appContext.resources.getString(R.string.cydedex_sdk_not_initialised),
        errorCode = ERROR_CODE
    ) {
        companion object {
            const val ERROR_CODE = 10009
        }
    }

    /**
     * The only fixed code with no ERROR_CODE constant. 10010 is written inline, so matching code
     * must use that literal.
     */
    class PaymentMethodNotSupported :
        CydedexSdkException(
            errorMessage = CydedexKit.appContext.resources.getString(R.string.cydedex_payment_method_not_supported),
            errorCode = 10010
        )

    /**
     * Shown when the Venmo payment path needs the Venmo app and it is absent on the device.
     */
    class VenmoAppNotInstalled :
        CydedexSdkException(
            errorMessage = CydedexKit.appContext.resources.getString(R.string.cydedex_installVenmo),
            errorCode = ERROR_CODE
        ) {
        companion object {
            const val ERROR_CODE = 10011
        }
    }

    /**
     * The message comes from the caller, but the code is always 10012.
     */
    class BrandedPaymentsCustomErrorMessage (
        errorMessage: String,
    ) :
        CydedexSdkException(
            errorMessage = errorMessage,
            errorCode = ERROR_CODE
        ) {
        companion object {
            const val ERROR_CODE = 10012
        }
    }

    /**
     * Both the message and the code come from the caller and no resources are read, so neither the
     * code's range nor its uniqueness is checked.
     */
    class CustomErrorMessage(errorMessage: String, errorCode: Int) :
        CydedexSdkException(errorMessage = errorMessage, errorCode = errorCode)

}
