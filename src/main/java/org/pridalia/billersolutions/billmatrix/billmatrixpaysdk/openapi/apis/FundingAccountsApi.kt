/*
 * Sends one POST to /v1/fundingAccounts that turns an optional CreatePaymentAccountTokenRequest
 * into a PaymentAccountResponse. The calls form a chain. createPaymentAccountToken calls
 * createPaymentAccountTokenWithHttpInfo, which gets a RequestConfig from
 * createPaymentAccountTokenRequestConfig, builds an OkHttp request from it, runs it and sorts the
 * reply into an ApiResponse subtype. The outer method then unwraps that subtype into the parsed
 * body or an exception. The only shared state is the base URL and OkHttpClient held by the
 * ApiClient superclass. Each call blocks, and the response is read and closed before the method
 * returns.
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
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.CreatePaymentAccountTokenRequest
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.PaymentAccountResponse

/**
 * Both constructor arguments have defaults, so FundingAccountsApi() targets defaultBasePath with
 * ApiClient.defaultClient; pass a client to reuse its configuration.
 */
class FundingAccountsApi(basePath: kotlin.String = defaultBasePath, client: OkHttpClient = ApiClient.defaultClient) : ApiClient(basePath, client) {
    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            // Evaluated once, on first access, because of lazy: the system property wins over the
            // fallback URL only if it is set before that access, and later changes are not seen.
            System.getProperties().getProperty("org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.baseUrl", "https://payments-api.example")
        }
    }

    /**
     * Create payment account token
     *
     * @param authorization Authorization header with client-provided token.
     * @param accept Accept header
     * @param contentType Content-Type header
     * @param xAPIKey The API Key generated on the Apigee Portal.
     * @param xMessageId Unique identifier for every request.
     * @param xRequestTimeStamp Timestamp for your request.
     * @param xSessionToken Session token.
     * @param createPaymentAccountTokenRequest  (optional)
     * @return PaymentAccountResponse
     */
    @Suppress("UNCHECKED_CAST")
    fun createPaymentAccountToken(authorization: kotlin.String, accept: kotlin.String, contentType: kotlin.String, xAPIKey: kotlin.String, xMessageId: UUID, xRequestTimeStamp: OffsetDateTime, xSessionToken: kotlin.String, createPaymentAccountTokenRequest: CreatePaymentAccountTokenRequest? = null) : PaymentAccountResponse {
        // Responses judged 4xx by isClientError, and every 500, come back from
        // createPaymentAccountTokenWithHttpInfo as Success, so their parsed body is returned here
        // like a normal result; only codes that fall to ServerError reach the throwing branch
        // below.
        val localVariableResponse = createPaymentAccountTokenWithHttpInfo(authorization = authorization, accept = accept, contentType = contentType, xAPIKey = xAPIKey, xMessageId = xMessageId, xRequestTimeStamp = xRequestTimeStamp, xSessionToken = xSessionToken, createPaymentAccountTokenRequest = createPaymentAccountTokenRequest)

        when (localVariableResponse.responseType) {
            // A Success whose data is null, for example an empty body or a body Moshi reads as
            // null, throws IllegalStateException with the status code rather than returning null.
            ResponseType.Success -> return (localVariableResponse as Success<*>).data as PaymentAccountResponse? ?: throw IllegalStateException("Response ${localVariableResponse.statusCode} has no body.")
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVariableError = localVariableResponse as ClientError<PaymentAccountResponse>
                throw ClientException("Client error : ${localVariableError.statusCode} ${localVariableError.message.orEmpty()}", localVariableError.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                val localVariableError = localVariableResponse as ServerError<PaymentAccountResponse>
                // The message joins status code, reason phrase and raw body text, for example
                // "Server error : 503 Service Unavailable {...}". The whole response object is
                // passed into the exception for callers that need headers.
                throw ServerException("Server error : ${localVariableError.statusCode} ${localVariableError.message.orEmpty()} ${(localVariableError as? ServerError<*>)?.body ?: ""}", localVariableError.statusCode, localVariableResponse)
            }
        }
    }

    /**
     * To obtain PaymentAccountResponse
     *
     * @param authorization Authorization header with client-provided token.
     * @param accept Accept header
     * @param contentType Content-Type header
     * @param xAPIKey The API Key generated on the Apigee Portal.
     * @param xMessageId Unique identifier for every request.
     * @param xRequestTimeStamp Timestamp for your request.
     * @param xSessionToken Session token.
     * @param createPaymentAccountTokenRequest  (optional)
     * @return RequestConfig
     */
    fun createPaymentAccountTokenRequestConfig(authorization: kotlin.String, accept: kotlin.String, contentType: kotlin.String, xAPIKey: kotlin.String, xMessageId: UUID, xRequestTimeStamp: OffsetDateTime, xSessionToken: kotlin.String, createPaymentAccountTokenRequest: CreatePaymentAccountTokenRequest?): RequestConfig<CreatePaymentAccountTokenRequest?> {
        // May be null; a null body with a JSON content type later becomes EMPTY_REQUEST, so the
        // POST still carries a zero-length body.
        val localVariableBody = createPaymentAccountTokenRequest
        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf()
        // Left mutable because createPaymentAccountTokenWithHttpInfo may add default Content-Type
        // and Accept entries after this config is returned.
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        localVariableHeaders.put("Authorization" , authorization)
        localVariableHeaders.put("Accept" , accept)
            localVariableHeaders.put("Content-Type" , contentType)
            localVariableHeaders.put("x-APIKey" , xAPIKey)
            // UUID.toString gives the 36-character hyphenated form, and OffsetDateTime.toString
            // gives ISO-8601 text including the offset.
            localVariableHeaders.put("x-MessageId" , xMessageId.toString())
            localVariableHeaders.put("x-RequestTimeStamp" , xRequestTimeStamp.toString())
        localVariableHeaders.put("x-SessionToken" , xSessionToken)
        // These overwrite the contentType and accept arguments stored just above, so the request
        // always goes out with application/json for both, whatever the caller passed.
        localVariableHeaders["Content-Type"] = "application/json"
            localVariableHeaders["Accept"] = "application/json"

        // Marked as not requiring authentication; the Authorization value travels only as the
        // explicit header set above.
        return RequestConfig(
            method = RequestMethod.POST,
            path = "/v1/fundingAccounts",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
            body = localVariableBody
        )
    }

    /**
     * To obtain ApiResponse<PaymentAccountResponse>
     *
     * @param authorization Authorization header with client-provided token.
     * @param accept Accept header
     * @param contentType Content-Type header
     * @param xAPIKey The API Key generated on the Apigee Portal.
     * @param xMessageId Unique identifier for every request.
     * @param xRequestTimeStamp Timestamp for your request.
     * @param xSessionToken Session token.
     * @param createPaymentAccountTokenRequest  (optional)
     * @return ApiResponse<PaymentAccountResponse>
     */
    @Suppress("UNCHECKED_CAST")
    fun createPaymentAccountTokenWithHttpInfo(authorization: kotlin.String, accept: kotlin.String, contentType: kotlin.String, xAPIKey: kotlin.String, xMessageId: UUID, xRequestTimeStamp: OffsetDateTime, xSessionToken: kotlin.String, createPaymentAccountTokenRequest: CreatePaymentAccountTokenRequest?) : ApiResponse<PaymentAccountResponse?> {
        // Everything below works from this config, so headers or body changed there change what is
        // sent here.
        val localVariableConfig = createPaymentAccountTokenRequestConfig(authorization = authorization, accept = accept, contentType = contentType, xAPIKey = xAPIKey, xMessageId = xMessageId, xRequestTimeStamp = xRequestTimeStamp, xSessionToken = xSessionToken, createPaymentAccountTokenRequest = createPaymentAccountTokenRequest)

        // Fails before any network work when baseUrl does not parse; toHttpUrlOrNull returns null
        // for text that is not an http or https URL.
        val localVariableHttpUrl = baseUrl.toHttpUrlOrNull() ?: throw IllegalStateException("baseUrl is invalid.")

        // The leading slash is trimmed so that "/v1/fundingAccounts" is appended as the segments
        // "v1" and "fundingAccounts" after the base path. Because the segments are added as
        // already encoded, they are not escaped again.
        val localVariableUrlBuilder = localVariableHttpUrl.newBuilder()
            .addEncodedPathSegments(localVariableConfig.path.trimStart('/'))

        // Each value becomes its own parameter: key "a" with ["1","2"] yields ?a=1&a=2. The map is
        // empty for this operation.
        localVariableConfig.query.forEach { (key, values) ->
            values.forEach {
                localVariableUrlBuilder.addQueryParameter(key, it)
            }
        }

        val localVariableUrl = localVariableUrlBuilder.build()

        // These defaults fill only missing or empty values; the config above already sets both
        // headers, so for this operation they leave the map unchanged.
        if(localVariableConfig.body != null && localVariableConfig.headers["Content-Type"].isNullOrEmpty()) {
            localVariableConfig.headers["Content-Type"] = "application/json"
        }

        if(localVariableConfig.headers["Accept"].isNullOrEmpty()) {
            localVariableConfig.headers["Accept"] = "application/json"
        }

        if(localVariableConfig.headers["Accept"].isNullOrEmpty()) {
            throw IllegalStateException("Missing Accept header. This is required.")
        }

        // Parameters are dropped and the type is lowercased, so "Application/JSON; charset=UTF-8"
        // becomes "application/json", which selects the JSON serialisation branch in
        // localRequestBody.
        val localContentType = localVariableConfig.headers["Content-Type"]?.substringBefore(";")?.lowercase(Locale.US)

        // Builds the request body according to the body's type and the requested content type
        fun localRequestBody(content: Any?, mediaType: kotlin.String?): RequestBody =
            when {
                // Branch order matters: a File body is streamed as-is before the media type is
                // consulted, and its type is guessed from the file only when none was given.
                content is File -> content.asRequestBody((mediaType ?: guessContentTypeFromFile(content)).toMediaTypeOrNull())
                // For multipart, the body must be a Map of part name to PartConfig; any other
                // content fails the unchecked cast with ClassCastException.
                mediaType == "multipart/form-data" ->
                    MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .apply {
                            (content as Map<kotlin.String, PartConfig<*>>).forEach { (name, part) ->
                                if (part.body is File) {
                                    // Copies the part's headers so adding Content-Disposition does
                                    // not change the caller's PartConfig.
                                    val partHeaders = part.headers.toMutableMap()
                                    // A part named "doc" holding the file report.pdf gets:
                                    // form-data; name="doc"; filename="report.pdf".
                                    partHeaders["Content-Disposition"] = "form-data; name=\"$name\"; filename=\"${(part.body as File).name}\""
                                    val fileMediaType = guessContentTypeFromFile(part.body as File).toMediaTypeOrNull()
                                    addPart(partHeaders.toHeaders(), (part.body as File).asRequestBody(fileMediaType))
                                } else {
                                    val partHeaders = part.headers.toMutableMap()
                                    partHeaders["Content-Disposition"] = "form-data; name=\"$name\""
                                    // Non-file parts are turned to text with parameterToString and
                                    // sent with no media type of their own.
                                    addPart(partHeaders.toHeaders(), parameterToString(part.body).toRequestBody(null))
                                }
                            }
                        }.build()
                // Each map entry becomes one form field, using the same string conversion as
                // multipart text parts.
                mediaType == "application/x-www-form-urlencoded" ->
                    FormBody.Builder()
                        .apply {
                            (content as Map<kotlin.String, PartConfig<*>>).forEach { (name, part) ->
                                add(name, parameterToString(part.body))
                            }
                        }.build()
                // Reached by any non-JSON type: "text/plain" throws, while
                // "application/problem+json" skips this branch because it starts with application/
                // and ends with json. Only application/octet-stream with a ByteArray body is sent.
                mediaType != null && !(mediaType.startsWith("application/") && mediaType.endsWith("json")) ->
                    when {
                        mediaType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                        mediaType == "application/octet-stream" && content is ByteArray -> content.toRequestBody("application/octet-stream".toMediaTypeOrNull())
                        else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, byte body and File body.")
                    }
                // A null body becomes EMPTY_REQUEST, because OkHttp's post() needs a non-null
                // body. Otherwise the body is serialised with Moshi as
                // CreatePaymentAccountTokenRequest, and any other object type fails that cast.
                content == null -> EMPTY_REQUEST
                else -> Serializer.moshi.adapter(CreatePaymentAccountTokenRequest::class.java).toJson(content as CreatePaymentAccountTokenRequest)
                    .toRequestBody((mediaType ?: "application/json").toMediaTypeOrNull())
            }

        // GET, HEAD and OPTIONS are built without a body. This operation's config always picks
        // POST.
        val localRequestBuilder = when (localVariableConfig.method) {
            RequestMethod.DELETE -> Request.Builder().url(localVariableUrl).delete(localRequestBody(localVariableConfig.body, localContentType))
            RequestMethod.GET -> Request.Builder().url(localVariableUrl)
            RequestMethod.HEAD -> Request.Builder().url(localVariableUrl).head()
            RequestMethod.PATCH -> Request.Builder().url(localVariableUrl).patch(localRequestBody(localVariableConfig.body, localContentType))
            RequestMethod.PUT -> Request.Builder().url(localVariableUrl).put(localRequestBody(localVariableConfig.body, localContentType))
            RequestMethod.POST -> Request.Builder().url(localVariableUrl).post(localRequestBody(localVariableConfig.body, localContentType))
            RequestMethod.OPTIONS -> Request.Builder().url(localVariableUrl).method("OPTIONS", null)
        }

        // addHeader appends instead of replacing. Since the map holds one value per name, each
        // header is sent once.
        localVariableConfig.headers.forEach { header ->
            localRequestBuilder.addHeader(header.key, header.value)
        }

        val localVariableRequest = localRequestBuilder.build()

        val localVariableCall = client.newCall(localVariableRequest)

        // Runs the call synchronously through the Dynatrace OkCallback wrapper and returns the
        // OkHttp Response; nothing is retried here.
        val localVariableResponse = OkCallback.execute(localVariableCall)

        // Normalised the same way as the request type, so "application/json;charset=utf-8"
        // compares equal to "application/json" below.
        val localVariableResponseContentType = localVariableResponse.header("Content-Type")?.substringBefore(";")?.lowercase(Locale.US)

        // use closes the response when the when-block finishes, so every body must be read inside
        // it; the body cannot be read again afterwards.
        val localVariableApiResponse = localVariableResponse.use { when {
            // Checked before isSuccessful, so a redirect is reported as Redirection with its
            // headers and no body is read.
            localVariableResponse.isRedirect -> Redirection(
                statusCode = localVariableResponse.code,
                headers = localVariableResponse.headers.toMultimap()
            )
            localVariableResponse.isInformational -> Informational(
                localVariableResponse.message,
                statusCode = localVariableResponse.code,
                headers = localVariableResponse.headers.toMultimap()
            )
            // For 2xx codes the body is parsed into PaymentAccountResponse; its status code and
            // all headers are kept as a multimap.
            localVariableResponse.isSuccessful -> Success(
                data = localVariableResponse.body?.let{
                    when {
                            PaymentAccountResponse::class.java == File::class.java -> localVariableResponse.body?.run {
                                val file = Files.createTempFile("tmp.com.billpaysdk.example.openapi", null).toFile()
                                file.deleteOnExit()
                                byteStream().use { input ->
                                    FileOutputStream(file).use { fileOut -> input.copyTo(fileOut) }
                                }
                                file as PaymentAccountResponse
                            }
                        // A missing Content-Type is treated as JSON. An empty body string yields
                        // null data rather than a Moshi error, and malformed JSON makes Moshi
                        // throw out of this method.
                        localVariableResponseContentType == null || (localVariableResponseContentType.startsWith("application/") && localVariableResponseContentType.endsWith("json")) -> 
                        { localVariableResponse.body?.string()?.takeIf { it.isNotEmpty() }?.let{Serializer.moshi.adapter(PaymentAccountResponse::class.java).fromJson(it) } }
                                localVariableResponseContentType == "application/octet-stream" -> localVariableResponse.body?.bytes() as? PaymentAccountResponse
                        else -> throw UnsupportedOperationException("responseBody currently only supports JSON body.")
                    }
                },
                statusCode = localVariableResponse.code,
                headers = localVariableResponse.headers.toMultimap()
            )
            // Client errors are parsed exactly like successes, using the same
            // PaymentAccountResponse model, and are wrapped in Success with true passed as the
            // extra trailing argument.
            localVariableResponse.isClientError -> Success(
                data = localVariableResponse.body?.let{
                    when {
                            PaymentAccountResponse::class.java == File::class.java -> localVariableResponse.body?.run {
                                val file = Files.createTempFile("tmp.com.billpaysdk.example.openapi", null).toFile()
                                file.deleteOnExit()
                                byteStream().use { input ->
                                    FileOutputStream(file).use { fileOut -> input.copyTo(fileOut) }
                                }
                                file as PaymentAccountResponse
                            }
                        localVariableResponseContentType == null || (localVariableResponseContentType.startsWith("application/") && localVariableResponseContentType.endsWith("json")) -> 
                        { localVariableResponse.body?.string()?.takeIf { it.isNotEmpty() }?.let{Serializer.moshi.adapter(PaymentAccountResponse::class.java).fromJson(it) } }
                                localVariableResponseContentType == "application/octet-stream" -> localVariableResponse.body?.bytes() as? PaymentAccountResponse
                        else -> throw UnsupportedOperationException("responseBody currently only supports JSON body.")
                    }
                },
                statusCode = localVariableResponse.code,
                headers = localVariableResponse.headers.toMultimap(),
                true
            )
            // Status 500 alone gets the same parsed-body Success treatment with true. Any other
            // code that reaches the final branch becomes ServerError, carrying the reason phrase
            // and unparsed body text.
            localVariableResponse.code == 500 -> Success(
                data = localVariableResponse.body?.let{
                    when {
                            PaymentAccountResponse::class.java == File::class.java -> localVariableResponse.body?.run {
                                val file = Files.createTempFile("tmp.com.billpaysdk.example.openapi", null).toFile()
                                file.deleteOnExit()
                                byteStream().use { input ->
                                    FileOutputStream(file).use { fileOut -> input.copyTo(fileOut) }
                                }
                                file as PaymentAccountResponse
                            }
                        localVariableResponseContentType == null || (localVariableResponseContentType.startsWith("application/") && localVariableResponseContentType.endsWith("json")) -> 
                        { localVariableResponse.body?.string()?.takeIf { it.isNotEmpty() }?.let{Serializer.moshi.adapter(PaymentAccountResponse::class.java).fromJson(it) } }
                                localVariableResponseContentType == "application/octet-stream" -> localVariableResponse.body?.bytes() as? PaymentAccountResponse
                        else -> throw UnsupportedOperationException("responseBody currently only supports JSON body.")
                    }
                },
                statusCode = localVariableResponse.code,
                headers = localVariableResponse.headers.toMultimap(),
                true
            )
            else -> ServerError(
                message = localVariableResponse.message,
                body = localVariableResponse.body?.string(),
                statusCode = localVariableResponse.code,
                headers = localVariableResponse.headers.toMultimap(),
            )
        } }

        return localVariableApiResponse
    }

    private fun encodeURIComponent(uriComponent: kotlin.String): kotlin.String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]
}
