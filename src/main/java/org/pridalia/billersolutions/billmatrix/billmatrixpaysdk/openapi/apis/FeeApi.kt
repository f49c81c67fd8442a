/*
 * Sends the fee calculation request to the billing service and turns the HTTP reply into a typed
 * result or an exception. calculateFees calls calculateFeesWithHttpInfo, which builds its request
 * from calculateFeesRequestConfig, resolves the URL against the base URL, adds headers and a body
 * encoded by buildRequestBody, and executes the call. The reply is sorted by status and its body
 * is decoded by parseResponseBody. The path, headers and body travel between these steps in one
 * RequestConfig, and each call creates its own, so calls share no per-request state.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.apis

import com.dynatrace.android.callback.OkCallback
import java.io.File
import java.io.FileOutputStream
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
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.CalculateFeeResponse
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.CalculateFeesRequest

/**
 * Both constructor arguments have defaults, so FeeApi() uses the base URL from defaultBasePath and
 * the shared ApiClient client.
 */
class FeeApi(basePath: kotlin.String = defaultBasePath, client: OkHttpClient = ApiClient.defaultClient) : ApiClient(basePath, client) {
    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            // The system property is read only once, on first access, because of lazy. Setting the
            // property after that has no effect in this process, and the built-in default applies
            // when it was never set.
            System.getProperties().getProperty("org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.baseUrl", "https://api.billpay.example")
        }
    }

    /**
     * Calculate fees (POST /v1/fee/calculate)
     * @param authorization value of the Authorization header
     * @param accept (replaced by application/json)
     * @param contentType (replaced by application/json)
     * @param xAPIKey value of the x-APIKey header
     * @param xMessageId value of the x-MessageId header
     * @param xRequestTimeStamp value of the x-RequestTimeStamp header
     * @param xSessionToken value of the x-SessionToken header
     * @param calculateFeesRequest  (optional)
     * @return CalculateFeeResponse
     */
    fun calculateFees(authorization: kotlin.String, accept: kotlin.String, contentType: kotlin.String, xAPIKey: kotlin.String, xMessageId: UUID, xRequestTimeStamp: OffsetDateTime, xSessionToken: kotlin.String, calculateFeesRequest: CalculateFeesRequest?) : CalculateFeeResponse {
        // The named arguments pass every input through unchanged, so this method adds only the
        // mapping from response type to return value or exception.
        val localVarResponse = calculateFeesWithHttpInfo(authorization = authorization, accept = accept, contentType = contentType, xAPIKey = xAPIKey, xMessageId = xMessageId, xRequestTimeStamp = xRequestTimeStamp, xSessionToken = xSessionToken, calculateFeesRequest = calculateFeesRequest)

        return when (localVarResponse.responseType) {
            // Success data that is not a CalculateFeeResponse, such as the null that
            // parseResponseBody returns for a missing or empty body, raises IllegalStateException
            // with the status code. A parsed error body is returned as an ordinary result.
            ResponseType.Success -> (localVarResponse as Success<*>).data as? CalculateFeeResponse
                ?: throw IllegalStateException("Response body is empty (status ${localVarResponse.statusCode}).")
            // Redirect and 1xx results are never followed or retried here, so they always become
            // an exception for the caller.
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                localVarResponse as ClientError<CalculateFeeResponse>
                throw ClientException(
                    "Client error : ${localVarResponse.statusCode} ${localVarResponse.message.orEmpty()}",
                    localVarResponse.statusCode,
                    localVarResponse
                )
            }
            ResponseType.ServerError -> {
                // Unlike the client error message, the server error message also includes the raw
                // body text, which calculateFeesWithHttpInfo read before the response was closed.
                localVarResponse as ServerError<CalculateFeeResponse>
                throw ServerException(
                    "Server error : ${localVarResponse.statusCode} ${localVarResponse.message.orEmpty()} ${localVarResponse.body}",
                    localVarResponse.statusCode,
                    localVarResponse
                )
            }
        }
    }

    /**
     * Builds the request configuration for POST /v1/fee/calculate
     * @param authorization value of the Authorization header
     * @param accept (replaced by application/json)
     * @param contentType (replaced by application/json)
     * @param xAPIKey value of the x-APIKey header
     * @param xMessageId value of the x-MessageId header
     * @param xRequestTimeStamp value of the x-RequestTimeStamp header
     * @param xSessionToken value of the x-SessionToken header
     * @param calculateFeesRequest  (optional)
     */
    fun calculateFeesRequestConfig(authorization: kotlin.String, accept: kotlin.String, contentType: kotlin.String, xAPIKey: kotlin.String, xMessageId: UUID, xRequestTimeStamp: OffsetDateTime, xSessionToken: kotlin.String, calculateFeesRequest: CalculateFeesRequest?) : RequestConfig<CalculateFeesRequest> {
        // The body may be null, and buildRequestBody then sends an empty request body instead of
        // serialising anything.
        val localVariableBody = calculateFeesRequest
        // This endpoint has no query parameters, so the map stays empty, but
        // calculateFeesWithHttpInfo still loops over it.
        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()

        // toString is the identity for the String headers. The UUID becomes its standard
        // hyphenated form and the OffsetDateTime becomes ISO-8601 text that includes its offset.
        localVariableHeaders["Authorization"] = authorization.toString()
        localVariableHeaders["Accept"] = accept.toString()
        localVariableHeaders["Content-Type"] = contentType.toString()
        localVariableHeaders["x-APIKey"] = xAPIKey.toString()
        localVariableHeaders["x-MessageId"] = xMessageId.toString()
        localVariableHeaders["x-RequestTimeStamp"] = xRequestTimeStamp.toString()
        localVariableHeaders["x-SessionToken"] = xSessionToken.toString()
        // These two assignments overwrite the caller's accept and contentType values set above, so
        // the request always declares JSON whatever the caller passed in.
        localVariableHeaders["Content-Type"] = "application/json"
        localVariableHeaders["Accept"] = "application/json"

        return RequestConfig(
            method = RequestMethod.POST,
            path = "/v1/fee/calculate",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
            body = localVariableBody
        )
    }

    /**
     * Calculate fees (POST /v1/fee/calculate)
     * Client errors and HTTP 500 are returned as Success with the error flag set.
     * @param authorization value of the Authorization header
     * @param accept (replaced by application/json)
     * @param contentType (replaced by application/json)
     * @param xAPIKey value of the x-APIKey header
     * @param xMessageId value of the x-MessageId header
     * @param xRequestTimeStamp value of the x-RequestTimeStamp header
     * @param xSessionToken value of the x-SessionToken header
     * @param calculateFeesRequest  (optional)
     * @return ApiResponse<CalculateFeeResponse>
     */
    fun calculateFeesWithHttpInfo(authorization: kotlin.String, accept: kotlin.String, contentType: kotlin.String, xAPIKey: kotlin.String, xMessageId: UUID, xRequestTimeStamp: OffsetDateTime, xSessionToken: kotlin.String, calculateFeesRequest: CalculateFeesRequest?) : ApiResponse<CalculateFeeResponse?> {
        // The config's header map is mutable, and the defaulting steps below write into that same
        // map.
        val localVariableConfig = calculateFeesRequestConfig(authorization = authorization, accept = accept, contentType = contentType, xAPIKey = xAPIKey, xMessageId = xMessageId, xRequestTimeStamp = xRequestTimeStamp, xSessionToken = xSessionToken, calculateFeesRequest = calculateFeesRequest)

        // An unparsable base URL fails before any network work, with IllegalStateException rather
        // than an OkHttp exception.
        val httpUrl = baseUrl.toHttpUrlOrNull() ?: throw IllegalStateException("baseUrl is invalid.")
        val urlBuilder = httpUrl.newBuilder()
            .addEncodedPathSegments(localVariableConfig.path.trimStart('/'))
        // Each value in a key's list becomes its own repeated parameter. A key mapped to
        // listOf("a", "b") yields key=a&key=b.
        localVariableConfig.query.forEach { query ->
            query.value.forEach { queryValue ->
                urlBuilder.addQueryParameter(query.key, queryValue)
            }
        }
        val url = urlBuilder.build()

        // Default missing Content-Type (when there is a body) and Accept headers to JSON
        if (localVariableConfig.body != null && localVariableConfig.headers["Content-Type"].isNullOrEmpty()) {
            localVariableConfig.headers["Content-Type"] = "application/json"
        }
        if (localVariableConfig.headers["Accept"].isNullOrEmpty()) {
            localVariableConfig.headers["Accept"] = "application/json"
        }
        val headers = localVariableConfig.headers

        // This guard only matters for configs that reach here without an Accept header. Here the
        // defaulting above always fills it.
        if (headers["Accept"].isNullOrEmpty()) {
            throw IllegalStateException("Missing Accept header. This is required.")
        }

        // Parameters after ';' are dropped and the type is lowercased, so "Application/JSON;
        // charset=utf-8" becomes "application/json" for the comparisons in buildRequestBody.
        val requestContentType = if (headers["Content-Type"] != null) {
            (headers["Content-Type"] as String).substringBefore(";").lowercase(Locale.US)
        } else {
            null
        }

        // The when is exhaustive over RequestMethod. GET, HEAD and OPTIONS requests carry no body,
        // and the other methods encode theirs through buildRequestBody. This config always takes
        // the POST branch.
        val requestBuilder = when (localVariableConfig.method) {
            RequestMethod.DELETE -> Request.Builder().url(url).delete(buildRequestBody(localVariableConfig.body, requestContentType))
            RequestMethod.GET -> Request.Builder().url(url)
            RequestMethod.HEAD -> Request.Builder().url(url).head()
            RequestMethod.PATCH -> Request.Builder().url(url).patch(buildRequestBody(localVariableConfig.body, requestContentType))
            RequestMethod.PUT -> Request.Builder().url(url).put(buildRequestBody(localVariableConfig.body, requestContentType))
            RequestMethod.POST -> Request.Builder().url(url).post(buildRequestBody(localVariableConfig.body, requestContentType))
            RequestMethod.OPTIONS -> Request.Builder().url(url).method("OPTIONS", null)
        }
        // addHeader appends instead of replacing. The map holds each name once, so each header is
        // sent once with the final value left after the overwrites above.
        headers.forEach { header -> requestBuilder.addHeader(header.key, header.value) }

        val request = requestBuilder.build()
        // The call blocks until the response arrives. Network failures propagate from here as
        // exceptions and produce no ApiResponse.
        val response = OkCallback.execute(client.newCall(request))

        // The response type is normalised the same way as the request type, so parseResponseBody
        // sees the bare lowercase media type.
        val responseContentType = response.header("Content-Type")?.substringBefore(";")?.lowercase(Locale.US)

        // use closes the response after the branch runs, so every body read must happen inside
        // these branches. The branches are tested in order, and the first condition that matches
        // wins.
        return response.use { when {
            response.isRedirect -> Redirection<CalculateFeeResponse?>(
                response.code,
                response.headers.toMultimap()
            )
            response.isInformational -> Informational<CalculateFeeResponse?>(
                response.message,
                response.code,
                response.headers.toMultimap()
            )
            response.isSuccessful -> Success<CalculateFeeResponse?>(
                data = parseResponseBody(response.body, responseContentType),
                statusCode = response.code,
                headers = response.headers.toMultimap()
            )
            // Any 4xx status comes back as Success with hasError set to true, with the body parsed as
            // CalculateFeeResponse. Callers must check the error flag rather than rely on a
            // ClientError result.
            response.isClientError -> Success<CalculateFeeResponse?>(
                data = parseResponseBody(response.body, responseContentType),
                statusCode = response.code,
                headers = response.headers.toMultimap(),
                hasError = true
            )
            // Only status 500 receives this Success treatment. Any other status that reaches the
            // else branch, such as 502 or 503, becomes a ServerError carrying the body as raw
            // text.
            response.code == 500 -> Success<CalculateFeeResponse?>(
                data = parseResponseBody(response.body, responseContentType),
                statusCode = response.code,
                headers = response.headers.toMultimap(),
                hasError = true
            )
            else -> ServerError<CalculateFeeResponse?>(
                message = response.message,
                body = response.body?.string(),
                statusCode = response.code,
                headers = response.headers.toMultimap()
            )
        } }
    }

    /**
     * The branches are tested in order. A File body matches first whatever the media type, and for
     * this endpoint the JSON branch is the one reached.
     */
    private fun buildRequestBody(content: Any?, mediaType: kotlin.String?): RequestBody =
        when {
            // When the header gave no media type, the type is guessed from the file itself.
            content is File -> content.asRequestBody((mediaType ?: guessContentTypeFromFile(content)).toMediaTypeOrNull())
            mediaType == "multipart/form-data" -> {
                val multipartBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
                @Suppress("UNCHECKED_CAST")
                val parts = content as Map<kotlin.String, PartConfig<*>>
                for ((name, part) in parts) {
                    val partBody = part.body
                    if (partBody is File) {
                        val partHeaders = part.headers.toMutableMap()
                        partHeaders["Content-Disposition"] = "form-data; name=\"$name\"; filename=\"${partBody.name}\""
                        // For file parts the content type is always guessed from the file. Only
                        // Content-Disposition is overwritten in the part's headers.
                        val fileMediaType = guessContentTypeFromFile(partBody).toMediaTypeOrNull()
                        multipartBuilder.addPart(partHeaders.toHeaders(), partBody.asRequestBody(fileMediaType))
                        continue
                    }
                    val partHeaders = part.headers.toMutableMap()
                    partHeaders["Content-Disposition"] = "form-data; name=\"$name\""
                    // Non-file parts are sent as text from parameterToString with no content type
                    // of their own.
                    multipartBuilder.addPart(partHeaders.toHeaders(), parameterToString(partBody).toRequestBody(null))
                }
                multipartBuilder.build()
            }
            mediaType == "application/x-www-form-urlencoded" -> {
                val formBuilder = FormBody.Builder()
                @Suppress("UNCHECKED_CAST")
                val parts = content as Map<kotlin.String, PartConfig<*>>
                for ((name, part) in parts) {
                    // Form parts keep only the name and the string form of the body. Any headers
                    // on a PartConfig are dropped here.
                    formBuilder.add(name, parameterToString(part.body))
                }
                formBuilder.build()
            }
            // This matches a missing media type and any application type ending in json, for
            // example "application/vnd.api+json".
            mediaType == null || (mediaType.startsWith("application/") && mediaType.endsWith("json")) ->
                if (content == null) {
                    EMPTY_REQUEST
                } else {
                    // The adapter is fixed to CalculateFeesRequest, so a non-null body of any
                    // other type in this branch throws ClassCastException. The request body keeps
                    // the caller's exact JSON media type, or application/json when none was given.
                    Serializer.moshi.adapter(CalculateFeesRequest::class.java).toJson(content as CalculateFeesRequest)
                        .toRequestBody((mediaType ?: "application/json").toMediaTypeOrNull())
                }
            mediaType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
            // An octet-stream type with a body that is not a ByteArray skips this branch and
            // reaches the unsupported-body exception.
            mediaType == "application/octet-stream" && content is ByteArray ->
                content.toRequestBody("application/octet-stream".toMediaTypeOrNull())
            else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, byte body and File body.")
        }

    /**
     * The caller has already reduced mediaType to a bare lowercase type, and the response must
     * still be open while this method reads the body.
     */
    private fun parseResponseBody(body: ResponseBody?, mediaType: kotlin.String?): CalculateFeeResponse? {
        if (body == null) {
            return null
        }
        // This branch runs only when the response model type is File. The body is then streamed to
        // a temporary file instead of being decoded.
        if ((CalculateFeeResponse::class.java as Class<*>) == File::class.java) {
            // Copy the body into a temporary file that is deleted on exit
            val file = Files.createTempFile("tmp.com.billpaysdk.example.openapi", null).toFile()
            // The file is removed only when the JVM exits, so files from repeated calls accumulate
            // until then.
            file.deleteOnExit()
            body.byteStream().use { inputStream ->
                FileOutputStream(file).use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
            return file as CalculateFeeResponse
        }
        return when {
            // The JSON test matches the one in buildRequestBody. A reply with no Content-Type is
            // also treated as JSON.
            mediaType == null || (mediaType.startsWith("application/") && mediaType.endsWith("json")) -> {
                // string() reads the whole body into memory, and it can only be read once.
                val bodyContent = body.string()
                // An empty body yields null instead of a Moshi parse error, and calculateFees then
                // reports it as an empty response.
                if (bodyContent.isEmpty()) {
                    null
                } else {
                    Serializer.moshi.adapter(CalculateFeeResponse::class.java).fromJson(bodyContent)
                }
            }
            // The as? cast gives null unless the model type is a byte array, so for this model an
            // octet-stream reply decodes to null.
            mediaType == "application/octet-stream" -> body.bytes() as? CalculateFeeResponse
            else -> throw UnsupportedOperationException("responseBody currently only supports JSON body.")
        }
    }

    /**
     * A single segment is percent-encoded by building a throwaway localhost URL and reading the
     * segment back. For example, "a b/c" becomes "a%20b%2Fc".
     */
    private fun encodeURIComponent(uriComponent: kotlin.String): kotlin.String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]
}
