/*
 * Sends a session-start request to a remote HTTP API and turns the reply into a typed result or an
 * exception. startSessionRequestConfig describes the call as a RequestConfig holding the method,
 * path, headers and optional body. startSessionWithHttpInfo turns that config into an OkHttp
 * Request, runs it, and wraps the reply in an ApiResponse variant chosen by status code.
 * startSession reads that variant to return a StartSessionResponse or throw. JSON in both
 * directions goes through the shared Serializer's Moshi adapters, and only the base path and
 * client given to the constructor persist between calls.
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
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.StartSessionRequest
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.StartSessionResponse

/**
 * Hands basePath and client to ApiClient. Each call below builds its own config, URL and Request,
 * so no request data is kept on the instance.
 */
class SessionApi(
    basePath: kotlin.String = defaultBasePath,
    client: OkHttpClient = ApiClient.defaultClient
) : ApiClient(basePath, client) {
    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            System.getProperties().getProperty("org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.baseUrl", "https://payments-api.example")
        }
    }

    /**
     * Starts a session.
     * @param authorization Authorization
     * @param accept Accept
     * @param contentType Content-Type
     * @param xAPIKey x-APIKey
     * @param xMessageId x-MessageId
     * @param xRequestTimeStamp x-RequestTimeStamp
     * @param startSessionRequest Start Session. (optional)
     * @return StartSessionResponse
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Suppress("UNCHECKED_CAST")
    fun startSession(authorization: kotlin.String, accept: kotlin.String, contentType: kotlin.String, xAPIKey: kotlin.String, xMessageId: kotlin.String, xRequestTimeStamp: java.time.OffsetDateTime, startSessionRequest: StartSessionRequest? = null) : StartSessionResponse {
        // All parameters are forwarded unchanged, so this method adds only the mapping from
        // response type to return value or exception.
        val localVarResponse = startSessionWithHttpInfo(authorization = authorization, accept = accept, contentType = contentType, xAPIKey = xAPIKey, xMessageId = xMessageId, xRequestTimeStamp = xRequestTimeStamp, startSessionRequest = startSessionRequest)

        // The when is exhaustive over ResponseType, so each variant either yields a value or
        // throws.
        return when (localVarResponse.responseType) {
            // If the JSON body was empty, responseBody gives null data, and this non-null cast
            // then throws instead of returning.
            ResponseType.Success -> (localVarResponse as Success<*>).data as StartSessionResponse
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<StartSessionResponse?>
                // For a 404 whose message is "Not Found", the text reads "Client error : 404 Not
                // Found". The full response object travels with the exception.
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<StartSessionResponse?>
                // Unlike the client-error text, this one also appends the raw body string that was
                // read when the ServerError was built.
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVarResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation startSession
     *
     * @param authorization Authorization
     * @param accept Accept
     * @param contentType Content-Type
     * @param xAPIKey x-APIKey
     * @param xMessageId x-MessageId
     * @param xRequestTimeStamp x-RequestTimeStamp
     * @param startSessionRequest Start Session. (optional)
     * @return RequestConfig
     */
    fun startSessionRequestConfig(authorization: kotlin.String, accept: kotlin.String, contentType: kotlin.String, xAPIKey: kotlin.String, xMessageId: kotlin.String, xRequestTimeStamp: java.time.OffsetDateTime, startSessionRequest: StartSessionRequest?) : RequestConfig<StartSessionRequest> {
        // The body is passed on as given. A null here later becomes an empty POST body rather than
        // a JSON "null".
        val localVariableBody = startSessionRequest
        // Nothing is added to this map, so the built URL carries no query string.
        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<kotlin.String, String> = mutableMapOf()
        localVariableHeaders["Authorization"] = authorization.toString()
        localVariableHeaders["Accept"] = accept.toString()
        localVariableHeaders["Content-Type"] = contentType.toString()
        localVariableHeaders["x-APIKey"] = xAPIKey.toString()
        localVariableHeaders["x-MessageId"] = xMessageId.toString()
        // OffsetDateTime.toString writes ISO-8601 text with the offset, and that text is sent as
        // the header value.
        localVariableHeaders["x-RequestTimeStamp"] = xRequestTimeStamp.toString()

        // These later assignments replace the entries set from the contentType and accept
        // arguments, so the request always declares JSON whatever the caller passed.
        localVariableHeaders["Content-Type"] = "application/json"
        localVariableHeaders["Accept"] = "application/json"

        // The leading slash of the path is trimmed when the URL is built, so it is appended below
        // the base path instead of replacing it.
        return RequestConfig(
            method = RequestMethod.POST,
            path = "/v1/session/start/execute",
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = false,
            body = localVariableBody
        )
    }

    @Suppress("UNCHECKED_CAST")
    fun startSessionWithHttpInfo(authorization: kotlin.String, accept: kotlin.String, contentType: kotlin.String, xAPIKey: kotlin.String, xMessageId: kotlin.String, xRequestTimeStamp: java.time.OffsetDateTime, startSessionRequest: StartSessionRequest?) : ApiResponse<StartSessionResponse?> {
        val localVariableConfig = startSessionRequestConfig(authorization = authorization, accept = accept, contentType = contentType, xAPIKey = xAPIKey, xMessageId = xMessageId, xRequestTimeStamp = xRequestTimeStamp, startSessionRequest = startSessionRequest)

        // toHttpUrlOrNull returns null for text without an http or https scheme, so a bad base URL
        // fails here, before any network work.
        val httpUrl = baseUrl.toHttpUrlOrNull() ?: throw IllegalStateException("baseUrl is invalid.")

        val url = httpUrl.newBuilder()
            .addEncodedPathSegments(localVariableConfig.path.trimStart('/'))
            .apply {
                // Each value in a key's list becomes its own query pair, so a key mapped to two
                // values appears twice.
                localVariableConfig.query.forEach { query ->
                    query.value.forEach { queryValue ->
                        addQueryParameter(query.key, queryValue)
                    }
                }
            }.build()

        // Fall back to JSON when these headers were left empty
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

        // Only the media type is kept, in lower case. "Application/JSON; charset=utf-8" becomes
        // "application/json".
        val requestContentType = if (headers["Content-Type"] != null) {
            (headers["Content-Type"] as String).substringBefore(";").lowercase(Locale.US)
        } else {
            null
        }

        // The branches are tried in order, so a File body is streamed as-is even when the declared
        // type is JSON or multipart. Here the type is application/json, so the JSON branch
        // applies.
        fun requestBody(content: Any?): RequestBody =
            when {
                content is File -> content.asRequestBody((requestContentType ?: guessContentTypeFromFile(content)).toMediaTypeOrNull())
                requestContentType == "multipart/form-data" ->
                    MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                        (content as Map<String, PartConfig<*>>).forEach { (name, part) ->
                            val partBody = part.body
                            if (partBody is File) {
                                val partHeaders = part.headers.toMutableMap()
                                // Any Content-Disposition the caller put in the part headers is
                                // replaced. For part "doc" holding a.pdf, this gives form-data;
                                // name="doc"; filename="a.pdf".
                                partHeaders["Content-Disposition"] = "form-data; name=\"$name\"; filename=\"${partBody.name}\""
                                addPart(partHeaders.toHeaders(), partBody.asRequestBody(guessContentTypeFromFile(partBody).toMediaTypeOrNull()))
                            } else {
                                val partHeaders = part.headers.toMutableMap()
                                partHeaders["Content-Disposition"] = "form-data; name=\"$name\""
                                // Non-file parts are turned into text by parameterToString and
                                // sent with no media type of their own.
                                addPart(partHeaders.toHeaders(), parameterToString(partBody).toRequestBody(null))
                            }
                        }
                    }.build()
                // Each part's body is reduced to one string, and any part headers are dropped for
                // URL-encoded forms.
                requestContentType == "application/x-www-form-urlencoded" ->
                    FormBody.Builder().apply {
                        (content as Map<String, PartConfig<*>>).forEach { (name, part) ->
                            add(name, parameterToString(part.body))
                        }
                    }.build()
                // Any application/…json type matches, for example application/vnd.api+json. A null
                // content gives EMPTY_REQUEST rather than a serialized null.
                requestContentType == null || (requestContentType.startsWith("application/") && requestContentType.endsWith("json")) ->
                    if (content == null) {
                        EMPTY_REQUEST
                    } else {
                        // The adapter is fixed to StartSessionRequest, so content of any other
                        // type fails at this cast.
                        Serializer.moshi.adapter(StartSessionRequest::class.java).toJson(content as StartSessionRequest)
                            .toRequestBody((requestContentType ?: "application/json").toMediaTypeOrNull())
                    }
                requestContentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                // An octet-stream type with non-ByteArray content falls through to the else branch
                // and throws.
                requestContentType == "application/octet-stream" && content is ByteArray ->
                    content.toRequestBody("application/octet-stream".toMediaTypeOrNull())
                else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, byte body and File body.")
            }

        // Only POST is reached from this operation's config. The GET, HEAD and OPTIONS branches
        // never call requestBody, so they would send no body.
        val request = when (localVariableConfig.method) {
            RequestMethod.DELETE -> Request.Builder().url(url).delete(requestBody(localVariableConfig.body))
            RequestMethod.GET -> Request.Builder().url(url)
            RequestMethod.HEAD -> Request.Builder().url(url).head()
            RequestMethod.PATCH -> Request.Builder().url(url).patch(requestBody(localVariableConfig.body))
            RequestMethod.PUT -> Request.Builder().url(url).put(requestBody(localVariableConfig.body))
            RequestMethod.POST -> Request.Builder().url(url).post(requestBody(localVariableConfig.body))
            RequestMethod.OPTIONS -> Request.Builder().url(url).method("OPTIONS", null)
        }.apply {
            // addHeader appends rather than replaces, but each name comes from a map key, so it is
            // added only once here.
            headers.forEach { header -> addHeader(header.key, header.value) }
        }.build()

        // OkCallback.execute hands back the Response directly, so this method blocks the calling
        // thread until the reply arrives.
        val response = OkCallback.execute(client.newCall(request))

        // The same normalization as the request type is applied, so charset and other parameters
        // do not affect the format check.
        val responseContentType = response.header("Content-Type")?.substringBefore(";")?.lowercase(Locale.US)

        // A null body gives a null result before any format check is made.
        fun responseBody(body: ResponseBody?): StartSessionResponse? {
            if (body == null) {
                return null
            }
            if (StartSessionResponse::class.java == File::class.java) {
                val file = Files.createTempFile("tmp.com.billpaysdk.example.openapi", null).toFile()
                file.deleteOnExit()
                body.byteStream().use { inputStream ->
                    FileOutputStream(file).use { outputStream ->
                        inputStream.copyTo(outputStream)
                    }
                }
                return file as StartSessionResponse
            }
            return if (responseContentType == null || (responseContentType.startsWith("application/") && responseContentType.endsWith("json"))) {
                // string() reads the whole stream. The body cannot be read a second time after
                // this.
                val bodyContent = body.string()
                if (bodyContent.isEmpty()) {
                    null
                } else {
                    Serializer.moshi.adapter(StartSessionResponse::class.java).fromJson(bodyContent)
                }
            } else if (responseContentType == "application/octet-stream") {
                body.bytes() as? StartSessionResponse
            } else {
                throw UnsupportedOperationException("responseBody currently only supports JSON body.")
            }
        }

        // use closes the response once the when has produced a result, so responseBody must read
        // the body inside this block. The first matching branch wins, and codes that no branch
        // catches, such as 503, become a ServerError carrying the raw body text.
        return response.use { when {
            // OkHttp treats 300, 301, 302, 303, 307 and 308 as redirects, so those are wrapped
            // without reading the body.
            response.isRedirect -> Redirection<StartSessionResponse?>(response.code, response.headers.toMultimap())
            response.isInformational -> Informational<StartSessionResponse?>(response.message, response.code, response.headers.toMultimap())
            // isSuccessful covers 200 to 299.
            response.isSuccessful -> Success<StartSessionResponse?>(responseBody(response.body), response.code, response.headers.toMultimap())
            // Client errors and HTTP 500 still carry a parsed body
            response.isClientError -> Success<StartSessionResponse?>(responseBody(response.body), response.code, response.headers.toMultimap(), true)
            response.code == 500 -> Success<StartSessionResponse?>(responseBody(response.body), response.code, response.headers.toMultimap(), true)
            else -> ServerError<StartSessionResponse?>(response.message, response.body?.string(), response.code, response.headers.toMultimap())
        } }
    }

    /**
     * Builds a throwaway URL with the text as its only path segment, then reads that segment back
     * in its percent-encoded form.
     */
    private fun encodeURIComponent(uriComponent: kotlin.String): kotlin.String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]
}
