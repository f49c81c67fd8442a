/*
 * Sends four schedule operations over HTTP with OkHttp: creating a scheduled payment (POST),
 * reading scheduled payments (GET), editing one (PUT) and cancelling one (DELETE). Each operation
 * runs through three layers. The public method calls its WithHttpInfo variant. That variant gets a
 * RequestConfig from the matching RequestConfig method and passes it to executeRequest, which
 * builds the URL, headers and body, runs the call and sorts the status code into an ApiResponse
 * subtype. The public method then returns the parsed data or throws. The only state shared between
 * calls is the baseUrl and client held by ApiClient, and every call builds fresh header and query
 * maps.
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
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.GetScheduleResponse
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.OnlyResponseBase
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.SchedulePaymentRequest
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.SchedulePaymentResponse
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.UpdateSchedulePaymentRequest
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.UpdateschedulePaymentResponse

/**
 * The constructor hands basePath and client to ApiClient, which exposes them to executeRequest as
 * baseUrl and client; omitted arguments fall back to defaultBasePath and ApiClient.defaultClient.
 */
class ScheduleApi(
    basePath: String = defaultBasePath,
    client: OkHttpClient = ApiClient.defaultClient,
) : ApiClient(basePath, client) {
    companion object {

        /**
         * Lazy initialisation reads the system property once, on first access, and uses the
         * built-in default URL when the property is unset; setting the property after that first
         * read does not change this value.
         */
        @JvmStatic
        val defaultBasePath: String by lazy {
            System.getProperties().getProperty("org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.baseUrl", "https://billpay-api.example")
        }
    }

    /**
    * Cancel a scheduled payment
    *
    * @return OnlyResponseBase
    * @throws UnsupportedOperationException If the API returns an informational or redirection response
    * @throws ClientException If the API returns a client error response
    * @throws ServerException If the API returns a server error response
    */
    @Suppress("UNCHECKED_CAST")
    fun cancelSchedulePayment(authorization: kotlin.String, contentType: kotlin.String, xAPIKey: kotlin.String, xMessageId: UUID, xRequestTimeStamp: OffsetDateTime, xSessionToken: kotlin.String, referenceId: kotlin.String, paymentModel: kotlin.String) : OnlyResponseBase {

        // Delegates the request to the WithHttpInfo variant and only converts its status-tagged
        // ApiResponse into a returned value or an exception.
        val localVariableResponse = cancelSchedulePaymentWithHttpInfo(authorization = authorization, contentType = contentType, xAPIKey = xAPIKey, xMessageId = xMessageId, xRequestTimeStamp = xRequestTimeStamp, xSessionToken = xSessionToken, referenceId = referenceId, paymentModel = paymentModel)

        // The when covers all five ResponseType cases, so every outcome either returns or throws.
        when (localVariableResponse.responseType) {
            // data is nullable; when parsing produced null, for example from an empty body, this
            // cast to the non-null OnlyResponseBase throws instead of returning null.
            ResponseType.Success -> return (localVariableResponse as Success<*>).data as OnlyResponseBase
            // Informational and redirection results are neither followed nor retried; they surface
            // as UnsupportedOperationException.
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVariableError = localVariableResponse as ClientError<*>
                // The message joins the status code and the error message, and a null message
                // prints as empty text; for example, status 404 with message "Not Found" gives
                // "Client error : 404 Not Found". The whole response is kept on the exception.
                throw ClientException("Client error : ${localVariableError.statusCode} ${localVariableError.message.orEmpty()}", localVariableError.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                val localVariableError = localVariableResponse as ServerError<*>
                // Unlike the client branch, this message also appends the raw body text; for
                // example, 503 with body {} gives "Server error : 503 Service Unavailable {}".
                throw ServerException("Server error : ${localVariableError.statusCode} ${localVariableError.message.orEmpty()} ${localVariableError.body}", localVariableError.statusCode, localVariableResponse)
            }
        }
    }

    /**
    * To get the request information for Cancel a scheduled payment
    *
    * @return RequestConfig
    */
    fun cancelSchedulePaymentRequestConfig(authorization: kotlin.String, contentType: kotlin.String, xAPIKey: kotlin.String, xMessageId: UUID, xRequestTimeStamp: OffsetDateTime, xSessionToken: kotlin.String, referenceId: kotlin.String, paymentModel: kotlin.String) : RequestConfig<Unit> {
        // DELETE sends no payload; with a null body, executeRequest either sends EMPTY_REQUEST or
        // throws, depending on the Content-Type below.
        val localVariableBody = null
        val localVariableQuery: MutableMap<kotlin.String, kotlin.collections.List<kotlin.String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        authorization.apply { localVariableHeaders["Authorization"] = this }
        // The caller's contentType becomes the request Content-Type and reaches buildRequestBody
        // with null content. Only a type that starts with application/ and ends with json yields
        // an empty body; any other value ends in an exception.
        contentType.apply { localVariableHeaders["Content-Type"] = this }
        xAPIKey.apply { localVariableHeaders["x-APIKey"] =  this.toString() }
        // UUID.toString gives the canonical hyphenated lowercase hex form, and
        // OffsetDateTime.toString on the next line gives ISO-8601 text with the offset.
        xMessageId.apply { localVariableHeaders["x-MessageId"] =  this.toString() }
        xRequestTimeStamp.apply { localVariableHeaders["x-RequestTimeStamp"] =  this.toString() }
        xSessionToken.apply { localVariableHeaders["x-SessionToken"] =  this.toString() }
        "application/json".apply { localVariableHeaders["Accept"] = this }

        // referenceId is placed by string interpolation, then the {paymentModel} placeholder is
        // replaced by its encodeURIComponent form, so "a b/c" becomes "a%20b%2Fc" and stays one
        // segment. executeRequest never reads requiresAuthentication, so the Authorization header
        // above is all that carries credentials.
        return RequestConfig(
            method = RequestMethod.DELETE,
            path = "/v1/schedule/${referenceId}/{paymentModel}".replace("{"+"paymentModel"+"}", encodeURIComponent("$paymentModel")),
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
            body = localVariableBody
        )
    }

    /**
    * To capture http information for Cancel a scheduled payment
    *
    * @return ApiResponse<OnlyResponseBase?>
    */
    fun cancelSchedulePaymentWithHttpInfo(authorization: kotlin.String, contentType: kotlin.String, xAPIKey: kotlin.String, xMessageId: UUID, xRequestTimeStamp: OffsetDateTime, xSessionToken: kotlin.String, referenceId: kotlin.String, paymentModel: kotlin.String) : ApiResponse<OnlyResponseBase?> {
        // The config is built first and then executed; Unit is given as the request type because
        // there is no body to serialize.
        val localVariableConfig = cancelSchedulePaymentRequestConfig(authorization = authorization, contentType = contentType, xAPIKey = xAPIKey, xMessageId = xMessageId, xRequestTimeStamp = xRequestTimeStamp, xSessionToken = xSessionToken, referenceId = referenceId, paymentModel = paymentModel)

        return executeRequest(localVariableConfig, Unit::class.java, OnlyResponseBase::class.java)
    }

    /**
    * Get scheduled payment details
    *
    * @return GetScheduleResponse
    * @throws UnsupportedOperationException If the API returns an informational or redirection response
    * @throws ClientException If the API returns a client error response
    * @throws ServerException If the API returns a server error response
    */
    @Suppress("UNCHECKED_CAST")
    fun getSchedulePayment(authorization: kotlin.String, xAPIKey: kotlin.String, xMessageId: UUID, xRequestTimeStamp: OffsetDateTime, xSessionToken: kotlin.String) : GetScheduleResponse {

        // Same unwrap-or-throw shape as cancelSchedulePayment; only the target type
        // GetScheduleResponse differs.
        val localVariableResponse = getSchedulePaymentWithHttpInfo(authorization = authorization, xAPIKey = xAPIKey, xMessageId = xMessageId, xRequestTimeStamp = xRequestTimeStamp, xSessionToken = xSessionToken)

        when (localVariableResponse.responseType) {
            // An empty body parses to null, and this cast to the non-null type then throws.
            ResponseType.Success -> return (localVariableResponse as Success<*>).data as GetScheduleResponse
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVariableError = localVariableResponse as ClientError<*>
                throw ClientException("Client error : ${localVariableError.statusCode} ${localVariableError.message.orEmpty()}", localVariableError.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                val localVariableError = localVariableResponse as ServerError<*>
                throw ServerException("Server error : ${localVariableError.statusCode} ${localVariableError.message.orEmpty()} ${localVariableError.body}", localVariableError.statusCode, localVariableResponse)
            }
        }
    }

    /**
    * To get the request information for Get scheduled payment details
    *
    * @return RequestConfig
    */
    fun getSchedulePaymentRequestConfig(authorization: kotlin.String, xAPIKey: kotlin.String, xMessageId: UUID, xRequestTimeStamp: OffsetDateTime, xSessionToken: kotlin.String) : RequestConfig<Unit> {
        // The GET branch of executeRequest never calls buildRequestBody, so no Content-Type header
        // is set here.
        val localVariableBody = null
        val localVariableQuery: MutableMap<kotlin.String, kotlin.collections.List<kotlin.String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        authorization.apply { localVariableHeaders["Authorization"] = this }
        xAPIKey.apply { localVariableHeaders["x-APIKey"] =  this.toString() }
        xMessageId.apply { localVariableHeaders["x-MessageId"] =  this.toString() }
        xRequestTimeStamp.apply { localVariableHeaders["x-RequestTimeStamp"] =  this.toString() }
        xSessionToken.apply { localVariableHeaders["x-SessionToken"] =  this.toString() }
        "application/json".apply { localVariableHeaders["Accept"] = this }

        // The path is fixed and carries no identifier, so requests differ per caller only through
        // their headers.
        return RequestConfig(
            method = RequestMethod.GET,
            path = "/v1/schedule",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
            body = localVariableBody
        )
    }

    /**
    * To capture http information for Get scheduled payment details
    *
    * @return ApiResponse<GetScheduleResponse?>
    */
    fun getSchedulePaymentWithHttpInfo(authorization: kotlin.String, xAPIKey: kotlin.String, xMessageId: UUID, xRequestTimeStamp: OffsetDateTime, xSessionToken: kotlin.String) : ApiResponse<GetScheduleResponse?> {
        // Unit as request type: no body is ever serialized for this GET.
        val localVariableConfig = getSchedulePaymentRequestConfig(authorization = authorization, xAPIKey = xAPIKey, xMessageId = xMessageId, xRequestTimeStamp = xRequestTimeStamp, xSessionToken = xSessionToken)

        return executeRequest(localVariableConfig, Unit::class.java, GetScheduleResponse::class.java)
    }

    /**
    * Schedule a payment
    *
    * @return SchedulePaymentResponse
    * @throws UnsupportedOperationException If the API returns an informational or redirection response
    * @throws ClientException If the API returns a client error response
    * @throws ServerException If the API returns a server error response
    */
    @Suppress("UNCHECKED_CAST")
    fun schedulePayment(authorization: kotlin.String, accept: kotlin.String, contentType: kotlin.String, xAPIKey: kotlin.String, xMessageId: UUID, xRequestTimeStamp: OffsetDateTime, xSessionToken: kotlin.String, schedulePaymentRequest: SchedulePaymentRequest? = null) : SchedulePaymentResponse {

        // schedulePaymentRequest defaults to null; because Content-Type is forced to JSON,
        // buildRequestBody sends a null body as EMPTY_REQUEST.
        val localVariableResponse = schedulePaymentWithHttpInfo(authorization = authorization, accept = accept, contentType = contentType, xAPIKey = xAPIKey, xMessageId = xMessageId, xRequestTimeStamp = xRequestTimeStamp, xSessionToken = xSessionToken, schedulePaymentRequest = schedulePaymentRequest)

        when (localVariableResponse.responseType) {
            ResponseType.Success -> return (localVariableResponse as Success<*>).data as SchedulePaymentResponse
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVariableError = localVariableResponse as ClientError<*>
                throw ClientException("Client error : ${localVariableError.statusCode} ${localVariableError.message.orEmpty()}", localVariableError.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                val localVariableError = localVariableResponse as ServerError<*>
                throw ServerException("Server error : ${localVariableError.statusCode} ${localVariableError.message.orEmpty()} ${localVariableError.body}", localVariableError.statusCode, localVariableResponse)
            }
        }
    }

    /**
    * To get the request information for Schedule a payment
    *
    * @return RequestConfig
    */
    fun schedulePaymentRequestConfig(authorization: kotlin.String, accept: kotlin.String, contentType: kotlin.String, xAPIKey: kotlin.String, xMessageId: UUID, xRequestTimeStamp: OffsetDateTime, xSessionToken: kotlin.String, schedulePaymentRequest: SchedulePaymentRequest?) : RequestConfig<SchedulePaymentRequest?> {
        // The request object is passed through unchanged; buildRequestBody serializes it with the
        // Moshi adapter for SchedulePaymentRequest.
        val localVariableBody = schedulePaymentRequest
        val localVariableQuery: MutableMap<kotlin.String, kotlin.collections.List<kotlin.String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        authorization.apply { localVariableHeaders["Authorization"] = this }
        // The caller's accept and contentType are stored here, but the two literal assignments
        // below overwrite both keys, so Accept and Content-Type are always application/json
        // whatever the caller passed.
        accept.apply { localVariableHeaders["Accept"] = this }
        contentType.apply { localVariableHeaders["Content-Type"] = this }
        xAPIKey.apply { localVariableHeaders["x-APIKey"] =  this.toString() }
        xMessageId.apply { localVariableHeaders["x-MessageId"] =  this.toString() }
        xRequestTimeStamp.apply { localVariableHeaders["x-RequestTimeStamp"] =  this.toString() }
        xSessionToken.apply { localVariableHeaders["x-SessionToken"] =  this.toString() }
        "application/json".apply { localVariableHeaders["Content-Type"] = this }
        "application/json".apply { localVariableHeaders["Accept"] = this }

        // POST on the same fixed path as the GET; only the method tells scheduling apart from
        // reading.
        return RequestConfig(
            method = RequestMethod.POST,
            path = "/v1/schedule",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
            body = localVariableBody
        )
    }

    /**
    * To capture http information for Schedule a payment
    *
    * @return ApiResponse<SchedulePaymentResponse?>
    */
    fun schedulePaymentWithHttpInfo(authorization: kotlin.String, accept: kotlin.String, contentType: kotlin.String, xAPIKey: kotlin.String, xMessageId: UUID, xRequestTimeStamp: OffsetDateTime, xSessionToken: kotlin.String, schedulePaymentRequest: SchedulePaymentRequest?) : ApiResponse<SchedulePaymentResponse?> {
        // The body class is passed explicitly because the generic type is erased at run time and
        // the body itself may be null, so the serializer could not be picked from the value.
        val localVariableConfig = schedulePaymentRequestConfig(authorization = authorization, accept = accept, contentType = contentType, xAPIKey = xAPIKey, xMessageId = xMessageId, xRequestTimeStamp = xRequestTimeStamp, xSessionToken = xSessionToken, schedulePaymentRequest = schedulePaymentRequest)

        return executeRequest(localVariableConfig, SchedulePaymentRequest::class.java, SchedulePaymentResponse::class.java)
    }

    /**
    * Edit scheduled payment details
    *
    * @return UpdateschedulePaymentResponse
    * @throws UnsupportedOperationException If the API returns an informational or redirection response
    * @throws ClientException If the API returns a client error response
    * @throws ServerException If the API returns a server error response
    */
    @Suppress("UNCHECKED_CAST")
    fun updateSchedulePayment(authorization: kotlin.String, accept: kotlin.String, contentType: kotlin.String, xAPIKey: kotlin.String, xMessageId: UUID, xRequestTimeStamp: OffsetDateTime, xSessionToken: kotlin.String, updateSchedulePaymentRequest: UpdateSchedulePaymentRequest? = null) : UpdateschedulePaymentResponse {

        // Mirrors schedulePayment, with UpdateSchedulePaymentRequest and
        // UpdateschedulePaymentResponse as the types.
        val localVariableResponse = updateSchedulePaymentWithHttpInfo(authorization = authorization, accept = accept, contentType = contentType, xAPIKey = xAPIKey, xMessageId = xMessageId, xRequestTimeStamp = xRequestTimeStamp, xSessionToken = xSessionToken, updateSchedulePaymentRequest = updateSchedulePaymentRequest)

        when (localVariableResponse.responseType) {
            ResponseType.Success -> return (localVariableResponse as Success<*>).data as UpdateschedulePaymentResponse
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVariableError = localVariableResponse as ClientError<*>
                throw ClientException("Client error : ${localVariableError.statusCode} ${localVariableError.message.orEmpty()}", localVariableError.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                val localVariableError = localVariableResponse as ServerError<*>
                throw ServerException("Server error : ${localVariableError.statusCode} ${localVariableError.message.orEmpty()} ${localVariableError.body}", localVariableError.statusCode, localVariableResponse)
            }
        }
    }

    /**
    * To get the request information for Edit scheduled payment details
    *
    * @return RequestConfig
    */
    fun updateSchedulePaymentRequestConfig(authorization: kotlin.String, accept: kotlin.String, contentType: kotlin.String, xAPIKey: kotlin.String, xMessageId: UUID, xRequestTimeStamp: OffsetDateTime, xSessionToken: kotlin.String, updateSchedulePaymentRequest: UpdateSchedulePaymentRequest?) : RequestConfig<UpdateSchedulePaymentRequest?> {
        // As in the POST builder, a null update request becomes an empty body rather than the JSON
        // text null.
        val localVariableBody = updateSchedulePaymentRequest
        val localVariableQuery: MutableMap<kotlin.String, kotlin.collections.List<kotlin.String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        authorization.apply { localVariableHeaders["Authorization"] = this }
        // Overwritten below by the literal application/json values, as in
        // schedulePaymentRequestConfig.
        accept.apply { localVariableHeaders["Accept"] = this }
        contentType.apply { localVariableHeaders["Content-Type"] = this }
        xAPIKey.apply { localVariableHeaders["x-APIKey"] =  this.toString() }
        xMessageId.apply { localVariableHeaders["x-MessageId"] =  this.toString() }
        xRequestTimeStamp.apply { localVariableHeaders["x-RequestTimeStamp"] =  this.toString() }
        xSessionToken.apply { localVariableHeaders["x-SessionToken"] =  this.toString() }
        "application/json".apply { localVariableHeaders["Content-Type"] = this }
        "application/json".apply { localVariableHeaders["Accept"] = this }

        // PUT on the fixed path; unlike the DELETE path, no identifier appears in the URL.
        return RequestConfig(
            method = RequestMethod.PUT,
            path = "/v1/schedule",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
            body = localVariableBody
        )
    }

    /**
    * To capture http information for Edit scheduled payment details
    *
    * @return ApiResponse<UpdateschedulePaymentResponse?>
    */
    fun updateSchedulePaymentWithHttpInfo(authorization: kotlin.String, accept: kotlin.String, contentType: kotlin.String, xAPIKey: kotlin.String, xMessageId: UUID, xRequestTimeStamp: OffsetDateTime, xSessionToken: kotlin.String, updateSchedulePaymentRequest: UpdateSchedulePaymentRequest?) : ApiResponse<UpdateschedulePaymentResponse?> {
        val localVariableConfig = updateSchedulePaymentRequestConfig(authorization = authorization, accept = accept, contentType = contentType, xAPIKey = xAPIKey, xMessageId = xMessageId, xRequestTimeStamp = xRequestTimeStamp, xSessionToken = xSessionToken, updateSchedulePaymentRequest = updateSchedulePaymentRequest)

        // The explicit request class selects the Moshi adapter that buildRequestBody uses for the
        // update body.
        return executeRequest(localVariableConfig, UpdateSchedulePaymentRequest::class.java, UpdateschedulePaymentResponse::class.java)
    }

    /**
    * Builds the HTTP request for the given configuration, executes it and maps the response.
    * Client errors and HTTP 500 responses are parsed like successful ones and flagged as errors.
    */
    private fun <I : Any, T : Any> executeRequest(requestConfig: RequestConfig<out I?>, requestType: Class<I>, responseType: Class<T>) : ApiResponse<T?> {
        // toHttpUrlOrNull returns null for text OkHttp cannot parse, such as a URL without an http
        // or https scheme; that case becomes IllegalStateException before any network work.
        val httpUrl = baseUrl.toHttpUrlOrNull() ?: throw IllegalStateException("baseUrl is invalid.")

        // trimStart removes the leading slash so the segments are appended to the base path rather
        // than starting with an empty segment. For example, "/v1/schedule" on a base path /api
        // yields /api/v1/schedule. The encoded variant keeps %2F from encodeURIComponent without
        // encoding it again.
        val urlBuilder = httpUrl.newBuilder()
            .addEncodedPathSegments(requestConfig.path.trimStart('/'))
        // Each value in a list becomes its own name=value pair, so status=[a,b] yields
        // status=a&status=b. All four config methods pass empty maps, so no query string is
        // produced.
        requestConfig.query.forEach { query ->
            query.value.forEach { queryValue ->
                urlBuilder.addQueryParameter(query.key, queryValue)
            }
        }
        val url = urlBuilder.build()

        // A JSON Content-Type is filled in only when there is a body and none was given. The
        // config's own headers map is changed in place, so the caller's RequestConfig sees the
        // added values.
        if (requestConfig.body != null && requestConfig.headers["Content-Type"].isNullOrEmpty()) {
            requestConfig.headers["Content-Type"] = "application/json"
        }
        // Accept falls back to application/json when it is absent or empty.
        if (requestConfig.headers["Accept"].isNullOrEmpty()) {
            requestConfig.headers["Accept"] = "application/json"
        }
        val headers = requestConfig.headers

        if (headers["Accept"].isNullOrEmpty()) {
            throw IllegalStateException("Missing Accept header. This is required.")
        }

        // Parameters are cut and the rest is lowercased, so "Application/JSON; charset=utf-8"
        // becomes "application/json", the form buildRequestBody compares against; a missing header
        // gives null.
        val contentType = if (headers["Content-Type"] != null) {
            (headers["Content-Type"] as kotlin.String).substringBefore(";").lowercase(Locale.US)
        } else {
            null
        }

        // Only DELETE, PATCH, PUT and POST build a body; GET, HEAD and OPTIONS ignore
        // requestConfig.body even when one is set.
        val requestBuilder: Request.Builder = when (requestConfig.method) {
            RequestMethod.DELETE -> Request.Builder().url(url).delete(buildRequestBody(requestConfig.body, contentType, requestType))
            RequestMethod.GET -> Request.Builder().url(url)
            RequestMethod.HEAD -> Request.Builder().url(url).head()
            RequestMethod.PATCH -> Request.Builder().url(url).patch(buildRequestBody(requestConfig.body, contentType, requestType))
            RequestMethod.PUT -> Request.Builder().url(url).put(buildRequestBody(requestConfig.body, contentType, requestType))
            RequestMethod.POST -> Request.Builder().url(url).post(buildRequestBody(requestConfig.body, contentType, requestType))
            RequestMethod.OPTIONS -> Request.Builder().url(url).method("OPTIONS", null)
        }
        // Headers are added after the method is chosen; map keys are unique, so each header name
        // is added once.
        headers.forEach { header -> requestBuilder.addHeader(header.key, header.value) }
        val request = requestBuilder.build()

        // The call goes through the Dynatrace OkCallback wrapper, and its Response is used
        // directly. Exceptions thrown by the call are not caught here, so they reach the public
        // method's caller.
        val response = OkCallback.execute(client.newCall(request))
        // Holds the response's own Content-Type, trimmed and lowercased the same way;
        // parseResponseBody uses it to choose JSON, bytes or an error.
        val accept = response.header("Content-Type")?.substringBefore(";")?.lowercase(Locale.US)

        // use closes the response after the branch runs, so each branch must read the body inside
        // this block. The checks run in order, and the first match wins.
        return response.use { when {
            // Redirects keep only code and headers; the body is not read.
            response.isRedirect -> Redirection(
                response.code,
                response.headers.toMultimap()
            )
            // Informational results keep message, code and headers without reading the body.
            response.isInformational -> Informational(
                response.message,
                response.code,
                response.headers.toMultimap()
            )
            // isSuccessful covers codes 200 to 299; the body is parsed into the requested response
            // type.
            response.isSuccessful -> Success(
                parseResponseBody(response.body, accept, responseType),
                response.code,
                response.headers.toMultimap()
            )
            // A client-error body is parsed with the success response type, and the Success
            // constructor gets an extra true argument.
            response.isClientError -> Success(
                parseResponseBody(response.body, accept, responseType),
                response.code,
                response.headers.toMultimap(),
                true
            )
            // Only code 500 exactly takes this branch; 502 or 503 fall to ServerError below, which
            // keeps the body as raw text instead of parsing it.
            response.code == 500 -> Success(
                parseResponseBody(response.body, accept, responseType),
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
     * Chooses the body encoding in a fixed order. A File comes first, then multipart and form
     * maps, then rejection of non-JSON types except octet-stream bytes, and finally JSON via
     * Moshi, or EMPTY_REQUEST for null. The suppressed unchecked cast is the Map cast of multipart
     * and form content.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <I : Any> buildRequestBody(content: I?, mediaType: kotlin.String?, requestType: Class<I>) : RequestBody =
        when {
            // A File is streamed as is; the explicit media type wins, and the type guessed from
            // the file is used only when none was given.
            content is File -> content.asRequestBody((mediaType ?: guessContentTypeFromFile(content)).toMediaTypeOrNull())
            // Multipart content must be a Map from part name to PartConfig; any other type,
            // including null, makes the cast throw.
            mediaType == "multipart/form-data" -> MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                (content as Map<kotlin.String, PartConfig<*>>).forEach { (name, part) ->
                    val partBody = part.body
                    if (partBody is File) {
                        val partHeaders = part.headers.toMutableMap()
                        // File parts get a Content-Disposition with the file's name, replacing any
                        // such header from part.headers; part "doc" holding report.pdf gives
                        // form-data; name="doc"; filename="report.pdf".
                        partHeaders["Content-Disposition"] = "form-data; name=\"$name\"; filename=\"${partBody.name}\""
                        // The part's media type is always guessed from the file and never taken
                        // from the part headers.
                        val fileMediaType = guessContentTypeFromFile(partBody).toMediaTypeOrNull()
                        addPart(partHeaders.toHeaders(), partBody.asRequestBody(fileMediaType))
                    } else {
                        val partHeaders = part.headers.toMutableMap()
                        partHeaders["Content-Disposition"] = "form-data; name=\"$name\""
                        // Non-file parts are turned to text with parameterToString and sent
                        // without a media type.
                        addPart(partHeaders.toHeaders(), parameterToString(partBody).toRequestBody(null))
                    }
                }
            }.build()
            // Form content uses the same Map shape as multipart, but each part body is reduced to
            // a string and part headers are dropped.
            mediaType == "application/x-www-form-urlencoded" -> FormBody.Builder().apply {
                (content as Map<kotlin.String, PartConfig<*>>).forEach { (name, part) ->
                    add(name, parameterToString(part.body))
                }
            }.build()
            // A type counts as JSON only if it starts with application/ and ends with json.
            // "application/problem+json" passes to the JSON branch, while "text/json" or
            // "application/json-seq" enter this rejection branch.
            mediaType != null && (!mediaType.startsWith("application/") || !mediaType.endsWith("json")) -> when {
                mediaType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                // Raw bytes are allowed only for application/octet-stream and only when the
                // content is a ByteArray; null or any other content throws below.
                mediaType == "application/octet-stream" && content is ByteArray -> content.toRequestBody("application/octet-stream".toMediaTypeOrNull())
                else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, byte body and File body.")
            }
            else -> if (content == null) {
                // Null content with a JSON or absent media type sends EMPTY_REQUEST, not the JSON
                // text null.
                EMPTY_REQUEST
            } else {
                // Moshi serializes with the adapter for the declared requestType. The
                // application/json fallback applies only when Content-Type is absent, which
                // executeRequest already prevents for non-null bodies.
                Serializer.moshi.adapter(requestType).toJson(content).toRequestBody((mediaType ?: "application/json").toMediaTypeOrNull())
            }
        }

    /**
     * Turns a response body into the requested type: File targets are copied to disk, octet-stream
     * becomes a ByteArray and JSON goes through Moshi; a missing body yields null.
     */
    private fun <T : Any> parseResponseBody(body: ResponseBody?, mediaType: kotlin.String?, responseType: Class<T>) : T? {
        if (body == null) {
            return null
        }
        if (responseType == File::class.java) {
            // File responses are written to a temporary file that is deleted when the JVM exits
            val file = Files.createTempFile("tmp.com.billpaysdk.example.openapi", null).toFile()
            file.deleteOnExit()
            // use closes both the body stream and the file stream, even if copying fails; the
            // whole body is written before the file is returned.
            body.byteStream().use { inputStream ->
                FileOutputStream(file).use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
            @Suppress("UNCHECKED_CAST")
            return file as T
        }
        // Uses the same JSON test as buildRequestBody, and a null media type counts as JSON.
        return if (mediaType != null && (!mediaType.startsWith("application/") || !mediaType.endsWith("json"))) {
            if (mediaType != "application/octet-stream") {
                // Any non-JSON type other than octet-stream, such as text/plain, throws even for a
                // successful status.
                throw UnsupportedOperationException("responseBody currently only supports JSON body.")
            }
            val bytes = body.bytes()
            // bytes() reads the whole body into memory. The value is returned only when the target
            // type is ByteArray, so with the model classes these endpoints use, an octet-stream
            // reply parses to null.
            if (responseType.isInstance(bytes)) responseType.cast(bytes) else null
        } else {
            val bodyContent = body.string()
            // Empty text maps to null before Moshi sees it, so an empty 200 or a 204 gives null
            // data; non-empty text that is not valid JSON makes Moshi throw.
            if (bodyContent.isEmpty()) null else Serializer.moshi.adapter(responseType).fromJson(bodyContent)
        }
    }

    /**
     * Percent-encodes one path segment: OkHttp builds a throwaway URL on host localhost with it as
     * the only segment, and its encoded form is read back, so "a b/c" gives "a%20b%2Fc".
     */
    private fun encodeURIComponent(uriComponent: kotlin.String): kotlin.String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]
}
