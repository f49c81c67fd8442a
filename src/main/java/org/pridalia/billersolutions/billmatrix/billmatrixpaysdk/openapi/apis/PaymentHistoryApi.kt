/*
 * Sends a payment-history query to a remote service over OkHttp and turns the HTTP reply into a
 * typed result. The public method calls a lower-level method, which asks a config builder for the
 * method, path, headers and body. That lower-level method then builds the URL, picks a body
 * encoding from the Content-Type, runs the call through OkCallback and wraps the reply as Success,
 * Redirection, Informational or ServerError. The public method unwraps that wrapper, either
 * returning the parsed response or throwing. The base URL and client come from the constructor and
 * are held by ApiClient.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.apis

import com.dynatrace.android.callback.OkCallback
import java.io.File
import java.io.FileOutputStream
import java.nio.file.Files
import java.util.Locale
import okhttp3.FormBody
import okhttp3.Headers.Companion.toHeaders
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.infrastructure.ApiClient
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.infrastructure.ApiResponse
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.infrastructure.ClientError
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.infrastructure.ClientException
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.infrastructure.EMPTY_REQUEST
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.infrastructure.Informational
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.infrastructure.PartConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.infrastructure.Redirection
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.infrastructure.RequestConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.infrastructure.RequestMethod
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.infrastructure.ResponseType
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.infrastructure.Serializer
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.infrastructure.ServerError
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.infrastructure.ServerException
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.infrastructure.Success
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.infrastructure.isClientError
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.infrastructure.isInformational
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.PaymentHistoryRequest
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.PaymentHistoryResponse

/**
 * Both constructor arguments go straight to ApiClient, so every call made through one instance
 * shares the same base URL and OkHttpClient.
 */
