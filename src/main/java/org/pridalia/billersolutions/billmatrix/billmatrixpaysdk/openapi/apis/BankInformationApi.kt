/*
 * Sends a GET request for bank data looked up by a routing number, and turns the HTTP reply into a
 * parsed model or an exception. getBankInformation calls getBankInformationWithHttpInfo. That
 * method takes the RequestConfig built by getBankInformationRequestConfig, joins its encoded path
 * to the base URL, fills in default headers, builds an OkHttp request and runs it through the
 * Dynatrace OkCallback wrapper. The reply is sorted by status into ApiResponse subtypes, with
 * responseBody parsing JSON through Moshi. getBankInformation then unwraps the data or throws. The
 * helpers keep no state; the only shared values are the lazily read default base path and the
 * client passed to ApiClient.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.apis

import com.dynatrace.android.callback.OkCallback
import java.io.File
import java.io.FileOutputStream
import java.nio.file.Files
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
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.GetBankInformationResponse

/**
 * Both constructor values have defaults and go to ApiClient; the request code later reads baseUrl
 * and client from that parent.
 */
class BankInformationApi(basePath: kotlin.String = defaultBasePath, client: OkHttpClient = ApiClient.defaultClient) : ApiClient(basePath, client) {
    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            // Because of lazy, the system property is read only on first access, so setting it
            // afterwards has no effect; without it, the fallback URL is used.
            System.getProperties().getProperty("org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.baseUrl", "https://api.example")
        }
    }

    /**
     * This API will return bank information.
     *
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     * @return GetBankInformationResponse
     */
    fun getBankInformation(authorization: kotlin.String, accept: kotlin.String, contentType: kotlin.String, xAPIKey: kotlin.String, xMessageId: UUID, xRequestTimeStamp: kotlin.String, routingNumber: kotlin.String) : GetBankInformationResponse {
        // Every argument is passed through unchanged, and an IOException from the network call
        // propagates out of this method.
        val localVarResponse = getBankInformationWithHttpInfo(authorization = authorization, accept = accept, contentType = contentType, xAPIKey = xAPIKey, xMessageId = xMessageId, xRequestTimeStamp = xRequestTimeStamp, routingNumber = routingNumber)

        // The when covers all five ResponseType values, so it needs no else branch; every
        // non-success type becomes an exception.
        when (localVarResponse.responseType) {
            // If data is null, as for an empty JSON body, this cast to the non-null type throws
            // instead of returning.
            ResponseType.Success -> return (localVarResponse as Success<*>).data as GetBankInformationResponse
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                // orEmpty keeps a null message from printing as "null", and the whole response
                // travels in the exception for callers that need its headers.
                val localVarError = localVarResponse as ClientError<GetBankInformationResponse>
                throw ClientException(
                    "Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}",
                    localVarError.statusCode,
                    localVarResponse
                )
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<GetBankInformationResponse>
                // Unlike the client case, the raw body text is appended, since ServerError keeps
                // the body unparsed.
                throw ServerException(
                    "Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}",
                    localVarError.statusCode,
                    localVarResponse
                )
            }
        }
    }

    /**
     * This API will return bank information.
     */
    fun getBankInformationRequestConfig(authorization: kotlin.String, accept: kotlin.String, contentType: kotlin.String, xAPIKey: kotlin.String, xMessageId: UUID, xRequestTimeStamp: kotlin.String, routingNumber: kotlin.String) : RequestConfig<Unit> {
        // The body is always null here, so for this GET endpoint requestBody is never reached.
        val localVariableBody = null
        // The query map stays empty because the routing number goes into the path, not the query
        // string.
        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf()

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // Header values go through as given; when the request is built, OkHttp rejects values
        // containing characters that a header cannot carry, such as a newline.
        localVariableHeaders["Authorization"] = authorization.toString()
        localVariableHeaders["Accept"] = accept.toString()
        localVariableHeaders["Content-Type"] = contentType.toString()
        localVariableHeaders["x-APIKey"] = xAPIKey.toString()
        localVariableHeaders["x-MessageId"] = xMessageId.toString()
        localVariableHeaders["x-RequestTimeStamp"] = xRequestTimeStamp.toString()

        // This fixed value replaces the accept argument set above, so the request always asks for
        // JSON whatever the caller passed.
        localVariableHeaders["Accept"] = "application/json"

        // With requiresAuthentication false, the Authorization header above is the only credential
        // this config carries.
        return RequestConfig(
            method = RequestMethod.GET,
            path = "/v1/bankInformation/{routingNumber}".replace("{" + "routingNumber" + "}", encodeURIComponent(routingNumber.toString())),
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = false,
            body = localVariableBody
        )
    }

    /**
     * This API will return bank information.
     *
     * @throws IllegalStateException If the request is not correctly configured
     * @throws UnsupportedOperationException If a request or response body type is not supported
     * @throws IOException Rethrows the OkHttp execute method exception
     * @return ApiResponse<GetBankInformationResponse?>
     */
    fun getBankInformationWithHttpInfo(authorization: kotlin.String, accept: kotlin.String, contentType: kotlin.String, xAPIKey: kotlin.String, xMessageId: UUID, xRequestTimeStamp: kotlin.String, routingNumber: kotlin.String) : ApiResponse<GetBankInformationResponse?> {
        val localVariableConfig = getBankInformationRequestConfig(authorization = authorization, accept = accept, contentType = contentType, xAPIKey = xAPIKey, xMessageId = xMessageId, xRequestTimeStamp = xRequestTimeStamp, routingNumber = routingNumber)

        // A base URL that OkHttp cannot parse, such as one without an http or https scheme, fails
        // here before any network work.
        val localVariableBaseUrl = baseUrl.toHttpUrlOrNull() ?: throw IllegalStateException("baseUrl is invalid.")
        // trimStart drops the leading slash so no empty segment is added. The encoded variant
        // keeps the already escaped routing number from being escaped twice.
        val localVariableUrl = localVariableBaseUrl.newBuilder()
            .addEncodedPathSegments(localVariableConfig.path.trimStart('/'))
            .apply {
                // Each value in a list becomes its own repeated query parameter; with the empty
                // map here, nothing is added.
                localVariableConfig.query.forEach { query ->
                    query.value.forEach { queryValue ->
                        addQueryParameter(query.key, queryValue)
                    }
                }
            }.build()

        // A body without a content type is sent as JSON
        if (localVariableConfig.body != null && localVariableConfig.headers["Content-Type"].isNullOrEmpty()) {
            localVariableConfig.headers["Content-Type"] = "application/json"
        }
        // The default is filled in only when Accept is absent or blank; the config always sets it,
        // so here it stays application/json.
        if (localVariableConfig.headers["Accept"].isNullOrEmpty()) {
            localVariableConfig.headers["Accept"] = "application/json"
        }
        val localVariableHeaders = localVariableConfig.headers
        if (localVariableHeaders["Accept"].isNullOrEmpty()) {
            throw IllegalStateException("Missing Accept header. This is required.")
        }

        // Only the type before any parameters is kept, in lower case: "Application/JSON;
        // charset=utf-8" gives "application/json".
        val requestMediaType = if (localVariableHeaders["Content-Type"] != null) {
            (localVariableHeaders["Content-Type"] as kotlin.String).substringBefore(";").lowercase(Locale.US)
        } else {
            null
        }

        // Only DELETE, PATCH, PUT and POST build a body. GET, HEAD and OPTIONS send none, so for
        // this endpoint Content-Type is sent as a header with no content.
        val request = when (localVariableConfig.method) {
            RequestMethod.DELETE -> Request.Builder().url(localVariableUrl).delete(requestBody(localVariableConfig.body, requestMediaType))
            RequestMethod.GET -> Request.Builder().url(localVariableUrl)
            RequestMethod.HEAD -> Request.Builder().url(localVariableUrl).head()
            RequestMethod.PATCH -> Request.Builder().url(localVariableUrl).patch(requestBody(localVariableConfig.body, requestMediaType))
            RequestMethod.PUT -> Request.Builder().url(localVariableUrl).put(requestBody(localVariableConfig.body, requestMediaType))
            RequestMethod.POST -> Request.Builder().url(localVariableUrl).post(requestBody(localVariableConfig.body, requestMediaType))
            RequestMethod.OPTIONS -> Request.Builder().url(localVariableUrl).method("OPTIONS", null)
        }.apply {
            // addHeader appends rather than replaces, but the map holds each name once, so each
            // header is sent once.
            localVariableHeaders.forEach { header -> addHeader(header.key, header.value) }
        }.build()

        // The call blocks the calling thread until a response or an IOException arrives, so
        // callers should keep it off the Android main thread.
        val response = OkCallback.execute(client.newCall(request))
        // This is null when the server sends no Content-Type, and responseBody then treats the
        // body as JSON.
        val responseMediaType = response.header("Content-Type")?.substringBefore(";")?.lowercase(Locale.US)

        // use closes the response after the chosen branch, so each branch reads the body inside
        // this block; the first test that matches wins.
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
            // responseBody can return null, so a 2xx reply with an empty body yields Success
            // carrying null data.
            response.isSuccessful -> Success(
                responseBody(response.body, responseMediaType),
                response.code,
                response.headers.toMultimap()
            )
            // Client errors and HTTP 500 are returned as flagged successes carrying the parsed body
            response.isClientError -> Success(
                responseBody(response.body, responseMediaType),
                response.code,
                response.headers.toMultimap(),
                true
            )
            // Only status 500 exactly is parsed here; any code that reaches the end falls to
            // ServerError, with its body kept as raw text.
            response.code == 500 -> Success(
                responseBody(response.body, responseMediaType),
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
     * Turns a config body plus its lower-cased media type into an OkHttp body. The first matching
     * case wins, so a File is sent as a file even when the media type says JSON.
     */
    private fun requestBody(content: Any?, mediaType: kotlin.String?): RequestBody =
        when {
            content is File -> content.asRequestBody((mediaType ?: guessContentTypeFromFile(content)).toMediaTypeOrNull())
            mediaType == "multipart/form-data" ->
                MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .apply {
                        @Suppress("UNCHECKED_CAST")
                        (content as Map<kotlin.String, PartConfig<*>>).forEach { (name, part) ->
                            if (part.body is File) {
                                val partFile = part.body as File
                                val partHeaders = part.headers.toMutableMap().apply {
                                    // put runs after the part's headers are copied, so it
                                    // overrides any Content-Disposition the part supplied.
                                    put("Content-Disposition", "form-data; name=\"$name\"; filename=\"${partFile.name}\"")
                                }
                                addPart(
                                    partHeaders.toHeaders(),
                                    partFile.asRequestBody(guessContentTypeFromFile(partFile).toMediaTypeOrNull())
                                )
                            } else {
                                val partHeaders = part.headers.toMutableMap().apply {
                                    put("Content-Disposition", "form-data; name=\"$name\"")
                                }
                                addPart(
                                    partHeaders.toHeaders(),
                                    parameterToString(part.body).toRequestBody(null)
                                )
                            }
                        }
                    }.build()
            mediaType == "application/x-www-form-urlencoded" ->
                FormBody.Builder().apply {
                    @Suppress("UNCHECKED_CAST")
                    (content as Map<kotlin.String, PartConfig<*>>).forEach { (name, part) ->
                        add(name, parameterToString(part.body))
                    }
                }.build()
            // This matches a missing type or any application type ending in json, such as
            // "application/problem+json".
            mediaType == null || (mediaType.startsWith("application/") && mediaType.endsWith("json")) ->
                if (content == null) {
                    // A null body becomes an empty request, so POST, PUT and PATCH still receive a
                    // non-null body.
                    EMPTY_REQUEST
                } else {
                    Serializer.moshi.adapter(Unit::class.java).toJson(content as Unit)
                        .toRequestBody((mediaType ?: "application/json").toMediaTypeOrNull())
                }
            mediaType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
            // A ByteArray is required here; octet-stream with any other content falls through to
            // the final throw.
            mediaType == "application/octet-stream" && content is ByteArray ->
                content.toRequestBody("application/octet-stream".toMediaTypeOrNull())
            else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, byte body and File body.")
        }

    /**
     * Returns null for a missing body or an empty JSON body, and throws for media types it cannot
     * read.
     */
    private fun responseBody(body: ResponseBody?, mediaType: kotlin.String?): GetBankInformationResponse? {
        if (body == null) {
            return null
        }
        // This branch applies only when the response type is File: the body is streamed to a temp
        // file that is removed at JVM exit instead of being parsed.
        if (GetBankInformationResponse::class.java.equals(File::class.java)) {
            val tempFile = Files.createTempFile("tmp.com.billpaysdk.example.openapi", null).toFile()
            tempFile.deleteOnExit()
            body.byteStream().use { inputStream ->
                FileOutputStream(tempFile).use { tempFileOutputStream ->
                    inputStream.copyTo(tempFileOutputStream)
                }
            }
            @Suppress("UNCHECKED_CAST")
            return tempFile as GetBankInformationResponse
        }
        return if (mediaType == null || (mediaType.startsWith("application/") && mediaType.endsWith("json"))) {
            // string() reads and decodes the whole body at once, and the body cannot be read a
            // second time.
            val bodyContent = body.string()
            if (bodyContent.isEmpty()) {
                null
            } else {
                // Malformed JSON, or a shape that does not match the model, makes Moshi throw; a
                // literal JSON null gives null.
                Serializer.moshi.adapter(GetBankInformationResponse::class.java).fromJson(bodyContent)
            }
        } else if (mediaType == "application/octet-stream") {
            // as? gives null instead of throwing when the byte array is not the model type.
            body.bytes() as? GetBankInformationResponse
        } else {
            // This is thrown inside the caller's use block, so the response is still closed.
            throw UnsupportedOperationException("responseBody currently only supports JSON body.")
        }
    }

    /**
     * Builds a throwaway URL and reads back its single encoded segment to get path escaping; for
     * example, "a/b c" becomes "a%2Fb%20c".
     */
    private fun encodeURIComponent(uriComponent: kotlin.String): kotlin.String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]
}
