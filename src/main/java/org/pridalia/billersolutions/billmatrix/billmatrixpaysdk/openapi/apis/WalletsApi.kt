/*
 * Each method builds a RequestConfig with the header map from headers and sends it through
 * ApiClient.request. unwrap then returns the parsed body or throws for redirects and for 5xx other
 * than 500. Time stamps given as OffsetDateTime are sent as their ISO-8601 toString. updateWallet
 * takes its time stamp as a ready-made string. removeWalletItem passes its token as a query
 * parameter, which request encodes. The DELETE call has no body, so request sends an empty one.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.apis

import java.time.OffsetDateTime
import java.util.UUID
import okhttp3.OkHttpClient
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.infrastructure.ApiClient
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.infrastructure.RequestConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.infrastructure.RequestMethod
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.GetWalletResponse
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.InsertWalletItemRequest
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.InsertWalletItemResponse
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.OnlyResponseBase
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.RemoveWalletResponse
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.UpdateWalletItemRequest
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.UpdateWalletRequest
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.WalletOwnerResponse
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.WalletsRequest

/**
 * The wallet of the session's user: its profile (/v1/wallets) and its funding accounts
 * (/v1/wallets/walletFundingAccounts). bearerToken is the Authorization header, authorization the
 * session token, requestId the message id and clientRequestId the request time stamp.
 */
class WalletsApi(basePath: kotlin.String = defaultBasePath, client: OkHttpClient = ApiClient.defaultClient) : ApiClient(basePath, client) {
    /**
     * Holds the base path that an instance built without arguments uses.
     */
    companion object {
        /**
         * JvmStatic lets Java callers read defaultBasePath as a static property.
         */
        @JvmStatic
        val defaultBasePath: String by lazy {
            // Read once, on first use. The key is shared with AutoPaymentApi, so a single setting
            // moves both clients.
            System.getProperties().getProperty("org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.baseUrl", "https://api.billpay.example")
        }
    }

    /** Get the wallet (GET /v1/wallets) */
    fun getWallet(bearerToken: String, apiKey: String, requestId: UUID, clientRequestId: OffsetDateTime, authorization: String): GetWalletResponse =
        unwrap(request(RequestConfig(RequestMethod.GET, "/v1/wallets", headers(bearerToken, apiKey, requestId, clientRequestId.toString(), authorization), requiresAuthentication = false, body = null), GetWalletResponse::class.java))

    /** Create the wallet owner (POST /v1/wallets) */
    fun wallets(bearerToken: String, accept: String, contentType: String, apiKey: String, requestId: UUID, clientRequestId: OffsetDateTime, authorization: String, request: WalletsRequest): WalletOwnerResponse =
        unwrap(request(RequestConfig(RequestMethod.POST, "/v1/wallets", headers(bearerToken, apiKey, requestId, clientRequestId.toString(), authorization), requiresAuthentication = false, body = request), WalletOwnerResponse::class.java))

    /** Update the wallet profile (PUT /v1/wallets) */
    fun updateWallet(bearerToken: String, contentType: String, apiKey: String, requestId: UUID, clientRequestId: String, authorization: String, request: UpdateWalletRequest): OnlyResponseBase =
        unwrap(request(RequestConfig(RequestMethod.PUT, "/v1/wallets", headers(bearerToken, apiKey, requestId, clientRequestId, authorization), requiresAuthentication = false, body = request), OnlyResponseBase::class.java))

    /** Add a funding account to the wallet (POST /v1/wallets/walletFundingAccounts) */
    fun insertWalletItem(bearerToken: String, contentType: String, apiKey: String, requestId: UUID, clientRequestId: OffsetDateTime, authorization: String, insertWalletItemRequest: InsertWalletItemRequest): InsertWalletItemResponse =
        unwrap(request(RequestConfig(RequestMethod.POST, "/v1/wallets/walletFundingAccounts", headers(bearerToken, apiKey, requestId, clientRequestId.toString(), authorization), requiresAuthentication = false, body = insertWalletItemRequest), InsertWalletItemResponse::class.java))

    /** Update a funding account of the wallet (PUT /v1/wallets/walletFundingAccounts) */
    fun updateWalletItem(bearerToken: String, contentType: String, apiKey: String, requestId: UUID, clientRequestId: OffsetDateTime, authorization: String, updateWalletItemRequest: UpdateWalletItemRequest): OnlyResponseBase =
        unwrap(request(RequestConfig(RequestMethod.PUT, "/v1/wallets/walletFundingAccounts", headers(bearerToken, apiKey, requestId, clientRequestId.toString(), authorization), requiresAuthentication = false, body = updateWalletItemRequest), OnlyResponseBase::class.java))

    /** Remove a funding account from the wallet (DELETE /v1/wallets/walletFundingAccounts?fundingAccountToken=) */
    fun removeWalletItem(bearerToken: String, apiKey: String, requestId: UUID, clientRequestId: OffsetDateTime, authorization: String, fundingAccountToken: String): RemoveWalletResponse =
        unwrap(request(RequestConfig(RequestMethod.DELETE, "/v1/wallets/walletFundingAccounts", headers(bearerToken, apiKey, requestId, clientRequestId.toString(), authorization),
            query = mutableMapOf("fundingAccountToken" to listOf(fundingAccountToken)), requiresAuthentication = false, body = null), RemoveWalletResponse::class.java))

    /**
     * Unlike AutoPaymentApi, the session token is always sent. The authorization parameter fills
     * x-SessionToken, and bearerToken fills the Authorization header.
     */
    private fun headers(bearerToken: String, apiKey: String, requestId: UUID, clientRequestId: String, authorization: String) = mutableMapOf(
        "Authorization" to bearerToken,
        "x-APIKey" to apiKey,
        "x-MessageId" to requestId.toString(),
        "x-RequestTimeStamp" to clientRequestId,
        "x-SessionToken" to authorization,
        "Content-Type" to "application/json",
        "Accept" to "application/json"
    )
}