class PaymentHistoryApi(basePath: kotlin.String = defaultBasePath, client: OkHttpClient = ApiClient.defaultClient) : ApiClient(basePath, client) {
    companion object {
        /**
         * The base URL is read from a JVM system property on first use and then cached, so setting
         * the property after that has no effect; a fixed default is used when it is unset.
         */
        @JvmStatic
        val defaultBasePath: String by lazy {
            System.getProperties().getProperty("org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.baseUrl", "https://api.example")
        }
    }
    /**
    * Payment History
    * @param paymentHistoryRequest  (optional)
    * @return PaymentHistoryResponse
     */
    @Suppress("UNCHECKED_CAST")
    fun paymentHistory(authorization: kotlin.String, accept: kotlin.String, xAPIKey: kotlin.String, xMessageId: java.util.UUID, xRequestTimeStamp: java.time.OffsetDateTime, xSessionToken: kotlin.String, paymentHistoryRequest: PaymentHistoryRequest? = null) : PaymentHistoryResponse {
        // All HTTP work happens in paymentHistoryWithHttpInfo; this method only maps the returned
        // wrapper to a value or an exception.
        val localVariableResponse = paymentHistoryWithHttpInfo(authorization = authorization, accept = accept, xAPIKey = xAPIKey, xMessageId = xMessageId, xRequestTimeStamp = xRequestTimeStamp, xSessionToken = xSessionToken, paymentHistoryRequest = paymentHistoryRequest)

        return when (localVariableResponse.responseType) {
            // An absent or empty body leaves data null, which is raised as a client or server
            // error carrying the status code.
            ResponseType.Success -> (localVariableResponse as Success<*>).data as PaymentHistoryResponse?
                ?: if (localVariableResponse.statusCode >= 500) throw ServerException("Server error : ${localVariableResponse.statusCode} empty response body", localVariableResponse.statusCode, localVariableResponse)
                else throw ClientException("Client error : ${localVariableResponse.statusCode} empty response body", localVariableResponse.statusCode, localVariableResponse)
            // Informational and redirect wrappers carry no parsed data, so they are refused rather
            // than returned.
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVariableResponse as ClientError<PaymentHistoryResponse>
                // orEmpty makes a null message print as nothing, so the text reads like "Client
                // error : 404 " with no trailing null.
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVariableResponse as ServerError<PaymentHistoryResponse>
                // Unlike the client branch, this message also appends the raw body text kept by
                // ServerError.
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVariableResponse)
            }
        }
    }

    /**
    * To obtain HTTP information for the operation
    * @param paymentHistoryRequest  (optional)
    * @return ApiResponse<PaymentHistoryResponse?>
     */
    @Suppress("UNCHECKED_CAST")
    fun paymentHistoryWithHttpInfo(authorization: kotlin.String, accept: kotlin.String, xAPIKey: kotlin.String, xMessageId: java.util.UUID, xRequestTimeStamp: java.time.OffsetDateTime, xSessionToken: kotlin.String, paymentHistoryRequest: PaymentHistoryRequest?) : ApiResponse<PaymentHistoryResponse?> {
        // The config fixes the method, path and headers; everything below only turns that config
        // into an OkHttp request and reads the reply.
        val localVariableConfig = paymentHistoryRequestConfig(authorization = authorization, accept = accept, xAPIKey = xAPIKey, xMessageId = xMessageId, xRequestTimeStamp = xRequestTimeStamp, xSessionToken = xSessionToken, paymentHistoryRequest = paymentHistoryRequest)

        // An unparsable baseUrl fails here, before any request is built or sent.
        val url = baseUrl.toHttpUrlOrNull() ?: throw IllegalStateException("baseUrl is invalid.")
        // The leading slash is trimmed so the path adds no empty segment. For example, a base
        // ending in /api plus /v1/paymentHistory gives /api/v1/paymentHistory. The path is added
        // as already encoded.
        val urlBuilder = url.newBuilder()
            .addEncodedPathSegments(localVariableConfig.path.trimStart('/'))
        // Each query key can hold several values, and each value becomes its own key=value pair in
        // list order. For this operation the config always supplies an empty query map.
        localVariableConfig.query.forEach { query ->
            query.value.forEach { queryValue ->
                urlBuilder.addQueryParameter(query.key, queryValue)
            }
        }
        val requestUrl = urlBuilder.build()

        // Fall back to JSON where the config leaves the content or accepted type empty
        if (localVariableConfig.body != null && localVariableConfig.headers["Content-Type"].isNullOrEmpty()) {
            localVariableConfig.headers["Content-Type"] = "application/json"
        }
        if (localVariableConfig.headers["Accept"].isNullOrEmpty()) {
            localVariableConfig.headers["Accept"] = "application/json"
        }
        val headers = localVariableConfig.headers
        if (headers["Accept"].isNullOrEmpty()) {
            throw IllegalStateException("Missing Accept header. This is required.")
        }

        // Parameters after a semicolon are dropped and the rest is lowercased, so
        // "Application/JSON; charset=utf-8" compares as "application/json" in the checks below.
        val contentType = if (headers["Content-Type"] != null) {
            (headers["Content-Type"] as String).substringBefore(";").lowercase(Locale.US)
        } else {
            null
        }

        val requestMethod = localVariableConfig.method
        // Only DELETE, PATCH, PUT and POST carry a body; the config for this operation always asks
        // for POST.
        val requestBuilder = when (requestMethod) {
            RequestMethod.GET -> Request.Builder().url(requestUrl)
            RequestMethod.HEAD -> Request.Builder().url(requestUrl).head()
            RequestMethod.OPTIONS -> Request.Builder().url(requestUrl).method("OPTIONS", null)
            RequestMethod.DELETE, RequestMethod.PATCH, RequestMethod.PUT, RequestMethod.POST -> {
                val builder = Request.Builder().url(requestUrl)
                val body: Any? = localVariableConfig.body
                val requestBody = when {
                    // A File body is streamed from disk, using the declared type or, without one,
                    // a type guessed from the file.
                    body is File -> body.asRequestBody((contentType ?: guessContentTypeFromFile(body)).toMediaTypeOrNull())
                    // Both the multipart and the form-encoded branches expect the body to be a map
                    // from part name to PartConfig.
                    contentType == "multipart/form-data" -> MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .apply {
                            (body as Map<String, PartConfig<*>>).forEach { (name, part) ->
                                if (part.body is File) {
                                    // File parts get a filename in Content-Disposition and a media
                                    // type guessed from the file; put replaces any
                                    // Content-Disposition already in the part's headers.
                                    val partHeaders = part.headers.toMutableMap().apply {
                                        put("Content-Disposition", "form-data; name=\"$name\"; filename=\"${(part.body as File).name}\"")
                                    }
                                    val fileMediaType = guessContentTypeFromFile(part.body as File).toMediaTypeOrNull()
                                    addPart(partHeaders.toHeaders(), (part.body as File).asRequestBody(fileMediaType))
                                } else {
                                    val partHeaders = part.headers.toMutableMap().apply {
                                        put("Content-Disposition", "form-data; name=\"$name\"")
                                    }
                                    // Non-file parts are turned into text by parameterToString and
                                    // sent with no media type.
                                    addPart(partHeaders.toHeaders(), parameterToString(part.body).toRequestBody(null))
                                }
                            }
                        }.build()
                    // Each part body is turned into a string and added as one URL-encoded
                    // name/value field; part headers are ignored here.
                    contentType == "application/x-www-form-urlencoded" -> FormBody.Builder()
                        .apply {
                            (body as Map<String, PartConfig<*>>).forEach { (name, part) ->
                                add(name, parameterToString(part.body))
                            }
                        }.build()
                    // A missing type, or any application/…json type such as
                    // application/problem+json, picks JSON. With no body, EMPTY_REQUEST is sent so
                    // that POST still has a request body.
                    contentType == null || (contentType.startsWith("application/") && contentType.endsWith("json")) ->
                        if (body == null) {
                            EMPTY_REQUEST
                        } else {
                            // The body is serialised with the shared Moshi instance through the
                            // PaymentHistoryRequest adapter, so this branch only accepts that
                            // type.
                            Serializer.moshi.adapter(PaymentHistoryRequest::class.java).toJson(body as PaymentHistoryRequest)
                                .toRequestBody((contentType ?: "application/json").toMediaTypeOrNull())
                        }
                    contentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                    // Raw bytes are accepted only when the type is exactly
                    // application/octet-stream and the body is a ByteArray.
                    contentType == "application/octet-stream" && body is ByteArray ->
                        body.toRequestBody("application/octet-stream".toMediaTypeOrNull())
                    else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, byte body and File body.")
                }
                // Only the four body-carrying methods reach this point, so the else branch stands
                // for POST.
                when (requestMethod) {
                    RequestMethod.DELETE -> builder.delete(requestBody)
                    RequestMethod.PATCH -> builder.patch(requestBody)
                    RequestMethod.PUT -> builder.put(requestBody)
                    else -> builder.post(requestBody)
                }
            }
        }
        // Every config header, including the JSON defaults filled in above, is copied onto the
        // request after the body has been chosen.
        headers.forEach { header -> requestBuilder.addHeader(header.key, header.value) }

        val request = requestBuilder.build()
        val response = OkCallback.execute(client.newCall(request))
        // Uses the same normalisation as the request type and decides how the body is decoded
        // below.
        val responseContentType = response.header("Content-Type")?.substringBefore(";")?.lowercase(Locale.US)

        // Redirects are checked first, then informational replies. Any status not matched below,
        // for example 502, becomes ServerError holding the raw body text instead of parsed data.
        return when {
            response.isRedirect -> Redirection(
                response.code,
                response.headers.toMultimap()
            )
            response.isInformational -> Informational(
                response.message,
                response.code,
                response.headers.toMultimap()
            )
            // Successful, 4xx and 500 responses are all deserialised as a result
            response.isSuccessful || response.isClientError || response.code == 500 -> {
                val responseBody = response.body
                val data: PaymentHistoryResponse? = if (responseBody == null) {
                    null
                } else if ((PaymentHistoryResponse::class.java as Class<*>) == File::class.java) {
                    val file = Files.createTempFile("tmp.com.billpaysdk.example.openapi", null).toFile()
                    file.deleteOnExit()
                    responseBody.byteStream().use { inputStream ->
                        FileOutputStream(file).use { outputStream -> inputStream.copyTo(outputStream) }
                    }
                    file as PaymentHistoryResponse
                } else if (responseContentType != null && !(responseContentType.startsWith("application/") && responseContentType.endsWith("json"))) {
                    if (responseContentType != "application/octet-stream") {
                        responseBody.close()
                        throw UnsupportedOperationException("responseBody currently only supports JSON body.")
                    }
                    responseBody.bytes() as? PaymentHistoryResponse
                } else {
                    // string() reads the whole body, and an empty string gives null data instead
                    // of a parse error; the caller then reports that as an empty-body error.
                    val bodyContent = responseBody.string()
                    if (bodyContent.isEmpty()) null else Serializer.moshi.adapter(PaymentHistoryResponse::class.java).fromJson(bodyContent)
                }
                // 4xx and 500 replies that reach this point are still wrapped as Success, with the
                // extra true argument marking them apart from 2xx replies.
                if (response.isSuccessful) {
                    Success(data, response.code, response.headers.toMultimap())
                } else {
                    Success(data, response.code, response.headers.toMultimap(), true)
                }
            }
            else -> ServerError(
                response.message,
                response.body?.string(),
                response.code,
                response.headers.toMultimap()
            )
        }
    }

    /**
    * To obtain HTTP request information for the operation
    * @param paymentHistoryRequest  (optional)
    * @return RequestConfig
    */
    @OptIn(ExperimentalStdlibApi::class)
    fun paymentHistoryRequestConfig(authorization: kotlin.String, accept: kotlin.String, xAPIKey: kotlin.String, xMessageId: java.util.UUID, xRequestTimeStamp: java.time.OffsetDateTime, xSessionToken: kotlin.String, paymentHistoryRequest: PaymentHistoryRequest?) : RequestConfig<PaymentHistoryRequest> {
        // The request model is passed through unchanged as the body, and null is allowed; a null
        // body is later sent as EMPTY_REQUEST.
        val localVariableBody = paymentHistoryRequest
        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf()
        // Every argument becomes a header through toString; the UUID uses its hyphenated form and
        // the OffsetDateTime its ISO-8601 form.
        val localVariableHeaders: MutableMap<kotlin.String, String> = mutableMapOf<kotlin.String, String>().apply {
            put("Authorization", authorization.toString())
            put("Accept", accept.toString())
            put("x-APIKey", xAPIKey.toString())
            put("x-MessageId", xMessageId.toString())
            put("x-RequestTimeStamp", xRequestTimeStamp.toString())
            put("x-SessionToken", xSessionToken.toString())
            // Because Content-Type is always set here, the request builder always takes the JSON
            // branch for this operation.
            put("Content-Type", "application/json")
            // This second put on the same key replaces the value taken from the accept argument,
            // so the map ends up holding application/json.
            put("Accept", "application/json")
        }

        // requiresAuthentication is false, and the Authorization, API key and session token travel
        // only as the plain headers set above from the caller's arguments.
        return RequestConfig(
            method = RequestMethod.POST,
            path = "/v1/paymentHistory",
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = false,
            body = localVariableBody
        )
    }

    /**
     * Percent-encodes a string as one URL path segment by building a throwaway URL and reading
     * back its first encoded segment; for example, "a b/c" becomes "a%20b%2Fc".
     */
    @OptIn(ExperimentalStdlibApi::class)
    private fun encodeURIComponent(uriComponent: kotlin.String): kotlin.String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]

}
