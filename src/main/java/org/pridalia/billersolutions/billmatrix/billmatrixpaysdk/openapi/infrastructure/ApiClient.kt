/*
 * Base of the API classes. request builds an OkHttp request from a RequestConfig: the encoded path
 * and the query go onto the base URL, and the body is serialized with Moshi. It runs the call and
 * sorts the reply by status into a response type. unwrap then turns that response into the parsed
 * value or an exception. EMPTY_REQUEST stands in for any missing body on methods that need one.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.infrastructure

import com.dynatrace.android.callback.OkCallback
import java.io.File
import java.net.URLConnection
import java.util.Locale
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The body sent by a POST, PUT, PATCH or DELETE that has no content.
 */
val EMPTY_REQUEST: RequestBody = ByteArray(0).toRequestBody()

/**
 * Base of the generated API clients: the base URL every path is appended to and the client that
 * sends the calls.
 */
open class ApiClient(val baseUrl: String, val client: OkHttpClient) {
    // Holds the client used by any API object built without one.
    companion object {
        /**
         * Created lazily on first use. Every API object built with defaults shares this single
         * OkHttpClient and its connection pool.
         */
        @JvmStatic
        val defaultClient: OkHttpClient by lazy { OkHttpClient() }
    }

    /**
     * Text form of a form or multipart value: null is empty, a collection is comma separated.
     */
    fun parameterToString(value: Any?): String = when (value) {
        // Examples: null gives "", listOf(1, 2) gives "1,2", and any other value gives its
        // toString.
        null -> ""
        is Array<*> -> value.joinToString(",")
        is Iterable<*> -> value.joinToString(",")
        else -> value.toString()
    }

    // Guesses only from the file name's extension. An unknown or missing extension gives
    // "application/octet-stream".
    protected fun guessContentTypeFromFile(file: File): String =
        URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"

    // The casts are unchecked because T is erased at runtime.
    @Suppress("UNCHECKED_CAST")
    protected fun <T> unwrap(localVarResponse: ApiResponse<T?>): T = when (localVarResponse.responseType) {
        ResponseType.Success -> (localVarResponse as Success<*>).data as T
        ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
        ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
        // The exception message carries the status code and the message. The full response stays
        // on the exception.
        ResponseType.ClientError -> {
            val localVarError = localVarResponse as ClientError<T>
            throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
        }
        // Unlike the client error, the server error message also includes the raw body text.
        ResponseType.ServerError -> {
            val localVarError = localVarResponse as ServerError<T>
            throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVarResponse)
        }
    }

    /**
     * Sends the request as the other clients do: 4xx and 500 come back as Success with hasError
     * set and the body parsed as the response type, other 5xx as ServerError.
     */
    protected fun <T> request(config: RequestConfig<*>, type: Class<T>): ApiResponse<T?> {
        // A base URL that OkHttp cannot parse fails every call here, before any network work.
        val httpUrl = baseUrl.toHttpUrlOrNull() ?: throw IllegalStateException("baseUrl is invalid.")
        // The path is added as already encoded, which is why removeAutoPayment needs an encoded
        // id. Trimming the leading "/" keeps the path from producing an empty segment after the
        // base path.
        val urlBuilder = httpUrl.newBuilder().addEncodedPathSegments(config.path.trimStart('/'))
        // Each value becomes its own parameter, encoded by addQueryParameter. For example, key a
        // with values [1, 2] gives ?a=1&a=2.
        config.query.forEach { query -> query.value.forEach { urlBuilder.addQueryParameter(query.key, it) } }
        val url = urlBuilder.build()
        // The adapter is picked by the body's runtime class and the result is sent as
        // application/json. With no body, the shared empty body is used.
        val body: RequestBody = config.body?.let {
            Serializer.moshi.adapter(it.javaClass).toJson(it).toRequestBody("application/json".toMediaTypeOrNull())
        } ?: EMPTY_REQUEST
        // GET sends no body. Any method other than these four fails before the call is made.
        val requestBuilder = when (config.method) {
            RequestMethod.GET -> Request.Builder().url(url)
            RequestMethod.DELETE -> Request.Builder().url(url).delete(body)
            RequestMethod.PUT -> Request.Builder().url(url).put(body)
            RequestMethod.POST -> Request.Builder().url(url).post(body)
            else -> throw UnsupportedOperationException("${config.method} is not used by this client.")
        }
        // addHeader appends rather than replaces, so each header is added exactly once, in map
        // order.
        config.headers.forEach { header -> requestBuilder.addHeader(header.key, header.value) }
        // The call runs through OkCallback.execute with the finished request, and its response is
        // classified below.
        val response = OkCallback.execute(client.newCall(requestBuilder.build()))
        // Drops any parameters and lowercases the type, so "Application/JSON; charset=utf-8"
        // becomes "application/json".
        val responseContentType = response.header("Content-Type")?.substringBefore(";")?.lowercase(Locale.US)
        // The body is read only on the two branches that parse it.
        fun parse(): T? {
            val text = response.body?.string()
            // An empty body, or a declared type that does not end in "json", gives null without
            // parsing. A reply with no Content-Type header is still parsed.
            // "application/problem+json" counts as JSON.
            if (text.isNullOrEmpty() || (responseContentType != null && !responseContentType.endsWith("json"))) return null
            return Serializer.moshi.adapter(type).fromJson(text)
        }
        return when {
            // The body of a redirect or informational reply is closed unread so the connection can
            // be released.
            response.isRedirect -> Redirection<T?>(response.code, response.headers.toMultimap()).also { response.body?.close() }
            response.isInformational -> Informational<T?>(response.message, response.code, response.headers.toMultimap()).also { response.body?.close() }
            // A 2xx reply is parsed into the requested type.
            response.isSuccessful -> Success(parse(), response.code, response.headers.toMultimap())
            // A 4xx reply or exactly 500 is parsed into the same type and flagged with hasError.
            // For example, a 404 with a JSON error body comes back as data, while a 503 falls
            // through to ServerError holding the raw body text.
            response.isClientError || response.code == 500 -> Success(parse(), response.code, response.headers.toMultimap(), hasError = true)
            else -> ServerError(response.message, response.body?.string(), response.code, response.headers.toMultimap())
        }
    }
}
