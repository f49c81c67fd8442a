/*
 * Wraps the generated WalletsApi client so callers can create a wallet, read it, add funding
 * accounts, edit an item or the wallet profile, and remove items. It also turns failed removals
 * into user-facing error messages. Every call follows the same path: open a logging span, check
 * the session, and return an empty wrapper when the SDK is not initialized. It then runs the
 * request on the IO dispatcher and returns any thrown Exception or Error inside the
 * WrappedResponse. getWallet stores the wallet in GlobalBPManager's session wallet, and each call
 * that changes wallet items or the profile clears it through dumpCache, so the next read goes back
 * to the server. removeWalletItem also clears the globally selected token when that token was
 * removed.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.apis

import android.util.Log
import java.time.OffsetDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.GlobalBPManager
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models.UIError
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.apis.WalletsApi
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.Address
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.CardDetail
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.CheckDetail
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.GetWalletResponse
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.InsertWalletItemRequest
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.InsertWalletItemResponse
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.OnlyResponseBase
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.RemoveWalletResponse
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.ResponseBase
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.UpdateWalletItemRequest
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.UpdateWalletRequest
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.WalletFundingAccount
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.WalletOwnerResponse
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.WalletProfile
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.WalletsRequest
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.CheckType
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.Dumpable
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.FundingAccountType
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.GlobalBillPayLogger
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.ValidationError
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.WrappedResponse
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.makeClient
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.toApiCheckType
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.toApiFundingAccountType

/**
 * Builds the messages to show after a removal attempt. Nothing is collected when the status is
 * Success, so success yields null rather than an empty list. Any other status, including a missing
 * response or result, first adds one message per reference flag that is true. It then adds either
 * one generic message, when getValidationErrors gives null or empty, or one message per validation
 * error. Example: a failed status with autoPaymentReferenceFound true and no validation errors
 * gives two messages, the automatic-payments one and the generic one.
 */
internal fun parseRemoveWalletItemErrors(result: WrappedResponse<RemoveWalletResponse>): List<UIError>? {
    // The list is immutable; each plus returns a new list that is reassigned here, so the
    // insertion order of the messages is kept.
    var errors = listOf<UIError>()

    // A null response makes this comparison true, so a call that returned no body is also treated
    // as a failure.
    if(result.
        response?.result?.statusCode != ResponseBase.StatusCode.Success) {

        // Only an explicit true counts; a null flag is skipped the same as false.
        if (result.response?.scheduledPaymentReferenceFound == true) {
            errors = errors.plus(
                UIError(
                    code = UIError.Severity.Error,
                    displayText = "This payment method is currently in use for a one-time future dated payment. Please cancel the one-time future dated payment in order to delete this payment method.",
                    originalValidationError = ValidationError(
                        UIError.Severity.Error,
                        "",
                        ""
                    )
                )
            )
        }
        // Checked independently of the other flags, so one response can produce several reference
        // messages.
        if (result.response?.autoPaymentReferenceFound == true) {
            errors = errors.plus(
                UIError(
                    code = UIError.Severity.Error,
                    displayText = "This payment method is currently in use for automatic payments. Please cancel automatic payments using this payment method before deleting.",
                    originalValidationError = ValidationError(
                        UIError.Severity.Error,
                        "",
                        ""
                    )
                )
            )
        }
        // The last reference flag; all three can be true together and each adds its own message.
        if (result.response?.recurringPaymentReferenceFound == true) {
            errors = errors.plus(
                UIError(
                    code = UIError.Severity.Error,
                    displayText = "This payment method is currently in use for recurring payments. Please cancel the recurring payments in order to delete this payment method.",
                    originalValidationError = ValidationError(
                        UIError.Severity.Error,
                        "",
                        ""
                    )
                )
            )
        }

        // The generic message is added even when a reference message was already added above,
        // because this test looks only at the validation errors.
        if(result.getValidationErrors().isNullOrEmpty()){
            errors = errors.plus(UIError(
                code = UIError.Severity.Error,
                displayText = "An error occurred while deleting your payment method. Please try again later."
            ))
        } else {
            // Each server error keeps its own code and description when present and falls back to
            // Error severity and the generic text when either is null; the original error is
            // attached for callers that need its details.
            result.getValidationErrors()?.forEach { error ->
                errors = errors.plus(
                    UIError(
                        code = error.code ?: UIError.Severity.Error,
                        displayText = error.description
                            ?: "An error occurred while deleting your payment method. Please try again later.",
                        originalValidationError = error,
                    )
                )
            }
        }
    }
    // Returns null when nothing was collected, which happens only on Success because every failing
    // path adds at least one message.
    return if(errors.isNotEmpty()) errors else null
}

