/*
 * Exposes the recurring-payment endpoints under /v1/recurring as blocking OkHttp calls whose
 * replies become the SDK's ApiResponse types. Every operation runs three steps in order: a
 * RequestConfig method fixes method, path, headers and optional body; a WithHttpInfo method turns
 * that config into an OkHttp Request, executes it and classifies the status; the plain method
 * unwraps the data or throws. No mutable state is shared between calls, because each call builds
 * fresh maps and reads only the base URL and client held by ApiClient. Bodies are written and read
 * as JSON through Serializer's Moshi instance.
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
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.AddRecurringRequest
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.AddRecurringResponse
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.GetAllRecurringResponse
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.OnlyResponseBase
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.UpdateRecurringRequest
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.UpdateRecurringResponse

/**
 * One instance is bound to one server and one OkHttpClient, both handed to ApiClient at
 * construction and read again on every call. The defaults are the lazily read base path below and
 * ApiClient.defaultClient. To reach a different host, or to use a client with other timeouts or
 * interceptors, build a new RecurringApi rather than changing anything per call, since no
 * operation takes a URL or client argument.
 */
class RecurringApi(basePath: kotlin.String = defaultBasePath, client: OkHttpClient = ApiClient.defaultClient) : ApiClient(basePath, client) {
    companion object {
        /**
         * JvmStatic adds a static getter on RecurringApi itself, so Java callers can read the
         * default path without going through the Companion object.
         */
        @JvmStatic
        val defaultBasePath: String by lazy {
            // Read once: by lazy caches the first result, so setting this system property after
            // the first access to defaultBasePath has no effect. That first access includes
            // building a RecurringApi with the default argument. When the property is absent, the
            // fallback string is used exactly as written, with no trailing slash added or removed.
            System.getProperties().getProperty("org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.baseUrl", "https://billpay.example")
        }
    }

    /**
     * 
     * Add recurring
     * @param authorization Authorization
     * @param accept Accept
     * @param contentType Content-Type
     * @param xAPIKey API key
     * @param xMessageId x-MessageId
     * @param xRequestTimeStamp x-RequestTimeStamp
     * @param xSessionToken x-SessionToken
     * @param addRecurringRequest  (optional)
     * @return AddRecurringResponse
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Suppress("UNCHECKED_CAST")
    fun addRecurring(authorization: kotlin.String, accept: kotlin.String, contentType: kotlin.String, xAPIKey: kotlin.String, xMessageId: UUID, xRequestTimeStamp: kotlin.String, xSessionToken: kotlin.String, addRecurringRequest: AddRecurringRequest? = null) : AddRecurringResponse {
        // Hands every argument through unchanged to addRecurringWithHttpInfo. This layer adds no
        // network behaviour of its own; it only turns the returned ApiResponse into a plain value
        // or an exception, so any change to headers, encoding or status handling belongs in the
        // two methods below.
        val localVarResponse = addRecurringWithHttpInfo(authorization = authorization, accept = accept, contentType = contentType, xAPIKey = xAPIKey, xMessageId = xMessageId, xRequestTimeStamp = xRequestTimeStamp, xSessionToken = xSessionToken, addRecurringRequest = addRecurringRequest)

        // The branch taken depends on the responseType that the infrastructure reports for the
        // returned subtype. Which subtype is built for which HTTP status is decided in
        // addRecurringWithHttpInfo, so both places must be read together when changing error
        // behaviour.
        return when (localVarResponse.responseType) {
            // The cast to the non-null AddRecurringResponse throws when data is null. That happens
            // for a 2xx reply with an empty body, and for an application/octet-stream reply. A
            // successful status therefore does not by itself guarantee a normal return from this
            // method.
            ResponseType.Success -> (localVarResponse as Success<*>).data as AddRecurringResponse
            // Informational replies carry no data for this model. They become
            // UnsupportedOperationException; the status code and headers held in the ApiResponse
            // are not included in the exception.
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            // A Redirection result reaches here only when the client hands a 3xx back instead of
            // following it. The Location header is not copied into the exception, so a caller that
            // needs it must use addRecurringWithHttpInfo directly.
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            // The ClientException keeps both the status code and the whole ApiResponse, so a
            // handler can still read the reply headers. The message holds only the status code and
            // the response message, not the body.
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<*>
                // orEmpty turns a null message into an empty string. For example, status 404 with
                // message Not Found gives "Client error : 404 Not Found".
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
            // Unlike the client branch, the server branch also puts the raw body text into the
            // message. That text was read as a string before the response was closed.
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<*>
                // A body of null is printed by the string template as the word null. For example,
                // status 503 with message Service Unavailable and no body gives "Server error :
                // 503 Service Unavailable null".
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVarResponse)
            }
        }
    }

    /**
     * 
     * Add recurring
     * @param authorization Authorization
     * @param accept Accept
     * @param contentType Content-Type
     * @param xAPIKey API key
     * @param xMessageId x-MessageId
     * @param xRequestTimeStamp x-RequestTimeStamp
     * @param xSessionToken x-SessionToken
     * @param addRecurringRequest  (optional)
     * @return RequestConfig
     */
    fun addRecurringRequestConfig(authorization: kotlin.String, accept: kotlin.String, contentType: kotlin.String, xAPIKey: kotlin.String, xMessageId: UUID, xRequestTimeStamp: kotlin.String, xSessionToken: kotlin.String, addRecurringRequest: AddRecurringRequest?) : RequestConfig<AddRecurringRequest?> {
        // No query parameters are defined for this operation, so the map stays empty. It is still
        // passed on because the URL step in addRecurringWithHttpInfo iterates whatever the config
        // holds.
        val localVariableLocalVarQuery: MutableMap<String,List<String>> = mutableMapOf()
        // Each header name maps to exactly one value, so assigning a name a second time replaces
        // the earlier value. The forced overrides at the end of this method rely on that.
        val localVariableLocalVarHeaders: MutableMap<String,String> = mutableMapOf()
        // Argument values go out verbatim; nothing is prefixed, trimmed or validated here. The
        // caller must therefore supply the complete header value for Authorization, the API key
        // and the session token.
        localVariableLocalVarHeaders["Authorization"] = authorization.toString()
        localVariableLocalVarHeaders["Accept"] = accept.toString()
        localVariableLocalVarHeaders["Content-Type"] = contentType.toString()
        localVariableLocalVarHeaders["x-APIKey"] = xAPIKey.toString()
        // UUID.toString gives the canonical hyphenated form of 36 characters, for example
        // 123e4567-e89b-12d3-a456-426614174000. Passing the same UUID on two calls sends the same
        // x-MessageId both times.
        localVariableLocalVarHeaders["x-MessageId"] = xMessageId.toString()
        // The timestamp is sent as given. No clock is read here and no format is checked, so the
        // caller controls both its value and its layout.
        localVariableLocalVarHeaders["x-RequestTimeStamp"] = xRequestTimeStamp.toString()
        localVariableLocalVarHeaders["x-SessionToken"] = xSessionToken.toString()
        
            // This replaces whatever contentType argument the caller passed, because the body is
            // always encoded as JSON further down. For example, a contentType of text/plain still
            // goes out as application/json. It also applies when addRecurringRequest is null, so
            // an empty POST is labelled JSON as well.
            localVariableLocalVarHeaders["Content-Type"] = "application/json"
        // The caller's accept argument is overwritten in the same way, matching the JSON decoding
        // applied to the reply.
        localVariableLocalVarHeaders["Accept"] = "application/json"

        // requiresAuthentication is false, so the only credentials sent are the caller-supplied
        // Authorization, x-APIKey and x-SessionToken headers. The body may be null;
        // addRecurringWithHttpInfo then sends EMPTY_REQUEST rather than serialising anything.
        return RequestConfig(
            method = RequestMethod.POST,
            path = "/v1/recurring",
            query = localVariableLocalVarQuery,
            headers = localVariableLocalVarHeaders,
            requiresAuthentication = false,
            body = addRecurringRequest
        )
    }

