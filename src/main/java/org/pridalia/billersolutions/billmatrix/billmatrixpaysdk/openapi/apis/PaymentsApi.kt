/*
 * Sends payment requests to a remote HTTP API through OkHttp and turns each reply into a typed
 * result. Every endpoint has three layers. A ...RequestConfig method fills a header map and a POST
 * RequestConfig. A ...WithHttpInfo method passes that config through createRequestBuilder and
 * createRequestBody, runs the call synchronously, and wraps the status, headers and Moshi-parsed
 * body in an ApiResponse subtype. A plain method then returns the body or throws. The
 * constructor's basePath and OkHttpClient go to ApiClient, whose baseUrl and client the request
 * code reads.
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
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.MakeAPaymentRequest
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.MakeAPaymentResponse
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.MakeApplePaymentRequest

/**
 * Holds no state of its own beyond what ApiClient keeps, so each call builds a fresh header map,
 * request and response. The OptIn covers any experimental standard-library API used inside the
 * class without a warning at each use.
 */
@kotlin.OptIn(ExperimentalStdlibApi::class)
class PaymentsApi(
    basePath: String = defaultBasePath,
    client: OkHttpClient = ApiClient.defaultClient
) : ApiClient(basePath, client) {
    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            System.getProperties().getProperty("org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.baseUrl", "https://api.example")
        }
    }

    /**
     * Makes a payment.
     * @param authorization value of the Authorization header
     * @param accept value of the Accept header
     * @param contentType value of the Content-Type header
     * @param xAPIKey API key header value
     * @param xMessageId message id sent as x-MessageId
     * @param xRequestTimeStamp request time stamp sent as x-RequestTimeStamp
     * @param xSessionToken session token sent as x-SessionToken
     * @param makeAPaymentRequest  (optional)
     * @return MakeAPaymentResponse
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ServerException If the API returns a server error response
     */
    @Suppress("UNCHECKED_CAST")
    fun makeAPayment(authorization: String, accept: String, contentType: String, xAPIKey: String, xMessageId: UUID, xRequestTimeStamp: OffsetDateTime, xSessionToken: String, makeAPaymentRequest: MakeAPaymentRequest? = null) : MakeAPaymentResponse {
        // Delegates the network call to makeAPaymentWithHttpInfo; this method only turns the
        // resulting ApiResponse into the parsed body or an exception.
        val localVariableResponse = makeAPaymentWithHttpInfo(authorization = authorization, accept = accept, contentType = contentType, xAPIKey = xAPIKey, xMessageId = xMessageId, xRequestTimeStamp = xRequestTimeStamp, xSessionToken = xSessionToken, makeAPaymentRequest = makeAPaymentRequest)

        // The when is exhaustive over ResponseType, so every outcome either returns or throws.
        // makeAPaymentWithHttpInfo reports client-error replies and status 500 as Success, so
        // those land in the first branch and return whatever body was parsed from the error reply.
        return when (localVariableResponse.responseType) {
            ResponseType.Success -> (localVariableResponse as Success<*>).data as MakeAPaymentResponse
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVariableResponse as ClientError<*>
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVariableResponse)
            }
            // Reached for statuses that are not redirects, informational, 2xx, 500 or client
            // errors, such as 503. The message carries the status, the reason phrase (orEmpty
            // turns a null into "") and the body text read before the response was closed, e.g.
            // "Server error : 503 Service Unavailable <body>".
            ResponseType.ServerError -> {
                val localVarError = localVariableResponse as ServerError<*>
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVariableResponse)
            }
        }
    }

    /**
     * To obtain request configuration of makeAPayment.
     * Content-Type and Accept are always sent as application/json.
     *
     * @param authorization value of the Authorization header
     * @param accept value of the Accept header
     * @param contentType value of the Content-Type header
     * @param xAPIKey API key header value
     * @param xMessageId message id sent as x-MessageId
     * @param xRequestTimeStamp request time stamp sent as x-RequestTimeStamp
     * @param xSessionToken session token sent as x-SessionToken
     * @param makeAPaymentRequest  (optional)
     * @return RequestConfig
     */
    fun makeAPaymentRequestConfig(authorization: String, accept: String, contentType: String, xAPIKey: String, xMessageId: UUID, xRequestTimeStamp: OffsetDateTime, xSessionToken: String, makeAPaymentRequest: MakeAPaymentRequest?) : RequestConfig<MakeAPaymentRequest> {
        // This endpoint defines no query parameters, so the map stays empty and
        // createRequestBuilder appends nothing to the URL.
        val localVariableQuery: kotlin.collections.MutableMap<kotlin.String, kotlin.collections.List<kotlin.String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<kotlin.String, String> = mutableMapOf()
        // Each header argument is stored as given. xMessageId and xRequestTimeStamp are rendered
        // with toString, which gives the hyphenated UUID form and ISO-8601 text with its offset.
        localVariableHeaders["Authorization"] = authorization
        localVariableHeaders["Accept"] = accept
        localVariableHeaders["Content-Type"] = contentType
        localVariableHeaders["x-APIKey"] = xAPIKey
        localVariableHeaders["x-MessageId"] = xMessageId.toString()
        localVariableHeaders["x-RequestTimeStamp"] = xRequestTimeStamp.toString()
        localVariableHeaders["x-SessionToken"] = xSessionToken

        // A map keeps one value per key, so these writes replace the caller's accept and
        // contentType values set above. createRequestBuilder then finds both headers non-empty,
        // and its own defaults do not apply to this request.
        localVariableHeaders["Content-Type"] = "application/json"
        localVariableHeaders["Accept"] = "application/json"

        // The config is a POST to /v1/payments with the header map and the optional body. A null
        // makeAPaymentRequest stays a null body, which createRequestBody turns into EMPTY_REQUEST,
        // so the POST is still sent.
        val localVariableConfig = RequestConfig<MakeAPaymentRequest>(
            method = RequestMethod.POST,
            path = "/v1/payments",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
            body = makeAPaymentRequest
        )

        return localVariableConfig
    }

    /**
     * Makes a payment and returns the full response.
     * Client errors and status 500 are returned as partial [Success] responses.
     * @param authorization value of the Authorization header
     * @param accept value of the Accept header
     * @param contentType value of the Content-Type header
     * @param xAPIKey API key header value
     * @param xMessageId message id sent as x-MessageId
     * @param xRequestTimeStamp request time stamp sent as x-RequestTimeStamp
     * @param xSessionToken session token sent as x-SessionToken
     * @param makeAPaymentRequest  (optional)
     * @return ApiResponse<MakeAPaymentResponse?>
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     * @throws UnsupportedOperationException If the request or response body type is not supported
     */
    @Suppress("UNCHECKED_CAST")
    fun makeAPaymentWithHttpInfo(authorization: String, accept: String, contentType: String, xAPIKey: String, xMessageId: UUID, xRequestTimeStamp: OffsetDateTime, xSessionToken: String, makeAPaymentRequest: MakeAPaymentRequest?) : ApiResponse<MakeAPaymentResponse?> {
        // The config is built first so the header map and body are settled before
        // createRequestBuilder adds defaults to the headers and encodes the body.
        val localVariableConfig = makeAPaymentRequestConfig(authorization = authorization, accept = accept, contentType = contentType, xAPIKey = xAPIKey, xMessageId = xMessageId, xRequestTimeStamp = xRequestTimeStamp, xSessionToken = xSessionToken, makeAPaymentRequest = makeAPaymentRequest)

        // Throws IllegalStateException when baseUrl cannot be parsed, before any network traffic.
        val localVariableOkHttpRequestBuilder: Request.Builder = createRequestBuilder(localVariableConfig)

        // Runs the call synchronously and blocks the calling thread until the response arrives. A
        // connection or I/O failure propagates as the IOException from the execute call, and
        // nothing below runs.
        val localVarResponse = OkCallback.execute(client.newCall(localVariableOkHttpRequestBuilder.build()))

        // Despite its name, this value comes from the response's Content-Type, not the request's
        // Accept. Parameters after ';' are dropped and the text is lowercased, so
        // "Application/JSON; charset=utf-8" becomes "application/json". It is null when the reply
        // has no Content-Type, which sends parsing to the JSON branch.
        val localVarAccept = localVarResponse.header("Content-Type")?.substringBefore(";")?.lowercase(Locale.US)

        // use closes the response when the when finishes, so every branch reads the body inside
        // it, and at most once, since a body can be consumed only once. Branch order settles
        // overlaps: redirect, then informational, then 2xx, then exactly 500, then client error.
        // Anything left becomes ServerError with the reason phrase, body text, status and headers.
        return localVarResponse.use { when {
            // OkHttp's isRedirect is true for 300, 301, 302, 303, 307 and 308. Other 3xx codes
            // such as 304 fall through to the later checks.
            localVarResponse.isRedirect -> Redirection(
                localVarResponse.code,
                localVarResponse.headers.toMultimap()
            )
            localVarResponse.isInformational -> Informational(
                localVarResponse.message,
                localVarResponse.code,
                localVarResponse.headers.toMultimap()
            )
            // isSuccessful covers statuses 200 to 299; the body is decoded by the reply's
            // Content-Type as traced in the branches below.
            localVarResponse.isSuccessful -> Success(
                when {
                    // A null body gives Success with null data rather than an exception.
                    localVarResponse.body == null -> null
                    MakeAPaymentResponse::class.java == File::class.java -> {
                        val tempFile = Files.createTempFile("tmp.com.billpaysdk.example.openapi", null).toFile()
                        tempFile.deleteOnExit()
                        localVarResponse.body!!.byteStream().use { inputStream ->
                            FileOutputStream(tempFile).use { fileOut -> inputStream.copyTo(fileOut) }
                        }
                        tempFile as MakeAPaymentResponse
                    }
                    // Any reply type that is not application/...json comes here.
                    // "application/problem+json" still counts as JSON and skips this branch, while
                    // "text/html" reaches the throw below.
                    localVarAccept != null && !(localVarAccept.startsWith("application/") && localVarAccept.endsWith("json")) -> {
                        // Of the non-JSON types, only application/octet-stream is read;
                        // "text/plain; charset=utf-8" is reduced to "text/plain" and throws
                        // UnsupportedOperationException.
                        if (localVarAccept != "application/octet-stream") {
                            throw UnsupportedOperationException("responseBody currently only supports JSON body.")
                        }
                        // bytes() reads the whole body into memory. The safe cast gives null data
                        // unless a ByteArray is an instance of MakeAPaymentResponse.
                        localVarResponse.body!!.bytes() as? MakeAPaymentResponse
                    }
                    else -> {
                        // string() decodes the full body using the charset from Content-Type,
                        // UTF-8 when none is given. A zero-length body gives null data instead of
                        // a Moshi parse error, and malformed JSON throws from fromJson.
                        val bodyContent = localVarResponse.body!!.string()
                        if (bodyContent.isEmpty()) null
                        else Serializer.moshi.adapter(MakeAPaymentResponse::class.java).fromJson(bodyContent)
                    }
                },
                localVarResponse.code,
                localVarResponse.headers.toMultimap()
            )
            // Status 500 is tested before the client-error check and decoded exactly like a 2xx
            // body. Its Success gets an extra true argument that the 2xx branch leaves out. Other
            // 5xx codes do not match here and end as ServerError.
            localVarResponse.code == 500 -> Success(
                when {
                    localVarResponse.body == null -> null
                    MakeAPaymentResponse::class.java == File::class.java -> {
                        val tempFile = Files.createTempFile("tmp.com.billpaysdk.example.openapi", null).toFile()
                        tempFile.deleteOnExit()
                        localVarResponse.body!!.byteStream().use { inputStream ->
                            FileOutputStream(tempFile).use { fileOut -> inputStream.copyTo(fileOut) }
                        }
                        tempFile as MakeAPaymentResponse
                    }
                    localVarAccept != null && !(localVarAccept.startsWith("application/") && localVarAccept.endsWith("json")) -> {
                        if (localVarAccept != "application/octet-stream") {
                            throw UnsupportedOperationException("responseBody currently only supports JSON body.")
                        }
                        localVarResponse.body!!.bytes() as? MakeAPaymentResponse
                    }
                    else -> {
                        val bodyContent = localVarResponse.body!!.string()
                        if (bodyContent.isEmpty()) null
                        else Serializer.moshi.adapter(MakeAPaymentResponse::class.java).fromJson(bodyContent)
                    }
                },
                localVarResponse.code,
                localVarResponse.headers.toMultimap(),
                true
            )
            // Replies flagged by isClientError are also returned as Success with the parsed error
            // body and the extra true argument. makeAPayment therefore returns them instead of
            // throwing ClientException.
            localVarResponse.isClientError -> Success(
                when {
                    localVarResponse.body == null -> null
                    MakeAPaymentResponse::class.java == File::class.java -> {
                        val tempFile = Files.createTempFile("tmp.com.billpaysdk.example.openapi", null).toFile()
                        tempFile.deleteOnExit()
                        localVarResponse.body!!.byteStream().use { inputStream ->
                            FileOutputStream(tempFile).use { fileOut -> inputStream.copyTo(fileOut) }
                        }
                        tempFile as MakeAPaymentResponse
                    }
                    localVarAccept != null && !(localVarAccept.startsWith("application/") && localVarAccept.endsWith("json")) -> {
                        if (localVarAccept != "application/octet-stream") {
                            throw UnsupportedOperationException("responseBody currently only supports JSON body.")
                        }
                        localVarResponse.body!!.bytes() as? MakeAPaymentResponse
                    }
                    else -> {
                        val bodyContent = localVarResponse.body!!.string()
                        if (bodyContent.isEmpty()) null
                        else Serializer.moshi.adapter(MakeAPaymentResponse::class.java).fromJson(bodyContent)
                    }
                },
                localVarResponse.code,
                localVarResponse.headers.toMultimap(),
                true
            )
            else -> ServerError(
                localVarResponse.message,
                localVarResponse.body?.string(),
                localVarResponse.code,
                localVarResponse.headers.toMultimap()
            )
        } }
    }

    /**
     * Makes a Google Pay payment.
     * @param authorization value of the Authorization header
     * @param accept value of the Accept header
     * @param contentType value of the Content-Type header
     * @param xAPIKey API key header value
     * @param xMessageId message id sent as x-MessageId
     * @param xRequestTimeStamp request time stamp sent as x-RequestTimeStamp
     * @param xSessionToken session token sent as x-SessionToken
     * @param makeApplePaymentRequest  (optional)
     * @return MakeAPaymentResponse
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ServerException If the API returns a server error response
     */
    @Suppress("UNCHECKED_CAST")
    fun makeGooglePayment(authorization: String, accept: String, contentType: String, xAPIKey: String, xMessageId: UUID, xRequestTimeStamp: OffsetDateTime, xSessionToken: String, makeApplePaymentRequest: MakeApplePaymentRequest? = null) : MakeAPaymentResponse {
        // Same unwrapping as makeAPayment, applied to the Google Pay endpoint's reply; both
        // endpoints use MakeAPaymentResponse as the success type.
        val localVariableResponse = makeGooglePaymentWithHttpInfo(authorization = authorization, accept = accept, contentType = contentType, xAPIKey = xAPIKey, xMessageId = xMessageId, xRequestTimeStamp = xRequestTimeStamp, xSessionToken = xSessionToken, makeApplePaymentRequest = makeApplePaymentRequest)

        // As in makeAPayment, error replies that makeGooglePaymentWithHttpInfo maps to Success are
        // returned here rather than thrown.
        return when (localVariableResponse.responseType) {
            ResponseType.Success -> (localVariableResponse as Success<*>).data as MakeAPaymentResponse
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVariableResponse as ClientError<*>
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVariableResponse as ServerError<*>
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVariableResponse)
            }
        }
    }

    /**
     * To obtain request configuration of makeGooglePayment.
     * Content-Type and Accept are always sent as application/json.
     *
     * @param authorization value of the Authorization header
     * @param accept value of the Accept header
     * @param contentType value of the Content-Type header
     * @param xAPIKey API key header value
     * @param xMessageId message id sent as x-MessageId
     * @param xRequestTimeStamp request time stamp sent as x-RequestTimeStamp
     * @param xSessionToken session token sent as x-SessionToken
     * @param makeApplePaymentRequest  (optional)
     * @return RequestConfig
     */
    fun makeGooglePaymentRequestConfig(authorization: String, accept: String, contentType: String, xAPIKey: String, xMessageId: UUID, xRequestTimeStamp: OffsetDateTime, xSessionToken: String, makeApplePaymentRequest: MakeApplePaymentRequest?) : RequestConfig<MakeApplePaymentRequest> {
        // Header assembly matches makeAPaymentRequestConfig key for key; only the path and the
        // body type differ.
        val localVariableQuery: kotlin.collections.MutableMap<kotlin.String, kotlin.collections.List<kotlin.String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<kotlin.String, String> = mutableMapOf()
        localVariableHeaders["Authorization"] = authorization
        localVariableHeaders["Accept"] = accept
        localVariableHeaders["Content-Type"] = contentType
        localVariableHeaders["x-APIKey"] = xAPIKey
        localVariableHeaders["x-MessageId"] = xMessageId.toString()
        localVariableHeaders["x-RequestTimeStamp"] = xRequestTimeStamp.toString()
        localVariableHeaders["x-SessionToken"] = xSessionToken

        // These writes overwrite the caller's values for the two keys, so the accept and
        // contentType arguments are not what the request carries.
        localVariableHeaders["Content-Type"] = "application/json"
        localVariableHeaders["Accept"] = "application/json"

        // POSTs to /v1/googlePayPayments. createRequestBody later serialises the body with a Moshi
        // adapter for the config's reified type parameter.
        val localVariableConfig = RequestConfig<MakeApplePaymentRequest>(
            method = RequestMethod.POST,
            path = "/v1/googlePayPayments",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
            body = makeApplePaymentRequest
        )

        return localVariableConfig
    }

    /**
     * Makes a Google Pay payment and returns the full response.
     * Client errors and status 500 are returned as partial [Success] responses.
     * @param authorization value of the Authorization header
     * @param accept value of the Accept header
     * @param contentType value of the Content-Type header
     * @param xAPIKey API key header value
     * @param xMessageId message id sent as x-MessageId
     * @param xRequestTimeStamp request time stamp sent as x-RequestTimeStamp
     * @param xSessionToken session token sent as x-SessionToken
     * @param makeApplePaymentRequest  (optional)
     * @return ApiResponse<MakeAPaymentResponse?>
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     * @throws UnsupportedOperationException If the request or response body type is not supported
     */
    @Suppress("UNCHECKED_CAST")
    fun makeGooglePaymentWithHttpInfo(authorization: String, accept: String, contentType: String, xAPIKey: String, xMessageId: UUID, xRequestTimeStamp: OffsetDateTime, xSessionToken: String, makeApplePaymentRequest: MakeApplePaymentRequest?) : ApiResponse<MakeAPaymentResponse?> {
        // Same flow as makeAPaymentWithHttpInfo: build the config, build the request, execute it,
        // then classify the response inside use.
        val localVariableConfig = makeGooglePaymentRequestConfig(authorization = authorization, accept = accept, contentType = contentType, xAPIKey = xAPIKey, xMessageId = xMessageId, xRequestTimeStamp = xRequestTimeStamp, xSessionToken = xSessionToken, makeApplePaymentRequest = makeApplePaymentRequest)

        val localVariableOkHttpRequestBuilder: Request.Builder = createRequestBuilder(localVariableConfig)

        // Blocks until the reply arrives; an IOException from the execute call propagates
        // unchanged.
        val localVarResponse = OkCallback.execute(client.newCall(localVariableOkHttpRequestBuilder.build()))

        // Lowercased media type of the reply without parameters, or null when the reply has none;
        // it picks the decoding branch below.
        val localVarAccept = localVarResponse.header("Content-Type")?.substringBefore(";")?.lowercase(Locale.US)

        // Same branch order as in makeAPaymentWithHttpInfo. A 500 or a client error becomes
        // Success with the true flag, while 502 or 503 becomes ServerError holding body?.string(),
        // which is null when there is no body.
        return localVarResponse.use { when {
            localVarResponse.isRedirect -> Redirection(
                localVarResponse.code,
                localVarResponse.headers.toMultimap()
            )
            localVarResponse.isInformational -> Informational(
                localVarResponse.message,
                localVarResponse.code,
                localVarResponse.headers.toMultimap()
            )
            localVarResponse.isSuccessful -> Success(
                when {
                    localVarResponse.body == null -> null
                    MakeAPaymentResponse::class.java == File::class.java -> {
                        val tempFile = Files.createTempFile("tmp.com.billpaysdk.example.openapi", null).toFile()
                        tempFile.deleteOnExit()
                        localVarResponse.body!!.byteStream().use { inputStream ->
                            FileOutputStream(tempFile).use { fileOut -> inputStream.copyTo(fileOut) }
                        }
                        tempFile as MakeAPaymentResponse
                    }
                    // With "application/json" or no Content-Type this test is false and the JSON
                    // branch runs. "application/octet-stream" passes to the bytes read, and other
                    // types throw.
                    localVarAccept != null && !(localVarAccept.startsWith("application/") && localVarAccept.endsWith("json")) -> {
                        if (localVarAccept != "application/octet-stream") {
                            throw UnsupportedOperationException("responseBody currently only supports JSON body.")
                        }
                        localVarResponse.body!!.bytes() as? MakeAPaymentResponse
                    }
                    else -> {
                        val bodyContent = localVarResponse.body!!.string()
                        // An empty body, e.g. a reply with Content-Length 0, gives null data
                        // rather than a parse failure.
                        if (bodyContent.isEmpty()) null
                        else Serializer.moshi.adapter(MakeAPaymentResponse::class.java).fromJson(bodyContent)
                    }
                },
                localVarResponse.code,
                localVarResponse.headers.toMultimap()
            )
            // Decoded like a 2xx body, but marked with the extra true argument; only the exact
            // code 500 takes this path.
            localVarResponse.code == 500 -> Success(
                when {
                    localVarResponse.body == null -> null
                    MakeAPaymentResponse::class.java == File::class.java -> {
                        val tempFile = Files.createTempFile("tmp.com.billpaysdk.example.openapi", null).toFile()
                        tempFile.deleteOnExit()
                        localVarResponse.body!!.byteStream().use { inputStream ->
                            FileOutputStream(tempFile).use { fileOut -> inputStream.copyTo(fileOut) }
                        }
                        tempFile as MakeAPaymentResponse
                    }
                    localVarAccept != null && !(localVarAccept.startsWith("application/") && localVarAccept.endsWith("json")) -> {
                        if (localVarAccept != "application/octet-stream") {
                            throw UnsupportedOperationException("responseBody currently only supports JSON body.")
                        }
                        localVarResponse.body!!.bytes() as? MakeAPaymentResponse
                    }
                    else -> {
                        val bodyContent = localVarResponse.body!!.string()
                        if (bodyContent.isEmpty()) null
                        else Serializer.moshi.adapter(MakeAPaymentResponse::class.java).fromJson(bodyContent)
                    }
                },
                localVarResponse.code,
                localVarResponse.headers.toMultimap(),
                true
            )
            // Client-error replies are reported as Success with the decoded error body, so
            // makeGooglePayment returns them instead of throwing.
            localVarResponse.isClientError -> Success(
                when {
                    localVarResponse.body == null -> null
                    MakeAPaymentResponse::class.java == File::class.java -> {
                        val tempFile = Files.createTempFile("tmp.com.billpaysdk.example.openapi", null).toFile()
                        tempFile.deleteOnExit()
                        localVarResponse.body!!.byteStream().use { inputStream ->
                            FileOutputStream(tempFile).use { fileOut -> inputStream.copyTo(fileOut) }
                        }
                        tempFile as MakeAPaymentResponse
                    }
                    localVarAccept != null && !(localVarAccept.startsWith("application/") && localVarAccept.endsWith("json")) -> {
                        if (localVarAccept != "application/octet-stream") {
                            throw UnsupportedOperationException("responseBody currently only supports JSON body.")
                        }
                        localVarResponse.body!!.bytes() as? MakeAPaymentResponse
                    }
                    else -> {
                        val bodyContent = localVarResponse.body!!.string()
                        if (bodyContent.isEmpty()) null
                        else Serializer.moshi.adapter(MakeAPaymentResponse::class.java).fromJson(bodyContent)
                    }
                },
                localVarResponse.code,
                localVarResponse.headers.toMultimap(),
                true
            )
            else -> ServerError(
                localVarResponse.message,
                localVarResponse.body?.string(),
                localVarResponse.code,
                localVarResponse.headers.toMultimap()
            )
        } }
    }

    /**
     * Builds the request for [requestConfig] against [baseUrl], filling in JSON
     * Content-Type and Accept headers where they are missing.
     */
    private inline fun <reified T : Any> createRequestBuilder(requestConfig: RequestConfig<T>): Request.Builder {
        // baseUrl is the value inherited from ApiClient. toHttpUrlOrNull returns null for text
        // that is not an http or https URL, such as one without a scheme, and that null is
        // reported as IllegalStateException.
        val httpUrl = baseUrl.toHttpUrlOrNull() ?: throw IllegalStateException("baseUrl is invalid.")

        // Leading slashes are stripped from the config path, and the rest is appended as
        // already-encoded segments after the base URL's own path. "/v1/payments" adds the segments
        // "v1" and "payments".
        val urlBuilder = httpUrl.newBuilder()
            .addEncodedPathSegments(requestConfig.path.trimStart('/'))
        // Each value in a key's list becomes its own repeated parameter, so key "a" with ["1",
        // "2"] gives ?a=1&a=2. addQueryParameter percent-encodes both key and value.
        requestConfig.query.forEach { query ->
            query.value.forEach { queryValue ->
                urlBuilder.addQueryParameter(query.key, queryValue)
            }
        }
        val url = urlBuilder.build()

        // These defaults write into requestConfig.headers itself, so building a request changes
        // the config object. Content-Type gets a default only when there is a body; a body-less
        // config without one leaves requestContentType null.
        if (requestConfig.body != null && requestConfig.headers["Content-Type"].isNullOrEmpty()) {
            requestConfig.headers["Content-Type"] = "application/json"
        }
        if (requestConfig.headers["Accept"].isNullOrEmpty()) {
            requestConfig.headers["Accept"] = "application/json"
        }
        val headers = requestConfig.headers

        if (headers["Accept"].isNullOrEmpty()) {
            throw IllegalStateException("Missing Accept header. This is required.")
        }

        // Parameters are stripped and the type lowercased so the exact comparisons in
        // createRequestBody match. "multipart/form-data; boundary=x" becomes
        // "multipart/form-data".
        val requestContentType = if (headers["Content-Type"] != null) {
            (headers["Content-Type"] as String).substringBefore(";").lowercase(Locale.US)
        } else {
            null
        }

        // Only DELETE, PATCH, PUT and POST pass requestConfig.body through createRequestBody. GET,
        // HEAD and OPTIONS send no body even when the config has one.
        val requestBuilder = when (requestConfig.method) {
            RequestMethod.DELETE -> Request.Builder().url(url).delete(createRequestBody(requestConfig.body, requestContentType))
            RequestMethod.GET -> Request.Builder().url(url)
            RequestMethod.HEAD -> Request.Builder().url(url).head()
            RequestMethod.PATCH -> Request.Builder().url(url).patch(createRequestBody(requestConfig.body, requestContentType))
            RequestMethod.PUT -> Request.Builder().url(url).put(createRequestBody(requestConfig.body, requestContentType))
            RequestMethod.POST -> Request.Builder().url(url).post(createRequestBody(requestConfig.body, requestContentType))
            RequestMethod.OPTIONS -> Request.Builder().url(url).method("OPTIONS", null)
        }
        // Headers are attached after the method is chosen. addHeader appends rather than replaces,
        // but the builder starts with no headers, so each map key is sent once.
        headers.forEach { header -> requestBuilder.addHeader(header.key, header.value) }

        return requestBuilder
    }

    /**
     * Encodes [content] as a file, multipart form, url-encoded form, byte or JSON body
     * depending on its type and [mediaType].
     */
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T : Any> createRequestBody(content: T?, mediaType: String?): RequestBody =
        when {
            // A File body is checked first, so it is streamed as-is whatever the media type. The
            // type falls back to guessContentTypeFromFile when the request carries no
            // Content-Type.
            content is File -> content.asRequestBody((mediaType ?: guessContentTypeFromFile(content)).toMediaTypeOrNull())
            // The multipart and url-encoded branches need content to be a Map from part names to
            // PartConfig; a non-Map content throws ClassCastException at the cast.
            mediaType == "multipart/form-data" ->
                MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .apply {
                        (content as Map<String, PartConfig<*>>).forEach { (name, part) ->
                            if (part.body is File) {
                                // The Content-Disposition pair is added after the part's own
                                // headers, so it replaces any Content-Disposition the part already
                                // had. Name "doc" with file report.pdf gives form-data;
                                // name="doc"; filename="report.pdf".
                                val partHeaders = part.headers.toMutableMap() +
                                    ("Content-Disposition" to "form-data; name=\"$name\"; filename=\"${(part.body as File).name}\"")
                                val fileMediaType = guessContentTypeFromFile(part.body as File).toMediaTypeOrNull()
                                addPart(partHeaders.toHeaders(), (part.body as File).asRequestBody(fileMediaType))
                            } else {
                                val partHeaders = part.headers.toMutableMap() +
                                    ("Content-Disposition" to "form-data; name=\"$name\"")
                                // Non-file parts are turned into text with parameterToString and
                                // sent with no media type of their own, under the part's headers
                                // plus the form-data disposition.
                                addPart(partHeaders.toHeaders(), parameterToString(part.body).toRequestBody(null))
                            }
                        }
                    }.build()
            // For url-encoded forms only each part's body is used, converted with
            // parameterToString. Part headers are ignored, and FormBody percent-encodes names and
            // values.
            mediaType == "application/x-www-form-urlencoded" ->
                FormBody.Builder().apply {
                    (content as Map<String, PartConfig<*>>).forEach { (name, part) ->
                        add(name, parameterToString(part.body))
                    }
                }.build()
            // Reached by any non-JSON type not handled above. XML gets its own message, and the
            // only non-JSON body accepted is a ByteArray declared as application/octet-stream.
            mediaType != null && !(mediaType.startsWith("application/") && mediaType.endsWith("json")) -> {
                if (mediaType == "application/xml") {
                    throw UnsupportedOperationException("xml not currently supported.")
                }
                // Both conditions must hold: an octet-stream type with non-ByteArray content
                // throws, and so does a ByteArray sent under any other non-JSON type.
                if (mediaType != "application/octet-stream" || content !is ByteArray) {
                    throw UnsupportedOperationException("requestBody currently only supports JSON body, byte body and File body.")
                }
                content.toRequestBody("application/octet-stream".toMediaTypeOrNull())
            }
            else ->
                if (content == null) {
                    // A null body with a JSON or absent media type becomes EMPTY_REQUEST. That is
                    // how a payment call without a request object is still sent as a POST.
                    EMPTY_REQUEST
                } else {
                    // Serialises with a Moshi adapter for the reified T, keeping the request's
                    // media type such as "application/json", or using application/json when none
                    // was given. Any JSON-suffixed type, e.g. "application/vnd.api+json", also
                    // lands here.
                    Serializer.moshi.adapter(T::class.java).toJson(content)
                        .toRequestBody((mediaType ?: "application/json").toMediaTypeOrNull())
                }
        }

    private fun encodeURIComponent(uriComponent: String): String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]
}