/**
 * The wallets API provides access to stored funding sources. You can get wallet items,
 * add items, edit items, and remove items. A token obtained from various APIs in this
 * SDK can be added to the wallet.
 */
class Wallets: Dumpable()
{
    /**
     * Built at construction from the current GlobalBPManager apiUrl and shared by all calls on
     * this instance.
     */
    private val walletsApi = WalletsApi(GlobalBPManager.apiParams.apiUrl, makeClient())

    /**
     * Add a funding account to a wallet.
     *
     * @param nickName Name you set for the funding account.
     *
     * @param fundingAccountToken Unique token to refer to the funding account in the wallet.
     *
     * @param isDefaultFundingSource Whether this is the default payment option.
     *
     * @param emailAddress Email address of the consumer.
     */
    suspend fun insertWalletItem(nickName: String? = "",
                                 fundingAccountToken: String,
                                 isDefaultFundingSource: Boolean? = false,
                                 emailAddress: String? = null): WrappedResponse<InsertWalletItemResponse> {
        // The span id is also sent as requestId and placed on every wrapper, so a log entry can be
        // tied to its response.
        val transactionUUID = GlobalBillPayLogger.createSpan("insertWalletItem")
        // Here the initialized test runs before checkSession, so an uninitialized SDK returns
        // without touching the session.
        if (!GlobalBPManager.initialized) return WrappedResponse(null, transactionUUID, false)
        GlobalBPManager.checkSession()
        return try {
            val response = CoroutineScope(Dispatchers.IO).async {
                // Only the token slot of the request is filled while the card and check slots stay
                // null; a null nickName is replaced by an empty string before sending.
                walletsApi.insertWalletItem(bearerToken = GlobalBPManager.bearerToken,
                    contentType = "application/json",
                    apiKey = GlobalBPManager.getApiKey(),
                    requestId = transactionUUID,
                    clientRequestId = OffsetDateTime.now(),
                    authorization = GlobalBPManager.sessionToken?.token!!,
                    InsertWalletItemRequest(nickName?:"", null, null, fundingAccountToken, isDefaultFundingSource, emailAddress))
            }.await()
            // Runs whenever the call returned without throwing, whatever status the body reports,
            // so the next getWallet fetches a fresh wallet.
            dumpCache()
            WrappedResponse(response, transactionUUID)
        } catch (e: Exception)
        { WrappedResponse(null, transactionUUID, clientException = e) }
        catch (e: Error)
        { WrappedResponse(null, transactionUUID, clientError = e) }
    }


    /**
     * Add a funding account to a wallet.
     *
     * @param nickName Name you set for the funding account.
     *
     * @param cardDetail Card data.
     *
     * @param isDefaultFundingSource Whether this is the default payment option.
     *
     * @param emailAddress Email address of the consumer.
     *
     */
    suspend fun insertWalletItem(nickName: String? = "",
                                 cardDetail: CardDetail,
                                 isDefaultFundingSource: Boolean? = false,
                                 emailAddress: String? = null): WrappedResponse<InsertWalletItemResponse> {
        // Same flow as the token variant, but checkSession runs before the initialized test.
        val transactionUUID = GlobalBillPayLogger.createSpan("insertWalletItem")
        GlobalBPManager.checkSession()
        // Returns the span id with a false flag and no body, so the caller can tell nothing was
        // sent.
        if (!GlobalBPManager.initialized) return WrappedResponse(null, transactionUUID, false)
        return try {
            val response = CoroutineScope(Dispatchers.IO).async {
                // Only the card slot of the request is filled; the check and token slots are sent
                // as null.
                walletsApi.insertWalletItem(bearerToken = GlobalBPManager.bearerToken,
                    contentType = "application/json",
                    apiKey = GlobalBPManager.getApiKey(),
                    requestId = transactionUUID,
                    clientRequestId = OffsetDateTime.now(),
                    authorization = GlobalBPManager.sessionToken?.token!!,
                    InsertWalletItemRequest(nickName?:"", cardDetail, null, null, isDefaultFundingSource, emailAddress))
                }.await()
            // Clears the cached wallet so the new card appears on the next getWallet call.
            dumpCache()
            WrappedResponse(response, transactionUUID)
        } catch (e: Exception)
        { WrappedResponse(null, transactionUUID, clientException = e) }
        catch (e: Error)
        { WrappedResponse(null, transactionUUID, clientError = e) }
    }

