/*
 * Sends the e-bill unenrollment request as an HTTP PUT to /v1/ebill and turns the reply into a
 * typed result or an exception. ebillUnrollment calls ebillUnrollmentWithHttpInfo, which gets its
 * headers, path and body from ebillUnrollmentRequestConfig. It then resolves the path against
 * baseUrl, encodes the body according to its Content-Type, runs the call through the shared client
 * and maps the status code to an ApiResponse subtype. ebillUnrollment finally unwraps that subtype
 * into the response model or throws. The only state shared between calls is the baseUrl and client
 * handed to ApiClient at construction.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.apis

import com.dynatrace.android.callback.OkCallback

import java.io.File
import java.io.FileOutputStream
import java.nio.file.Files
import java.util.Locale

import kotlin.jvm.JvmStatic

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
import okhttp3.Response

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
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.EbillUnenrollmentResponse
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.EbillUnrollmentRequest

/**
 * Both constructor arguments go straight to ApiClient, so every instance made with the defaults
 * shares one base URL and one OkHttpClient.
 */
class EbillApi(basePath: kotlin.String = defaultBasePath, client: OkHttpClient = ApiClient.defaultClient) : ApiClient(basePath, client) {
    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            // Inside lazy, the system property is read only once, on first access. Setting the
            // property after any instance has read defaultBasePath does not change the URL later
            // instances use.
            System.getProperties().getProperty("org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.baseUrl", "https://billpay.example")
        }
    }

    /**
    * EBill Unrollment
    * Sends a PUT request to /v1/ebill.
    * @param authorization Value of the Authorization header
    * @param accept Value of the Accept header
    * @param contentType Value of the Content-Type header
    * @param xAPIKey API Key
    * @param xMessageId Value of the x-MessageId header
    * @param xRequestTimeStamp Value of the x-RequestTimeStamp header
    * @param xSessionToken Value of the x-SessionToken header
    * @param ebillUnrollmentRequest  (optional)
    * @return EbillUnenrollmentResponse
    */
    @Suppress("UNCHECKED_CAST")
    fun ebillUnrollment(authorization: kotlin.String, accept: kotlin.String, contentType: kotlin.String, xAPIKey: kotlin.String, xMessageId: java.util.UUID, xRequestTimeStamp: kotlin.String, xSessionToken: kotlin.String, ebillUnrollmentRequest: EbillUnrollmentRequest? = null) : EbillUnenrollmentResponse {
        // The full request and response handling happens in the WithHttpInfo variant. This method
        // only interprets the ApiResponse it returns.
        val localVarResponse = ebillUnrollmentWithHttpInfo(authorization = authorization, accept = accept, contentType = contentType, xAPIKey = xAPIKey, xMessageId = xMessageId, xRequestTimeStamp = xRequestTimeStamp, xSessionToken = xSessionToken, ebillUnrollmentRequest = ebillUnrollmentRequest)

        // The when covers every ResponseType, so each outcome either yields the model or ends in
        // an exception.
        return when (localVarResponse.responseType) {
            ResponseType.Success -> (localVarResponse as Success<*>).data as EbillUnenrollmentResponse
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<*>
                // The message joins the status code and the optional status message. For example,
                // a 404 reply with message "Not Found" gives "Client error : 404 Not Found", and
                // the full response stays attached to the exception.
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<*>
                // Unlike the client error branch, this message also includes the raw response body
                // string that was stored in ServerError.
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVarResponse)
            }
        }
    }

    /**
     * To obtain request config of the @ebillUnrollment operation.
     */
    fun ebillUnrollmentRequestConfig(authorization: kotlin.String, accept: kotlin.String, contentType: kotlin.String, xAPIKey: kotlin.String, xMessageId: java.util.UUID, xRequestTimeStamp: kotlin.String, xSessionToken: kotlin.String, ebillUnrollmentRequest: EbillUnrollmentRequest?) : RequestConfig<EbillUnrollmentRequest> {
        val localVariableHeaders: kotlin.collections.MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        // No query parameters are ever put in this map, so the query loop in
        // ebillUnrollmentWithHttpInfo adds nothing for this operation.
        val localVariableQuery: kotlin.collections.MutableMap<kotlin.String, kotlin.collections.List<kotlin.String>> = mutableMapOf()
        val localVariableBody = ebillUnrollmentRequest

        // Each caller-supplied header is copied under its exact name. The UUID is sent in its
        // standard hyphenated text form.
        localVariableHeaders["Authorization"] = authorization.toString()
        localVariableHeaders["Accept"] = accept.toString()
        localVariableHeaders["Content-Type"] = contentType.toString()
        localVariableHeaders["x-APIKey"] = xAPIKey.toString()
        localVariableHeaders["x-MessageId"] = xMessageId.toString()
        localVariableHeaders["x-RequestTimeStamp"] = xRequestTimeStamp.toString()
        localVariableHeaders["x-SessionToken"] = xSessionToken.toString()

        // These two assignments overwrite the values just stored from the accept and contentType
        // arguments. Whatever the caller passes, both headers are sent as application/json.
        localVariableHeaders["Content-Type"] = "application/json"
        localVariableHeaders["Accept"] = "application/json"

        // ebillUnrollmentWithHttpInfo never reads requiresAuthentication. The only credentials
        // sent are the Authorization, x-APIKey and x-SessionToken headers set above.
        return RequestConfig(
            method = RequestMethod.PUT,
            path = "/v1/ebill",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
            body = localVariableBody
        )
    }

    /**
     * Returns the HTTP outcome as an ApiResponse instead of throwing on error statuses. It still
     * throws IllegalStateException for an unparseable baseUrl and UnsupportedOperationException
     * for body or response types it cannot handle.
     */
    @Suppress("UNCHECKED_CAST")
    fun ebillUnrollmentWithHttpInfo(authorization: kotlin.String, accept: kotlin.String, contentType: kotlin.String, xAPIKey: kotlin.String, xMessageId: java.util.UUID, xRequestTimeStamp: kotlin.String, xSessionToken: kotlin.String, ebillUnrollmentRequest: EbillUnrollmentRequest?) : ApiResponse<EbillUnenrollmentResponse?> {
        val localVariableConfig = ebillUnrollmentRequestConfig(authorization = authorization, accept = accept, contentType = contentType, xAPIKey = xAPIKey, xMessageId = xMessageId, xRequestTimeStamp = xRequestTimeStamp, xSessionToken = xSessionToken, ebillUnrollmentRequest = ebillUnrollmentRequest)

        // toHttpUrlOrNull returns null for anything that is not a well-formed http or https URL,
        // and that case becomes an exception here.
        val url = baseUrl.toHttpUrlOrNull() ?: throw IllegalStateException("baseUrl is invalid.")
        val urlBuilder = url.newBuilder()
            .addEncodedPathSegments(localVariableConfig.path.trimStart('/'))
        for (query in localVariableConfig.query) {
            // A key with several values adds one query parameter per value, repeating the name.
            for (queryValue in query.value) {
                urlBuilder.addQueryParameter(query.key, queryValue)
            }
        }
        val httpUrl = urlBuilder.build()

        // This adds a JSON content type only when a body exists and no type was set. The config
        // already sets application/json, so this applies only to configs built elsewhere.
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

        // Media type without parameters such as charset
        val requestContentType = if (headers["Content-Type"] != null) {
            (headers["Content-Type"] as String).substringBefore(";").lowercase(Locale.US)
        } else {
            null
        }

        // For this operation the config method is always PUT, so only the body-carrying branch
        // runs.
        val requestBuilder: Request.Builder = when (localVariableConfig.method) {
            RequestMethod.GET -> Request.Builder().url(httpUrl)
            RequestMethod.HEAD -> Request.Builder().url(httpUrl).head()
            RequestMethod.OPTIONS -> Request.Builder().url(httpUrl).method("OPTIONS", null)
            RequestMethod.DELETE, RequestMethod.PATCH, RequestMethod.PUT, RequestMethod.POST -> {
                val builder = Request.Builder().url(httpUrl)
                val body: Any? = localVariableConfig.body
                // The branches are checked in order: a File body comes first, then the form
                // encodings, then non-JSON types. Anything left, including a null content type, is
                // treated as JSON.
                val requestBody: RequestBody = when {
                    body is File -> body.asRequestBody((requestContentType ?: guessContentTypeFromFile(body)).toMediaTypeOrNull())
                    requestContentType == "multipart/form-data" -> {
                        val multipartBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
                        // The unchecked cast requires the body to be a map from part name to
                        // PartConfig when the type is multipart. A File part gets a filename in
                        // its Content-Disposition header and a guessed media type. Every other
                        // part is sent as its string form with no media type.
                        for ((name, part) in body as Map<String, PartConfig<*>>) {
                            if (part.body is File) {
                                val partHeaders = part.headers.toMutableMap()
                                partHeaders["Content-Disposition"] = "form-data; name=\"$name\"; filename=\"${(part.body as File).name}\""
                                val fileMediaType = guessContentTypeFromFile(part.body as File).toMediaTypeOrNull()
                                multipartBuilder.addPart(partHeaders.toHeaders(), (part.body as File).asRequestBody(fileMediaType))
                                continue
                            }
                            val partHeaders = part.headers.toMutableMap()
                            partHeaders["Content-Disposition"] = "form-data; name=\"$name\""
                            multipartBuilder.addPart(partHeaders.toHeaders(), parameterToString(part.body).toRequestBody(null))
                        }
                        multipartBuilder.build()
                    }
                    requestContentType == "application/x-www-form-urlencoded" -> {
                        val formBuilder = FormBody.Builder()
                        // Each part is reduced to a name and string pair. Headers that a
                        // PartConfig carries are not sent in this form.
                        for ((name, part) in body as Map<String, PartConfig<*>>) {
                            formBuilder.add(name, parameterToString(part.body))
                        }
                        formBuilder.build()
                    }
                    // This branch catches every type that is not application/...json. For example,
                    // "text/plain" lands here, while "application/problem+json" falls through to
                    // the JSON branch.
                    requestContentType != null && (!requestContentType.startsWith("application/") || !requestContentType.endsWith("json")) -> {
                        if (requestContentType == "application/xml") {
                            throw UnsupportedOperationException("xml not currently supported.")
                        }
                        // The only non-JSON body accepted is a ByteArray sent as
                        // application/octet-stream.
                        if (requestContentType != "application/octet-stream" || body !is ByteArray) {
                            throw UnsupportedOperationException("requestBody currently only supports JSON body, byte body and File body.")
                        }
                        (body as ByteArray).toRequestBody("application/octet-stream".toMediaTypeOrNull())
                    }
                    else -> if (body == null) {
                        // OkHttp rejects a PUT with no body, so a null request model is sent as an
                        // empty body instead.
                        EMPTY_REQUEST
                    } else {
                        // Moshi serializes the model with its adapter. The media type is the
                        // normalized request type, and application/json when that is null.
                        Serializer.moshi.adapter(EbillUnrollmentRequest::class.java).toJson(body as EbillUnrollmentRequest)
                            .toRequestBody((requestContentType ?: "application/json").toMediaTypeOrNull())
                    }
                }
                // Any other method in this branch, which can only be POST, uses builder.post.
                when (localVariableConfig.method) {
                    RequestMethod.DELETE -> builder.delete(requestBody)
                    RequestMethod.PATCH -> builder.patch(requestBody)
                    RequestMethod.PUT -> builder.put(requestBody)
                    else -> builder.post(requestBody)
                }
            }
        }
        // addHeader appends rather than replaces. Each name is added once because the map keys are
        // unique.
        for ((key, value) in headers) {
            requestBuilder.addHeader(key, value)
        }
        val request = requestBuilder.build()

        // The call goes through OkCallback.execute instead of a direct execute call. It returns
        // the Response synchronously, so this method blocks the calling thread until the reply
        // arrives.
        val response: Response = OkCallback.execute(client.newCall(request))

        // The response media type is normalized the same way as the request type, so the
        // comparisons below ignore case and parameters.
        val responseContentType = response.header("Content-Type")?.substringBefore(";")?.lowercase(Locale.US)

        // The order matters: redirects and informational codes are handled before any body is
        // read.
        return when {
            response.isRedirect -> Redirection(response.code, response.headers.toMultimap())
            response.isInformational -> Informational(response.message, response.code, response.headers.toMultimap())
            // Successful codes, codes where isClientError holds, and exactly 500 all parse the
            // body. Any other status, such as 502 or 503, falls through to ServerError with only
            // the raw body text.
            response.isSuccessful || response.isClientError || response.code == 500 -> {
                val body = response.body
                val data: EbillUnenrollmentResponse? = if (body == null) {
                    null
                } else if (EbillUnenrollmentResponse::class.java == File::class.java) {
                    // File responses are streamed into a temporary file
                    val file = Files.createTempFile("tmp.com.billpaysdk.example.openapi", null).toFile()
                    file.deleteOnExit()
                    body.byteStream().use { inputStream ->
                        FileOutputStream(file).use { outputStream ->
                            inputStream.copyTo(outputStream)
                        }
                    }
                    file as EbillUnenrollmentResponse
                } else if (responseContentType != null && (!responseContentType.startsWith("application/") || !responseContentType.endsWith("json"))) {
                    if (responseContentType != "application/octet-stream") {
                        response.close()
                        throw UnsupportedOperationException("responseBody currently only supports JSON body.")
                    }
                    body.bytes() as? EbillUnenrollmentResponse
                } else {
                    // string() reads the whole body and closes it. An empty body gives null data
                    // rather than a parse attempt.
                    val bodyContent = body.string()
                    if (bodyContent.isEmpty()) {
                        null
                    } else {
                        // Moshi returns null for a literal JSON null and throws on malformed JSON,
                        // so a garbled body surfaces as an exception from this method.
                        Serializer.moshi.adapter(EbillUnenrollmentResponse::class.java).fromJson(bodyContent)
                    }
                }
                // Client errors and HTTP 500 keep their parsed body and are flagged on the Success
                if (response.isSuccessful) {
                    Success(data, response.code, response.headers.toMultimap())
                } else {
                    // The extra true flag marks a Success built from a client error or a 500
                    // response. The parsed body is kept, and the status code tells which case it
                    // was.
                    Success(data, response.code, response.headers.toMultimap(), true)
                }
            }
            else -> ServerError(response.message, response.body?.string(), response.code, response.headers.toMultimap())
        }
    }

    /**
     * A throwaway URL is built with the value as its single path segment, and the encoded segment
     * is read back. For example, "a b/c" becomes "a%20b%2Fc", because space and slash are escaped.
     */
    private fun encodeURIComponent(uriComponent: kotlin.String): kotlin.String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]
}