    /**
     * 
     * Add recurring
     * @param authorization Authorization
     * @param accept Accept
     * @param contentType Content-Type
     * @param xAPIKey API key
     * @param xMessageId x-MessageId
     * @param xRequestTimeStamp x-RequestTimeStamp
     * @param xSessionToken x-SessionToken
     * @param addRecurringRequest  (optional)
     * @return ApiResponse<AddRecurringResponse?>
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     */
    @Suppress("UNCHECKED_CAST")
    fun addRecurringWithHttpInfo(authorization: kotlin.String, accept: kotlin.String, contentType: kotlin.String, xAPIKey: kotlin.String, xMessageId: UUID, xRequestTimeStamp: kotlin.String, xSessionToken: kotlin.String, addRecurringRequest: AddRecurringRequest?) : ApiResponse<AddRecurringResponse?> {
        // Every later step reads from this config, including its header map. That map is mutable
        // and is filled in further before the request is built.
        val localVariableConfig = addRecurringRequestConfig(authorization = authorization, accept = accept, contentType = contentType, xAPIKey = xAPIKey, xMessageId = xMessageId, xRequestTimeStamp = xRequestTimeStamp, xSessionToken = xSessionToken, addRecurringRequest = addRecurringRequest)

        // toHttpUrlOrNull returns null unless baseUrl is an absolute http or https URL, for
        // example when the scheme is missing. That case fails here with IllegalStateException
        // before any network work. The path is then appended as already-encoded segments, so
        // escapes made by encodeURIComponent survive. trimStart removes the leading slash, which
        // splits v1/recurring into two segments after the base path.
        val localVariableUrl = (baseUrl.toHttpUrlOrNull() ?: throw IllegalStateException("baseUrl is invalid."))
            .newBuilder()
            .addEncodedPathSegments(localVariableConfig.path.trimStart('/'))
            .apply {
                // Each value of a multi-valued entry becomes its own parameter, so key mapped to
                // [a, b] gives ?key=a&key=b. addQueryParameter percent-encodes the text. The empty
                // map built by the config leaves the URL without a query string.
                localVariableConfig.query.forEach { query ->
                    query.value.forEach { queryValue -> addQueryParameter(query.key, queryValue) }
                }
            }.build()

        // Content-Type (only with a body) and Accept default to JSON
        if (localVariableConfig.body != null && localVariableConfig.headers["Content-Type"].isNullOrEmpty()) {
            localVariableConfig.headers["Content-Type"] = "application/json"
        }
        // isNullOrEmpty treats an empty string like a missing header, so an Accept of "" is
        // replaced with the JSON default rather than sent empty.
        if (localVariableConfig.headers["Accept"].isNullOrEmpty()) {
            localVariableConfig.headers["Accept"] = "application/json"
        }
        // This is the same map object as the config's headers, so the defaults just written are
        // among the headers copied onto the request below.
        val localVariableHeaders = localVariableConfig.headers
        if (localVariableHeaders["Accept"].isNullOrEmpty()) {
            throw IllegalStateException("Missing Accept header. This is required.")
        }
        val localVariableContentType = if (localVariableHeaders["Content-Type"] != null) {
            (localVariableHeaders["Content-Type"] as String).substringBefore(";").lowercase(Locale.US)
        } else {
            null
        }

        // The body is typed as Any? so that one when-chain can test it against File, ByteArray and
        // form maps, whatever the generic type of the config.
        val localVariableBody: Any? = localVariableConfig.body
        // The method from the config selects the OkHttp builder call. For this operation it is
        // POST, so the POST arm is the one taken. Every arm that carries a body applies the same
        // ordered encoding tests.
        val localVariableRequestBuilder = when (localVariableConfig.method) {
            // OkHttp's delete accepts a body. The inner when picks the encoding by testing, in
            // order: a File body, multipart, a url-encoded form, JSON or no content type, XML, and
            // octet-stream with a ByteArray. The first match wins, and anything left over throws
            // UnsupportedOperationException.
            RequestMethod.DELETE -> Request.Builder().url(localVariableUrl).delete(
                when {
                    // A File body is streamed as it is. The configured content type takes
                    // precedence, and the type guessed from the file is used only when no
                    // Content-Type was set.
                    localVariableBody is File -> localVariableBody.asRequestBody((localVariableContentType ?: guessContentTypeFromFile(localVariableBody)).toMediaTypeOrNull())
                    // Multipart requires the body to be a map from part name to PartConfig. A body
                    // that is not a Map, including null, makes the cast throw while the parts are
                    // being iterated.
                    localVariableContentType == "multipart/form-data" -> MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                        (localVariableBody as Map<String, PartConfig<*>>).forEach { (name, part) ->
                            if (part.body is File) {
                                val partFile = part.body as File
                                // Map plus builds a new map with the added pair last, so this
                                // Content-Disposition replaces a header under the same key in
                                // part.headers. For example, name doc with file a.pdf gives
                                // form-data; name="doc"; filename="a.pdf".
                                val partHeaders = part.headers.toMutableMap() + ("Content-Disposition" to "form-data; name=\"$name\"; filename=\"${partFile.name}\"")
                                // OkHttp's part factory rejects part headers that contain
                                // Content-Type or Content-Length and throws
                                // IllegalArgumentException. The media type of a file part must
                                // therefore come from the guess here, not from PartConfig headers.
                                addPart(partHeaders.toHeaders(), partFile.asRequestBody(guessContentTypeFromFile(partFile).toMediaTypeOrNull()))
                            } else {
                                val partHeaders = part.headers.toMutableMap() + ("Content-Disposition" to "form-data; name=\"$name\"")
                                // Non-file values are rendered by parameterToString and given a
                                // null media type, so the part carries no Content-Type.
                                // toRequestBody encodes the text as UTF-8.
                                addPart(partHeaders.toHeaders(), parameterToString(part.body).toRequestBody(null))
                            }
                        }
                    }.build()
                    // A url-encoded form keeps only each name and its rendered value; PartConfig
                    // headers are dropped. FormBody percent-encodes every pair and sets its own
                    // media type.
                    localVariableContentType == "application/x-www-form-urlencoded" -> FormBody.Builder().apply {
                        (localVariableBody as Map<String, PartConfig<*>>).forEach { (name, part) ->
                            add(name, parameterToString(part.body))
                        }
                    }.build()
                    // && binds tighter than ||, so this arm matches when there is no content type,
                    // or when the type starts with application/ and ends with json.
                    // application/vnd.api+json therefore matches, while text/json does not. A null
                    // body yields EMPTY_REQUEST, so nothing is serialised and the text null is
                    // never sent.
                    localVariableContentType == null || localVariableContentType.startsWith("application/") && localVariableContentType.endsWith("json") ->
                        if (localVariableBody == null) EMPTY_REQUEST
                        else Serializer.moshi.adapter(AddRecurringRequest::class.java).toJson(localVariableBody as AddRecurringRequest).toRequestBody((localVariableContentType ?: "application/json").toMediaTypeOrNull())
                    // XML is rejected before anything is sent, and only after every earlier test
                    // has failed for the current body and type.
                    localVariableContentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                    // Raw bytes are accepted only when the content type is octet-stream and the
                    // body is a ByteArray. Octet-stream with any other body, null included, falls
                    // to the final else and throws.
                    localVariableContentType == "application/octet-stream" && localVariableBody is ByteArray -> localVariableBody.toRequestBody("application/octet-stream".toMediaTypeOrNull())
                    else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, byte body and File body.")
                }
            )
            // GET gets no body at all, so the body and content type computed above play no part in
            // it. The headers are still attached after the when.
            RequestMethod.GET -> Request.Builder().url(localVariableUrl)
            // HEAD likewise sends no body, and the encoding tests are never evaluated for it.
            RequestMethod.HEAD -> Request.Builder().url(localVariableUrl).head()
            // PATCH runs the same encoding chain as the DELETE arm. OkHttp requires a body for
            // PATCH, and EMPTY_REQUEST provides one when the model is null.
            RequestMethod.PATCH -> Request.Builder().url(localVariableUrl).patch(
                when {
                    localVariableBody is File -> localVariableBody.asRequestBody((localVariableContentType ?: guessContentTypeFromFile(localVariableBody)).toMediaTypeOrNull())
                    localVariableContentType == "multipart/form-data" -> MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                        (localVariableBody as Map<String, PartConfig<*>>).forEach { (name, part) ->
                            if (part.body is File) {
                                val partFile = part.body as File
                                val partHeaders = part.headers.toMutableMap() + ("Content-Disposition" to "form-data; name=\"$name\"; filename=\"${partFile.name}\"")
                                addPart(partHeaders.toHeaders(), partFile.asRequestBody(guessContentTypeFromFile(partFile).toMediaTypeOrNull()))
                            } else {
                                val partHeaders = part.headers.toMutableMap() + ("Content-Disposition" to "form-data; name=\"$name\"")
                                addPart(partHeaders.toHeaders(), parameterToString(part.body).toRequestBody(null))
                            }
                        }
                    }.build()
                    localVariableContentType == "application/x-www-form-urlencoded" -> FormBody.Builder().apply {
                        (localVariableBody as Map<String, PartConfig<*>>).forEach { (name, part) ->
                            add(name, parameterToString(part.body))
                        }
                    }.build()
                    localVariableContentType == null || localVariableContentType.startsWith("application/") && localVariableContentType.endsWith("json") ->
                        if (localVariableBody == null) EMPTY_REQUEST
                        else Serializer.moshi.adapter(AddRecurringRequest::class.java).toJson(localVariableBody as AddRecurringRequest).toRequestBody((localVariableContentType ?: "application/json").toMediaTypeOrNull())
                    localVariableContentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                    localVariableContentType == "application/octet-stream" && localVariableBody is ByteArray -> localVariableBody.toRequestBody("application/octet-stream".toMediaTypeOrNull())
                    else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, byte body and File body.")
                }
            )
            // OkHttp also rejects PUT without a body, so a null model depends on the EMPTY_REQUEST
            // branch here instead of passing null to put.
            RequestMethod.PUT -> Request.Builder().url(localVariableUrl).put(
                when {
                    localVariableBody is File -> localVariableBody.asRequestBody((localVariableContentType ?: guessContentTypeFromFile(localVariableBody)).toMediaTypeOrNull())
                    localVariableContentType == "multipart/form-data" -> MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                        (localVariableBody as Map<String, PartConfig<*>>).forEach { (name, part) ->
                            if (part.body is File) {
                                val partFile = part.body as File
                                val partHeaders = part.headers.toMutableMap() + ("Content-Disposition" to "form-data; name=\"$name\"; filename=\"${partFile.name}\"")
                                addPart(partHeaders.toHeaders(), partFile.asRequestBody(guessContentTypeFromFile(partFile).toMediaTypeOrNull()))
                            } else {
                                val partHeaders = part.headers.toMutableMap() + ("Content-Disposition" to "form-data; name=\"$name\"")
                                addPart(partHeaders.toHeaders(), parameterToString(part.body).toRequestBody(null))
                            }
                        }
                    }.build()
                    localVariableContentType == "application/x-www-form-urlencoded" -> FormBody.Builder().apply {
                        (localVariableBody as Map<String, PartConfig<*>>).forEach { (name, part) ->
                            add(name, parameterToString(part.body))
                        }
                    }.build()
                    localVariableContentType == null || localVariableContentType.startsWith("application/") && localVariableContentType.endsWith("json") ->
                        if (localVariableBody == null) EMPTY_REQUEST
                        else Serializer.moshi.adapter(AddRecurringRequest::class.java).toJson(localVariableBody as AddRecurringRequest).toRequestBody((localVariableContentType ?: "application/json").toMediaTypeOrNull())
                    localVariableContentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                    localVariableContentType == "application/octet-stream" && localVariableBody is ByteArray -> localVariableBody.toRequestBody("application/octet-stream".toMediaTypeOrNull())
                    else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, byte body and File body.")
                }
            )
            // This is the arm addRecurring takes. With the config forcing application/json, a
            // non-null model is serialised by the JSON branch below. A null model sends a
            // zero-length POST body that is still labelled application/json in the headers.
            RequestMethod.POST -> Request.Builder().url(localVariableUrl).post(
                when {
                    localVariableBody is File -> localVariableBody.asRequestBody((localVariableContentType ?: guessContentTypeFromFile(localVariableBody)).toMediaTypeOrNull())
                    localVariableContentType == "multipart/form-data" -> MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                        (localVariableBody as Map<String, PartConfig<*>>).forEach { (name, part) ->
                            if (part.body is File) {
                                val partFile = part.body as File
                                val partHeaders = part.headers.toMutableMap() + ("Content-Disposition" to "form-data; name=\"$name\"; filename=\"${partFile.name}\"")
                                addPart(partHeaders.toHeaders(), partFile.asRequestBody(guessContentTypeFromFile(partFile).toMediaTypeOrNull()))
                            } else {
                                val partHeaders = part.headers.toMutableMap() + ("Content-Disposition" to "form-data; name=\"$name\"")
                                addPart(partHeaders.toHeaders(), parameterToString(part.body).toRequestBody(null))
                            }
                        }
                    }.build()
                    localVariableContentType == "application/x-www-form-urlencoded" -> FormBody.Builder().apply {
                        (localVariableBody as Map<String, PartConfig<*>>).forEach { (name, part) ->
                            add(name, parameterToString(part.body))
                        }
                    }.build()
                    // For a non-null model, Moshi writes AddRecurringRequest with its adapter.
                    // toRequestBody is given the parsed type without parameters, and OkHttp then
                    // encodes the string as UTF-8 and appends charset=utf-8 to that media type.
                    // When no type was parsed, application/json is used.
                    localVariableContentType == null || localVariableContentType.startsWith("application/") && localVariableContentType.endsWith("json") ->
                        if (localVariableBody == null) EMPTY_REQUEST
                        else Serializer.moshi.adapter(AddRecurringRequest::class.java).toJson(localVariableBody as AddRecurringRequest).toRequestBody((localVariableContentType ?: "application/json").toMediaTypeOrNull())
                    localVariableContentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                    localVariableContentType == "application/octet-stream" && localVariableBody is ByteArray -> localVariableBody.toRequestBody("application/octet-stream".toMediaTypeOrNull())
                    else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, byte body and File body.")
                }
            )
            // OPTIONS is sent without a body through method with a null body, which OkHttp accepts
            // because OPTIONS does not require one.
            RequestMethod.OPTIONS -> Request.Builder().url(localVariableUrl).method("OPTIONS", null)
        }
        // addHeader appends rather than replaces, but the builder starts empty, so each name still
        // appears once, copied from the single-valued map. OkHttp checks every name and value and
        // throws IllegalArgumentException for characters outside printable ASCII and tab. A token
        // containing a line break therefore fails here, before any network call.
        for ((headerName, headerValue) in localVariableHeaders) {
            localVariableRequestBuilder.addHeader(headerName, headerValue)
        }
        val localVariableRequest = localVariableRequestBuilder.build()

        // OkCallback.execute runs the call synchronously and blocks the calling thread until the
        // status line and headers have arrived. Network failures surface here as the IOException
        // named in the method's documentation, so callers should run this off any thread that must
        // stay responsive.
        val localVariableResponse = OkCallback.execute(client.newCall(localVariableRequest))
        // The reply type is normalised exactly like the request type, with parameters dropped and
        // the text lowercased. A missing header gives null, and the decoding below then treats the
        // body as JSON.
        val localVariableResponseContentType = localVariableResponse.header("Content-Type")?.substringBefore(";")?.lowercase(Locale.US)

        // Client errors and HTTP 500 still come back as Success, marked by the last argument
        return localVariableResponse.use { when {
            // use closes the response once the when has produced its value, so every body read,
            // including the ServerError text, happens before the close. An exception thrown while
            // decoding also closes it. The arms are tested top to bottom; OkHttp's isRedirect
            // covers 300 to 303, 307 and 308.
            localVariableResponse.isRedirect -> Redirection<AddRecurringResponse?>(localVariableResponse.code, localVariableResponse.headers.toMultimap())
            // isInformational is an extension from the infrastructure package. The resulting
            // Informational keeps the message, code and headers but no body.
            localVariableResponse.isInformational -> Informational<AddRecurringResponse?>(localVariableResponse.message, localVariableResponse.code, localVariableResponse.headers.toMultimap())
            // isSuccessful covers every status from 200 to 299, and all of them are decoded the
            // same way.
            localVariableResponse.isSuccessful -> {
                val localVariableResponseBody = localVariableResponse.body
                val localVariableData: AddRecurringResponse? = when {
                    // A missing body gives null data rather than an error. That null later makes
                    // the cast in addRecurring throw.
                    localVariableResponseBody == null -> null
                    AddRecurringResponse::class.java == File::class.java -> {
                        val localVariableFile = Files.createTempFile("tmp.com.billpaysdk.example.openapi", null).toFile()
                        localVariableFile.deleteOnExit()
                        localVariableResponseBody.byteStream().use { inputStream ->
                            FileOutputStream(localVariableFile).use { outputStream -> inputStream.copyTo(outputStream) }
                        }
                        localVariableFile as AddRecurringResponse
                    }
                    // A declared non-JSON type lands here. application/octet-stream is allowed
                    // through; any other type, for example text/html, throws
                    // UnsupportedOperationException, and the exception carries neither the status
                    // code nor the body.
                    localVariableResponseContentType != null && !(localVariableResponseContentType.startsWith("application/") && localVariableResponseContentType.endsWith("json")) -> {
                        if (localVariableResponseContentType != "application/octet-stream") {
                            throw UnsupportedOperationException("responseBody currently only supports JSON body.")
                        }
                        // bytes() reads the whole body into memory. The safe cast as? then gives
                        // null because a ByteArray is not the model type, so an octet-stream reply
                        // ends as a Success with null data.
                        localVariableResponseBody.bytes() as? AddRecurringResponse
                    }
                    else -> {
                        // This branch runs when the reply type is JSON or absent. string() reads
                        // the whole body into memory, decoding it with the charset named in
                        // Content-Type, or UTF-8 when none is named.
                        val localVariableContent = localVariableResponseBody.string()
                        // An empty string gives null data without calling Moshi. fromJson returns
                        // null for the literal JSON null, and malformed JSON makes Moshi throw, so
                        // the exception leaves this method instead of a Success being returned.
                        if (localVariableContent.isNotEmpty()) Serializer.moshi.adapter(AddRecurringResponse::class.java).fromJson(localVariableContent) else null
                    }
                }
                // The status code and all reply headers travel with the data; toMultimap gives a
                // name to list-of-values map, so repeated headers keep every value.
                Success<AddRecurringResponse?>(localVariableData, localVariableResponse.code, localVariableResponse.headers.toMultimap())
            }
            // A 4xx body is decoded with the success model's adapter, not with a separate error
            // type. An error payload is therefore read as AddRecurringResponse, and only the
            // fields that model declares can be recovered.
            localVariableResponse.isClientError -> {
                val localVariableResponseBody = localVariableResponse.body
                val localVariableData: AddRecurringResponse? = when {
                    localVariableResponseBody == null -> null
                    AddRecurringResponse::class.java == File::class.java -> {
                        val localVariableFile = Files.createTempFile("tmp.com.billpaysdk.example.openapi", null).toFile()
                        localVariableFile.deleteOnExit()
                        localVariableResponseBody.byteStream().use { inputStream ->
                            FileOutputStream(localVariableFile).use { outputStream -> inputStream.copyTo(outputStream) }
                        }
                        localVariableFile as AddRecurringResponse
                    }
                    localVariableResponseContentType != null && !(localVariableResponseContentType.startsWith("application/") && localVariableResponseContentType.endsWith("json")) -> {
                        if (localVariableResponseContentType != "application/octet-stream") {
                            throw UnsupportedOperationException("responseBody currently only supports JSON body.")
                        }
                        localVariableResponseBody.bytes() as? AddRecurringResponse
                    }
                    else -> {
                        val localVariableContent = localVariableResponseBody.string()
                        if (localVariableContent.isNotEmpty()) Serializer.moshi.adapter(AddRecurringResponse::class.java).fromJson(localVariableContent) else null
                    }
                }
                // Since the data type matches a 2xx result, anyone reading the result from
                // addRecurringWithHttpInfo must check statusCode, for example 400 or 404, to tell
                // an error reply apart.
                Success<AddRecurringResponse?>(localVariableData, localVariableResponse.code, localVariableResponse.headers.toMultimap(), true)
            }
            // Only a status of exactly 500 is decoded as a model here. Any other code that reaches
            // past this arm, such as 502 or 503, becomes a ServerError holding the raw body text
            // with no JSON decoding.
            localVariableResponse.code == 500 -> {
                val localVariableResponseBody = localVariableResponse.body
                val localVariableData: AddRecurringResponse? = when {
                    localVariableResponseBody == null -> null
                    AddRecurringResponse::class.java == File::class.java -> {
                        val localVariableFile = Files.createTempFile("tmp.com.billpaysdk.example.openapi", null).toFile()
                        localVariableFile.deleteOnExit()
                        localVariableResponseBody.byteStream().use { inputStream ->
                            FileOutputStream(localVariableFile).use { outputStream -> inputStream.copyTo(outputStream) }
                        }
                        localVariableFile as AddRecurringResponse
                    }
                    localVariableResponseContentType != null && !(localVariableResponseContentType.startsWith("application/") && localVariableResponseContentType.endsWith("json")) -> {
                        if (localVariableResponseContentType != "application/octet-stream") {
                            throw UnsupportedOperationException("responseBody currently only supports JSON body.")
                        }
                        localVariableResponseBody.bytes() as? AddRecurringResponse
                    }
                    else -> {
                        val localVariableContent = localVariableResponseBody.string()
                        if (localVariableContent.isNotEmpty()) Serializer.moshi.adapter(AddRecurringResponse::class.java).fromJson(localVariableContent) else null
                    }
                }
                Success<AddRecurringResponse?>(localVariableData, localVariableResponse.code, localVariableResponse.headers.toMultimap(), true)
            }
            else -> ServerError<AddRecurringResponse?>(localVariableResponse.message, localVariableResponse.body?.string(), localVariableResponse.code, localVariableResponse.headers.toMultimap())
        } }
    }

    /**
     * 
     * Get all recurring configurations
     * @param authorization Authorization
     * @param accept Accept
     * @param contentType Content-Type
     * @param xAPIKey API key
     * @param xMessageId x-MessageId
     * @param xRequestTimeStamp x-RequestTimeStamp
     * @param xSessionToken x-SessionToken
     * @return GetAllRecurringResponse
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Suppress("UNCHECKED_CAST")
    fun getAllRecurring(authorization: kotlin.String, accept: kotlin.String, contentType: kotlin.String, xAPIKey: kotlin.String, xMessageId: UUID, xRequestTimeStamp: kotlin.String, xSessionToken: kotlin.String) : GetAllRecurringResponse {
        // The unwrapping is the same as in addRecurring, applied to the list call. There is no
        // request model, so only the header arguments vary between calls.
        val localVarResponse = getAllRecurringWithHttpInfo(authorization = authorization, accept = accept, contentType = contentType, xAPIKey = xAPIKey, xMessageId = xMessageId, xRequestTimeStamp = xRequestTimeStamp, xSessionToken = xSessionToken)

        // As with the add call, how a 4xx or 500 reply is treated here follows from the subtype
        // that getAllRecurringWithHttpInfo builds for it and the responseType that subtype
        // reports.
        return when (localVarResponse.responseType) {
            ResponseType.Success -> (localVarResponse as Success<*>).data as GetAllRecurringResponse
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<*>
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<*>
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVarResponse)
            }
        }
    }

    /**
     * 
     * Get all recurring configurations
     * @param authorization Authorization
     * @param accept Accept
     * @param contentType Content-Type
     * @param xAPIKey API key
     * @param xMessageId x-MessageId
     * @param xRequestTimeStamp x-RequestTimeStamp
     * @param xSessionToken x-SessionToken
     * @return RequestConfig
     */
    fun getAllRecurringRequestConfig(authorization: kotlin.String, accept: kotlin.String, contentType: kotlin.String, xAPIKey: kotlin.String, xMessageId: UUID, xRequestTimeStamp: kotlin.String, xSessionToken: kotlin.String) : RequestConfig<kotlin.Unit?> {
        // The list operation defines no query parameters, so no paging or filtering is sent. The
        // URL is the bare collection path after the base URL.
        val localVariableLocalVarQuery: MutableMap<String,List<String>> = mutableMapOf()
        val localVariableLocalVarHeaders: MutableMap<String,String> = mutableMapOf()
        localVariableLocalVarHeaders["Authorization"] = authorization.toString()
        localVariableLocalVarHeaders["Accept"] = accept.toString()
        // Unlike the add and update configs, the caller's contentType is kept and sent as given,
        // even though a GET carries no body.
        localVariableLocalVarHeaders["Content-Type"] = contentType.toString()
        localVariableLocalVarHeaders["x-APIKey"] = xAPIKey.toString()
        localVariableLocalVarHeaders["x-MessageId"] = xMessageId.toString()
        localVariableLocalVarHeaders["x-RequestTimeStamp"] = xRequestTimeStamp.toString()
        localVariableLocalVarHeaders["x-SessionToken"] = xSessionToken.toString()
        // Only Accept is forced to application/json here, overriding the accept argument, because
        // the reply is always decoded as JSON.
        localVariableLocalVarHeaders["Accept"] = "application/json"

        // The body is null and the method is GET, so the body encoding in
        // getAllRecurringWithHttpInfo is never evaluated. The GET goes out with headers and URL
        // only.
        return RequestConfig(
            method = RequestMethod.GET,
            path = "/v1/recurring",
            query = localVariableLocalVarQuery,
            headers = localVariableLocalVarHeaders,
            requiresAuthentication = false,
            body = null
        )
    }

    /**
     * 
     * Get all recurring configurations
     * @param authorization Authorization
     * @param accept Accept
     * @param contentType Content-Type
     * @param xAPIKey API key
     * @param xMessageId x-MessageId
     * @param xRequestTimeStamp x-RequestTimeStamp
     * @param xSessionToken x-SessionToken
     * @return ApiResponse<GetAllRecurringResponse?>
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     */
    @Suppress("UNCHECKED_CAST")
    fun getAllRecurringWithHttpInfo(authorization: kotlin.String, accept: kotlin.String, contentType: kotlin.String, xAPIKey: kotlin.String, xMessageId: UUID, xRequestTimeStamp: kotlin.String, xSessionToken: kotlin.String) : ApiResponse<GetAllRecurringResponse?> {
        // The same request-building steps as addRecurringWithHttpInfo are applied. What differs is
        // a GET without a body and GetAllRecurringResponse as the decoded model.
        val localVariableConfig = getAllRecurringRequestConfig(authorization = authorization, accept = accept, contentType = contentType, xAPIKey = xAPIKey, xMessageId = xMessageId, xRequestTimeStamp = xRequestTimeStamp, xSessionToken = xSessionToken)

        // A base URL that does not parse as http or https fails here with IllegalStateException,
        // before any header work is done.
        val localVariableUrl = (baseUrl.toHttpUrlOrNull() ?: throw IllegalStateException("baseUrl is invalid."))
            .newBuilder()
            .addEncodedPathSegments(localVariableConfig.path.trimStart('/'))
            .apply {
                localVariableConfig.query.forEach { query ->
                    query.value.forEach { queryValue -> addQueryParameter(query.key, queryValue) }
                }
            }.build()

        // Content-Type (only with a body) and Accept default to JSON
        if (localVariableConfig.body != null && localVariableConfig.headers["Content-Type"].isNullOrEmpty()) {
            // This default is skipped because the config's body is null, so Content-Type keeps the
            // caller's contentType argument, even an empty one.
            localVariableConfig.headers["Content-Type"] = "application/json"
        }
        if (localVariableConfig.headers["Accept"].isNullOrEmpty()) {
            localVariableConfig.headers["Accept"] = "application/json"
        }
        val localVariableHeaders = localVariableConfig.headers
        if (localVariableHeaders["Accept"].isNullOrEmpty()) {
            throw IllegalStateException("Missing Accept header. This is required.")
        }
        // The caller's type is parsed here, for example "application/json; charset=utf-8" becomes
        // application/json. For a GET this value never reaches a RequestBody.
        val localVariableContentType = if (localVariableHeaders["Content-Type"] != null) {
            (localVariableHeaders["Content-Type"] as String).substringBefore(";").lowercase(Locale.US)
        } else {
            null
        }

        // For this operation the body is null on every call, because the config fixes it that way.
        val localVariableBody: Any? = localVariableConfig.body
        // The config dispatches to GET, so the builder receives only the URL. The other arms, with
        // their Unit adapter, are not entered for this operation.
        val localVariableRequestBuilder = when (localVariableConfig.method) {
            RequestMethod.DELETE -> Request.Builder().url(localVariableUrl).delete(
                when {
                    localVariableBody is File -> localVariableBody.asRequestBody((localVariableContentType ?: guessContentTypeFromFile(localVariableBody)).toMediaTypeOrNull())
                    localVariableContentType == "multipart/form-data" -> MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                        (localVariableBody as Map<String, PartConfig<*>>).forEach { (name, part) ->
                            if (part.body is File) {
                                val partFile = part.body as File
                                val partHeaders = part.headers.toMutableMap() + ("Content-Disposition" to "form-data; name=\"$name\"; filename=\"${partFile.name}\"")
                                addPart(partHeaders.toHeaders(), partFile.asRequestBody(guessContentTypeFromFile(partFile).toMediaTypeOrNull()))
                            } else {
                                val partHeaders = part.headers.toMutableMap() + ("Content-Disposition" to "form-data; name=\"$name\"")
                                addPart(partHeaders.toHeaders(), parameterToString(part.body).toRequestBody(null))
                            }
                        }
                    }.build()
                    localVariableContentType == "application/x-www-form-urlencoded" -> FormBody.Builder().apply {
                        (localVariableBody as Map<String, PartConfig<*>>).forEach { (name, part) ->
                            add(name, parameterToString(part.body))
                        }
                    }.build()
                    localVariableContentType == null || localVariableContentType.startsWith("application/") && localVariableContentType.endsWith("json") ->
                        if (localVariableBody == null) EMPTY_REQUEST
                        else Serializer.moshi.adapter(Unit::class.java).toJson(localVariableBody as Unit).toRequestBody((localVariableContentType ?: "application/json").toMediaTypeOrNull())
                    localVariableContentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                    localVariableContentType == "application/octet-stream" && localVariableBody is ByteArray -> localVariableBody.toRequestBody("application/octet-stream".toMediaTypeOrNull())
                    else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, byte body and File body.")
                }
            )
            // This is the arm getAllRecurring takes: a GET with no body. The headers, Content-Type
            // among them, are attached in the loop after the when.
            RequestMethod.GET -> Request.Builder().url(localVariableUrl)
            RequestMethod.HEAD -> Request.Builder().url(localVariableUrl).head()
            RequestMethod.PATCH -> Request.Builder().url(localVariableUrl).patch(
                when {
                    localVariableBody is File -> localVariableBody.asRequestBody((localVariableContentType ?: guessContentTypeFromFile(localVariableBody)).toMediaTypeOrNull())
                    localVariableContentType == "multipart/form-data" -> MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                        (localVariableBody as Map<String, PartConfig<*>>).forEach { (name, part) ->
                            if (part.body is File) {
                                val partFile = part.body as File
                                val partHeaders = part.headers.toMutableMap() + ("Content-Disposition" to "form-data; name=\"$name\"; filename=\"${partFile.name}\"")
                                addPart(partHeaders.toHeaders(), partFile.asRequestBody(guessContentTypeFromFile(partFile).toMediaTypeOrNull()))
                            } else {
                                val partHeaders = part.headers.toMutableMap() + ("Content-Disposition" to "form-data; name=\"$name\"")
                                addPart(partHeaders.toHeaders(), parameterToString(part.body).toRequestBody(null))
                            }
                        }
                    }.build()
                    localVariableContentType == "application/x-www-form-urlencoded" -> FormBody.Builder().apply {
                        (localVariableBody as Map<String, PartConfig<*>>).forEach { (name, part) ->
                            add(name, parameterToString(part.body))
                        }
                    }.build()
                    localVariableContentType == null || localVariableContentType.startsWith("application/") && localVariableContentType.endsWith("json") ->
                        if (localVariableBody == null) EMPTY_REQUEST
                        else Serializer.moshi.adapter(Unit::class.java).toJson(localVariableBody as Unit).toRequestBody((localVariableContentType ?: "application/json").toMediaTypeOrNull())
                    localVariableContentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                    localVariableContentType == "application/octet-stream" && localVariableBody is ByteArray -> localVariableBody.toRequestBody("application/octet-stream".toMediaTypeOrNull())
                    else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, byte body and File body.")
                }
            )
            RequestMethod.PUT -> Request.Builder().url(localVariableUrl).put(
                when {
                    localVariableBody is File -> localVariableBody.asRequestBody((localVariableContentType ?: guessContentTypeFromFile(localVariableBody)).toMediaTypeOrNull())
                    localVariableContentType == "multipart/form-data" -> MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                        (localVariableBody as Map<String, PartConfig<*>>).forEach { (name, part) ->
                            if (part.body is File) {
                                val partFile = part.body as File
                                val partHeaders = part.headers.toMutableMap() + ("Content-Disposition" to "form-data; name=\"$name\"; filename=\"${partFile.name}\"")
                                addPart(partHeaders.toHeaders(), partFile.asRequestBody(guessContentTypeFromFile(partFile).toMediaTypeOrNull()))
                            } else {
                                val partHeaders = part.headers.toMutableMap() + ("Content-Disposition" to "form-data; name=\"$name\"")
                                addPart(partHeaders.toHeaders(), parameterToString(part.body).toRequestBody(null))
                            }
                        }
                    }.build()
                    localVariableContentType == "application/x-www-form-urlencoded" -> FormBody.Builder().apply {
                        (localVariableBody as Map<String, PartConfig<*>>).forEach { (name, part) ->
                            add(name, parameterToString(part.body))
                        }
                    }.build()
                    localVariableContentType == null || localVariableContentType.startsWith("application/") && localVariableContentType.endsWith("json") ->
                        if (localVariableBody == null) EMPTY_REQUEST
                        else Serializer.moshi.adapter(Unit::class.java).toJson(localVariableBody as Unit).toRequestBody((localVariableContentType ?: "application/json").toMediaTypeOrNull())
                    localVariableContentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                    localVariableContentType == "application/octet-stream" && localVariableBody is ByteArray -> localVariableBody.toRequestBody("application/octet-stream".toMediaTypeOrNull())
                    else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, byte body and File body.")
                }
            )
            RequestMethod.POST -> Request.Builder().url(localVariableUrl).post(
                when {
                    localVariableBody is File -> localVariableBody.asRequestBody((localVariableContentType ?: guessContentTypeFromFile(localVariableBody)).toMediaTypeOrNull())
                    localVariableContentType == "multipart/form-data" -> MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                        (localVariableBody as Map<String, PartConfig<*>>).forEach { (name, part) ->
                            if (part.body is File) {
                                val partFile = part.body as File
                                val partHeaders = part.headers.toMutableMap() + ("Content-Disposition" to "form-data; name=\"$name\"; filename=\"${partFile.name}\"")
                                addPart(partHeaders.toHeaders(), partFile.asRequestBody(guessContentTypeFromFile(partFile).toMediaTypeOrNull()))
                            } else {
                                val partHeaders = part.headers.toMutableMap() + ("Content-Disposition" to "form-data; name=\"$name\"")
                                addPart(partHeaders.toHeaders(), parameterToString(part.body).toRequestBody(null))
                            }
                        }
                    }.build()
                    localVariableContentType == "application/x-www-form-urlencoded" -> FormBody.Builder().apply {
                        (localVariableBody as Map<String, PartConfig<*>>).forEach { (name, part) ->
                            add(name, parameterToString(part.body))
                        }
                    }.build()
                    localVariableContentType == null || localVariableContentType.startsWith("application/") && localVariableContentType.endsWith("json") ->
                        if (localVariableBody == null) EMPTY_REQUEST
                        else Serializer.moshi.adapter(Unit::class.java).toJson(localVariableBody as Unit).toRequestBody((localVariableContentType ?: "application/json").toMediaTypeOrNull())
                    localVariableContentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                    localVariableContentType == "application/octet-stream" && localVariableBody is ByteArray -> localVariableBody.toRequestBody("application/octet-stream".toMediaTypeOrNull())
                    else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, byte body and File body.")
                }
            )
            RequestMethod.OPTIONS -> Request.Builder().url(localVariableUrl).method("OPTIONS", null)
        }
        // Every config header is copied onto the GET, including Content-Type. An empty contentType
        // argument is sent as a header with an empty value, which OkHttp allows.
        for ((headerName, headerValue) in localVariableHeaders) {
            localVariableRequestBuilder.addHeader(headerName, headerValue)
        }
        val localVariableRequest = localVariableRequestBuilder.build()

        // A blocking call, as in the other operations. It returns once status and headers are in,
        // and the list body is read only by the decoding below.
        val localVariableResponse = OkCallback.execute(client.newCall(localVariableRequest))
        val localVariableResponseContentType = localVariableResponse.header("Content-Type")?.substringBefore(";")?.lowercase(Locale.US)

        // Client errors and HTTP 500 still come back as Success, marked by the last argument
        return localVariableResponse.use { when {
            // The classification order is the same as for the add call: redirect, informational,
            // 2xx, client error, exactly 500, and ServerError for any other code.
            localVariableResponse.isRedirect -> Redirection<GetAllRecurringResponse?>(localVariableResponse.code, localVariableResponse.headers.toMultimap())
            localVariableResponse.isInformational -> Informational<GetAllRecurringResponse?>(localVariableResponse.message, localVariableResponse.code, localVariableResponse.headers.toMultimap())
            localVariableResponse.isSuccessful -> {
                val localVariableResponseBody = localVariableResponse.body
                val localVariableData: GetAllRecurringResponse? = when {
                    localVariableResponseBody == null -> null
                    GetAllRecurringResponse::class.java == File::class.java -> {
                        val localVariableFile = Files.createTempFile("tmp.com.billpaysdk.example.openapi", null).toFile()
                        localVariableFile.deleteOnExit()
                        localVariableResponseBody.byteStream().use { inputStream ->
                            FileOutputStream(localVariableFile).use { outputStream -> inputStream.copyTo(outputStream) }
                        }
                        localVariableFile as GetAllRecurringResponse
                    }
                    localVariableResponseContentType != null && !(localVariableResponseContentType.startsWith("application/") && localVariableResponseContentType.endsWith("json")) -> {
                        if (localVariableResponseContentType != "application/octet-stream") {
                            throw UnsupportedOperationException("responseBody currently only supports JSON body.")
                        }
                        localVariableResponseBody.bytes() as? GetAllRecurringResponse
                    }
                    else -> {
                        val localVariableContent = localVariableResponseBody.string()
                        // The whole list is first read as one string by string() and then parsed
                        // into a single GetAllRecurringResponse, so memory use grows with the
                        // number of configurations returned.
                        if (localVariableContent.isNotEmpty()) Serializer.moshi.adapter(GetAllRecurringResponse::class.java).fromJson(localVariableContent) else null
                    }
                }
                Success<GetAllRecurringResponse?>(localVariableData, localVariableResponse.code, localVariableResponse.headers.toMultimap())
            }
            localVariableResponse.isClientError -> {
                val localVariableResponseBody = localVariableResponse.body
                val localVariableData: GetAllRecurringResponse? = when {
                    localVariableResponseBody == null -> null
                    GetAllRecurringResponse::class.java == File::class.java -> {
                        val localVariableFile = Files.createTempFile("tmp.com.billpaysdk.example.openapi", null).toFile()
                        localVariableFile.deleteOnExit()
                        localVariableResponseBody.byteStream().use { inputStream ->
                            FileOutputStream(localVariableFile).use { outputStream -> inputStream.copyTo(outputStream) }
                        }
                        localVariableFile as GetAllRecurringResponse
                    }
                    localVariableResponseContentType != null && !(localVariableResponseContentType.startsWith("application/") && localVariableResponseContentType.endsWith("json")) -> {
                        if (localVariableResponseContentType != "application/octet-stream") {
                            throw UnsupportedOperationException("responseBody currently only supports JSON body.")
                        }
                        localVariableResponseBody.bytes() as? GetAllRecurringResponse
                    }
                    else -> {
                        val localVariableContent = localVariableResponseBody.string()
                        // 4xx bodies are parsed with the list model's adapter too. An error object
                        // is therefore read as a GetAllRecurringResponse, keeping only the fields
                        // that model declares.
                        if (localVariableContent.isNotEmpty()) Serializer.moshi.adapter(GetAllRecurringResponse::class.java).fromJson(localVariableContent) else null
                    }
                }
                Success<GetAllRecurringResponse?>(localVariableData, localVariableResponse.code, localVariableResponse.headers.toMultimap(), true)
            }
            localVariableResponse.code == 500 -> {
                val localVariableResponseBody = localVariableResponse.body
                val localVariableData: GetAllRecurringResponse? = when {
                    localVariableResponseBody == null -> null
                    GetAllRecurringResponse::class.java == File::class.java -> {
                        val localVariableFile = Files.createTempFile("tmp.com.billpaysdk.example.openapi", null).toFile()
                        localVariableFile.deleteOnExit()
                        localVariableResponseBody.byteStream().use { inputStream ->
                            FileOutputStream(localVariableFile).use { outputStream -> inputStream.copyTo(outputStream) }
                        }
                        localVariableFile as GetAllRecurringResponse
                    }
                    localVariableResponseContentType != null && !(localVariableResponseContentType.startsWith("application/") && localVariableResponseContentType.endsWith("json")) -> {
                        if (localVariableResponseContentType != "application/octet-stream") {
                            throw UnsupportedOperationException("responseBody currently only supports JSON body.")
                        }
                        localVariableResponseBody.bytes() as? GetAllRecurringResponse
                    }
                    else -> {
                        val localVariableContent = localVariableResponseBody.string()
                        if (localVariableContent.isNotEmpty()) Serializer.moshi.adapter(GetAllRecurringResponse::class.java).fromJson(localVariableContent) else null
                    }
                }
                // A 500 body is decoded rather than kept as text, so its content survives only as
                // far as it fits GetAllRecurringResponse. A non-JSON type other than octet-stream
                // throws instead.
                Success<GetAllRecurringResponse?>(localVariableData, localVariableResponse.code, localVariableResponse.headers.toMultimap(), true)
            }
            else -> ServerError<GetAllRecurringResponse?>(localVariableResponse.message, localVariableResponse.body?.string(), localVariableResponse.code, localVariableResponse.headers.toMultimap())
        } }
    }

    /**
     * 
     * Remove a recurring configuration
     * @param authorization Authorization
     * @param accept Accept
     * @param contentType Content-Type
     * @param xAPIKey API key
     * @param xMessageId x-MessageId
     * @param xRequestTimeStamp x-RequestTimeStamp
     * @param xSessionToken x-SessionToken
     * @param referenceId reference id of the recurring configuration
     * @return OnlyResponseBase
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Suppress("UNCHECKED_CAST")
    fun removeRecurring(authorization: kotlin.String, accept: kotlin.String, contentType: kotlin.String, xAPIKey: kotlin.String, xMessageId: UUID, xRequestTimeStamp: kotlin.String, xSessionToken: kotlin.String, referenceId: kotlin.String) : OnlyResponseBase {
        // Returns the common base response model. referenceId is the only per-item input, and it
        // ends up in the URL path, not in a body.
        val localVarResponse = removeRecurringWithHttpInfo(authorization = authorization, accept = accept, contentType = contentType, xAPIKey = xAPIKey, xMessageId = xMessageId, xRequestTimeStamp = xRequestTimeStamp, xSessionToken = xSessionToken, referenceId = referenceId)

        return when (localVarResponse.responseType) {
            // A 2xx reply with an empty body, such as 204 No Content, leaves data null, and this
            // cast to OnlyResponseBase then throws instead of returning.
            ResponseType.Success -> (localVarResponse as Success<*>).data as OnlyResponseBase
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<*>
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<*>
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVarResponse)
            }
        }
    }

    /**
     * 
     * Remove a recurring configuration
     * @param authorization Authorization
     * @param accept Accept
     * @param contentType Content-Type
     * @param xAPIKey API key
     * @param xMessageId x-MessageId
     * @param xRequestTimeStamp x-RequestTimeStamp
     * @param xSessionToken x-SessionToken
     * @param referenceId reference id of the recurring configuration
     * @return RequestConfig
     */
    fun removeRecurringRequestConfig(authorization: kotlin.String, accept: kotlin.String, contentType: kotlin.String, xAPIKey: kotlin.String, xMessageId: UUID, xRequestTimeStamp: kotlin.String, xSessionToken: kotlin.String, referenceId: kotlin.String) : RequestConfig<kotlin.Unit?> {
        // No query parameters are defined, so the reference id is the only value that varies the
        // URL.
        val localVariableLocalVarQuery: MutableMap<String,List<String>> = mutableMapOf()
        val localVariableLocalVarHeaders: MutableMap<String,String> = mutableMapOf()
        localVariableLocalVarHeaders["Authorization"] = authorization.toString()
        localVariableLocalVarHeaders["Accept"] = accept.toString()
        // The caller's contentType is kept here. Because this is a DELETE with a null body, that
        // value alone decides how the empty body is encoded in removeRecurringWithHttpInfo.
        localVariableLocalVarHeaders["Content-Type"] = contentType.toString()
        localVariableLocalVarHeaders["x-APIKey"] = xAPIKey.toString()
        localVariableLocalVarHeaders["x-MessageId"] = xMessageId.toString()
        localVariableLocalVarHeaders["x-RequestTimeStamp"] = xRequestTimeStamp.toString()
        localVariableLocalVarHeaders["x-SessionToken"] = xSessionToken.toString()
        // Accept is forced to JSON, but Content-Type is not, unlike the add and update configs.
        localVariableLocalVarHeaders["Accept"] = "application/json"

        // encodeURIComponent encodes referenceId as one path segment, and replace then substitutes
        // it for the literal {referenceId} placeholder. For example, "ab/c d" becomes ab%2Fc%20d,
        // so the id cannot add path segments or a query string.
        return RequestConfig(
            method = RequestMethod.DELETE,
            path = "/v1/recurring/{referenceId}".replace("{"+"referenceId"+"}", encodeURIComponent(referenceId.toString())),
            query = localVariableLocalVarQuery,
            headers = localVariableLocalVarHeaders,
            requiresAuthentication = false,
            body = null
        )
    }

    /**
     * 
     * Remove a recurring configuration
     * @param authorization Authorization
     * @param accept Accept
     * @param contentType Content-Type
     * @param xAPIKey API key
     * @param xMessageId x-MessageId
     * @param xRequestTimeStamp x-RequestTimeStamp
     * @param xSessionToken x-SessionToken
     * @param referenceId reference id of the recurring configuration
     * @return ApiResponse<OnlyResponseBase?>
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     */
    @Suppress("UNCHECKED_CAST")
    fun removeRecurringWithHttpInfo(authorization: kotlin.String, accept: kotlin.String, contentType: kotlin.String, xAPIKey: kotlin.String, xMessageId: UUID, xRequestTimeStamp: kotlin.String, xSessionToken: kotlin.String, referenceId: kotlin.String) : ApiResponse<OnlyResponseBase?> {
        // Same flow as the other WithHttpInfo methods, with DELETE as the method and a null body.
        val localVariableConfig = removeRecurringRequestConfig(authorization = authorization, accept = accept, contentType = contentType, xAPIKey = xAPIKey, xMessageId = xMessageId, xRequestTimeStamp = xRequestTimeStamp, xSessionToken = xSessionToken, referenceId = referenceId)

        // addEncodedPathSegments splits only on literal slashes and keeps existing escapes. An
        // encoded %2F inside the reference id therefore stays within its own segment, giving v1,
        // recurring and the id.
        val localVariableUrl = (baseUrl.toHttpUrlOrNull() ?: throw IllegalStateException("baseUrl is invalid."))
            .newBuilder()
            .addEncodedPathSegments(localVariableConfig.path.trimStart('/'))
            .apply {
                localVariableConfig.query.forEach { query ->
                    query.value.forEach { queryValue -> addQueryParameter(query.key, queryValue) }
                }
            }.build()

        // Content-Type (only with a body) and Accept default to JSON
        if (localVariableConfig.body != null && localVariableConfig.headers["Content-Type"].isNullOrEmpty()) {
            localVariableConfig.headers["Content-Type"] = "application/json"
        }
        if (localVariableConfig.headers["Accept"].isNullOrEmpty()) {
            localVariableConfig.headers["Accept"] = "application/json"
        }
        val localVariableHeaders = localVariableConfig.headers
        if (localVariableHeaders["Accept"].isNullOrEmpty()) {
            throw IllegalStateException("Missing Accept header. This is required.")
        }
        // No default applies to a null body, so this type comes straight from the contentType
        // argument, and its value picks the DELETE body branch below.
        val localVariableContentType = if (localVariableHeaders["Content-Type"] != null) {
            (localVariableHeaders["Content-Type"] as String).substringBefore(";").lowercase(Locale.US)
        } else {
            null
        }

        val localVariableBody: Any? = localVariableConfig.body
        val localVariableRequestBuilder = when (localVariableConfig.method) {
            // With the body null, the caller's Content-Type decides the outcome. application/json,
            // or any application type ending in json, gives EMPTY_REQUEST. An empty string or
            // text/plain reaches the final else and throws UnsupportedOperationException.
            // multipart/form-data and url-encoded types fail the Map cast on null. Octet-stream
            // also throws, because null is not a ByteArray.
            RequestMethod.DELETE -> Request.Builder().url(localVariableUrl).delete(
                when {
                    localVariableBody is File -> localVariableBody.asRequestBody((localVariableContentType ?: guessContentTypeFromFile(localVariableBody)).toMediaTypeOrNull())
                    localVariableContentType == "multipart/form-data" -> MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                        (localVariableBody as Map<String, PartConfig<*>>).forEach { (name, part) ->
                            if (part.body is File) {
                                val partFile = part.body as File
                                val partHeaders = part.headers.toMutableMap() + ("Content-Disposition" to "form-data; name=\"$name\"; filename=\"${partFile.name}\"")
                                addPart(partHeaders.toHeaders(), partFile.asRequestBody(guessContentTypeFromFile(partFile).toMediaTypeOrNull()))
                            } else {
                                val partHeaders = part.headers.toMutableMap() + ("Content-Disposition" to "form-data; name=\"$name\"")
                                addPart(partHeaders.toHeaders(), parameterToString(part.body).toRequestBody(null))
                            }
                        }
                    }.build()
                    localVariableContentType == "application/x-www-form-urlencoded" -> FormBody.Builder().apply {
                        (localVariableBody as Map<String, PartConfig<*>>).forEach { (name, part) ->
                            add(name, parameterToString(part.body))
                        }
                    }.build()
                    // In this operation the JSON arm always yields EMPTY_REQUEST, so the DELETE
                    // carries a zero-length body while the header keeps the caller's JSON type.
                    localVariableContentType == null || localVariableContentType.startsWith("application/") && localVariableContentType.endsWith("json") ->
                        if (localVariableBody == null) EMPTY_REQUEST
                        else Serializer.moshi.adapter(Unit::class.java).toJson(localVariableBody as Unit).toRequestBody((localVariableContentType ?: "application/json").toMediaTypeOrNull())
                    localVariableContentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                    localVariableContentType == "application/octet-stream" && localVariableBody is ByteArray -> localVariableBody.toRequestBody("application/octet-stream".toMediaTypeOrNull())
                    else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, byte body and File body.")
                }
            )
            RequestMethod.GET -> Request.Builder().url(localVariableUrl)
            RequestMethod.HEAD -> Request.Builder().url(localVariableUrl).head()
            RequestMethod.PATCH -> Request.Builder().url(localVariableUrl).patch(
                when {
                    localVariableBody is File -> localVariableBody.asRequestBody((localVariableContentType ?: guessContentTypeFromFile(localVariableBody)).toMediaTypeOrNull())
                    localVariableContentType == "multipart/form-data" -> MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                        (localVariableBody as Map<String, PartConfig<*>>).forEach { (name, part) ->
                            if (part.body is File) {
                                val partFile = part.body as File
                                val partHeaders = part.headers.toMutableMap() + ("Content-Disposition" to "form-data; name=\"$name\"; filename=\"${partFile.name}\"")
                                addPart(partHeaders.toHeaders(), partFile.asRequestBody(guessContentTypeFromFile(partFile).toMediaTypeOrNull()))
                            } else {
                                val partHeaders = part.headers.toMutableMap() + ("Content-Disposition" to "form-data; name=\"$name\"")
                                addPart(partHeaders.toHeaders(), parameterToString(part.body).toRequestBody(null))
                            }
                        }
                    }.build()
                    localVariableContentType == "application/x-www-form-urlencoded" -> FormBody.Builder().apply {
                        (localVariableBody as Map<String, PartConfig<*>>).forEach { (name, part) ->
                            add(name, parameterToString(part.body))
                        }
                    }.build()
                    localVariableContentType == null || localVariableContentType.startsWith("application/") && localVariableContentType.endsWith("json") ->
                        if (localVariableBody == null) EMPTY_REQUEST
                        else Serializer.moshi.adapter(Unit::class.java).toJson(localVariableBody as Unit).toRequestBody((localVariableContentType ?: "application/json").toMediaTypeOrNull())
                    localVariableContentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                    localVariableContentType == "application/octet-stream" && localVariableBody is ByteArray -> localVariableBody.toRequestBody("application/octet-stream".toMediaTypeOrNull())
                    else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, byte body and File body.")
                }
            )
            RequestMethod.PUT -> Request.Builder().url(localVariableUrl).put(
                when {
                    localVariableBody is File -> localVariableBody.asRequestBody((localVariableContentType ?: guessContentTypeFromFile(localVariableBody)).toMediaTypeOrNull())
                    localVariableContentType == "multipart/form-data" -> MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                        (localVariableBody as Map<String, PartConfig<*>>).forEach { (name, part) ->
                            if (part.body is File) {
                                val partFile = part.body as File
                                val partHeaders = part.headers.toMutableMap() + ("Content-Disposition" to "form-data; name=\"$name\"; filename=\"${partFile.name}\"")
                                addPart(partHeaders.toHeaders(), partFile.asRequestBody(guessContentTypeFromFile(partFile).toMediaTypeOrNull()))
                            } else {
                                val partHeaders = part.headers.toMutableMap() + ("Content-Disposition" to "form-data; name=\"$name\"")
                                addPart(partHeaders.toHeaders(), parameterToString(part.body).toRequestBody(null))
                            }
                        }
                    }.build()
                    localVariableContentType == "application/x-www-form-urlencoded" -> FormBody.Builder().apply {
                        (localVariableBody as Map<String, PartConfig<*>>).forEach { (name, part) ->
                            add(name, parameterToString(part.body))
                        }
                    }.build()
                    localVariableContentType == null || localVariableContentType.startsWith("application/") && localVariableContentType.endsWith("json") ->
                        if (localVariableBody == null) EMPTY_REQUEST
                        else Serializer.moshi.adapter(Unit::class.java).toJson(localVariableBody as Unit).toRequestBody((localVariableContentType ?: "application/json").toMediaTypeOrNull())
                    localVariableContentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                    localVariableContentType == "application/octet-stream" && localVariableBody is ByteArray -> localVariableBody.toRequestBody("application/octet-stream".toMediaTypeOrNull())
                    else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, byte body and File body.")
                }
            )
            RequestMethod.POST -> Request.Builder().url(localVariableUrl).post(
                when {
                    localVariableBody is File -> localVariableBody.asRequestBody((localVariableContentType ?: guessContentTypeFromFile(localVariableBody)).toMediaTypeOrNull())
                    localVariableContentType == "multipart/form-data" -> MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                        (localVariableBody as Map<String, PartConfig<*>>).forEach { (name, part) ->
                            if (part.body is File) {
                                val partFile = part.body as File
                                val partHeaders = part.headers.toMutableMap() + ("Content-Disposition" to "form-data; name=\"$name\"; filename=\"${partFile.name}\"")
                                addPart(partHeaders.toHeaders(), partFile.asRequestBody(guessContentTypeFromFile(partFile).toMediaTypeOrNull()))
                            } else {
                                val partHeaders = part.headers.toMutableMap() + ("Content-Disposition" to "form-data; name=\"$name\"")
                                addPart(partHeaders.toHeaders(), parameterToString(part.body).toRequestBody(null))
                            }
                        }
                    }.build()
                    localVariableContentType == "application/x-www-form-urlencoded" -> FormBody.Builder().apply {
                        (localVariableBody as Map<String, PartConfig<*>>).forEach { (name, part) ->
                            add(name, parameterToString(part.body))
                        }
                    }.build()
                    localVariableContentType == null || localVariableContentType.startsWith("application/") && localVariableContentType.endsWith("json") ->
                        if (localVariableBody == null) EMPTY_REQUEST
                        else Serializer.moshi.adapter(Unit::class.java).toJson(localVariableBody as Unit).toRequestBody((localVariableContentType ?: "application/json").toMediaTypeOrNull())
                    localVariableContentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                    localVariableContentType == "application/octet-stream" && localVariableBody is ByteArray -> localVariableBody.toRequestBody("application/octet-stream".toMediaTypeOrNull())
                    else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, byte body and File body.")
                }
            )
            RequestMethod.OPTIONS -> Request.Builder().url(localVariableUrl).method("OPTIONS", null)
        }
        // The caller's headers, Content-Type included, are copied onto the DELETE after the body
        // choice has been made. A header value that fails OkHttp's checks therefore throws only at
        // this point.
        for ((headerName, headerValue) in localVariableHeaders) {
            localVariableRequestBuilder.addHeader(headerName, headerValue)
        }
        val localVariableRequest = localVariableRequestBuilder.build()

        // The blocking call returns once the status and headers are in; the body is read only in
        // the arm chosen below.
        val localVariableResponse = OkCallback.execute(client.newCall(localVariableRequest))
        val localVariableResponseContentType = localVariableResponse.header("Content-Type")?.substringBefore(";")?.lowercase(Locale.US)

        // Client errors and HTTP 500 still come back as Success, marked by the last argument
        return localVariableResponse.use { when {
            localVariableResponse.isRedirect -> Redirection<OnlyResponseBase?>(localVariableResponse.code, localVariableResponse.headers.toMultimap())
            localVariableResponse.isInformational -> Informational<OnlyResponseBase?>(localVariableResponse.message, localVariableResponse.code, localVariableResponse.headers.toMultimap())
            // The same 2xx handling as the other operations. A reply with no content gives null
            // data, which removeRecurring cannot return.
            localVariableResponse.isSuccessful -> {
                val localVariableResponseBody = localVariableResponse.body
                val localVariableData: OnlyResponseBase? = when {
                    localVariableResponseBody == null -> null
                    OnlyResponseBase::class.java == File::class.java -> {
                        val localVariableFile = Files.createTempFile("tmp.com.billpaysdk.example.openapi", null).toFile()
                        localVariableFile.deleteOnExit()
                        localVariableResponseBody.byteStream().use { inputStream ->
                            FileOutputStream(localVariableFile).use { outputStream -> inputStream.copyTo(outputStream) }
                        }
                        localVariableFile as OnlyResponseBase
                    }
                    localVariableResponseContentType != null && !(localVariableResponseContentType.startsWith("application/") && localVariableResponseContentType.endsWith("json")) -> {
                        if (localVariableResponseContentType != "application/octet-stream") {
                            throw UnsupportedOperationException("responseBody currently only supports JSON body.")
                        }
                        localVariableResponseBody.bytes() as? OnlyResponseBase
                    }
                    else -> {
                        val localVariableContent = localVariableResponseBody.string()
                        // Even a successful delete has its reply parsed as JSON when the type is
                        // JSON or missing. A non-JSON type other than octet-stream throws
                        // UnsupportedOperationException here, after the server has already acted.
                        if (localVariableContent.isNotEmpty()) Serializer.moshi.adapter(OnlyResponseBase::class.java).fromJson(localVariableContent) else null
                    }
                }
                Success<OnlyResponseBase?>(localVariableData, localVariableResponse.code, localVariableResponse.headers.toMultimap())
            }
            // A 404, for example, arrives here and becomes a flagged Success whose data is the
            // error payload decoded as OnlyResponseBase.
            localVariableResponse.isClientError -> {
                val localVariableResponseBody = localVariableResponse.body
                val localVariableData: OnlyResponseBase? = when {
                    localVariableResponseBody == null -> null
                    OnlyResponseBase::class.java == File::class.java -> {
                        val localVariableFile = Files.createTempFile("tmp.com.billpaysdk.example.openapi", null).toFile()
                        localVariableFile.deleteOnExit()
                        localVariableResponseBody.byteStream().use { inputStream ->
                            FileOutputStream(localVariableFile).use { outputStream -> inputStream.copyTo(outputStream) }
                        }
                        localVariableFile as OnlyResponseBase
                    }
                    localVariableResponseContentType != null && !(localVariableResponseContentType.startsWith("application/") && localVariableResponseContentType.endsWith("json")) -> {
                        if (localVariableResponseContentType != "application/octet-stream") {
                            throw UnsupportedOperationException("responseBody currently only supports JSON body.")
                        }
                        localVariableResponseBody.bytes() as? OnlyResponseBase
                    }
                    else -> {
                        val localVariableContent = localVariableResponseBody.string()
                        if (localVariableContent.isNotEmpty()) Serializer.moshi.adapter(OnlyResponseBase::class.java).fromJson(localVariableContent) else null
                    }
                }
                Success<OnlyResponseBase?>(localVariableData, localVariableResponse.code, localVariableResponse.headers.toMultimap(), true)
            }
            // Only a status of exactly 500 is decoded. A 502 from a gateway falls through to
            // ServerError, which keeps its raw body text.
            localVariableResponse.code == 500 -> {
                val localVariableResponseBody = localVariableResponse.body
                val localVariableData: OnlyResponseBase? = when {
                    localVariableResponseBody == null -> null
                    OnlyResponseBase::class.java == File::class.java -> {
                        val localVariableFile = Files.createTempFile("tmp.com.billpaysdk.example.openapi", null).toFile()
                        localVariableFile.deleteOnExit()
                        localVariableResponseBody.byteStream().use { inputStream ->
                            FileOutputStream(localVariableFile).use { outputStream -> inputStream.copyTo(outputStream) }
                        }
                        localVariableFile as OnlyResponseBase
                    }
                    localVariableResponseContentType != null && !(localVariableResponseContentType.startsWith("application/") && localVariableResponseContentType.endsWith("json")) -> {
                        if (localVariableResponseContentType != "application/octet-stream") {
                            throw UnsupportedOperationException("responseBody currently only supports JSON body.")
                        }
                        localVariableResponseBody.bytes() as? OnlyResponseBase
                    }
                    else -> {
                        val localVariableContent = localVariableResponseBody.string()
                        if (localVariableContent.isNotEmpty()) Serializer.moshi.adapter(OnlyResponseBase::class.java).fromJson(localVariableContent) else null
                    }
                }
                Success<OnlyResponseBase?>(localVariableData, localVariableResponse.code, localVariableResponse.headers.toMultimap(), true)
            }
            else -> ServerError<OnlyResponseBase?>(localVariableResponse.message, localVariableResponse.body?.string(), localVariableResponse.code, localVariableResponse.headers.toMultimap())
        } }
    }

    /**
     * 
     * Update recurring
     * @param authorization Authorization
     * @param accept Accept
     * @param contentType Content-Type
     * @param xAPIKey API key
     * @param xMessageId x-MessageId
     * @param xRequestTimeStamp x-RequestTimeStamp
     * @param xSessionToken x-SessionToken
     * @param updateRecurringRequest  (optional)
     * @return UpdateRecurringResponse
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Suppress("UNCHECKED_CAST")
    fun updateRecurring(authorization: kotlin.String, accept: kotlin.String, contentType: kotlin.String, xAPIKey: kotlin.String, xMessageId: UUID, xRequestTimeStamp: kotlin.String, xSessionToken: kotlin.String, updateRecurringRequest: UpdateRecurringRequest? = null) : UpdateRecurringResponse {
        // Mirrors addRecurring, with UpdateRecurringRequest as the optional body. The update goes
        // as a PUT to the collection path, so no identifier appears in the URL and any
        // identification travels inside the request model.
        val localVarResponse = updateRecurringWithHttpInfo(authorization = authorization, accept = accept, contentType = contentType, xAPIKey = xAPIKey, xMessageId = xMessageId, xRequestTimeStamp = xRequestTimeStamp, xSessionToken = xSessionToken, updateRecurringRequest = updateRecurringRequest)

        return when (localVarResponse.responseType) {
            // As in the other wrappers, a null data value fails this cast, so an empty 2xx reply
            // to an update surfaces as an exception.
            ResponseType.Success -> (localVarResponse as Success<*>).data as UpdateRecurringResponse
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<*>
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<*>
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVarResponse)
            }
        }
    }

    /**
     * 
     * Update recurring
     * @param authorization Authorization
     * @param accept Accept
     * @param contentType Content-Type
     * @param xAPIKey API key
     * @param xMessageId x-MessageId
     * @param xRequestTimeStamp x-RequestTimeStamp
     * @param xSessionToken x-SessionToken
     * @param updateRecurringRequest  (optional)
     * @return RequestConfig
     */
    fun updateRecurringRequestConfig(authorization: kotlin.String, accept: kotlin.String, contentType: kotlin.String, xAPIKey: kotlin.String, xMessageId: UUID, xRequestTimeStamp: kotlin.String, xSessionToken: kotlin.String, updateRecurringRequest: UpdateRecurringRequest?) : RequestConfig<UpdateRecurringRequest?> {
        val localVariableLocalVarQuery: MutableMap<String,List<String>> = mutableMapOf()
        val localVariableLocalVarHeaders: MutableMap<String,String> = mutableMapOf()
        localVariableLocalVarHeaders["Authorization"] = authorization.toString()
        localVariableLocalVarHeaders["Accept"] = accept.toString()
        localVariableLocalVarHeaders["Content-Type"] = contentType.toString()
        localVariableLocalVarHeaders["x-APIKey"] = xAPIKey.toString()
        localVariableLocalVarHeaders["x-MessageId"] = xMessageId.toString()
        localVariableLocalVarHeaders["x-RequestTimeStamp"] = xRequestTimeStamp.toString()
        localVariableLocalVarHeaders["x-SessionToken"] = xSessionToken.toString()
        
            // Forced to application/json exactly as for add, so the contentType argument never
            // reaches the server on an update.
            localVariableLocalVarHeaders["Content-Type"] = "application/json"
        localVariableLocalVarHeaders["Accept"] = "application/json"

        // PUT with the model as body. A null model still produces a PUT, sent with a zero-length
        // body.
        return RequestConfig(
            method = RequestMethod.PUT,
            path = "/v1/recurring",
            query = localVariableLocalVarQuery,
            headers = localVariableLocalVarHeaders,
            requiresAuthentication = false,
            body = updateRecurringRequest
        )
    }

    /**
     * 
     * Update recurring
     * @param authorization Authorization
     * @param accept Accept
     * @param contentType Content-Type
     * @param xAPIKey API key
     * @param xMessageId x-MessageId
     * @param xRequestTimeStamp x-RequestTimeStamp
     * @param xSessionToken x-SessionToken
     * @param updateRecurringRequest  (optional)
     * @return ApiResponse<UpdateRecurringResponse?>
     * @throws IllegalStateException If the request is not correctly configured
     * @throws IOException Rethrows the OkHttp execute method exception
     */
    @Suppress("UNCHECKED_CAST")
    fun updateRecurringWithHttpInfo(authorization: kotlin.String, accept: kotlin.String, contentType: kotlin.String, xAPIKey: kotlin.String, xMessageId: UUID, xRequestTimeStamp: kotlin.String, xSessionToken: kotlin.String, updateRecurringRequest: UpdateRecurringRequest?) : ApiResponse<UpdateRecurringResponse?> {
        // Same steps as addRecurringWithHttpInfo, and the PUT arm below does the encoding work.
        val localVariableConfig = updateRecurringRequestConfig(authorization = authorization, accept = accept, contentType = contentType, xAPIKey = xAPIKey, xMessageId = xMessageId, xRequestTimeStamp = xRequestTimeStamp, xSessionToken = xSessionToken, updateRecurringRequest = updateRecurringRequest)

        val localVariableUrl = (baseUrl.toHttpUrlOrNull() ?: throw IllegalStateException("baseUrl is invalid."))
            .newBuilder()
            .addEncodedPathSegments(localVariableConfig.path.trimStart('/'))
            .apply {
                localVariableConfig.query.forEach { query ->
                    query.value.forEach { queryValue -> addQueryParameter(query.key, queryValue) }
                }
            }.build()

        // Content-Type (only with a body) and Accept default to JSON
        if (localVariableConfig.body != null && localVariableConfig.headers["Content-Type"].isNullOrEmpty()) {
            // Here the config has already set Content-Type, so this default does not fire for a
            // non-null body. Removing that override in the config would make this line supply
            // application/json instead.
            localVariableConfig.headers["Content-Type"] = "application/json"
        }
        if (localVariableConfig.headers["Accept"].isNullOrEmpty()) {
            localVariableConfig.headers["Accept"] = "application/json"
        }
        val localVariableHeaders = localVariableConfig.headers
        if (localVariableHeaders["Accept"].isNullOrEmpty()) {
            throw IllegalStateException("Missing Accept header. This is required.")
        }
        // Always application/json for this operation, because the config overrides the argument.
        // This selects the JSON branch in the PUT arm.
        val localVariableContentType = if (localVariableHeaders["Content-Type"] != null) {
            (localVariableHeaders["Content-Type"] as String).substringBefore(";").lowercase(Locale.US)
        } else {
            null
        }

        val localVariableBody: Any? = localVariableConfig.body
        val localVariableRequestBuilder = when (localVariableConfig.method) {
            RequestMethod.DELETE -> Request.Builder().url(localVariableUrl).delete(
                when {
                    localVariableBody is File -> localVariableBody.asRequestBody((localVariableContentType ?: guessContentTypeFromFile(localVariableBody)).toMediaTypeOrNull())
                    localVariableContentType == "multipart/form-data" -> MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                        (localVariableBody as Map<String, PartConfig<*>>).forEach { (name, part) ->
                            if (part.body is File) {
                                val partFile = part.body as File
                                val partHeaders = part.headers.toMutableMap() + ("Content-Disposition" to "form-data; name=\"$name\"; filename=\"${partFile.name}\"")
                                addPart(partHeaders.toHeaders(), partFile.asRequestBody(guessContentTypeFromFile(partFile).toMediaTypeOrNull()))
                            } else {
                                val partHeaders = part.headers.toMutableMap() + ("Content-Disposition" to "form-data; name=\"$name\"")
                                addPart(partHeaders.toHeaders(), parameterToString(part.body).toRequestBody(null))
                            }
                        }
                    }.build()
                    localVariableContentType == "application/x-www-form-urlencoded" -> FormBody.Builder().apply {
                        (localVariableBody as Map<String, PartConfig<*>>).forEach { (name, part) ->
                            add(name, parameterToString(part.body))
                        }
                    }.build()
                    localVariableContentType == null || localVariableContentType.startsWith("application/") && localVariableContentType.endsWith("json") ->
                        if (localVariableBody == null) EMPTY_REQUEST
                        else Serializer.moshi.adapter(UpdateRecurringRequest::class.java).toJson(localVariableBody as UpdateRecurringRequest).toRequestBody((localVariableContentType ?: "application/json").toMediaTypeOrNull())
                    localVariableContentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                    localVariableContentType == "application/octet-stream" && localVariableBody is ByteArray -> localVariableBody.toRequestBody("application/octet-stream".toMediaTypeOrNull())
                    else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, byte body and File body.")
                }
            )
            RequestMethod.GET -> Request.Builder().url(localVariableUrl)
            RequestMethod.HEAD -> Request.Builder().url(localVariableUrl).head()
            RequestMethod.PATCH -> Request.Builder().url(localVariableUrl).patch(
                when {
                    localVariableBody is File -> localVariableBody.asRequestBody((localVariableContentType ?: guessContentTypeFromFile(localVariableBody)).toMediaTypeOrNull())
                    localVariableContentType == "multipart/form-data" -> MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                        (localVariableBody as Map<String, PartConfig<*>>).forEach { (name, part) ->
                            if (part.body is File) {
                                val partFile = part.body as File
                                val partHeaders = part.headers.toMutableMap() + ("Content-Disposition" to "form-data; name=\"$name\"; filename=\"${partFile.name}\"")
                                addPart(partHeaders.toHeaders(), partFile.asRequestBody(guessContentTypeFromFile(partFile).toMediaTypeOrNull()))
                            } else {
                                val partHeaders = part.headers.toMutableMap() + ("Content-Disposition" to "form-data; name=\"$name\"")
                                addPart(partHeaders.toHeaders(), parameterToString(part.body).toRequestBody(null))
                            }
                        }
                    }.build()
                    localVariableContentType == "application/x-www-form-urlencoded" -> FormBody.Builder().apply {
                        (localVariableBody as Map<String, PartConfig<*>>).forEach { (name, part) ->
                            add(name, parameterToString(part.body))
                        }
                    }.build()
                    localVariableContentType == null || localVariableContentType.startsWith("application/") && localVariableContentType.endsWith("json") ->
                        if (localVariableBody == null) EMPTY_REQUEST
                        else Serializer.moshi.adapter(UpdateRecurringRequest::class.java).toJson(localVariableBody as UpdateRecurringRequest).toRequestBody((localVariableContentType ?: "application/json").toMediaTypeOrNull())
                    localVariableContentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                    localVariableContentType == "application/octet-stream" && localVariableBody is ByteArray -> localVariableBody.toRequestBody("application/octet-stream".toMediaTypeOrNull())
                    else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, byte body and File body.")
                }
            )
            // This is the arm updateRecurring takes. The JSON branch serialises
            // UpdateRecurringRequest, or sends EMPTY_REQUEST when the model is null, which OkHttp
            // accepts for PUT.
            RequestMethod.PUT -> Request.Builder().url(localVariableUrl).put(
                when {
                    localVariableBody is File -> localVariableBody.asRequestBody((localVariableContentType ?: guessContentTypeFromFile(localVariableBody)).toMediaTypeOrNull())
                    localVariableContentType == "multipart/form-data" -> MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                        (localVariableBody as Map<String, PartConfig<*>>).forEach { (name, part) ->
                            if (part.body is File) {
                                val partFile = part.body as File
                                val partHeaders = part.headers.toMutableMap() + ("Content-Disposition" to "form-data; name=\"$name\"; filename=\"${partFile.name}\"")
                                addPart(partHeaders.toHeaders(), partFile.asRequestBody(guessContentTypeFromFile(partFile).toMediaTypeOrNull()))
                            } else {
                                val partHeaders = part.headers.toMutableMap() + ("Content-Disposition" to "form-data; name=\"$name\"")
                                addPart(partHeaders.toHeaders(), parameterToString(part.body).toRequestBody(null))
                            }
                        }
                    }.build()
                    localVariableContentType == "application/x-www-form-urlencoded" -> FormBody.Builder().apply {
                        (localVariableBody as Map<String, PartConfig<*>>).forEach { (name, part) ->
                            add(name, parameterToString(part.body))
                        }
                    }.build()
                    // application/json passes both the startsWith and the endsWith test, so an
                    // update model is always written by Moshi's adapter for
                    // UpdateRecurringRequest, with UTF-8 encoding.
                    localVariableContentType == null || localVariableContentType.startsWith("application/") && localVariableContentType.endsWith("json") ->
                        if (localVariableBody == null) EMPTY_REQUEST
                        else Serializer.moshi.adapter(UpdateRecurringRequest::class.java).toJson(localVariableBody as UpdateRecurringRequest).toRequestBody((localVariableContentType ?: "application/json").toMediaTypeOrNull())
                    localVariableContentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                    localVariableContentType == "application/octet-stream" && localVariableBody is ByteArray -> localVariableBody.toRequestBody("application/octet-stream".toMediaTypeOrNull())
                    else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, byte body and File body.")
                }
            )
            RequestMethod.POST -> Request.Builder().url(localVariableUrl).post(
                when {
                    localVariableBody is File -> localVariableBody.asRequestBody((localVariableContentType ?: guessContentTypeFromFile(localVariableBody)).toMediaTypeOrNull())
                    localVariableContentType == "multipart/form-data" -> MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                        (localVariableBody as Map<String, PartConfig<*>>).forEach { (name, part) ->
                            if (part.body is File) {
                                val partFile = part.body as File
                                val partHeaders = part.headers.toMutableMap() + ("Content-Disposition" to "form-data; name=\"$name\"; filename=\"${partFile.name}\"")
                                addPart(partHeaders.toHeaders(), partFile.asRequestBody(guessContentTypeFromFile(partFile).toMediaTypeOrNull()))
                            } else {
                                val partHeaders = part.headers.toMutableMap() + ("Content-Disposition" to "form-data; name=\"$name\"")
                                addPart(partHeaders.toHeaders(), parameterToString(part.body).toRequestBody(null))
                            }
                        }
                    }.build()
                    localVariableContentType == "application/x-www-form-urlencoded" -> FormBody.Builder().apply {
                        (localVariableBody as Map<String, PartConfig<*>>).forEach { (name, part) ->
                            add(name, parameterToString(part.body))
                        }
                    }.build()
                    localVariableContentType == null || localVariableContentType.startsWith("application/") && localVariableContentType.endsWith("json") ->
                        if (localVariableBody == null) EMPTY_REQUEST
                        else Serializer.moshi.adapter(UpdateRecurringRequest::class.java).toJson(localVariableBody as UpdateRecurringRequest).toRequestBody((localVariableContentType ?: "application/json").toMediaTypeOrNull())
                    localVariableContentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                    localVariableContentType == "application/octet-stream" && localVariableBody is ByteArray -> localVariableBody.toRequestBody("application/octet-stream".toMediaTypeOrNull())
                    else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, byte body and File body.")
                }
            )
            RequestMethod.OPTIONS -> Request.Builder().url(localVariableUrl).method("OPTIONS", null)
        }
        for ((headerName, headerValue) in localVariableHeaders) {
            localVariableRequestBuilder.addHeader(headerName, headerValue)
        }
        val localVariableRequest = localVariableRequestBuilder.build()

        val localVariableResponse = OkCallback.execute(client.newCall(localVariableRequest))
        // The reply type chooses the decoding branch below. A missing Content-Type header still
        // leads to a JSON parse attempt.
        val localVariableResponseContentType = localVariableResponse.header("Content-Type")?.substringBefore(";")?.lowercase(Locale.US)

        // Client errors and HTTP 500 still come back as Success, marked by the last argument
        return localVariableResponse.use { when {
            // The classification order is unchanged: redirect first, then informational, 2xx,
            // client error, exactly 500, and ServerError for the rest.
            localVariableResponse.isRedirect -> Redirection<UpdateRecurringResponse?>(localVariableResponse.code, localVariableResponse.headers.toMultimap())
            localVariableResponse.isInformational -> Informational<UpdateRecurringResponse?>(localVariableResponse.message, localVariableResponse.code, localVariableResponse.headers.toMultimap())
            localVariableResponse.isSuccessful -> {
                val localVariableResponseBody = localVariableResponse.body
                val localVariableData: UpdateRecurringResponse? = when {
                    localVariableResponseBody == null -> null
                    UpdateRecurringResponse::class.java == File::class.java -> {
                        val localVariableFile = Files.createTempFile("tmp.com.billpaysdk.example.openapi", null).toFile()
                        localVariableFile.deleteOnExit()
                        localVariableResponseBody.byteStream().use { inputStream ->
                            FileOutputStream(localVariableFile).use { outputStream -> inputStream.copyTo(outputStream) }
                        }
                        localVariableFile as UpdateRecurringResponse
                    }
                    localVariableResponseContentType != null && !(localVariableResponseContentType.startsWith("application/") && localVariableResponseContentType.endsWith("json")) -> {
                        if (localVariableResponseContentType != "application/octet-stream") {
                            throw UnsupportedOperationException("responseBody currently only supports JSON body.")
                        }
                        localVariableResponseBody.bytes() as? UpdateRecurringResponse
                    }
                    else -> {
                        val localVariableContent = localVariableResponseBody.string()
                        // An empty 2xx body gives null data. Otherwise the whole reply is parsed
                        // into UpdateRecurringResponse, and malformed JSON throws out of this
                        // method.
                        if (localVariableContent.isNotEmpty()) Serializer.moshi.adapter(UpdateRecurringResponse::class.java).fromJson(localVariableContent) else null
                    }
                }
                Success<UpdateRecurringResponse?>(localVariableData, localVariableResponse.code, localVariableResponse.headers.toMultimap())
            }
            localVariableResponse.isClientError -> {
                val localVariableResponseBody = localVariableResponse.body
                val localVariableData: UpdateRecurringResponse? = when {
                    localVariableResponseBody == null -> null
                    UpdateRecurringResponse::class.java == File::class.java -> {
                        val localVariableFile = Files.createTempFile("tmp.com.billpaysdk.example.openapi", null).toFile()
                        localVariableFile.deleteOnExit()
                        localVariableResponseBody.byteStream().use { inputStream ->
                            FileOutputStream(localVariableFile).use { outputStream -> inputStream.copyTo(outputStream) }
                        }
                        localVariableFile as UpdateRecurringResponse
                    }
                    localVariableResponseContentType != null && !(localVariableResponseContentType.startsWith("application/") && localVariableResponseContentType.endsWith("json")) -> {
                        if (localVariableResponseContentType != "application/octet-stream") {
                            throw UnsupportedOperationException("responseBody currently only supports JSON body.")
                        }
                        localVariableResponseBody.bytes() as? UpdateRecurringResponse
                    }
                    else -> {
                        val localVariableContent = localVariableResponseBody.string()
                        if (localVariableContent.isNotEmpty()) Serializer.moshi.adapter(UpdateRecurringResponse::class.java).fromJson(localVariableContent) else null
                    }
                }
                // A 4xx reply is returned as a flagged Success carrying the status code. For
                // example, a 409 keeps its decoded body in data for the caller to inspect.
                Success<UpdateRecurringResponse?>(localVariableData, localVariableResponse.code, localVariableResponse.headers.toMultimap(), true)
            }
            // Only a status of exactly 500 reaches this decode. Other 5xx codes become ServerError
            // with the body kept as plain text.
            localVariableResponse.code == 500 -> {
                val localVariableResponseBody = localVariableResponse.body
                val localVariableData: UpdateRecurringResponse? = when {
                    localVariableResponseBody == null -> null
                    UpdateRecurringResponse::class.java == File::class.java -> {
                        val localVariableFile = Files.createTempFile("tmp.com.billpaysdk.example.openapi", null).toFile()
                        localVariableFile.deleteOnExit()
                        localVariableResponseBody.byteStream().use { inputStream ->
                            FileOutputStream(localVariableFile).use { outputStream -> inputStream.copyTo(outputStream) }
                        }
                        localVariableFile as UpdateRecurringResponse
                    }
                    localVariableResponseContentType != null && !(localVariableResponseContentType.startsWith("application/") && localVariableResponseContentType.endsWith("json")) -> {
                        if (localVariableResponseContentType != "application/octet-stream") {
                            throw UnsupportedOperationException("responseBody currently only supports JSON body.")
                        }
                        localVariableResponseBody.bytes() as? UpdateRecurringResponse
                    }
                    else -> {
                        val localVariableContent = localVariableResponseBody.string()
                        if (localVariableContent.isNotEmpty()) Serializer.moshi.adapter(UpdateRecurringResponse::class.java).fromJson(localVariableContent) else null
                    }
                }
                // The headers travel as a multimap here too, so a caller can read diagnostic
                // headers from a 500 reply even when data is null.
                Success<UpdateRecurringResponse?>(localVariableData, localVariableResponse.code, localVariableResponse.headers.toMultimap(), true)
            }
            else -> ServerError<UpdateRecurringResponse?>(localVariableResponse.message, localVariableResponse.body?.string(), localVariableResponse.code, localVariableResponse.headers.toMultimap())
        } }
    }

    private fun encodeURIComponent(uriComponent: kotlin.String): kotlin.String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]
}