    /**
     * Add a funding account to a wallet.
     *
     * @param nickName Name you set for the funding account.
     *
     * @param checkDetail Contains Micr code data or Check image data
     *
     * @param isDefaultFundingSource Whether this is the default payment option.
     *
     * @param emailAddress Email address of the consumer.
     */
    suspend fun insertWalletItem(nickName: String? = "",
                                 checkDetail: CheckDetail,
                                 isDefaultFundingSource: Boolean? = false,
                                 emailAddress: String? = null): WrappedResponse<InsertWalletItemResponse> {
        // Same flow as the token variant, including the initialized test running before
        // checkSession.
        val transactionUUID = GlobalBillPayLogger.createSpan("insertWalletItem")
        if (!GlobalBPManager.initialized) return WrappedResponse(null, transactionUUID, false)
        GlobalBPManager.checkSession()
        return try {
            val response = CoroutineScope(Dispatchers.IO).async {
                // Only the check slot of the request is filled; the card and token slots are sent
                // as null.
                walletsApi.insertWalletItem(bearerToken = GlobalBPManager.bearerToken,
                    contentType = "application/json",
                    apiKey = GlobalBPManager.getApiKey(),
                    requestId = transactionUUID,
                    clientRequestId = OffsetDateTime.now(),
                    authorization = GlobalBPManager.sessionToken?.token!!,
                    InsertWalletItemRequest(nickName?:"", null, checkDetail, null, isDefaultFundingSource, emailAddress))
            }.await()
            // Clears the cached wallet whether or not the server accepted the check.
            dumpCache()
            WrappedResponse(response, transactionUUID)
        } catch (e: Exception)
        { WrappedResponse(null, transactionUUID, clientException = e) }
        catch (e: Error)
        { WrappedResponse(null, transactionUUID, clientError = e) }
    }

    /**
     * Gives the stored session wallet only while GlobalBPManager reports it unexpired, otherwise
     * null. getSessionWallet is read twice, once for the null test and again for the result.
     */
    private val cache: GetWalletResponse?
        get() = with(GlobalBPManager) { if (!isSessionWalletExpired() && getSessionWallet() != null) getSessionWallet() else null }

    /**
     * Update details of a funding account in a wallet.
     *
     * @param fundingAccountToken  Funding account provided by the token vault.
     *
     * @param nickName  Name set for the funding account.
     *
     * @param isDefaultFundingSource Default payment option.
     *
     * @param updatedExpirationDate  Card expiration date.
     *
     * @param updatedZipcode  Card billing zip code.
     *
     * @param updatedFirstName  First name on the card.
     *
     * @param updatedLastName  Last name on the card.
     *
     * @param updatedCheckType Format of the check.
     *
     * @param updatedFundingAccountType  Type of the funding account.
     *
     * @param fundingCategory Related category for the type of funding source.
     */
    suspend fun updateWalletItem(fundingAccountToken: String,
                                 nickName: String? = null,
                                 isDefaultFundingSource: Boolean? = null,
                                 updatedExpirationDate: String? = null,
                                 updatedZipcode: String? = null,
                                 updatedFirstName: String? = null,
                                 updatedLastName: String? = null,
                                 updatedCheckType: CheckType? = null,
                                 updatedFundingAccountType: FundingAccountType? = null,
                                 fundingCategory: String? = null
    ): WrappedResponse<OnlyResponseBase> {
        // Every parameter except the token may be null, and each null is forwarded as null in the
        // request.
        val transactionUUID = GlobalBillPayLogger.createSpan("updateWalletItem")
        GlobalBPManager.checkSession()
        if (!GlobalBPManager.initialized) return WrappedResponse(null, transactionUUID, false)
        return try {
            val response = CoroutineScope(Dispatchers.IO).async {
                // The SDK enums are mapped to the API enums inside the IO block; a null argument
                // stays null through the ?. call.
                val apiCheckType = updatedCheckType?.toApiCheckType()
                val apiFundingAccountType = updatedFundingAccountType?.toApiFundingAccountType()
                // If the session token is missing, the !! throws and the failure is returned as
                // clientException, like the other calls.
                walletsApi.updateWalletItem(bearerToken = GlobalBPManager.bearerToken,
                    contentType = "application/json",
                    apiKey = GlobalBPManager.getApiKey(),
                    requestId = transactionUUID,
                    clientRequestId = OffsetDateTime.now(),
                    authorization = GlobalBPManager.sessionToken?.token!!,
                    UpdateWalletItemRequest(fundingAccountToken,
                        nickName,
                        isDefaultFundingSource,
                        updatedExpirationDate,
                        updatedZipcode,
                        updatedFirstName,
                        updatedLastName,
                        apiCheckType,
                        apiFundingAccountType,
                        fundingCategory)
                )
            }.await()
            // Clears the cache after an update that did not throw, so a later getWallet shows the
            // edited item.
            dumpCache()
            WrappedResponse(response, transactionUUID)
        } catch (e: Exception)
        { WrappedResponse(null, transactionUUID, clientException = e) }
        catch (e: Error)
        { WrappedResponse(null, transactionUUID, clientError = e) }
    }

