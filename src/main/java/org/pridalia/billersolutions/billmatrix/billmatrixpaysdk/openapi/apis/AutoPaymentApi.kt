/*
 * Each method builds a RequestConfig from a path, a body and the header map made by the shared
 * headers helper. It sends the config through ApiClient.request and turns the result into a value
 * with unwrap. As request parses 4xx and 500 replies as successes, those calls return the parsed
 * response rather than throw. Other 5xx replies throw ServerException. Every call sets
 * requiresAuthentication to false, so the credentials travel only in the headers given here.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.apis

import java.util.UUID
import okhttp3.OkHttpClient
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.infrastructure.ApiClient
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.infrastructure.RequestConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.infrastructure.RequestMethod
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.AddAutoPaymentRequest
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.AddAutopaymentResponse
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.GetAllAutopaymentsResponse
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.MakeAPaymentResponse
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.OnlyResponseBase
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.TriggerAutoPaymentRequest
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.UpdateAutoPaymentRequest
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.UpdateAutoPaymentResponse

/**
 * AutoPay enrolments of the session's billing account (/v1/autopayments). authorization is the
 * Authorization header, xRequestId the message id and xRequestTime the request time stamp.
 */
class AutoPaymentApi(basePath: kotlin.String = defaultBasePath, client: OkHttpClient = ApiClient.defaultClient) : ApiClient(basePath, client) {
    /**
     * Holds the base path that an instance built without arguments uses.
     */
    companion object {
        /**
         * JvmStatic lets Java callers read defaultBasePath as a static property.
         */
        @JvmStatic
        val defaultBasePath: String by lazy {
            // Read once, on first use. Setting the system property later does not change it, and
            // this key is the same one that WalletsApi reads.
            System.getProperties().getProperty("org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.baseUrl", "https://api.billpay.example")
        }
    }

    /** Enrol in AutoPay (POST /v1/autopayments) */
    fun addAutoPayment(data: AddAutoPaymentRequest, xApiKey: String, xRequestId: UUID, authorization: String, sessionToken: String, xRequestTime: String): AddAutopaymentResponse =
        unwrap(request(RequestConfig(RequestMethod.POST, "/v1/autopayments", headers(authorization, xApiKey, xRequestId, xRequestTime, sessionToken), requiresAuthentication = false, body = data), AddAutopaymentResponse::class.java))

    /** List the AutoPay enrolments (GET /v1/autopayments) */
    fun getAutopayments(xApiKey: String, xRequestId: UUID, authorization: String, sessionToken: String, xRequestTime: String): GetAllAutopaymentsResponse =
        unwrap(request(RequestConfig(RequestMethod.GET, "/v1/autopayments", headers(authorization, xApiKey, xRequestId, xRequestTime, sessionToken), requiresAuthentication = false, body = null), GetAllAutopaymentsResponse::class.java))

    /** Change an enrolment (PUT /v1/autopayments) */
    fun updateAutoPayment(data: UpdateAutoPaymentRequest, xApiKey: String, xRequestId: UUID, authorization: String, sessionToken: String, xRequestTime: String): UpdateAutoPaymentResponse =
        unwrap(request(RequestConfig(RequestMethod.PUT, "/v1/autopayments", headers(authorization, xApiKey, xRequestId, xRequestTime, sessionToken), requiresAuthentication = false, body = data), UpdateAutoPaymentResponse::class.java))

    /** End an enrolment (DELETE /v1/autopayments/{autopaymentId}); the id comes encoded. */
    fun removeAutoPayment(autopaymentId: String, xApiKey: String, xRequestId: UUID, authorization: String, sessionToken: String, xRequestTime: String): OnlyResponseBase =
        unwrap(request(RequestConfig(RequestMethod.DELETE, "/v1/autopayments/$autopaymentId", headers(authorization, xApiKey, xRequestId, xRequestTime, sessionToken), requiresAuthentication = false, body = null), OnlyResponseBase::class.java))

    /** Pay now through the AutoPay enrolment (POST /v1/autopayments/trigger); no session token. */
    fun triggerAutoPayment(authorization: String, xApiKey: String, xRequestId: UUID, xRequestTime: String, data: TriggerAutoPaymentRequest): MakeAPaymentResponse =
        unwrap(request(RequestConfig(RequestMethod.POST, "/v1/autopayments/trigger", headers(authorization, xApiKey, xRequestId, xRequestTime, null), requiresAuthentication = false, body = data), MakeAPaymentResponse::class.java))

    /**
     * triggerAutoPayment passes null, so its request carries no x-SessionToken header.
     * Content-Type is sent even on GET and DELETE calls that have no body.
     */
    private fun headers(authorization: String, xApiKey: String, xRequestId: UUID, xRequestTime: String, sessionToken: String?) = mutableMapOf(
        "Authorization" to authorization,
        "x-APIKey" to xApiKey,
        "x-MessageId" to xRequestId.toString(),
        "x-RequestTimeStamp" to xRequestTime,
        "Content-Type" to "application/json",
        "Accept" to "application/json"
    ).apply { if (sessionToken != null) put("x-SessionToken", sessionToken) }
}
