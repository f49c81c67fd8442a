/*
 * Wraps three billing account endpoints: submitting an account change, looking up the status of a
 * change batch by its submission id, and validating an account. Each endpoint runs the same
 * three-step chain. A RequestConfig builder fixes the HTTP method, path, headers and body. A
 * WithHttpInfo method turns that config into an OkHttp request against the inherited baseUrl,
 * sends it, and maps the status code to an ApiResponse subtype. A plain method then unwraps that
 * ApiResponse into the model or throws. Request bodies are written and replies parsed with
 * Serializer.moshi, and the class adds no fields of its own beyond what it hands to ApiClient.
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
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.BillingAccountResponse
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.ChangeBillingAccountRequest
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.ChangeBillingAccountResponse
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.ChangeStatusInquiryResponse
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.ValidateBillingAccountRequest

/**
 * Endpoint client whose constructor passes basePath and client straight to ApiClient; the calls
 * below read baseUrl and client from there each time a request is built and sent. Both parameters
 * have defaults, so a no-argument constructor uses defaultBasePath and ApiClient.defaultClient.
 * The suppression silences the compiler warning that a when over an enum may receive null from
 * Java callers, which concerns the when blocks over ResponseType and RequestMethod below.
 */
@Suppress("WHEN_ENUM_CAN_BE_NULL_IN_JAVA")
class BillingAccountApi(
    basePath: String = defaultBasePath,
    client: OkHttpClient = ApiClient.defaultClient,
) : ApiClient(basePath, client) {
    /**
     * Keeps the default base path in the companion object, so it is shared by every instance
     * rather than stored per instance.
     */
    companion object {
        /**
         * JvmStatic exposes the property to Java as a static getter on BillingAccountApi, so Java
         * callers do not have to go through the Companion object.
         */
        @JvmStatic
        val defaultBasePath: String by lazy {
            // The lazy block runs only on first access. A system property of that name, when set,
            // overrides the fallback value, and the result is then cached. Setting or changing the
            // property after that first read has no effect, so it must be in place before the
            // first instance is built with the default argument or before defaultBasePath is
            // otherwise read.
            System.getProperties().getProperty("org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.baseUrl", "https://billpay-api.example")
        }
    }

    /**
     * Submits a billing account change.
     * @param authorization Value of the Authorization header
     * @param clientBatchId Value of the ClientBatchId header
     * @param accept Accept header value; replaced by application/json
     * @param contentType Content-Type header value; replaced by application/json
     * @param xAPIKey API key header value
     * @param xMessageId GUID for the API Request
     * @param xRequestTimeStamp Timestamp of the request
     * @param changeBillingAccountRequest Request body
     * @return ChangeBillingAccountResponse
     * @throws UnsupportedOperationException If the response is informational or a redirection
     * @throws ClientException If the response is a [ClientError]
     * @throws ServerException If the response is a [ServerError]
     */
    @Suppress("UNCHECKED_CAST")
    fun changeBillingAccount(authorization: kotlin.String, clientBatchId: kotlin.String, accept: kotlin.String, contentType: kotlin.String, xAPIKey: kotlin.String, xMessageId: java.util.UUID, xRequestTimeStamp: java.time.OffsetDateTime, changeBillingAccountRequest: ChangeBillingAccountRequest? = null) : ChangeBillingAccountResponse {
        // Leaves all request building and sending to changeBillingAccountWithHttpInfo and only
        // decides here what the caller gets back. Every argument is passed on unchanged by name,
        // including a null request body, which the default parameter value allows.
        val localVariableResponse = changeBillingAccountWithHttpInfo(authorization = authorization, clientBatchId = clientBatchId, accept = accept, contentType = contentType, xAPIKey = xAPIKey, xMessageId = xMessageId, xRequestTimeStamp = xRequestTimeStamp, changeBillingAccountRequest = changeBillingAccountRequest)

        // The when is exhaustive over ResponseType, so it needs no else branch, and each branch
        // either returns or throws. Whichever responseType the ApiResponse reports picks the
        // branch.
        when (localVariableResponse.responseType) {
            // The cast targets the non-null ChangeBillingAccountResponse. When the HTTP method
            // left data null, for example on an empty JSON body or an octet-stream reply, this
            // cast throws instead of returning null.
            ResponseType.Success -> return (localVariableResponse as Success<*>).data as ChangeBillingAccountResponse
            // Informational and Redirection wrappers carry only a status and headers, with no
            // model to return, so both end the call with UnsupportedOperationException.
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                // This unchecked generic cast is why the function carries the UNCHECKED_CAST
                // suppression. orEmpty turns a null message into an empty string, so code 404 with
                // no message produces the text "Client error : 404 " with a trailing space.
                val localVarError = localVariableResponse as ClientError<ChangeBillingAccountResponse>
                // Besides the text, the exception carries the numeric status code and the whole
                // ApiResponse, so a handler can branch on the code or read the reply headers
                // without parsing the message.
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                // The same unchecked cast is used for the server-side result, which the HTTP
                // method builds for codes it does not parse into the model.
                val localVarError = localVariableResponse as ServerError<ChangeBillingAccountResponse>
                // Unlike the client error text, this message also appends body, the raw reply text
                // captured by the HTTP method. A null body is interpolated as the word null, so
                // code 503 with message "Service Unavailable" and no body reads "Server error :
                // 503 Service Unavailable null".
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVariableResponse)
            }
        }
    }

    /**
     * To create request config
     *
     * @param authorization Value of the Authorization header
     * @param clientBatchId Value of the ClientBatchId header
     * @param accept Accept header value; replaced by application/json
     * @param contentType Content-Type header value; replaced by application/json
     * @param xAPIKey API key header value
     * @param xMessageId GUID for the API Request
     * @param xRequestTimeStamp Timestamp of the request
     * @param changeBillingAccountRequest Request body
     * @return RequestConfig
     */
    fun changeBillingAccountRequestConfig(authorization: kotlin.String, clientBatchId: kotlin.String, accept: kotlin.String, contentType: kotlin.String, xAPIKey: kotlin.String, xMessageId: java.util.UUID, xRequestTimeStamp: java.time.OffsetDateTime, changeBillingAccountRequest: ChangeBillingAccountRequest?) : RequestConfig<ChangeBillingAccountRequest?> {
        // Builds a description of the call without touching the network, so the config can be
        // inspected on its own. The body is the request object exactly as given and may be null.
        val localVariableBody = changeBillingAccountRequest
        // This endpoint defines no query parameters, so the map stays empty. Values are typed as
        // lists so that one key could carry repeated values, each of which would be added as a
        // separate pair when the URL is built.
        val localVariableQuery: MutableMap<kotlin.String, kotlin.collections.List<kotlin.String>> = mutableMapOf()
        // Header names are case-sensitive keys in this map. Writing "Content-Type" again below
        // therefore replaces the earlier value, while a differently cased spelling would create a
        // second entry and send both.
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        // Each caller-supplied value goes in verbatim with no validation; toString on a String
        // returns the same text, so an empty argument becomes an empty header value.
        localVariableHeaders["Authorization"] = authorization.toString()
        localVariableHeaders["ClientBatchId"] = clientBatchId.toString()
        localVariableHeaders["Accept"] = accept.toString()
        localVariableHeaders["Content-Type"] = contentType.toString()
        localVariableHeaders["x-APIKey"] = xAPIKey.toString()
        // UUID.toString gives the canonical hyphenated lowercase form of 36 characters, which is
        // what the x-MessageId header carries.
        localVariableHeaders["x-MessageId"] = xMessageId.toString()
        // OffsetDateTime.toString gives ISO-8601 local date and time followed by the offset, with
        // Z for a zero offset. It drops the seconds field when both seconds and the fraction are
        // zero, so the header's precision follows the value passed in.
        localVariableHeaders["x-RequestTimeStamp"] = xRequestTimeStamp.toString()
        // These two writes run after the caller's values, so whatever was passed as accept and
        // contentType is overwritten. The request always leaves with application/json for both
        // headers, and those two parameters only sit in the map until this point.
        localVariableHeaders["Content-Type"] = "application/json"
        localVariableHeaders["Accept"] = "application/json"

        // requiresAuthentication is false, and the WithHttpInfo method below never reads it.
        // Credentials reach the server only through the Authorization and x-APIKey headers set
        // above.
        return RequestConfig(
            method = RequestMethod.POST,
            path = "/v1/billingAccount/change",
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = false,
            body = localVariableBody
        )
    }

    /**
     * To obtain HTTP response
     *
     * @param authorization Value of the Authorization header
     * @param clientBatchId Value of the ClientBatchId header
     * @param accept Accept header value; replaced by application/json
     * @param contentType Content-Type header value; replaced by application/json
     * @param xAPIKey API key header value
     * @param xMessageId GUID for the API Request
     * @param xRequestTimeStamp Timestamp of the request
     * @param changeBillingAccountRequest Request body
     * @return ApiResponse
     * @throws IllegalStateException If the base URL is invalid or the Accept header is missing
     * @throws UnsupportedOperationException If the request or response body type is not supported
     */
    @Suppress("UNCHECKED_CAST")
    fun changeBillingAccountWithHttpInfo(authorization: kotlin.String, clientBatchId: kotlin.String, accept: kotlin.String, contentType: kotlin.String, xAPIKey: kotlin.String, xMessageId: java.util.UUID, xRequestTimeStamp: java.time.OffsetDateTime, changeBillingAccountRequest: ChangeBillingAccountRequest?) : ApiResponse<ChangeBillingAccountResponse?> {
        // Builds the config first, then edits its header map in place, so each call gets a fresh
        // config that nothing else shares. The steps run in a fixed order: build the URL, default
        // the headers, work out the content type, choose the body, send, and map the reply.
        val localVariableConfig = changeBillingAccountRequestConfig(authorization = authorization, clientBatchId = clientBatchId, accept = accept, contentType = contentType, xAPIKey = xAPIKey, xMessageId = xMessageId, xRequestTimeStamp = xRequestTimeStamp, changeBillingAccountRequest = changeBillingAccountRequest)

        // baseUrl comes from ApiClient. toHttpUrlOrNull returns null for anything that is not an
        // absolute http or https URL, such as a value with no scheme, and that null becomes
        // IllegalStateException before any network work starts.
        val httpUrl = baseUrl.toHttpUrlOrNull() ?: throw IllegalStateException("baseUrl is invalid.")
        // The config path starts with a slash, which trimStart removes so the segments are
        // appended after whatever path baseUrl already has. addEncodedPathSegments splits on
        // slashes and keeps existing percent escapes, so "/v1/billingAccount/change" adds the
        // three segments v1, billingAccount and change.
        val url = httpUrl.newBuilder()
            .addEncodedPathSegments(localVariableConfig.path.trimStart('/'))
            .apply {
                // Each value in an entry's list becomes its own key=value pair, encoded by
                // addQueryParameter. This endpoint's map is empty, so the URL ends with no query
                // string.
                localVariableConfig.query.forEach { query ->
                    query.value.forEach { queryValue ->
                        addQueryParameter(query.key, queryValue)
                    }
                }
            }.build()

        // default Content-Type (only when there is a body) and Accept to application/json
        if (localVariableConfig.body != null && localVariableConfig.headers["Content-Type"].isNullOrEmpty()) {
            // The config has already set Content-Type to application/json, so here this default
            // finds the key filled and leaves it alone. It only writes when a body exists and the
            // key is missing or empty.
            localVariableConfig.headers["Content-Type"] = "application/json"
        }
        if (localVariableConfig.headers["Accept"].isNullOrEmpty()) {
            // Accept is defaulted whether or not there is a body, because every reply is parsed
            // according to its own Content-Type.
            localVariableConfig.headers["Accept"] = "application/json"
        }
        // headers is the config's own mutable map, not a copy, so the defaults written just above
        // are part of what gets sent.
        val headers = localVariableConfig.headers

        if (headers["Accept"].isNullOrEmpty()) {
            throw IllegalStateException("Missing Accept header. This is required.")
        }

        // Keeps only the media type: any parameters after the semicolon are dropped and the case
        // is lowered, so "Application/JSON; charset=UTF-8" becomes "application/json", which is
        // the form the string checks below compare against. Locale.US keeps the lowercasing
        // independent of the device locale, such as the Turkish dotted and dotless I.
        val requestContentType = if (headers["Content-Type"] != null) {
            (headers["Content-Type"] as String).substringBefore(";").lowercase(Locale.US)
        } else {
            null
        }

        // Picks the request shape from the config's HTTP method. Each branch yields a
        // Request.Builder, and the shared apply and build after the when add the headers and
        // finish the request.
        val request = when (localVariableConfig.method) {
            // DELETE, PATCH, PUT and POST all choose the body through the same ordered checks, and
            // the first condition that matches wins. A File body is therefore sent as a file even
            // when the content type says JSON.
            RequestMethod.DELETE -> {
                val requestBuilder = Request.Builder().url(url)
                val requestContent: Any? = localVariableConfig.body
                val requestBody = when {
                    // A File body uses the explicit content type when one was set; otherwise
                    // guessContentTypeFromFile supplies one based on the file.
                    requestContent is File -> requestContent.asRequestBody((requestContentType ?: guessContentTypeFromFile(requestContent)).toMediaTypeOrNull())
                    // Multipart expects the body to be a map from part name to PartConfig. Because
                    // of type erasure the cast only checks for a Map, and any body that is not a
                    // map, such as a model object, fails with ClassCastException.
                    requestContentType == "multipart/form-data" -> MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .apply {
                            (requestContent as Map<String, PartConfig<*>>).forEach { (name, part) ->
                                if (part.body is File) {
                                    // File parts get a Content-Disposition carrying both the field
                                    // name and the file's name. Adding a pair to a map returns a
                                    // new map, and if the part's own headers already had a
                                    // Content-Disposition key, the added pair replaces it.
                                    val partHeaders = part.headers.toMutableMap() +
                                        ("Content-Disposition" to "form-data; name=\"$name\"; filename=\"${(part.body as File).name}\"")
                                    addPart(partHeaders.toHeaders(), (part.body as File).asRequestBody(guessContentTypeFromFile(part.body as File).toMediaTypeOrNull()))
                                } else {
                                    val partHeaders = part.headers.toMutableMap() +
                                        ("Content-Disposition" to "form-data; name=\"$name\"")
                                    // Non-file parts are sent as the text produced by
                                    // parameterToString, with a null media type and therefore no
                                    // Content-Type of their own.
                                    addPart(partHeaders.toHeaders(), parameterToString(part.body).toRequestBody(null))
                                }
                            }
                        }.build()
                    // URL-encoded forms use the same map shape but take only each part's body; the
                    // part headers are ignored, since a form field has nowhere to carry them.
                    requestContentType == "application/x-www-form-urlencoded" -> FormBody.Builder().apply {
                        (requestContent as Map<String, PartConfig<*>>).forEach { (name, part) ->
                            add(name, parameterToString(part.body))
                        }
                    }.build()
                    // The && binds tighter than ||, so this reads as: no content type at all, or
                    // one that starts with application/ and ends with json. Both application/json
                    // and application/problem+json match, while text/json does not.
                    requestContentType == null || requestContentType.startsWith("application/") && requestContentType.endsWith("json") ->
                        if (requestContent == null) {
                            // A null body is replaced by EMPTY_REQUEST instead of being passed on,
                            // because post, put, patch and delete on Request.Builder are given it
                            // here as a RequestBody value.
                            EMPTY_REQUEST
                        } else {
                            // Serializes with the Moshi adapter for the concrete request class.
                            // The media type sent is the configured one, or application/json when
                            // no Content-Type was set.
                            Serializer.moshi.adapter(ChangeBillingAccountRequest::class.java).toJson(requestContent as ChangeBillingAccountRequest)
                                .toRequestBody((requestContentType ?: "application/json").toMediaTypeOrNull())
                        }
                    // XML is rejected outright rather than falling through to the generic error,
                    // so the message names the format.
                    requestContentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                    // octet-stream is honoured only when the body is already a ByteArray; any
                    // other body with that content type falls to the else branch and throws.
                    requestContentType == "application/octet-stream" && requestContent is ByteArray ->
                        requestContent.toRequestBody("application/octet-stream".toMediaTypeOrNull())
                    else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, byte body and File body.")
                }
                // DELETE sends the chosen body, including EMPTY_REQUEST when there was none.
                requestBuilder.delete(requestBody)
            }
            // GET and HEAD never look at the body. A Request.Builder with no method set sends GET,
            // and head() switches it to HEAD with no body.
            RequestMethod.GET -> Request.Builder().url(url)
            RequestMethod.HEAD -> Request.Builder().url(url).head()
            // PATCH repeats the DELETE body selection step by step; only the final builder call
            // differs.
            RequestMethod.PATCH -> {
                val requestBuilder = Request.Builder().url(url)
                val requestContent: Any? = localVariableConfig.body
                val requestBody = when {
                    requestContent is File -> requestContent.asRequestBody((requestContentType ?: guessContentTypeFromFile(requestContent)).toMediaTypeOrNull())
                    requestContentType == "multipart/form-data" -> MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .apply {
                            (requestContent as Map<String, PartConfig<*>>).forEach { (name, part) ->
                                if (part.body is File) {
                                    val partHeaders = part.headers.toMutableMap() +
                                        ("Content-Disposition" to "form-data; name=\"$name\"; filename=\"${(part.body as File).name}\"")
                                    addPart(partHeaders.toHeaders(), (part.body as File).asRequestBody(guessContentTypeFromFile(part.body as File).toMediaTypeOrNull()))
                                } else {
                                    val partHeaders = part.headers.toMutableMap() +
                                        ("Content-Disposition" to "form-data; name=\"$name\"")
                                    addPart(partHeaders.toHeaders(), parameterToString(part.body).toRequestBody(null))
                                }
                            }
                        }.build()
                    requestContentType == "application/x-www-form-urlencoded" -> FormBody.Builder().apply {
                        (requestContent as Map<String, PartConfig<*>>).forEach { (name, part) ->
                            add(name, parameterToString(part.body))
                        }
                    }.build()
                    requestContentType == null || requestContentType.startsWith("application/") && requestContentType.endsWith("json") ->
                        if (requestContent == null) {
                            EMPTY_REQUEST
                        } else {
                            Serializer.moshi.adapter(ChangeBillingAccountRequest::class.java).toJson(requestContent as ChangeBillingAccountRequest)
                                .toRequestBody((requestContentType ?: "application/json").toMediaTypeOrNull())
                        }
                    requestContentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                    requestContentType == "application/octet-stream" && requestContent is ByteArray ->
                        requestContent.toRequestBody("application/octet-stream".toMediaTypeOrNull())
                    else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, byte body and File body.")
                }
                // patch takes the body chosen above, so a PATCH with a File body sends its bytes
                // with the guessed or configured media type.
                requestBuilder.patch(requestBody)
            }
            // PUT follows the same ordered checks as PATCH and DELETE before handing the body to
            // put.
            RequestMethod.PUT -> {
                val requestBuilder = Request.Builder().url(url)
                val requestContent: Any? = localVariableConfig.body
                val requestBody = when {
                    requestContent is File -> requestContent.asRequestBody((requestContentType ?: guessContentTypeFromFile(requestContent)).toMediaTypeOrNull())
                    requestContentType == "multipart/form-data" -> MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .apply {
                            (requestContent as Map<String, PartConfig<*>>).forEach { (name, part) ->
                                if (part.body is File) {
                                    val partHeaders = part.headers.toMutableMap() +
                                        ("Content-Disposition" to "form-data; name=\"$name\"; filename=\"${(part.body as File).name}\"")
                                    addPart(partHeaders.toHeaders(), (part.body as File).asRequestBody(guessContentTypeFromFile(part.body as File).toMediaTypeOrNull()))
                                } else {
                                    val partHeaders = part.headers.toMutableMap() +
                                        ("Content-Disposition" to "form-data; name=\"$name\"")
                                    addPart(partHeaders.toHeaders(), parameterToString(part.body).toRequestBody(null))
                                }
                            }
                        }.build()
                    requestContentType == "application/x-www-form-urlencoded" -> FormBody.Builder().apply {
                        (requestContent as Map<String, PartConfig<*>>).forEach { (name, part) ->
                            add(name, parameterToString(part.body))
                        }
                    }.build()
                    requestContentType == null || requestContentType.startsWith("application/") && requestContentType.endsWith("json") ->
                        if (requestContent == null) {
                            EMPTY_REQUEST
                        } else {
                            Serializer.moshi.adapter(ChangeBillingAccountRequest::class.java).toJson(requestContent as ChangeBillingAccountRequest)
                                .toRequestBody((requestContentType ?: "application/json").toMediaTypeOrNull())
                        }
                    requestContentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                    requestContentType == "application/octet-stream" && requestContent is ByteArray ->
                        requestContent.toRequestBody("application/octet-stream".toMediaTypeOrNull())
                    else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, byte body and File body.")
                }
                requestBuilder.put(requestBody)
            }
            // changeBillingAccountRequestConfig always sets POST, so this branch builds the
            // request for this call. With Content-Type forced to application/json, a non-null
            // ChangeBillingAccountRequest goes through the Moshi adapter, and a null one becomes
            // EMPTY_REQUEST.
            RequestMethod.POST -> {
                val requestBuilder = Request.Builder().url(url)
                val requestContent: Any? = localVariableConfig.body
                val requestBody = when {
                    // The File check comes first here too, ahead of the multipart and JSON checks,
                    // so the body's runtime type can override the configured content type.
                    requestContent is File -> requestContent.asRequestBody((requestContentType ?: guessContentTypeFromFile(requestContent)).toMediaTypeOrNull())
                    requestContentType == "multipart/form-data" -> MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .apply {
                            (requestContent as Map<String, PartConfig<*>>).forEach { (name, part) ->
                                if (part.body is File) {
                                    val partHeaders = part.headers.toMutableMap() +
                                        ("Content-Disposition" to "form-data; name=\"$name\"; filename=\"${(part.body as File).name}\"")
                                    addPart(partHeaders.toHeaders(), (part.body as File).asRequestBody(guessContentTypeFromFile(part.body as File).toMediaTypeOrNull()))
                                } else {
                                    val partHeaders = part.headers.toMutableMap() +
                                        ("Content-Disposition" to "form-data; name=\"$name\"")
                                    addPart(partHeaders.toHeaders(), parameterToString(part.body).toRequestBody(null))
                                }
                            }
                        }.build()
                    requestContentType == "application/x-www-form-urlencoded" -> FormBody.Builder().apply {
                        (requestContent as Map<String, PartConfig<*>>).forEach { (name, part) ->
                            add(name, parameterToString(part.body))
                        }
                    }.build()
                    requestContentType == null || requestContentType.startsWith("application/") && requestContentType.endsWith("json") ->
                        if (requestContent == null) {
                            EMPTY_REQUEST
                        } else {
                            // The configured media type, already reduced to application/json by
                            // the earlier normalisation, is attached to the JSON text, so no
                            // charset parameter from the caller survives.
                            Serializer.moshi.adapter(ChangeBillingAccountRequest::class.java).toJson(requestContent as ChangeBillingAccountRequest)
                                .toRequestBody((requestContentType ?: "application/json").toMediaTypeOrNull())
                        }
                    requestContentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                    requestContentType == "application/octet-stream" && requestContent is ByteArray ->
                        requestContent.toRequestBody("application/octet-stream".toMediaTypeOrNull())
                    else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, byte body and File body.")
                }
                // post receives the selected body; the headers, including Content-Type, are added
                // to this builder right after the when.
                requestBuilder.post(requestBody)
            }
            // OPTIONS is sent through the generic method call with a null body.
            RequestMethod.OPTIONS -> Request.Builder().url(url).method("OPTIONS", null)
        }.apply {
            // Headers are applied once, after the branch, so every method gets the same set.
            // addHeader appends instead of replacing, which sends each name once because each
            // builder starts empty and the map holds one value per key.
            headers.forEach { header -> addHeader(header.key, header.value) }
        }.build()

        // The request runs through OkCallback.execute, which hands back the Response directly, so
        // this method blocks the calling thread until the reply headers arrive. It must not run
        // where network work is forbidden, such as the Android main thread.
        val response = OkCallback.execute(client.newCall(request))
        // The reply's Content-Type is reduced the same way as the request's. When the header is
        // absent it stays null, which the JSON checks below treat as JSON.
        val responseContentType = response.header("Content-Type")?.substringBefore(";")?.lowercase(Locale.US)

        // client errors and HTTP 500 are returned as Success with the error flag set
        return response.use { when {
            // The checks run top to bottom, so their order settles overlaps. A redirect is taken
            // first, then informational codes, then 2xx, then client errors, then exactly 500. Any
            // other code, such as 502 or 503, ends as a ServerError holding the body text. A
            // redirect reaches this point only when the OkHttpClient did not follow it itself.
            response.isRedirect -> Redirection(response.code, response.headers.toMultimap())
            response.isInformational -> Informational(response.message, response.code, response.headers.toMultimap())
            // response.use closes the reply whichever branch runs or throws, and the body can be
            // read only once, which each branch does at most once.
            response.isSuccessful -> {
                val responseBody = response.body
                val responseData: ChangeBillingAccountResponse? = if (responseBody == null) {
                    null
                } else if ((ChangeBillingAccountResponse::class.java as Class<*>) == File::class.java) {
                    // A null suffix gives the default .tmp suffix. deleteOnExit removes the file
                    // only when the JVM shuts down normally, so the file outlives this call and
                    // the caller owns it until then.
                    val file = Files.createTempFile("tmp.com.billpaysdk.example.openapi", null).toFile()
                    file.deleteOnExit()
                    // Both streams sit in use blocks, so they are closed even if the copy fails
                    // partway.
                    responseBody.byteStream().use { inputStream ->
                        FileOutputStream(file).use { outputStream -> inputStream.copyTo(outputStream) }
                    }
                    file as ChangeBillingAccountResponse
                } else if (responseContentType == null || responseContentType.startsWith("application/") && responseContentType.endsWith("json")) {
                    // string() reads the whole body into memory. An empty body becomes null
                    // instead of a parse error, while malformed JSON fails with whatever the Moshi
                    // adapter throws.
                    val bodyContent = responseBody.string()
                    if (bodyContent.isEmpty()) null else Serializer.moshi.adapter(ChangeBillingAccountResponse::class.java).fromJson(bodyContent)
                } else if (responseContentType == "application/octet-stream") {
                    // The safe cast gives null whenever ByteArray is not the model type, so an
                    // octet-stream reply to this endpoint yields null data rather than an
                    // exception here.
                    responseBody.bytes() as? ChangeBillingAccountResponse
                } else {
                    // Any other content type, for example a text/html error page from something in
                    // front of the server, is rejected. The throw happens inside use, so the reply
                    // is still closed.
                    throw UnsupportedOperationException("responseBody currently only supports JSON body.")
                }
                // The 2xx result carries the parsed data, the status code, and the headers as a
                // multimap in which each name maps to all its values.
                Success(responseData, response.code, response.headers.toMultimap())
            }
            response.isClientError -> {
                val responseBody = response.body
                val responseData: ChangeBillingAccountResponse? = if (responseBody == null) {
                    null
                } else if ((ChangeBillingAccountResponse::class.java as Class<*>) == File::class.java) {
                    val file = Files.createTempFile("tmp.com.billpaysdk.example.openapi", null).toFile()
                    file.deleteOnExit()
                    responseBody.byteStream().use { inputStream ->
                        FileOutputStream(file).use { outputStream -> inputStream.copyTo(outputStream) }
                    }
                    file as ChangeBillingAccountResponse
                } else if (responseContentType == null || responseContentType.startsWith("application/") && responseContentType.endsWith("json")) {
                    val bodyContent = responseBody.string()
                    if (bodyContent.isEmpty()) null else Serializer.moshi.adapter(ChangeBillingAccountResponse::class.java).fromJson(bodyContent)
                } else if (responseContentType == "application/octet-stream") {
                    responseBody.bytes() as? ChangeBillingAccountResponse
                } else {
                    throw UnsupportedOperationException("responseBody currently only supports JSON body.")
                }
                // The extra true argument is the only difference from the 2xx wrapping. The body
                // is parsed by the same rules, so an error payload is read only if it fits the
                // JSON shape of ChangeBillingAccountResponse.
                Success(responseData, response.code, response.headers.toMultimap(), true)
            }
            // Only code 500 exactly is parsed into the model like a 4xx. Every other 5xx skips
            // parsing and keeps the raw text in a ServerError.
            response.code == 500 -> {
                val responseBody = response.body
                val responseData: ChangeBillingAccountResponse? = if (responseBody == null) {
                    null
                } else if ((ChangeBillingAccountResponse::class.java as Class<*>) == File::class.java) {
                    val file = Files.createTempFile("tmp.com.billpaysdk.example.openapi", null).toFile()
                    file.deleteOnExit()
                    responseBody.byteStream().use { inputStream ->
                        FileOutputStream(file).use { outputStream -> inputStream.copyTo(outputStream) }
                    }
                    file as ChangeBillingAccountResponse
                } else if (responseContentType == null || responseContentType.startsWith("application/") && responseContentType.endsWith("json")) {
                    val bodyContent = responseBody.string()
                    if (bodyContent.isEmpty()) null else Serializer.moshi.adapter(ChangeBillingAccountResponse::class.java).fromJson(bodyContent)
                } else if (responseContentType == "application/octet-stream") {
                    responseBody.bytes() as? ChangeBillingAccountResponse
                } else {
                    throw UnsupportedOperationException("responseBody currently only supports JSON body.")
                }
                // A 500 reply is wrapped the same way as a 4xx, with the parsed model and the same
                // extra true argument.
                Success(responseData, response.code, response.headers.toMultimap(), true)
            }
            else -> ServerError(response.message, response.body?.string(), response.code, response.headers.toMultimap())
        } }
    }

    /**
     * Fetches the status of a billing account change batch.
     * @param authorization Value of the Authorization header
     * @param accept Accept header value; replaced by application/json
     * @param contentType Value of the Content-Type header
     * @param xAPIKey API key header value
     * @param xMessageId GUID for the API Request
     * @param xRequestTimeStamp Timestamp of the request
     * @param batchSubmissionId Batch submission id placed in the path
     * @return ChangeStatusInquiryResponse
     * @throws UnsupportedOperationException If the response is informational or a redirection
     * @throws ClientException If the response is a [ClientError]
     * @throws ServerException If the response is a [ServerError]
     */
    @Suppress("UNCHECKED_CAST")
    fun changeStatusInquiry(authorization: kotlin.String, accept: kotlin.String, contentType: kotlin.String, xAPIKey: kotlin.String, xMessageId: java.util.UUID, xRequestTimeStamp: java.time.OffsetDateTime, batchSubmissionId: kotlin.String) : ChangeStatusInquiryResponse {
        // Same unwrapping as changeBillingAccount, but there is no body parameter; the batch
        // submission id reaches the server only through the URL path.
        val localVariableResponse = changeStatusInquiryWithHttpInfo(authorization = authorization, accept = accept, contentType = contentType, xAPIKey = xAPIKey, xMessageId = xMessageId, xRequestTimeStamp = xRequestTimeStamp, batchSubmissionId = batchSubmissionId)

        when (localVariableResponse.responseType) {
            // Returns the parsed ChangeStatusInquiryResponse. An empty JSON body or an
            // octet-stream reply leaves data null, and this non-null cast then throws.
            ResponseType.Success -> return (localVariableResponse as Success<*>).data as ChangeStatusInquiryResponse
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            // A redirect the client did not follow ends here as an exception rather than being
            // retried against the new location.
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVariableResponse as ClientError<ChangeStatusInquiryResponse>
                // The message holds only the code and the message text; any reply body stays in
                // the ApiResponse carried by the exception.
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVariableResponse as ServerError<ChangeStatusInquiryResponse>
                // The raw body text is folded into the message, so a long error page makes for a
                // long exception message.
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVariableResponse)
            }
        }
    }

    /**
     * To create request config
     *
     * @param authorization Value of the Authorization header
     * @param accept Accept header value; replaced by application/json
     * @param contentType Value of the Content-Type header
     * @param xAPIKey API key header value
     * @param xMessageId GUID for the API Request
     * @param xRequestTimeStamp Timestamp of the request
     * @param batchSubmissionId Batch submission id placed in the path
     * @return RequestConfig
     */
    fun changeStatusInquiryRequestConfig(authorization: kotlin.String, accept: kotlin.String, contentType: kotlin.String, xAPIKey: kotlin.String, xMessageId: java.util.UUID, xRequestTimeStamp: java.time.OffsetDateTime, batchSubmissionId: kotlin.String) : RequestConfig<Unit?> {
        // The body is the literal null, which fixes the config's type parameter as Unit?. That is
        // why the HTTP method below names a Unit adapter in its JSON branches.
        val localVariableBody = null
        val localVariableQuery: MutableMap<kotlin.String, kotlin.collections.List<kotlin.String>> = mutableMapOf()
        // Unlike the change call, no ClientBatchId header is sent for this endpoint.
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        localVariableHeaders["Authorization"] = authorization.toString()
        localVariableHeaders["Accept"] = accept.toString()
        // Unlike the other two endpoints, Content-Type keeps the caller's value. Because the
        // request is a GET with no body, it goes out only as a header and never describes a
        // payload.
        localVariableHeaders["Content-Type"] = contentType.toString()
        localVariableHeaders["x-APIKey"] = xAPIKey.toString()
        localVariableHeaders["x-MessageId"] = xMessageId.toString()
        localVariableHeaders["x-RequestTimeStamp"] = xRequestTimeStamp.toString()
        // Only Accept is forced to application/json here, overriding the accept argument written a
        // few lines earlier.
        localVariableHeaders["Accept"] = "application/json"

        // The batch id is percent-encoded as a single path segment before substitution, so "a/b c"
        // becomes "a%2Fb%20c" and cannot add extra segments. The braces pattern is built by
        // concatenation and replaced as literal text, not as a regex.
        return RequestConfig(
            method = RequestMethod.GET,
            path = "/v1/billingAccount/changeStatusInquiry/{batchSubmissionId}".replace("{"+"batchSubmissionId"+"}", encodeURIComponent(batchSubmissionId.toString())),
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = false,
            body = localVariableBody
        )
    }

    /**
     * To obtain HTTP response
     *
     * @param authorization Value of the Authorization header
     * @param accept Accept header value; replaced by application/json
     * @param contentType Value of the Content-Type header
     * @param xAPIKey API key header value
     * @param xMessageId GUID for the API Request
     * @param xRequestTimeStamp Timestamp of the request
     * @param batchSubmissionId Batch submission id placed in the path
     * @return ApiResponse
     * @throws IllegalStateException If the base URL is invalid or the Accept header is missing
     * @throws UnsupportedOperationException If the request or response body type is not supported
     */
    @Suppress("UNCHECKED_CAST")
    fun changeStatusInquiryWithHttpInfo(authorization: kotlin.String, accept: kotlin.String, contentType: kotlin.String, xAPIKey: kotlin.String, xMessageId: java.util.UUID, xRequestTimeStamp: java.time.OffsetDateTime, batchSubmissionId: kotlin.String) : ApiResponse<ChangeStatusInquiryResponse?> {
        // The config is a GET with a null body, so of the body-selection code below only the GET
        // branch matters for this call.
        val localVariableConfig = changeStatusInquiryRequestConfig(authorization = authorization, accept = accept, contentType = contentType, xAPIKey = xAPIKey, xMessageId = xMessageId, xRequestTimeStamp = xRequestTimeStamp, batchSubmissionId = batchSubmissionId)

        // The same baseUrl check as the other endpoints applies, so an invalid base URL fails here
        // before the path is built.
        val httpUrl = baseUrl.toHttpUrlOrNull() ?: throw IllegalStateException("baseUrl is invalid.")
        // The path arrives already encoded by encodeURIComponent, which is why the encoded variant
        // is used. The plain addPathSegments would encode the percent signs a second time, turning
        // %2F into %252F.
        val url = httpUrl.newBuilder()
            .addEncodedPathSegments(localVariableConfig.path.trimStart('/'))
            .apply {
                localVariableConfig.query.forEach { query ->
                    query.value.forEach { queryValue ->
                        addQueryParameter(query.key, queryValue)
                    }
                }
            }.build()

        // default Content-Type (only when there is a body) and Accept to application/json
        if (localVariableConfig.body != null && localVariableConfig.headers["Content-Type"].isNullOrEmpty()) {
            localVariableConfig.headers["Content-Type"] = "application/json"
        }
        if (localVariableConfig.headers["Accept"].isNullOrEmpty()) {
            localVariableConfig.headers["Accept"] = "application/json"
        }
        // The map still holds the caller's Content-Type alongside the forced Accept and the
        // x-prefixed headers; all of them are sent.
        val headers = localVariableConfig.headers

        if (headers["Accept"].isNullOrEmpty()) {
            throw IllegalStateException("Missing Accept header. This is required.")
        }

        // The caller's Content-Type is still normalised here, but only the body-carrying branches
        // read the result, and this call takes the GET branch.
        val requestContentType = if (headers["Content-Type"] != null) {
            (headers["Content-Type"] as String).substringBefore(";").lowercase(Locale.US)
        } else {
            null
        }

        // The method was fixed to GET by changeStatusInquiryRequestConfig, so the GET branch of
        // this when builds the request.
        val request = when (localVariableConfig.method) {
            RequestMethod.DELETE -> {
                val requestBuilder = Request.Builder().url(url)
                val requestContent: Any? = localVariableConfig.body
                val requestBody = when {
                    requestContent is File -> requestContent.asRequestBody((requestContentType ?: guessContentTypeFromFile(requestContent)).toMediaTypeOrNull())
                    requestContentType == "multipart/form-data" -> MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .apply {
                            (requestContent as Map<String, PartConfig<*>>).forEach { (name, part) ->
                                if (part.body is File) {
                                    val partHeaders = part.headers.toMutableMap() +
                                        ("Content-Disposition" to "form-data; name=\"$name\"; filename=\"${(part.body as File).name}\"")
                                    addPart(partHeaders.toHeaders(), (part.body as File).asRequestBody(guessContentTypeFromFile(part.body as File).toMediaTypeOrNull()))
                                } else {
                                    val partHeaders = part.headers.toMutableMap() +
                                        ("Content-Disposition" to "form-data; name=\"$name\"")
                                    addPart(partHeaders.toHeaders(), parameterToString(part.body).toRequestBody(null))
                                }
                            }
                        }.build()
                    requestContentType == "application/x-www-form-urlencoded" -> FormBody.Builder().apply {
                        (requestContent as Map<String, PartConfig<*>>).forEach { (name, part) ->
                            add(name, parameterToString(part.body))
                        }
                    }.build()
                    requestContentType == null || requestContentType.startsWith("application/") && requestContentType.endsWith("json") ->
                        if (requestContent == null) {
                            EMPTY_REQUEST
                        } else {
                            Serializer.moshi.adapter(Unit::class.java).toJson(requestContent as Unit)
                                .toRequestBody((requestContentType ?: "application/json").toMediaTypeOrNull())
                        }
                    requestContentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                    requestContentType == "application/octet-stream" && requestContent is ByteArray ->
                        requestContent.toRequestBody("application/octet-stream".toMediaTypeOrNull())
                    else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, byte body and File body.")
                }
                requestBuilder.delete(requestBody)
            }
            // The branch this call takes: a GET builder with only the URL. Headers are added after
            // the when and there is no body, so the computed request content type plays no part.
            RequestMethod.GET -> Request.Builder().url(url)
            RequestMethod.HEAD -> Request.Builder().url(url).head()
            RequestMethod.PATCH -> {
                val requestBuilder = Request.Builder().url(url)
                val requestContent: Any? = localVariableConfig.body
                val requestBody = when {
                    requestContent is File -> requestContent.asRequestBody((requestContentType ?: guessContentTypeFromFile(requestContent)).toMediaTypeOrNull())
                    requestContentType == "multipart/form-data" -> MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .apply {
                            (requestContent as Map<String, PartConfig<*>>).forEach { (name, part) ->
                                if (part.body is File) {
                                    val partHeaders = part.headers.toMutableMap() +
                                        ("Content-Disposition" to "form-data; name=\"$name\"; filename=\"${(part.body as File).name}\"")
                                    addPart(partHeaders.toHeaders(), (part.body as File).asRequestBody(guessContentTypeFromFile(part.body as File).toMediaTypeOrNull()))
                                } else {
                                    val partHeaders = part.headers.toMutableMap() +
                                        ("Content-Disposition" to "form-data; name=\"$name\"")
                                    addPart(partHeaders.toHeaders(), parameterToString(part.body).toRequestBody(null))
                                }
                            }
                        }.build()
                    requestContentType == "application/x-www-form-urlencoded" -> FormBody.Builder().apply {
                        (requestContent as Map<String, PartConfig<*>>).forEach { (name, part) ->
                            add(name, parameterToString(part.body))
                        }
                    }.build()
                    requestContentType == null || requestContentType.startsWith("application/") && requestContentType.endsWith("json") ->
                        if (requestContent == null) {
                            EMPTY_REQUEST
                        } else {
                            Serializer.moshi.adapter(Unit::class.java).toJson(requestContent as Unit)
                                .toRequestBody((requestContentType ?: "application/json").toMediaTypeOrNull())
                        }
                    requestContentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                    requestContentType == "application/octet-stream" && requestContent is ByteArray ->
                        requestContent.toRequestBody("application/octet-stream".toMediaTypeOrNull())
                    else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, byte body and File body.")
                }
                // As in the other methods, PATCH sends whatever body the ordered checks above
                // produced.
                requestBuilder.patch(requestBody)
            }
            RequestMethod.PUT -> {
                val requestBuilder = Request.Builder().url(url)
                val requestContent: Any? = localVariableConfig.body
                val requestBody = when {
                    requestContent is File -> requestContent.asRequestBody((requestContentType ?: guessContentTypeFromFile(requestContent)).toMediaTypeOrNull())
                    requestContentType == "multipart/form-data" -> MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .apply {
                            (requestContent as Map<String, PartConfig<*>>).forEach { (name, part) ->
                                if (part.body is File) {
                                    val partHeaders = part.headers.toMutableMap() +
                                        ("Content-Disposition" to "form-data; name=\"$name\"; filename=\"${(part.body as File).name}\"")
                                    addPart(partHeaders.toHeaders(), (part.body as File).asRequestBody(guessContentTypeFromFile(part.body as File).toMediaTypeOrNull()))
                                } else {
                                    val partHeaders = part.headers.toMutableMap() +
                                        ("Content-Disposition" to "form-data; name=\"$name\"")
                                    addPart(partHeaders.toHeaders(), parameterToString(part.body).toRequestBody(null))
                                }
                            }
                        }.build()
                    requestContentType == "application/x-www-form-urlencoded" -> FormBody.Builder().apply {
                        (requestContent as Map<String, PartConfig<*>>).forEach { (name, part) ->
                            add(name, parameterToString(part.body))
                        }
                    }.build()
                    requestContentType == null || requestContentType.startsWith("application/") && requestContentType.endsWith("json") ->
                        if (requestContent == null) {
                            EMPTY_REQUEST
                        } else {
                            Serializer.moshi.adapter(Unit::class.java).toJson(requestContent as Unit)
                                .toRequestBody((requestContentType ?: "application/json").toMediaTypeOrNull())
                        }
                    requestContentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                    requestContentType == "application/octet-stream" && requestContent is ByteArray ->
                        requestContent.toRequestBody("application/octet-stream".toMediaTypeOrNull())
                    else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, byte body and File body.")
                }
                requestBuilder.put(requestBody)
            }
            RequestMethod.POST -> {
                val requestBuilder = Request.Builder().url(url)
                val requestContent: Any? = localVariableConfig.body
                val requestBody = when {
                    requestContent is File -> requestContent.asRequestBody((requestContentType ?: guessContentTypeFromFile(requestContent)).toMediaTypeOrNull())
                    requestContentType == "multipart/form-data" -> MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .apply {
                            (requestContent as Map<String, PartConfig<*>>).forEach { (name, part) ->
                                if (part.body is File) {
                                    val partHeaders = part.headers.toMutableMap() +
                                        ("Content-Disposition" to "form-data; name=\"$name\"; filename=\"${(part.body as File).name}\"")
                                    addPart(partHeaders.toHeaders(), (part.body as File).asRequestBody(guessContentTypeFromFile(part.body as File).toMediaTypeOrNull()))
                                } else {
                                    val partHeaders = part.headers.toMutableMap() +
                                        ("Content-Disposition" to "form-data; name=\"$name\"")
                                    addPart(partHeaders.toHeaders(), parameterToString(part.body).toRequestBody(null))
                                }
                            }
                        }.build()
                    requestContentType == "application/x-www-form-urlencoded" -> FormBody.Builder().apply {
                        (requestContent as Map<String, PartConfig<*>>).forEach { (name, part) ->
                            add(name, parameterToString(part.body))
                        }
                    }.build()
                    requestContentType == null || requestContentType.startsWith("application/") && requestContentType.endsWith("json") ->
                        if (requestContent == null) {
                            EMPTY_REQUEST
                        } else {
                            Serializer.moshi.adapter(Unit::class.java).toJson(requestContent as Unit)
                                .toRequestBody((requestContentType ?: "application/json").toMediaTypeOrNull())
                        }
                    requestContentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                    requestContentType == "application/octet-stream" && requestContent is ByteArray ->
                        requestContent.toRequestBody("application/octet-stream".toMediaTypeOrNull())
                    else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, byte body and File body.")
                }
                // The POST branch builds its body with the same checks; the Unit adapter named in
                // the JSON case follows from the config's Unit? body type.
                requestBuilder.post(requestBody)
            }
            // OPTIONS has no body even when the config carries one.
            RequestMethod.OPTIONS -> Request.Builder().url(url).method("OPTIONS", null)
        }.apply {
            // The caller's Content-Type is attached here along with every other header, even
            // though the GET sends no body.
            headers.forEach { header -> addHeader(header.key, header.value) }
        }.build()

        // The call blocks until the reply headers arrive; the body is read later, inside use, by
        // the branch that handles the status code.
        val response = OkCallback.execute(client.newCall(request))
        // A reply without a Content-Type header is treated as JSON below, so a bare JSON body
        // still parses.
        val responseContentType = response.header("Content-Type")?.substringBefore(";")?.lowercase(Locale.US)

        // client errors and HTTP 500 are returned as Success with the error flag set
        return response.use { when {
            // The order matches the other endpoints: redirect, informational, 2xx, client error,
            // exactly 500, then everything else.
            response.isRedirect -> Redirection(response.code, response.headers.toMultimap())
            response.isInformational -> Informational(response.message, response.code, response.headers.toMultimap())
            response.isSuccessful -> {
                val responseBody = response.body
                // ChangeStatusInquiryResponse is compared against File first; since the model
                // types here are classes in the models package, a JSON or null content type leads
                // to the Moshi parse.
                val responseData: ChangeStatusInquiryResponse? = if (responseBody == null) {
                    null
                } else if ((ChangeStatusInquiryResponse::class.java as Class<*>) == File::class.java) {
                    val file = Files.createTempFile("tmp.com.billpaysdk.example.openapi", null).toFile()
                    file.deleteOnExit()
                    responseBody.byteStream().use { inputStream ->
                        FileOutputStream(file).use { outputStream -> inputStream.copyTo(outputStream) }
                    }
                    file as ChangeStatusInquiryResponse
                } else if (responseContentType == null || responseContentType.startsWith("application/") && responseContentType.endsWith("json")) {
                    // isEmpty catches only a zero-length body. A whitespace-only body, such as a
                    // single space, is handed to the adapter and fails there.
                    val bodyContent = responseBody.string()
                    if (bodyContent.isEmpty()) null else Serializer.moshi.adapter(ChangeStatusInquiryResponse::class.java).fromJson(bodyContent)
                } else if (responseContentType == "application/octet-stream") {
                    // A byte payload cannot be the status model, so the safe cast leaves the data
                    // null for an octet-stream reply.
                    responseBody.bytes() as? ChangeStatusInquiryResponse
                } else {
                    throw UnsupportedOperationException("responseBody currently only supports JSON body.")
                }
                // Wraps the parsed status with the code and every reply header.
                Success(responseData, response.code, response.headers.toMultimap())
            }
            response.isClientError -> {
                val responseBody = response.body
                val responseData: ChangeStatusInquiryResponse? = if (responseBody == null) {
                    null
                } else if ((ChangeStatusInquiryResponse::class.java as Class<*>) == File::class.java) {
                    val file = Files.createTempFile("tmp.com.billpaysdk.example.openapi", null).toFile()
                    file.deleteOnExit()
                    responseBody.byteStream().use { inputStream ->
                        FileOutputStream(file).use { outputStream -> inputStream.copyTo(outputStream) }
                    }
                    file as ChangeStatusInquiryResponse
                } else if (responseContentType == null || responseContentType.startsWith("application/") && responseContentType.endsWith("json")) {
                    val bodyContent = responseBody.string()
                    if (bodyContent.isEmpty()) null else Serializer.moshi.adapter(ChangeStatusInquiryResponse::class.java).fromJson(bodyContent)
                } else if (responseContentType == "application/octet-stream") {
                    responseBody.bytes() as? ChangeStatusInquiryResponse
                } else {
                    throw UnsupportedOperationException("responseBody currently only supports JSON body.")
                }
                // A 4xx reply is parsed into ChangeStatusInquiryResponse too, so an error body in
                // some other shape either loses fields or fails in the adapter.
                Success(responseData, response.code, response.headers.toMultimap(), true)
            }
            response.code == 500 -> {
                val responseBody = response.body
                val responseData: ChangeStatusInquiryResponse? = if (responseBody == null) {
                    null
                } else if ((ChangeStatusInquiryResponse::class.java as Class<*>) == File::class.java) {
                    val file = Files.createTempFile("tmp.com.billpaysdk.example.openapi", null).toFile()
                    file.deleteOnExit()
                    responseBody.byteStream().use { inputStream ->
                        FileOutputStream(file).use { outputStream -> inputStream.copyTo(outputStream) }
                    }
                    file as ChangeStatusInquiryResponse
                } else if (responseContentType == null || responseContentType.startsWith("application/") && responseContentType.endsWith("json")) {
                    val bodyContent = responseBody.string()
                    if (bodyContent.isEmpty()) null else Serializer.moshi.adapter(ChangeStatusInquiryResponse::class.java).fromJson(bodyContent)
                } else if (responseContentType == "application/octet-stream") {
                    responseBody.bytes() as? ChangeStatusInquiryResponse
                } else {
                    throw UnsupportedOperationException("responseBody currently only supports JSON body.")
                }
                // A 500 gets the same parse-and-wrap treatment as a 4xx, with the same extra true
                // argument.
                Success(responseData, response.code, response.headers.toMultimap(), true)
            }
            else -> ServerError(response.message, response.body?.string(), response.code, response.headers.toMultimap())
        } }
    }

    /**
     * Validates a billing account.
     * @param authorization Value of the Authorization header
     * @param accept Accept header value; replaced by application/json
     * @param contentType Content-Type header value; replaced by application/json
     * @param xAPIKey API key header value
     * @param xMessageId GUID for the API Request
     * @param xRequestTimeStamp Timestamp of the request
     * @param xSessionToken Value of the x-SessionToken header
     * @param validateBillingAccountRequest Request body
     * @return BillingAccountResponse
     * @throws UnsupportedOperationException If the response is informational or a redirection
     * @throws ClientException If the response is a [ClientError]
     * @throws ServerException If the response is a [ServerError]
     */
    @Suppress("UNCHECKED_CAST")
    fun validateBillingAccount(authorization: kotlin.String, accept: kotlin.String, contentType: kotlin.String, xAPIKey: kotlin.String, xMessageId: java.util.UUID, xRequestTimeStamp: java.time.OffsetDateTime, xSessionToken: kotlin.String, validateBillingAccountRequest: ValidateBillingAccountRequest? = null) : BillingAccountResponse {
        // Third wrapper of the same shape. It is the only endpoint that sends an x-SessionToken
        // header, and it sends no ClientBatchId.
        val localVariableResponse = validateBillingAccountWithHttpInfo(authorization = authorization, accept = accept, contentType = contentType, xAPIKey = xAPIKey, xMessageId = xMessageId, xRequestTimeStamp = xRequestTimeStamp, xSessionToken = xSessionToken, validateBillingAccountRequest = validateBillingAccountRequest)

        when (localVariableResponse.responseType) {
            // A null parsed body makes this non-null cast throw, as with the other two endpoints.
            ResponseType.Success -> return (localVariableResponse as Success<*>).data as BillingAccountResponse
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVariableResponse as ClientError<BillingAccountResponse>
                // ClientException again carries the status code and the whole ApiResponse for
                // callers that need more than the message.
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVariableResponse as ServerError<BillingAccountResponse>
                // The server error text includes the raw body, so a session or validation failure
                // message from the server is visible in the exception text.
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVariableResponse)
            }
        }
    }

    /**
     * To create request config
     *
     * @param authorization Value of the Authorization header
     * @param accept Accept header value; replaced by application/json
     * @param contentType Content-Type header value; replaced by application/json
     * @param xAPIKey API key header value
     * @param xMessageId GUID for the API Request
     * @param xRequestTimeStamp Timestamp of the request
     * @param xSessionToken Value of the x-SessionToken header
     * @param validateBillingAccountRequest Request body
     * @return RequestConfig
     */
    fun validateBillingAccountRequestConfig(authorization: kotlin.String, accept: kotlin.String, contentType: kotlin.String, xAPIKey: kotlin.String, xMessageId: java.util.UUID, xRequestTimeStamp: java.time.OffsetDateTime, xSessionToken: kotlin.String, validateBillingAccountRequest: ValidateBillingAccountRequest?) : RequestConfig<ValidateBillingAccountRequest?> {
        // The body may be null, since validateBillingAccount defaults it; that case is sent as
        // EMPTY_REQUEST.
        val localVariableBody = validateBillingAccountRequest
        val localVariableQuery: MutableMap<kotlin.String, kotlin.collections.List<kotlin.String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        localVariableHeaders["Authorization"] = authorization.toString()
        localVariableHeaders["Accept"] = accept.toString()
        localVariableHeaders["Content-Type"] = contentType.toString()
        localVariableHeaders["x-APIKey"] = xAPIKey.toString()
        localVariableHeaders["x-MessageId"] = xMessageId.toString()
        localVariableHeaders["x-RequestTimeStamp"] = xRequestTimeStamp.toString()
        // The session token goes in verbatim, like the other caller values, with no check for
        // emptiness.
        localVariableHeaders["x-SessionToken"] = xSessionToken.toString()
        // Content-Type and Accept are forced to application/json after the caller's values, as in
        // the change endpoint, so contentType and accept never reach the wire.
        localVariableHeaders["Content-Type"] = "application/json"
        localVariableHeaders["Accept"] = "application/json"

        // POST to the bare collection path, which has no placeholders to substitute.
        return RequestConfig(
            method = RequestMethod.POST,
            path = "/v1/billingAccount",
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = false,
            body = localVariableBody
        )
    }

    /**
     * To obtain HTTP response
     *
     * @param authorization Value of the Authorization header
     * @param accept Accept header value; replaced by application/json
     * @param contentType Content-Type header value; replaced by application/json
     * @param xAPIKey API key header value
     * @param xMessageId GUID for the API Request
     * @param xRequestTimeStamp Timestamp of the request
     * @param xSessionToken Value of the x-SessionToken header
     * @param validateBillingAccountRequest Request body
     * @return ApiResponse
     * @throws IllegalStateException If the base URL is invalid or the Accept header is missing
     * @throws UnsupportedOperationException If the request or response body type is not supported
     */
    @Suppress("UNCHECKED_CAST")
    fun validateBillingAccountWithHttpInfo(authorization: kotlin.String, accept: kotlin.String, contentType: kotlin.String, xAPIKey: kotlin.String, xMessageId: java.util.UUID, xRequestTimeStamp: java.time.OffsetDateTime, xSessionToken: kotlin.String, validateBillingAccountRequest: ValidateBillingAccountRequest?) : ApiResponse<BillingAccountResponse?> {
        // The config carries the POST method, the eight headers and the optional
        // ValidateBillingAccountRequest.
        val localVariableConfig = validateBillingAccountRequestConfig(authorization = authorization, accept = accept, contentType = contentType, xAPIKey = xAPIKey, xMessageId = xMessageId, xRequestTimeStamp = xRequestTimeStamp, xSessionToken = xSessionToken, validateBillingAccountRequest = validateBillingAccountRequest)

        // An invalid base URL fails here before any header work.
        val httpUrl = baseUrl.toHttpUrlOrNull() ?: throw IllegalStateException("baseUrl is invalid.")
        // "/v1/billingAccount" loses its leading slash and adds the two segments v1 and
        // billingAccount.
        val url = httpUrl.newBuilder()
            .addEncodedPathSegments(localVariableConfig.path.trimStart('/'))
            .apply {
                localVariableConfig.query.forEach { query ->
                    query.value.forEach { queryValue ->
                        addQueryParameter(query.key, queryValue)
                    }
                }
            }.build()

        // default Content-Type (only when there is a body) and Accept to application/json
        if (localVariableConfig.body != null && localVariableConfig.headers["Content-Type"].isNullOrEmpty()) {
            // With Content-Type already forced, this default is skipped whether or not a body was
            // given.
            localVariableConfig.headers["Content-Type"] = "application/json"
        }
        if (localVariableConfig.headers["Accept"].isNullOrEmpty()) {
            localVariableConfig.headers["Accept"] = "application/json"
        }
        // The headers map now includes x-SessionToken, which is sent like every other entry.
        val headers = localVariableConfig.headers

        if (headers["Accept"].isNullOrEmpty()) {
            throw IllegalStateException("Missing Accept header. This is required.")
        }

        // After normalisation the value is "application/json", which selects the JSON body case
        // below.
        val requestContentType = if (headers["Content-Type"] != null) {
            (headers["Content-Type"] as String).substringBefore(";").lowercase(Locale.US)
        } else {
            null
        }

        // validateBillingAccountRequestConfig sets POST, so the POST branch of this when applies.
        val request = when (localVariableConfig.method) {
            RequestMethod.DELETE -> {
                val requestBuilder = Request.Builder().url(url)
                val requestContent: Any? = localVariableConfig.body
                val requestBody = when {
                    requestContent is File -> requestContent.asRequestBody((requestContentType ?: guessContentTypeFromFile(requestContent)).toMediaTypeOrNull())
                    requestContentType == "multipart/form-data" -> MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .apply {
                            (requestContent as Map<String, PartConfig<*>>).forEach { (name, part) ->
                                if (part.body is File) {
                                    val partHeaders = part.headers.toMutableMap() +
                                        ("Content-Disposition" to "form-data; name=\"$name\"; filename=\"${(part.body as File).name}\"")
                                    addPart(partHeaders.toHeaders(), (part.body as File).asRequestBody(guessContentTypeFromFile(part.body as File).toMediaTypeOrNull()))
                                } else {
                                    val partHeaders = part.headers.toMutableMap() +
                                        ("Content-Disposition" to "form-data; name=\"$name\"")
                                    addPart(partHeaders.toHeaders(), parameterToString(part.body).toRequestBody(null))
                                }
                            }
                        }.build()
                    requestContentType == "application/x-www-form-urlencoded" -> FormBody.Builder().apply {
                        (requestContent as Map<String, PartConfig<*>>).forEach { (name, part) ->
                            add(name, parameterToString(part.body))
                        }
                    }.build()
                    requestContentType == null || requestContentType.startsWith("application/") && requestContentType.endsWith("json") ->
                        if (requestContent == null) {
                            EMPTY_REQUEST
                        } else {
                            Serializer.moshi.adapter(ValidateBillingAccountRequest::class.java).toJson(requestContent as ValidateBillingAccountRequest)
                                .toRequestBody((requestContentType ?: "application/json").toMediaTypeOrNull())
                        }
                    requestContentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                    requestContentType == "application/octet-stream" && requestContent is ByteArray ->
                        requestContent.toRequestBody("application/octet-stream".toMediaTypeOrNull())
                    else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, byte body and File body.")
                }
                // DELETE attaches the selected body; this endpoint's config does not use DELETE.
                requestBuilder.delete(requestBody)
            }
            RequestMethod.GET -> Request.Builder().url(url)
            RequestMethod.HEAD -> Request.Builder().url(url).head()
            RequestMethod.PATCH -> {
                val requestBuilder = Request.Builder().url(url)
                val requestContent: Any? = localVariableConfig.body
                val requestBody = when {
                    requestContent is File -> requestContent.asRequestBody((requestContentType ?: guessContentTypeFromFile(requestContent)).toMediaTypeOrNull())
                    requestContentType == "multipart/form-data" -> MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .apply {
                            (requestContent as Map<String, PartConfig<*>>).forEach { (name, part) ->
                                if (part.body is File) {
                                    val partHeaders = part.headers.toMutableMap() +
                                        ("Content-Disposition" to "form-data; name=\"$name\"; filename=\"${(part.body as File).name}\"")
                                    addPart(partHeaders.toHeaders(), (part.body as File).asRequestBody(guessContentTypeFromFile(part.body as File).toMediaTypeOrNull()))
                                } else {
                                    val partHeaders = part.headers.toMutableMap() +
                                        ("Content-Disposition" to "form-data; name=\"$name\"")
                                    addPart(partHeaders.toHeaders(), parameterToString(part.body).toRequestBody(null))
                                }
                            }
                        }.build()
                    requestContentType == "application/x-www-form-urlencoded" -> FormBody.Builder().apply {
                        (requestContent as Map<String, PartConfig<*>>).forEach { (name, part) ->
                            add(name, parameterToString(part.body))
                        }
                    }.build()
                    requestContentType == null || requestContentType.startsWith("application/") && requestContentType.endsWith("json") ->
                        if (requestContent == null) {
                            EMPTY_REQUEST
                        } else {
                            Serializer.moshi.adapter(ValidateBillingAccountRequest::class.java).toJson(requestContent as ValidateBillingAccountRequest)
                                .toRequestBody((requestContentType ?: "application/json").toMediaTypeOrNull())
                        }
                    requestContentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                    requestContentType == "application/octet-stream" && requestContent is ByteArray ->
                        requestContent.toRequestBody("application/octet-stream".toMediaTypeOrNull())
                    else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, byte body and File body.")
                }
                requestBuilder.patch(requestBody)
            }
            RequestMethod.PUT -> {
                val requestBuilder = Request.Builder().url(url)
                val requestContent: Any? = localVariableConfig.body
                val requestBody = when {
                    requestContent is File -> requestContent.asRequestBody((requestContentType ?: guessContentTypeFromFile(requestContent)).toMediaTypeOrNull())
                    requestContentType == "multipart/form-data" -> MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .apply {
                            (requestContent as Map<String, PartConfig<*>>).forEach { (name, part) ->
                                if (part.body is File) {
                                    val partHeaders = part.headers.toMutableMap() +
                                        ("Content-Disposition" to "form-data; name=\"$name\"; filename=\"${(part.body as File).name}\"")
                                    addPart(partHeaders.toHeaders(), (part.body as File).asRequestBody(guessContentTypeFromFile(part.body as File).toMediaTypeOrNull()))
                                } else {
                                    val partHeaders = part.headers.toMutableMap() +
                                        ("Content-Disposition" to "form-data; name=\"$name\"")
                                    addPart(partHeaders.toHeaders(), parameterToString(part.body).toRequestBody(null))
                                }
                            }
                        }.build()
                    requestContentType == "application/x-www-form-urlencoded" -> FormBody.Builder().apply {
                        (requestContent as Map<String, PartConfig<*>>).forEach { (name, part) ->
                            add(name, parameterToString(part.body))
                        }
                    }.build()
                    requestContentType == null || requestContentType.startsWith("application/") && requestContentType.endsWith("json") ->
                        if (requestContent == null) {
                            EMPTY_REQUEST
                        } else {
                            Serializer.moshi.adapter(ValidateBillingAccountRequest::class.java).toJson(requestContent as ValidateBillingAccountRequest)
                                .toRequestBody((requestContentType ?: "application/json").toMediaTypeOrNull())
                        }
                    requestContentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                    requestContentType == "application/octet-stream" && requestContent is ByteArray ->
                        requestContent.toRequestBody("application/octet-stream".toMediaTypeOrNull())
                    else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, byte body and File body.")
                }
                requestBuilder.put(requestBody)
            }
            // The branch that builds this call. The ValidateBillingAccountRequest is serialized
            // with its own Moshi adapter, or EMPTY_REQUEST is used when the caller passed null.
            RequestMethod.POST -> {
                val requestBuilder = Request.Builder().url(url)
                val requestContent: Any? = localVariableConfig.body
                val requestBody = when {
                    requestContent is File -> requestContent.asRequestBody((requestContentType ?: guessContentTypeFromFile(requestContent)).toMediaTypeOrNull())
                    requestContentType == "multipart/form-data" -> MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .apply {
                            (requestContent as Map<String, PartConfig<*>>).forEach { (name, part) ->
                                if (part.body is File) {
                                    val partHeaders = part.headers.toMutableMap() +
                                        ("Content-Disposition" to "form-data; name=\"$name\"; filename=\"${(part.body as File).name}\"")
                                    addPart(partHeaders.toHeaders(), (part.body as File).asRequestBody(guessContentTypeFromFile(part.body as File).toMediaTypeOrNull()))
                                } else {
                                    val partHeaders = part.headers.toMutableMap() +
                                        ("Content-Disposition" to "form-data; name=\"$name\"")
                                    addPart(partHeaders.toHeaders(), parameterToString(part.body).toRequestBody(null))
                                }
                            }
                        }.build()
                    requestContentType == "application/x-www-form-urlencoded" -> FormBody.Builder().apply {
                        (requestContent as Map<String, PartConfig<*>>).forEach { (name, part) ->
                            add(name, parameterToString(part.body))
                        }
                    }.build()
                    requestContentType == null || requestContentType.startsWith("application/") && requestContentType.endsWith("json") ->
                        if (requestContent == null) {
                            EMPTY_REQUEST
                        } else {
                            // The JSON text of the request is attached with the normalised
                            // application/json media type.
                            Serializer.moshi.adapter(ValidateBillingAccountRequest::class.java).toJson(requestContent as ValidateBillingAccountRequest)
                                .toRequestBody((requestContentType ?: "application/json").toMediaTypeOrNull())
                        }
                    requestContentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                    requestContentType == "application/octet-stream" && requestContent is ByteArray ->
                        requestContent.toRequestBody("application/octet-stream".toMediaTypeOrNull())
                    else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, byte body and File body.")
                }
                // post receives the selected body before the headers are added below.
                requestBuilder.post(requestBody)
            }
            RequestMethod.OPTIONS -> Request.Builder().url(url).method("OPTIONS", null)
        }.apply {
            // All eight headers, including the forced JSON pair, are added once here.
            headers.forEach { header -> addHeader(header.key, header.value) }
        }.build()

        // The call blocks like the others; nothing is read from the body until the status code has
        // been classified.
        val response = OkCallback.execute(client.newCall(request))
        // Reply parameters such as charset are dropped; string() still applies the charset
        // declared in the header when it decodes the text.
        val responseContentType = response.header("Content-Type")?.substringBefore(";")?.lowercase(Locale.US)

        // client errors and HTTP 500 are returned as Success with the error flag set
        return response.use { when {
            // Redirects and informational replies keep only the code and headers; neither reads
            // the body.
            response.isRedirect -> Redirection(response.code, response.headers.toMultimap())
            response.isInformational -> Informational(response.message, response.code, response.headers.toMultimap())
            // A 2xx reply is parsed into BillingAccountResponse when its type is JSON or absent.
            response.isSuccessful -> {
                val responseBody = response.body
                val responseData: BillingAccountResponse? = if (responseBody == null) {
                    null
                } else if ((BillingAccountResponse::class.java as Class<*>) == File::class.java) {
                    // Temp files share one name prefix across all three endpoints, and
                    // createTempFile adds a unique part, so concurrent calls do not collide.
                    val file = Files.createTempFile("tmp.com.billpaysdk.example.openapi", null).toFile()
                    file.deleteOnExit()
                    responseBody.byteStream().use { inputStream ->
                        FileOutputStream(file).use { outputStream -> inputStream.copyTo(outputStream) }
                    }
                    file as BillingAccountResponse
                } else if (responseContentType == null || responseContentType.startsWith("application/") && responseContentType.endsWith("json")) {
                    val bodyContent = responseBody.string()
                    // An empty validation reply gives null data, which validateBillingAccount then
                    // cannot cast to its non-null return type.
                    if (bodyContent.isEmpty()) null else Serializer.moshi.adapter(BillingAccountResponse::class.java).fromJson(bodyContent)
                } else if (responseContentType == "application/octet-stream") {
                    // A byte payload is not a BillingAccountResponse, so this yields null.
                    responseBody.bytes() as? BillingAccountResponse
                } else {
                    throw UnsupportedOperationException("responseBody currently only supports JSON body.")
                }
                // The successful wrapper carries the same code and header multimap as the other
                // endpoints.
                Success(responseData, response.code, response.headers.toMultimap())
            }
            response.isClientError -> {
                val responseBody = response.body
                val responseData: BillingAccountResponse? = if (responseBody == null) {
                    null
                } else if ((BillingAccountResponse::class.java as Class<*>) == File::class.java) {
                    val file = Files.createTempFile("tmp.com.billpaysdk.example.openapi", null).toFile()
                    file.deleteOnExit()
                    responseBody.byteStream().use { inputStream ->
                        FileOutputStream(file).use { outputStream -> inputStream.copyTo(outputStream) }
                    }
                    file as BillingAccountResponse
                } else if (responseContentType == null || responseContentType.startsWith("application/") && responseContentType.endsWith("json")) {
                    val bodyContent = responseBody.string()
                    if (bodyContent.isEmpty()) null else Serializer.moshi.adapter(BillingAccountResponse::class.java).fromJson(bodyContent)
                } else if (responseContentType == "application/octet-stream") {
                    responseBody.bytes() as? BillingAccountResponse
                } else {
                    throw UnsupportedOperationException("responseBody currently only supports JSON body.")
                }
                // A 4xx validation reply is parsed with the success model and wrapped with the
                // extra true argument.
                Success(responseData, response.code, response.headers.toMultimap(), true)
            }
            // Only exactly 500 takes this path; 501 and above fall through to ServerError with the
            // raw text.
            response.code == 500 -> {
                val responseBody = response.body
                val responseData: BillingAccountResponse? = if (responseBody == null) {
                    null
                } else if ((BillingAccountResponse::class.java as Class<*>) == File::class.java) {
                    val file = Files.createTempFile("tmp.com.billpaysdk.example.openapi", null).toFile()
                    file.deleteOnExit()
                    responseBody.byteStream().use { inputStream ->
                        FileOutputStream(file).use { outputStream -> inputStream.copyTo(outputStream) }
                    }
                    file as BillingAccountResponse
                } else if (responseContentType == null || responseContentType.startsWith("application/") && responseContentType.endsWith("json")) {
                    val bodyContent = responseBody.string()
                    if (bodyContent.isEmpty()) null else Serializer.moshi.adapter(BillingAccountResponse::class.java).fromJson(bodyContent)
                } else if (responseContentType == "application/octet-stream") {
                    responseBody.bytes() as? BillingAccountResponse
                } else {
                    throw UnsupportedOperationException("responseBody currently only supports JSON body.")
                }
                // A 500 is wrapped like a 4xx, so both reach the caller through the same wrapper
                // type.
                Success(responseData, response.code, response.headers.toMultimap(), true)
            }
            else -> ServerError(response.message, response.body?.string(), response.code, response.headers.toMultimap())
        } }
    }

    /**
     * Percent-encodes one value as a URL path segment. It builds a throwaway URL with scheme http
     * and host localhost, adds the value as its only segment, and reads that segment back in
     * encoded form. Characters not allowed in a segment, including slash, question mark, hash and
     * space, become escapes, so "a b/c" becomes "a%20b%2Fc". The scheme and host only satisfy the
     * builder and never reach the network.
     */
    private fun encodeURIComponent(uriComponent: kotlin.String): kotlin.String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]
}