    /**
     * Clears the shared session wallet, making the cache getter null until getWallet stores a new
     * response.
     */
    override fun dumpCache()
    {
        GlobalBPManager.setSessionWallet(null)
    }

    /**
     * Funding accounts of the cached session wallet, if any.
     */
    val sessionWallet: List<WalletFundingAccount>?
        get() = GlobalBPManager.getSessionWallet()?.walletFundingAccounts

    /**
     * Returns the session wallet, served from the cache while it has not expired.
     */
    suspend fun getWallet(): WrappedResponse<GetWalletResponse>
    {
        // Unlike the write calls, this method can answer from the cache without any network
        // request.
        val transactionUUID = GlobalBillPayLogger.createSpan("getWallet")
        GlobalBPManager.checkSession()
        if (!GlobalBPManager.initialized) return WrappedResponse(null, transactionUUID, false)
        // Verbose diagnostics on cache state; this reads the cache getter and the session wallet
        // again, separate from the read below.
        Log.v("BP_SDK", "Cache exists: ${cache != null}\n"
                + "Session wallet exists: ${GlobalBPManager.getSessionWallet() != null}\n"
                + "Session wallet expired: ${GlobalBPManager.isSessionWalletExpired()}")
        val cached = cache
        // A fresh cached wallet is returned at once with the third and fourth constructor
        // arguments set to true, unlike the wrapper built after a fetch.
        if (cached != null) {
            // cache has a custom getter, so Kotlin cannot smart-cast it after the null check. That
            // is why it is read once into a local and the checked value is returned.
            return WrappedResponse(cached, transactionUUID, true, true, null, null)
        }
        // Reached when the cache is expired or empty, for example right after any write call has
        // run dumpCache.
        return try {
            val response = CoroutineScope(Dispatchers.IO).async {
                walletsApi.getWallet(
                    bearerToken = GlobalBPManager.bearerToken,
                    apiKey = GlobalBPManager.getApiKey(),
                    requestId = transactionUUID,
                    clientRequestId = OffsetDateTime.now(),
                    authorization = GlobalBPManager.sessionToken?.token!!
                )
            }.await()
            // Only a response that has a funding-account list is cached; one without it is still
            // returned but leaves the cache empty, so the next call fetches again.
            if (response.walletFundingAccounts != null)
                GlobalBPManager.setSessionWallet(response)
            WrappedResponse(response, transactionUUID)
        } catch (e: Exception) {
            // Only this method prints the stack trace before wrapping the exception.
            e.printStackTrace()
            WrappedResponse(null, transactionUUID, clientException = e)
        }
        catch (e: Error)
        { WrappedResponse(null, transactionUUID, clientError = e) }
    }

