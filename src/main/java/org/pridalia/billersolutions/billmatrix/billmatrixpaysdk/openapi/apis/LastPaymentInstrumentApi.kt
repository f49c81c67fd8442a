/*
 * Sends one POST request to the last-payment-instrument endpoint and turns the HTTP reply into a
 * typed result. Control runs from lastPaymentInstrument to lastPaymentInstrumentWithHttpInfo,
 * which gets a RequestConfig from lastPaymentInstrumentRequestConfig. It then builds the URL,
 * headers and JSON body, executes the call synchronously, and wraps the status, headers and parsed
 * body in an ApiResponse subtype. The outer method unwraps that result into the response model or
 * an exception. No state is shared between calls beyond the base path and OkHttpClient fixed at
 * construction.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.apis

import com.dynatrace.android.callback.OkCallback

import java.io.File
import java.nio.file.Files
import java.time.OffsetDateTime
import java.util.Locale
import java.util.UUID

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
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.LastPaymentInstrumentRequest
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.LastPaymentInstrumentResponse

/**
 * The base path and OkHttpClient given here are passed to ApiClient unchanged; every call made
 * through this instance uses them.
 */
class LastPaymentInstrumentApi(basePath: kotlin.String = defaultBasePath, client: OkHttpClient = ApiClient.defaultClient) : ApiClient(basePath, client) {
    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            // Lazy, so the system property is read only on first access; changing the property
            // afterwards has no effect on this value.
            System.getProperties().getProperty("org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.baseUrl", "https://api.payments.example")
        }
    }

    /**
     * Get last payment instrument details.
     * @param authorization Authorization header value
     * @param accept Accept header value
     * @param contentType Content-Type header value
     * @param xAPIKey x-APIKey
     * @param xMessageId x-MessageId
     * @param xRequestTimeStamp x-RequestTimeStamp
     * @param xSessionToken x-SessionToken
     * @param lastPaymentInstrumentRequest request payload (optional)
     * @return LastPaymentInstrumentResponse
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Suppress("UNCHECKED_CAST")
    fun lastPaymentInstrument(authorization: kotlin.String, accept: kotlin.String, contentType: kotlin.String, xAPIKey: kotlin.String, xMessageId: UUID, xRequestTimeStamp: OffsetDateTime, xSessionToken: kotlin.String, lastPaymentInstrumentRequest: LastPaymentInstrumentRequest? = null) : LastPaymentInstrumentResponse {
        // The full ApiResponse is fetched first; this method only decides whether to return its
        // data or throw.
        val localVariableResponse = lastPaymentInstrumentWithHttpInfo(authorization = authorization, accept = accept, contentType = contentType, xAPIKey = xAPIKey, xMessageId = xMessageId, xRequestTimeStamp = xRequestTimeStamp, xSessionToken = xSessionToken, lastPaymentInstrumentRequest = lastPaymentInstrumentRequest)

        // The when is exhaustive over ResponseType, so each kind of result either returns the
        // model or ends in an exception.
        when (localVariableResponse.responseType) {
            // Unchecked cast of the parsed body; a reply whose body parsed to null cannot become
            // the non-null return type, so the cast fails instead of returning.
            ResponseType.Success -> return (localVariableResponse as Success<*>).data as LastPaymentInstrumentResponse
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                localVariableResponse as ClientError<LastPaymentInstrumentResponse?>
                throw ClientException("Client error : ${localVariableResponse.statusCode} ${localVariableResponse.message.orEmpty()}", localVariableResponse.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                localVariableResponse as ServerError<LastPaymentInstrumentResponse?>
                // Unlike the client error message, this one also includes the raw response body
                // text that ServerError carries.
                throw ServerException("Server error : ${localVariableResponse.statusCode} ${localVariableResponse.message.orEmpty()} ${localVariableResponse.body}", localVariableResponse.statusCode, localVariableResponse)
            }
        }
    }

    /**
     * To obtain the RequestConfig for the lastPaymentInstrument request.
     *
     * @param authorization Authorization header value
     * @param accept Accept header value
     * @param contentType Content-Type header value
     * @param xAPIKey x-APIKey
     * @param xMessageId x-MessageId
     * @param xRequestTimeStamp x-RequestTimeStamp
     * @param xSessionToken x-SessionToken
     * @param lastPaymentInstrumentRequest request payload (optional)
     * @return RequestConfig
     */
    fun lastPaymentInstrumentRequestConfig(authorization: kotlin.String, accept: kotlin.String, contentType: kotlin.String, xAPIKey: kotlin.String, xMessageId: UUID, xRequestTimeStamp: OffsetDateTime, xSessionToken: kotlin.String, lastPaymentInstrumentRequest: LastPaymentInstrumentRequest?) : RequestConfig<LastPaymentInstrumentRequest> {
        // The request model is passed through as the body; it may be null, which buildRequestBody
        // later turns into an empty request.
        val localVariableBody = lastPaymentInstrumentRequest
        // Stays empty for this endpoint, so the URL gets no query string.
        val localVariableQuery: MutableMap<kotlin.String, kotlin.collections.List<kotlin.String>> = mutableMapOf()
        // mutableMapOf gives insertion-ordered keys, so headers are later added to the request in
        // the order written here.
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        // Every header value passed in is stored as its string form; the UUID and OffsetDateTime
        // use their toString output.
        localVariableHeaders["Authorization"] = authorization.toString()
        localVariableHeaders["Accept"] = accept.toString()
        localVariableHeaders["Content-Type"] = contentType.toString()
        localVariableHeaders["x-APIKey"] = xAPIKey.toString()
        localVariableHeaders["x-MessageId"] = xMessageId.toString()
        localVariableHeaders["x-RequestTimeStamp"] = xRequestTimeStamp.toString()
        localVariableHeaders["x-SessionToken"] = xSessionToken.toString()

        // These two assignments replace the accept and contentType arguments stored just above, so
        // the request always goes out with application/json for both, whatever the caller passed.
        localVariableHeaders["Content-Type"] = "application/json"
        localVariableHeaders["Accept"] = "application/json"

        // A POST to a fixed path with requiresAuthentication set to false; authorization travels
        // only in the explicit Authorization header.
        return RequestConfig(
            method = RequestMethod.POST,
            path = "/v1/fundingAccounts/lastPaymentInstrument",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
            body = localVariableBody
        )
    }

    /**
     * Get last payment instrument details.
     * @param authorization Authorization header value
     * @param accept Accept header value
     * @param contentType Content-Type header value
     * @param xAPIKey x-APIKey
     * @param xMessageId x-MessageId
     * @param xRequestTimeStamp x-RequestTimeStamp
     * @param xSessionToken x-SessionToken
     * @param lastPaymentInstrumentRequest request payload (optional)
     * @return ApiResponse<LastPaymentInstrumentResponse?>
     */
    @Suppress("UNCHECKED_CAST")
    fun lastPaymentInstrumentWithHttpInfo(authorization: kotlin.String, accept: kotlin.String, contentType: kotlin.String, xAPIKey: kotlin.String, xMessageId: UUID, xRequestTimeStamp: OffsetDateTime, xSessionToken: kotlin.String, lastPaymentInstrumentRequest: LastPaymentInstrumentRequest?) : ApiResponse<LastPaymentInstrumentResponse?> {
        // All eight arguments go into the config first; everything below reads from that config,
        // not from the parameters.
        val localVariableConfig = lastPaymentInstrumentRequestConfig(authorization = authorization, accept = accept, contentType = contentType, xAPIKey = xAPIKey, xMessageId = xMessageId, xRequestTimeStamp = xRequestTimeStamp, xSessionToken = xSessionToken, lastPaymentInstrumentRequest = lastPaymentInstrumentRequest)

        // Builds the request body according to the request's media type.
        fun buildRequestBody(content: Any?, mediaType: kotlin.String?): RequestBody = when {
            // A File body uses the given media type, or one guessed from the file when none is
            // given.
            content is File -> content.asRequestBody((mediaType ?: guessContentTypeFromFile(content)).toMediaTypeOrNull())
            // The multipart and form branches expect the content to be a map of PartConfig; the
            // cast is unchecked and fails at runtime for any other content.
            mediaType == "multipart/form-data" -> MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .apply {
                    (content as Map<kotlin.String, PartConfig<*>>).forEach { (name, part) ->
                        if (part.body is File) {
                            // File parts carry a filename in Content-Disposition and a media type
                            // guessed from the file; other parts are sent as their string form
                            // with no media type.
                            val file = part.body as File
                            val partHeaders = part.headers.toMutableMap() +
                                ("Content-Disposition" to "form-data; name=\"$name\"; filename=\"${file.name}\"")
                            val fileMediaType = guessContentTypeFromFile(file).toMediaTypeOrNull()
                            addPart(partHeaders.toHeaders(), file.asRequestBody(fileMediaType))
                        } else {
                            val partHeaders = part.headers.toMutableMap() +
                                ("Content-Disposition" to "form-data; name=\"$name\"")
                            addPart(partHeaders.toHeaders(), parameterToString(part.body).toRequestBody(null))
                        }
                    }
                }.build()
            // Form encoding sends each part's body as a name=value pair; the part headers are not
            // used here.
            mediaType == "application/x-www-form-urlencoded" -> FormBody.Builder()
                .apply {
                    (content as Map<kotlin.String, PartConfig<*>>).forEach { (name, part) ->
                        add(name, parameterToString(part.body))
                    }
                }.build()
            // Because && binds tighter than ||, this matches a null media type or any
            // application/...json type. For example, "application/json" and
            // "application/vnd.api+json" both take this branch, and this endpoint always does.
            mediaType == null || mediaType.startsWith("application/") && mediaType.endsWith("json") ->
                if (content == null) {
                    // OkHttp's post needs a non-null body, so a missing payload is sent as an
                    // empty request rather than skipped.
                    EMPTY_REQUEST
                } else {
                    // Serialized with the shared Moshi adapter for the request model; the outgoing
                    // media type is the header value, or application/json when it is null.
                    Serializer.moshi.adapter(LastPaymentInstrumentRequest::class.java).toJson(content as LastPaymentInstrumentRequest)
                        .toRequestBody((mediaType ?: "application/json").toMediaTypeOrNull())
                }
            mediaType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
            // Raw bytes are accepted only when the content really is a ByteArray; other
            // octet-stream content falls through to the exception.
            mediaType == "application/octet-stream" && content is ByteArray ->
                content.toRequestBody("application/octet-stream".toMediaTypeOrNull())
            else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, byte body and File body.")
        }

        // Reads the response body according to the response's media type.
        fun readResponseBody(body: ResponseBody?, mediaType: kotlin.String?): LastPaymentInstrumentResponse? {
            // A missing body yields null before any media type check.
            if (body == null) {
                return null
            }
            if (LastPaymentInstrumentResponse::class.java as Class<*> == File::class.java) {
                // Streams the body into a temp file marked for deletion when the JVM exits, then
                // returns the file in place of the model.
                val file = Files.createTempFile("tmp.com.billpaysdk.example.openapi", null).toFile()
                file.deleteOnExit()
                body.byteStream().use { input ->
                    file.outputStream().use { output ->
                        input.copyTo(output)
                    }
                }
                return (file as Any) as LastPaymentInstrumentResponse
            }
            return when {
                // An empty body gives null instead of a parse error; otherwise Moshi parses the
                // text into the response model.
                mediaType == null || mediaType.startsWith("application/") && mediaType.endsWith("json") ->
                    body.string()
                        .takeIf { it.isNotEmpty() }
                        ?.let { Serializer.moshi.adapter(LastPaymentInstrumentResponse::class.java).fromJson(it) }
                mediaType == "application/octet-stream" ->
                    body.bytes() as? LastPaymentInstrumentResponse
                else ->
                    throw UnsupportedOperationException("responseBody currently only supports JSON body.")
            }
        }

        // An unparseable base URL fails here, before any request is built or sent.
        val httpUrl = baseUrl.toHttpUrlOrNull() ?: throw IllegalStateException("baseUrl is invalid.")
        // The leading slash is trimmed so the endpoint path is appended after any path already
        // present in the base URL instead of replacing it.
        val url = httpUrl.newBuilder()
            .addEncodedPathSegments(localVariableConfig.path.trimStart('/'))
            .apply {
                // Each value in a query list becomes its own repeated parameter with the same
                // name.
                localVariableConfig.query.forEach { query ->
                    query.value.forEach { queryValue ->
                        addQueryParameter(query.key, queryValue)
                    }
                }
            }.build()

        // Defaults are filled only when a header is missing or empty; here both were already set
        // by the config method.
        if (localVariableConfig.body != null && localVariableConfig.headers["Content-Type"].isNullOrEmpty()) {
            localVariableConfig.headers["Content-Type"] = "application/json"
        }
        if (localVariableConfig.headers["Accept"].isNullOrEmpty()) {
            localVariableConfig.headers["Accept"] = "application/json"
        }

        val headers = localVariableConfig.headers

        // This check follows the default above, so for this endpoint it cannot fire; it guards
        // configs that clear Accept.
        if (headers["Accept"].isNullOrEmpty()) {
            throw IllegalStateException("Missing Accept header. This is required.")
        }

        // Parameters are dropped and the type is lowercased, so "Application/JSON; charset=utf-8"
        // becomes "application/json" before buildRequestBody picks a branch.
        val contentTypeHeader = if (headers["Content-Type"] != null) {
            (headers["Content-Type"] as String).substringBefore(";").lowercase(Locale.US)
        } else {
            null
        }

        // Only DELETE, PATCH, PUT and POST build a body; GET, HEAD and OPTIONS send none, so a
        // config body is ignored for them.
        var request : Request.Builder = when (localVariableConfig.method) {
            RequestMethod.DELETE -> Request.Builder().url(url).delete(buildRequestBody(localVariableConfig.body, contentTypeHeader))
            RequestMethod.GET -> Request.Builder().url(url)
            RequestMethod.HEAD -> Request.Builder().url(url).head()
            RequestMethod.PATCH -> Request.Builder().url(url).patch(buildRequestBody(localVariableConfig.body, contentTypeHeader))
            RequestMethod.PUT -> Request.Builder().url(url).put(buildRequestBody(localVariableConfig.body, contentTypeHeader))
            RequestMethod.POST -> Request.Builder().url(url).post(buildRequestBody(localVariableConfig.body, contentTypeHeader))
            RequestMethod.OPTIONS -> Request.Builder().url(url).method("OPTIONS", null)
        }

        // addHeader appends and does not replace, but the map holds each key once, so each header
        // appears once; Content-Type is sent both here and through the body's media type.
        headers.forEach { header -> request = request.addHeader(header.key, header.value) }

        val spec = request.build()

        // The call runs synchronously through OkCallback.execute, which returns the response
        // directly rather than through a callback.
        val response = OkCallback.execute(client.newCall(spec))
        // Normalized the same way as the request header, so readResponseBody sees, for example,
        // "application/json" without a charset.
        val contentType = response.headers["Content-Type"]?.substringBefore(";")?.lowercase(Locale.US)

        // use closes the response when the block ends, so every body read must happen inside it.
        // Branches are tested in order: a 302 becomes Redirection, a 200 becomes Success, a 404
        // becomes a Success with the extra true argument, a 500 does the same, and any other code
        // such as 503 becomes ServerError.
        return response.use { when {
            response.isRedirect -> Redirection(
                response.code,
                response.headers.toMultimap()
            )
            response.isInformational -> Informational(
                response.message,
                response.code,
                response.headers.toMultimap()
            )
            response.isSuccessful -> Success(
                readResponseBody(response.body, contentType),
                response.code,
                response.headers.toMultimap()
            )
            // Client errors and HTTP 500 are returned as Success as well
            response.isClientError -> Success(
                readResponseBody(response.body, contentType),
                response.code,
                response.headers.toMultimap(),
                true
            )
            // Only the exact code 500 is handled here; any other 5xx code reaches the else branch
            // and keeps the raw body as a string.
            response.code == 500 -> Success(
                readResponseBody(response.body, contentType),
                response.code,
                response.headers.toMultimap(),
                true
            )
            else -> ServerError(
                response.message,
                response.body?.string(),
                response.code,
                response.headers.toMultimap()
            )
        } }
    }

    /**
     * Builds a throwaway URL with the value as one path segment and reads back its encoded form,
     * so "a b" becomes "a%20b" and a slash is encoded instead of splitting the segment.
     */
    private fun encodeURIComponent(uriComponent: kotlin.String): kotlin.String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]
}
