/*
 * Sends a refund request as a JSON POST to /v1/agent/refund and turns the HTTP reply into a typed
 * result. refundPayment calls refundPaymentWithHttpInfo. That method takes headers, path and body
 * from refundPaymentRequestConfig, resolves the path against baseUrl and serializes the body. It
 * then runs the call through the OkHttp client given to ApiClient and wraps the reply in an
 * ApiResponse subtype. refundPayment unwraps that result, returning the parsed data for Success
 * and throwing for the other kinds. Each call builds fresh header and query maps, so calls share
 * only the base path and client fixed at construction.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.apis

import androidx.compose.runtime.internal.StabilityInferred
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
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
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
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.RefundPaymentRequest
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.RefundPaymentResponse

@StabilityInferred(parameters = 1)
class RefundPaymentApi(basePath: kotlin.String = defaultBasePath, client: OkHttpClient = ApiClient.defaultClient) : ApiClient(
        basePath,
        client
) {
    /**
     * Holds the default base path used when the constructor gets no basePath argument.
     */
    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            // The lazy block runs once, on first access, so setting this system property later in
            // the process does not change the default. When the property is absent the built-in
            // fallback value is used.
            System.getProperties().getProperty("org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.baseUrl", "https://api.example")
        }
    }

    /**
     * To create request for refund
     * 
     * @param authorization Authorization
     * @param accept Accept Request Header
     * @param contentType Content-Type Request header
     * @param xAPIKey This header should be passed with api key value.
     * @param xMessageId Message identifier in UUID format.
     * @param xRequestTimeStamp Request timestamp.
     * @param xSessionToken Session token.
     * @param refundPaymentRequest  (optional)
     * @return RefundPaymentResponse
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun refundPayment(authorization: kotlin.String, accept: kotlin.String, contentType: kotlin.String, xAPIKey: kotlin.String, xMessageId: java.util.UUID, xRequestTimeStamp: java.time.OffsetDateTime, xSessionToken: kotlin.String, refundPaymentRequest: RefundPaymentRequest? = null) : RefundPaymentResponse {
        // All arguments pass straight through. The only work here is mapping the response kind to
        // a return value or an exception.
        val localVarResponse = refundPaymentWithHttpInfo(authorization = authorization, accept = accept, contentType = contentType, xAPIKey = xAPIKey, xMessageId = xMessageId, xRequestTimeStamp = xRequestTimeStamp, xSessionToken = xSessionToken, refundPaymentRequest = refundPaymentRequest)

        return when (localVarResponse.responseType) {
            // The cast to the non-null RefundPaymentResponse throws if data is null. That happens,
            // for example, when a JSON reply has an empty body, because parseResponseBody returns
            // null for it.
            ResponseType.Success -> (localVarResponse as Success<*>).data as RefundPaymentResponse
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<*>
                // The message combines the status code with the response message, or with nothing
                // when the message is null. The full response is kept on the exception for callers
                // that need headers or body.
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<*>
                // Unlike the client-error branch, this message also includes the raw body text
                // captured by the ServerError branch in refundPaymentWithHttpInfo.
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVarResponse)
            }
        }
    }

    /**
     * To create request for refund
     * 
     * @param authorization Authorization
     * @param accept Accept Request Header
     * @param contentType Content-Type Request header
     * @param xAPIKey This header should be passed with api key value.
     * @param xMessageId Message identifier in UUID format.
     * @param xRequestTimeStamp Request timestamp.
     * @param xSessionToken Session token.
     * @param refundPaymentRequest  (optional)
     * @return RequestConfig
     */
    fun refundPaymentRequestConfig(authorization: kotlin.String, accept: kotlin.String, contentType: kotlin.String, xAPIKey: kotlin.String, xMessageId: java.util.UUID, xRequestTimeStamp: java.time.OffsetDateTime, xSessionToken: kotlin.String, refundPaymentRequest: RefundPaymentRequest?) : RequestConfig<RefundPaymentRequest> {
        // The body may be null. In that case buildRequestBody later sends EMPTY_REQUEST instead of
        // serialized JSON.
        val localVariableBody: RefundPaymentRequest? = refundPaymentRequest
        // This endpoint has no query parameters, so the query loop in refundPaymentWithHttpInfo
        // adds nothing to the URL.
        val localVariableQuery: MutableMap<kotlin.String, kotlin.collections.List<kotlin.String>> = mutableMapOf()
        
        val localVariableHeaders: MutableMap<kotlin.String, String> = mutableMapOf()
        localVariableHeaders["Authorization"] = authorization.toString()
        localVariableHeaders["Accept"] = accept.toString()
        // This value is overwritten a few lines below, so the caller's contentType never reaches
        // the request.
        localVariableHeaders["Content-Type"] = contentType.toString()
        localVariableHeaders["x-APIKey"] = xAPIKey.toString()
        // UUID.toString gives the canonical 36-character hyphenated form.
        localVariableHeaders["x-MessageId"] = xMessageId.toString()
        // OffsetDateTime.toString gives ISO-8601 with the offset. Seconds are omitted when both
        // seconds and nanoseconds are zero, so the exact text depends on the value's precision.
        localVariableHeaders["x-RequestTimeStamp"] = xRequestTimeStamp.toString()

        localVariableHeaders["x-SessionToken"] = xSessionToken.toString()
        // Overwrites the Content-Type set from the caller above. Whatever contentType is passed,
        // the header sent is application/json, which also routes the body through the JSON branch
        // of buildRequestBody.
        localVariableHeaders["Content-Type"] = "application/json"
        // Likewise replaces the caller's accept value, so the request always asks for
        // application/json.
        localVariableHeaders["Accept"] = "application/json"

        // requiresAuthentication is false. The credentials travel only in the Authorization,
        // x-APIKey and x-SessionToken headers set above.
        return RequestConfig(
            method = RequestMethod.POST,
            path = "/v1/agent/refund",
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = false,
            body = localVariableBody
        )
    }

    /**
    * To create request for refund
    * 
    * @param authorization Authorization
    * @param accept Accept Request Header
    * @param contentType Content-Type Request header
    * @param xAPIKey This header should be passed with api key value.
    * @param xMessageId Message identifier in UUID format.
    * @param xRequestTimeStamp Request timestamp.
    * @param xSessionToken Session token.
    * @param refundPaymentRequest  (optional)
    * @return ApiResponse<RefundPaymentResponse?>
    */
    @Suppress("UNCHECKED_CAST")
    fun refundPaymentWithHttpInfo(authorization: kotlin.String, accept: kotlin.String, contentType: kotlin.String, xAPIKey: kotlin.String, xMessageId: java.util.UUID, xRequestTimeStamp: java.time.OffsetDateTime, xSessionToken: kotlin.String, refundPaymentRequest: RefundPaymentRequest?) : ApiResponse<RefundPaymentResponse?> {
        // The config's headers map is mutable and owned by this call, so the defaults below can
        // write into it without affecting other calls.
        val localVariableConfig = refundPaymentRequestConfig(authorization = authorization, accept = accept, contentType = contentType, xAPIKey = xAPIKey, xMessageId = xMessageId, xRequestTimeStamp = xRequestTimeStamp, xSessionToken = xSessionToken, refundPaymentRequest = refundPaymentRequest)

        // toHttpUrlOrNull returns null for text that is not a valid http or https URL, which turns
        // a bad base path into an IllegalStateException before any network work.
        val httpUrl = baseUrl.toHttpUrlOrNull() ?: throw IllegalStateException("baseUrl is invalid.")

        // Trimming the leading slash makes "/v1/agent/refund" append as three segments after any
        // segments already in the base URL. A base ending in /api would become
        // /api/v1/agent/refund.
        val url = httpUrl.newBuilder()
            .addEncodedPathSegments(localVariableConfig.path.trimStart('/'))
            .apply {
                // A key with several values yields one repeated query parameter per value.
                localVariableConfig.query.forEach { query ->
                    query.value.forEach { queryValue ->
                        addQueryParameter(query.key, queryValue)
                    }
                }
            }.build()

        // Fall back to JSON when no Content-Type / Accept header was given
        if (localVariableConfig.body != null && localVariableConfig.headers["Content-Type"].isNullOrEmpty()) {
            // For the config built above both headers are always set, so these assignments only
            // act as defaults for configs lacking them.
            localVariableConfig.headers["Content-Type"] = "application/json"
        }
        if (localVariableConfig.headers["Accept"].isNullOrEmpty()) {
            localVariableConfig.headers["Accept"] = "application/json"
        }
        val headers = localVariableConfig.headers

        // Given the default written just above, this check fails only if that assignment left the
        // value empty.
        if (headers["Accept"].isNullOrEmpty()) {
            throw IllegalStateException("Missing Accept header. This is required.")
        }

        // Drops parameters and lowercases, so "Application/JSON; charset=utf-8" becomes
        // "application/json". Locale.US keeps the lowercasing independent of the device locale.
        val requestContentType = if (headers["Content-Type"] != null) {
            (headers["Content-Type"] as String).substringBefore(";").lowercase(Locale.US)
        } else {
            null
        }

        // Serializes the request content according to the given media type
        fun buildRequestBody(content: Any?, mediaType: String?): RequestBody =
            when {
                content is File -> content.asRequestBody((mediaType ?: guessContentTypeFromFile(content)).toMediaTypeOrNull())
                mediaType == "multipart/form-data" ->
                    MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .apply {
                            (content as Map<String, PartConfig<*>>).forEach { (name, part) ->
                                val partBody = part.body
                                // File parts get a filename in Content-Disposition and a media
                                // type guessed from the file. Other parts are stringified with
                                // parameterToString and sent without a media type.
                                if (partBody is File) {
                                    val partHeaders = part.headers.toMutableMap()
                                    partHeaders["Content-Disposition"] = "form-data; name=\"$name\"; filename=\"${partBody.name}\""
                                    val fileMediaType = guessContentTypeFromFile(partBody).toMediaTypeOrNull()
                                    addPart(partHeaders.toHeaders(), partBody.asRequestBody(fileMediaType))
                                } else {
                                    val partHeaders = part.headers.toMutableMap()
                                    partHeaders["Content-Disposition"] = "form-data; name=\"$name\""
                                    addPart(partHeaders.toHeaders(), parameterToString(partBody).toRequestBody(null))
                                }
                            }
                        }.build()
                // Each part contributes only its body, converted to a string; part headers are
                // ignored in this encoding.
                mediaType == "application/x-www-form-urlencoded" ->
                    FormBody.Builder()
                        .apply {
                            (content as Map<String, PartConfig<*>>).forEach { (name, part) ->
                                add(name, parameterToString(part.body))
                            }
                        }.build()
                // Matches plain application/json and suffixed types such as
                // application/vnd.api+json. A null media type is treated as JSON.
                mediaType == null || (mediaType.startsWith("application/") && mediaType.endsWith("json")) ->
                    if (content == null) {
                        EMPTY_REQUEST
                    } else {
                        // Content must be a RefundPaymentRequest, since the Moshi adapter is fixed
                        // to that class. The body's media type falls back to application/json when
                        // none was given.
                        Serializer.moshi.adapter(RefundPaymentRequest::class.java).toJson(content as RefundPaymentRequest)
                            .toRequestBody((mediaType ?: "application/json").toMediaTypeOrNull())
                    }
                mediaType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                // Raw bytes are accepted only for octet-stream. Any other content with that type
                // falls through to the final branch and throws.
                mediaType == "application/octet-stream" && content is ByteArray ->
                    content.toRequestBody("application/octet-stream".toMediaTypeOrNull())
                else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, byte body and File body.")
            }

        // Only DELETE, PATCH, PUT and POST carry a body; GET, HEAD and OPTIONS ignore config.body.
        // This endpoint always uses POST.
        val requestBuilder = when (localVariableConfig.method) {
            RequestMethod.DELETE -> Request.Builder().url(url).delete(buildRequestBody(localVariableConfig.body, requestContentType))
            RequestMethod.GET -> Request.Builder().url(url)
            RequestMethod.HEAD -> Request.Builder().url(url).head()
            RequestMethod.PATCH -> Request.Builder().url(url).patch(buildRequestBody(localVariableConfig.body, requestContentType))
            RequestMethod.PUT -> Request.Builder().url(url).put(buildRequestBody(localVariableConfig.body, requestContentType))
            RequestMethod.POST -> Request.Builder().url(url).post(buildRequestBody(localVariableConfig.body, requestContentType))
            RequestMethod.OPTIONS -> Request.Builder().url(url).method("OPTIONS", null)
        }

        val request = requestBuilder.apply {
            // addHeader appends rather than replaces. The source map holds one value per key, so
            // each header is sent once.
            headers.forEach { header -> addHeader(header.key, header.value) }
        }.build()

        // The Response holds an open body; it is closed by the use block at the end of this
        // method.
        val response = OkCallback.execute(client.newCall(request))

        // Normalized the same way as the request Content-Type, so parseResponseBody compares
        // against bare lowercase types.
        val responseContentType = response.header("Content-Type")?.substringBefore(";")?.lowercase(Locale.US)

        // Deserializes the response content according to the given media type
        fun parseResponseBody(body: ResponseBody?, mediaType: String?): RefundPaymentResponse? {
            if (body == null) {
                return null
            }
            // This branch is taken only when the response type is File itself. It streams the body
            // to a temporary file marked for deletion at JVM exit.
            if (RefundPaymentResponse::class.java == File::class.java) {
                val file = Files.createTempFile("tmp.com.billpaysdk.example.openapi", null).toFile()
                file.deleteOnExit()
                body.byteStream().use { inputStream ->
                    FileOutputStream(file).use { outputStream ->
                        inputStream.copyTo(outputStream)
                    }
                }
                return file as RefundPaymentResponse
            }
            return if (mediaType == null || (mediaType.startsWith("application/") && mediaType.endsWith("json"))) {
                // string() reads and consumes the body, so it can be read only once per response.
                val bodyContent = body.string()
                if (bodyContent.isEmpty()) {
                    null
                } else {
                    Serializer.moshi.adapter(RefundPaymentResponse::class.java).fromJson(bodyContent)
                }
            } else if (mediaType == "application/octet-stream") {
                // The safe cast yields null when the bytes are not a RefundPaymentResponse.
                body.bytes() as? RefundPaymentResponse
            } else {
                // Any other media type, such as text/html from an error page, throws here, inside
                // the use block, which still closes the response.
                throw UnsupportedOperationException("responseBody currently only supports JSON body.")
            }
        }

        // use closes the response after the result is built, so every body read must happen inside
        // this block.
        return response.use { when {
            // Checks run in order, so a response matching several conditions takes the first.
            // OkHttp's isRedirect covers 300 to 303, 307 and 308.
            response.isRedirect -> Redirection(response.code, response.headers.toMultimap())
            response.isInformational -> Informational(response.message, response.code, response.headers.toMultimap())
            response.isSuccessful -> Success(parseResponseBody(response.body, responseContentType), response.code, response.headers.toMultimap())
            // Client-error and status-500 replies are wrapped as Success with a parsed body and an
            // extra true argument, not as ClientError or ServerError.
            response.isClientError -> Success(parseResponseBody(response.body, responseContentType), response.code, response.headers.toMultimap(), true)
            // Only exactly 500 takes this path. A 502 or 503, for example, reaches the ServerError
            // branch with the raw body text.
            response.code == 500 -> Success(parseResponseBody(response.body, responseContentType), response.code, response.headers.toMultimap(), true)
            else -> ServerError(response.message, response.body?.string(), response.code, response.headers.toMultimap())
        } }
    }

    /**
     * Builds a throwaway URL with one path segment and reads back its encoded form, so "a b/c"
     * becomes "a%20b%2Fc".
     */
    private fun encodeURIComponent(uriComponent: kotlin.String): kotlin.String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]

}