    /**
     * Remove a funding account from a wallet.
     *
     * @param fundingAccountToken  Funding account provided by the token vault and residing in the wallet.
     *
     */
    suspend fun removeWalletItem(fundingAccountToken: String): WrappedResponse<RemoveWalletResponse>
    {
        // Removes one item and then adjusts the cached wallet and the shared selected token.
        val transactionUUID = GlobalBillPayLogger.createSpan("removeWalletItem")
        GlobalBPManager.checkSession()
        if (!GlobalBPManager.initialized) return WrappedResponse(null, transactionUUID, false)
        return try {
            val response = CoroutineScope(Dispatchers.IO).async {
                walletsApi.removeWalletItem(
                    bearerToken = GlobalBPManager.bearerToken,
                    apiKey = GlobalBPManager.getApiKey(),
                    requestId = transactionUUID,
                    clientRequestId = OffsetDateTime.now(),
                    authorization = GlobalBPManager.sessionToken?.token!!,
                    fundingAccountToken = fundingAccountToken
                )
            }.await()
            // The cache is cleared before the status check, so even a rejected removal forces the
            // next getWallet to refetch.
            dumpCache()
            // The selected token is cleared only when the removal succeeded and the removed token
            // is the selected one. Example: removing the selected token on Success sets the
            // selection to null; a failed removal of the same token leaves it set.
            if (response.result?.statusCode == ResponseBase.StatusCode.Success)
                if (fundingAccountToken == GlobalBPManager.selectedToken.value)
                    GlobalBPManager.selectedToken.value = null
            // The raw response is returned; parseRemoveWalletItemErrors can turn a failed one into
            // display messages.
            WrappedResponse(response, transactionUUID)
        } catch (e: Exception)
        { WrappedResponse(null, transactionUUID, clientException = e) }
        catch (e: Error)
        { WrappedResponse(null, transactionUUID, clientError = e) }
    }

    /**
     * Update profile information in a wallet.
     *
     * @param consumerName  Wallet owner user wallet name.
     *
     * @param serviceAddress  Wallet owner address.
     *
     * @param consumerEmail  Wallet owner email addresses.
     *
     * @param consumerPhone  Wallet owner phone numbers.
     */
    suspend fun updateWallet(consumerName: String?,
                             serviceAddress: Address?,
                             consumerEmail: List<String>?,
                             consumerPhone: List<String>?): WrappedResponse<OnlyResponseBase>
    {
        // Replaces the wallet profile: the four values are wrapped in a WalletProfile inside an
        // UpdateWalletRequest.
        val transactionUUID = GlobalBillPayLogger.createSpan("updateWallet")
        GlobalBPManager.checkSession()
        if (!GlobalBPManager.initialized) return WrappedResponse(null, transactionUUID, false)
        return try {
            val response = CoroutineScope(Dispatchers.IO).async {
                // Unlike the other calls, clientRequestId is passed as the string form of the
                // timestamp.
                walletsApi.updateWallet(bearerToken = GlobalBPManager.bearerToken,
                    contentType = "application/json",
                    apiKey = GlobalBPManager.getApiKey(),
                    requestId = transactionUUID,
                    clientRequestId = OffsetDateTime.now().toString(),
                    authorization = GlobalBPManager.sessionToken?.token!!,
                    request = UpdateWalletRequest(WalletProfile(consumerName, serviceAddress, consumerEmail, consumerPhone)))
            }.await()
            // Clears the cached wallet so the next read returns the updated profile.
            dumpCache()
            WrappedResponse(response, transactionUUID)
        } catch (e: Exception)
        { WrappedResponse(null, transactionUUID, clientException = e) }
        catch (e: Error)
        { WrappedResponse(null, transactionUUID, clientError = e) }
    }

    /**
     * Create a new wallet.
     *
     * @param newUserId  New user identifier for the wallet.
     *
     */
    suspend fun wallets(newUserId: String?): WrappedResponse<WalletOwnerResponse>
    {
        // Creates a wallet for the given user id, which may be null and is passed unchanged.
        val transactionUUID = GlobalBillPayLogger.createSpan("wallets")
        GlobalBPManager.checkSession()
        if (!GlobalBPManager.initialized) return WrappedResponse(null, transactionUUID, false)
        return try {
            val response = CoroutineScope(Dispatchers.IO).async {
                // This call also sends an explicit JSON accept header alongside the content type.
                walletsApi.wallets(
                    bearerToken = GlobalBPManager.bearerToken,
                    accept = "application/json",
                    contentType = "application/json",
                    apiKey = GlobalBPManager.getApiKey(),
                    requestId = transactionUUID,
                    clientRequestId = OffsetDateTime.now(),
                    authorization = GlobalBPManager.sessionToken?.token!!,
                    request = WalletsRequest(newUserId))
            }.await()
            // No dumpCache here, so a cached session wallet stays in place after a wallet is
            // created.
            WrappedResponse(response, transactionUUID)
        } catch (e: Exception)
        { WrappedResponse(null, transactionUUID, clientException = e) }
        catch (e: Error)
        { WrappedResponse(null, transactionUUID, clientError = e) }
    }
}
