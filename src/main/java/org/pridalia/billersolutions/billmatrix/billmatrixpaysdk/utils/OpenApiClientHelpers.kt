/*
 * Builds OkHttp clients with 60-second connect, write and read timeouts and, when asked, an
 * interceptor that records each request and response into a logging span keyed by the request's
 * X-MessageId header. The interceptor adds a request entry and sends the span asynchronously, then
 * proceeds with the call and adds a response entry. After the response, it matches the last path
 * segment and HTTP method against a table of mutating endpoints and calls dumpCaches on the SDK
 * instance when one matches. mapHeaders flattens header multimaps into one string and masks
 * credential headers for those entries.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils

import android.util.Log
import java.io.IOException
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okio.Buffer
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.GlobalBPManager
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.infrastructure.isClientError

/**
 * Passing false gives a client with only the timeouts: no span logging and no cache invalidation.
 */
fun makeClient(shouldAddInterceptor: Boolean = true): OkHttpClient {

    // Sets level FINE on the java.util.logging logger named after OkHttpClient; nothing else in
    // this function writes to it.
    val logging = Logger.getLogger(OkHttpClient::class.java.name)
    logging.level = Level.FINE

    val builder = OkHttpClient.Builder()
        .connectTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)

    if (shouldAddInterceptor) {
        builder.addInterceptor(object : Interceptor {
            @Throws(IOException::class)
            override fun intercept(chain: Interceptor.Chain): Response {
                val request = chain.request()

                val messageId = request.header("X-MessageId")
                // The copy is only read for method, path, headers and body; the original request
                // is the one passed to chain.proceed.
                val preRequest = request.newBuilder().build()

                val method = preRequest.method
                val url = preRequest.url.encodedPath
                val headers = mapHeaders(preRequest.headers.toMultimap())

                // A missing or malformed X-MessageId gives null, which skips all span logging and
                // cache checks below, while the request still proceeds.
                val uuid = try {
                    if (messageId != null) UUID.fromString(messageId) else null
                } catch (e: IllegalArgumentException) {
                    null
                } // Converts messageId string to UUID

                if (uuid != null) {
                    // The body is written into an okio Buffer and read back as UTF-8. The regex
                    // masks runs of 6 to 9 digits, so a 12-digit run becomes "****" plus its last
                    // three digits.
                    val buffer = Buffer()
                    preRequest.body?.writeTo(buffer)
                    var body: String? =
                        if (preRequest.body != null) buffer.readUtf8() else null

                    GlobalBillPayLogger.addToSpan(
                        uuid as UUID,
                        LogMessage(
                            Level = LogLevel.Information,
                            property = LogProperty(
                                Body = body?.replace("\\d{6,9}".toRegex(), "****"),
                                Headers = headers,
                                Method = HTTPMethod.fromString(method),
                                Path = request.url.encodedPath,
                                EventId = LogEvent.from(LogEventName.SDKSendHTTPRequest)
                            ),
                            Message = "Sending request to API"
                        )
                    )

                    Log.d("BP_LOG", "${method} ${url} ${messageId}")
                    Log.d("BP_LOG", "with body ${body?.replace("\\d{6,9}".toRegex(), "****")}")
                    // The span is sent in a new coroutine on Dispatchers.IO and not awaited, so
                    // the request goes out without waiting for log delivery; the completion
                    // handler only writes a debug line.
                    val job = CoroutineScope(Dispatchers.IO).async {
                        Log.d("BP_LOG", "Sending prerequest logs")
                        GlobalBillPayLogger.sendSpan(uuid as UUID, false)
                    }

                    job.invokeOnCompletion {
                        Log.d("BP_LOG", "Sent prerequest logs")
                    }
                }

                // If proceed throws, the exception propagates and no response entry or cache check
                // happens.
                val response = chain.proceed(request)

                if (uuid != null) {
                    val isSuccessful = response.isSuccessful
                    val isClientError = response.isClientError
                    val message = response.message

                    // peekBody copies the body without consuming it, so the caller can still read
                    // the response. Here masking starts at 5-digit runs, one lower than for the
                    // request.
                    val body =
                        if (response.body != null) response.peekBody(Long.MAX_VALUE)
                            .string() else null
                    val responseHeaders = mapHeaders(response.headers.toMultimap())

                    // Unlike the request entry, this call passes isPost = true.
                    GlobalBillPayLogger.addToSpan(
                        uuid as UUID,
                        LogMessage(
                            Level = LogLevel.Information,
                            property = LogProperty(
                                Body = body?.replace("\\d{5,9}".toRegex(), "****"),
                                Headers = responseHeaders,
                                EventId = if (isSuccessful) LogEvent.from(LogEventName.SDKReceiveHTTPRequest) else LogEvent.from(
                                    LogEventName.SDKReceiveHTTPRequestError
                                ),
                                ExceptionMessage = if (isClientError) message else null,
                                Method = HTTPMethod.fromString(method)
                            ),
                            Message = "Received API response"
                        ),
                        isPost = true
                    )
                    Log.d("BP_LOG", "adding response to span")

                    // Match things in this list to invalidate wallet caches
                    Log.d("BP_LOG_CACHE", "Checking for invalid caches")

                    // For example, "/api/Wallets" gives "wallets". A trailing slash gives "", and
                    // "/wallets/123" gives "123"; neither matches the table.
                    val parsedPath = url.lowercase().split("/").last()

                    val mutatingMethods = mapOf(
                        "wallets" to arrayOf("POST", "PUT", "DELETE"),
                        "autopayments" to arrayOf("POST", "PUT", "DELETE"),
                        "fundingaccounts" to arrayOf("POST", "PUT"),
                        "walletfundingaccounts" to arrayOf("POST", "PUT", "DELETE"),

                        "payments" to arrayOf("POST"),
                        "applepaypayments" to arrayOf("POST"),
                        "googlepaypayments" to arrayOf("POST"),

                        "recurring" to arrayOf("POST", "PUT", "DELETE"),
                        "schedule" to arrayOf("POST", "PUT", "DELETE")
                    );


                    // The method is uppercased before lookup, so PUT on "fundingaccounts" matches
                    // but DELETE does not. The response status is not checked, so failed calls
                    // also trigger invalidation.
                    if (mutatingMethods.containsKey(parsedPath) && mutatingMethods[parsedPath]?.contains(
                            method.uppercase()
                        ) == true
                    ) {
                        Log.d(
                            "BP_LOG_CACHE",
                            "Mutating wallet method called, invalidating wallet cache"
                        )
                        // Runs on the interceptor's thread before the response is returned to the
                        // caller.
                        GlobalBPManager.sdkInstance.dumpCaches()
                    } else {
                        Log.d("BP_LOG_CACHE", "No cache invalidation needed")
                    }

                }

                return response
            }
        })
    }

    return builder.build()
}

/**
 * Each header becomes a one-entry map whose value is the string form of its list, giving text like
 * "[{Accept=[application/json]}]".
 */
private fun mapHeaders(headers: Map<String, List<String>>) =
    headers.map {
        // Header names are compared case-insensitively. The kept five characters come from the
        // list's string form, so "[Bearer abcdef]" becomes "****cdef]", and values of five
        // characters or fewer become just "****".
        if (it.key.lowercase() == "authorization" || it.key.lowercase() == "x-sessiontoken") {
            var value = it.value.toString();
            return@map mapOf(
                it.key to if (value.length > 5) "****" + value.slice(IntRange(value.length - 5, value.length - 1)) else "****"
            )
        } else {
            return@map mapOf(
            it.key to it.value.toString()
        )
        }
    }.toString()
