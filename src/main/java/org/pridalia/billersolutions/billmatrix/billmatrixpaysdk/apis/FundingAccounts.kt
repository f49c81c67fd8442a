/*
 * Registers a card or a bank account with the payment service as a payment account token, and
 * keeps the resulting funding account as an ephemeral wallet in the shared manager. Both overloads
 * of createPaymentAccountToken follow the same path. They open a correlation span, stop early when
 * the manager is not initialized, check the session, then send the request on the IO dispatcher
 * and wait for it. A returned funding account is converted by toWfa, which maps category and
 * method through the two matcher functions, and is appended to GlobalBPManager.ephemeralWallets.
 * Every outcome, including thrown exceptions and errors, comes back as a WrappedResponse carrying
 * the same correlation id.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.apis

import android.util.Log

import java.time.OffsetDateTime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.GlobalBPManager
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.apis.FundingAccountsApi
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.CardDetail
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.CheckDetail
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.CreatePaymentAccountTokenRequest
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.FundingAccount
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.PaymentAccountResponse
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.WalletFundingAccount
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.CheckType
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.Dumpable
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.FundingAccountType
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.GlobalBillPayLogger
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.WrappedResponse
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.makeClient
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.toApiCheckType2
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.toApiFundingAccountType2

class FundingAccounts: Dumpable() {

    /**
     * The API URL is read once, when the instance is created, so an existing instance keeps using
     * the URL it started with.
     */
    internal val fundingAccountsApi = FundingAccountsApi(GlobalBPManager.apiParams.apiUrl, makeClient())

    // ephemeral wallet
    suspend fun createPaymentAccountToken(
        cardNumber: String,
        expirationDate: String,
        securityCode: String,
        firstName: String,
        lastName: String?,
        zipCode: String?,
        nameOnCard: String?,
        nickName: String? = null
    ): WrappedResponse<PaymentAccountResponse> {
        // Each call opens its own span. Its id is passed to the API call and returned in every
        // WrappedResponse, so results can be matched to logs.
        val correlationId = GlobalBillPayLogger.createSpan("fundingAccounts")
        // Without initialization this returns at once with a null response, no network call and no
        // session check.
        if (!GlobalBPManager.initialized) return WrappedResponse(null, correlationId, false)
        // Runs before the block below reads bearerToken and sessionToken, so the request uses the
        // tokens as they stand after this check.
        GlobalBPManager.checkSession()
        return try {
            // The new scope is not a child of the caller's coroutine, so cancelling the caller
            // stops the wait in await but not the request itself.
            val response = CoroutineScope(Dispatchers.IO).async {
                // Arguments are positional: bearer token, two JSON media types, API key,
                // correlation id, current time, session token, then the request. A null
                // sessionToken makes !! throw inside the block; await rethrows it and the catch
                // below returns it as clientException.
                fundingAccountsApi.createPaymentAccountToken(
                    GlobalBPManager.bearerToken,
                    "application/json",
                    "application/json",
                    ApiKeyResolver.getApiKey2(GlobalBPManager),
                    correlationId,
                    OffsetDateTime.now(),
                    GlobalBPManager.sessionToken?.token!!,
                    CreatePaymentAccountTokenRequest(
                        CardDetail(
                            cardNumber,
                            expirationDate,
                            securityCode,
                            firstName,
                            zipCode,
                            lastName,
                            nameOnCard
                        ),
                        null
                    )
                )
            }.await()
            // Only a response with a validated funding account changes the wallet list; a response
            // without one is still returned unchanged.
            if (response.fundingAccountValidationResult?.fundingAccount != null) {
                // The += appends at the end, which is why last() on the next line shows the wallet
                // just added.
                GlobalBPManager.ephemeralWallets += toWfa(response.fundingAccountValidationResult.fundingAccount, nickName)
                Log.d("BP_LOG", "New Ephemeral Wallet: ${GlobalBPManager.ephemeralWallets.last()}")
            }
            WrappedResponse(id = correlationId, response = response)
        } catch (ex: Exception) {
            // Exceptions, including those rethrown by await, become clientException; Errors are
            // caught separately into clientError, so neither escapes this method.
            WrappedResponse(response = null, id = correlationId, clientException = ex)
        } catch(err: Error) {
            WrappedResponse(response = null, id = correlationId, clientError = err)
        }
    }

    /**
     * Same flow as the card overload, but sends a CheckDetail with no card and does not log the
     * new wallet. The SDK enums for account and check type are converted to the API's types first.
     */
    suspend fun createPaymentAccountToken(
        routingNumber: String,
        checkAccountNumber: String,
        lastName: String,
        firstName: String?,
        fundingAccountType: FundingAccountType,
        checkAccountType: CheckType,
        nickName: String? = null,
    ): WrappedResponse<PaymentAccountResponse> {
        val correlationId = GlobalBillPayLogger.createSpan("fundingAccounts")
        if (!GlobalBPManager.initialized) return WrappedResponse(null, correlationId, false)
        GlobalBPManager.checkSession()
        return try {
            val response = CoroutineScope(Dispatchers.IO).async {
                fundingAccountsApi.createPaymentAccountToken(
                    GlobalBPManager.bearerToken,
                    "application/json",
                    "application/json",
                    ApiKeyResolver.getApiKey2(GlobalBPManager),
                    correlationId,
                    OffsetDateTime.now(),
                    GlobalBPManager.sessionToken?.token!!,
                    CreatePaymentAccountTokenRequest(
                        null,
                        CheckDetail(
                            routingNumber,
                            checkAccountNumber,
                            lastName,
                            fundingAccountType.toApiFundingAccountType2(),
                            checkAccountType.toApiCheckType2(),
                            firstName
                        )
                    )
                )
            }.await()
            if (response.fundingAccountValidationResult?.fundingAccount != null) {
                GlobalBPManager.ephemeralWallets += toWfa(response.fundingAccountValidationResult.fundingAccount, nickName)
            }
            WrappedResponse(id = correlationId, response = response)
        } catch (ex: Exception) {
            WrappedResponse(response = null, id = correlationId, clientException = ex)
        } catch(err: Error) {
            WrappedResponse(response = null, id = correlationId, clientError = err)
        }
    }


    // ----- data caching
    override fun dumpCache() {
    }
}

/**
 * From FundingAccount to WalletFundingAccount
 */
fun toWfa(f: org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.FundingAccount?, nickname: String?): WalletFundingAccount {
    // A null nickname is stored as an empty string. Every field copied from f stays null when f or
    // that field is null.
    val n = nickname ?: ""
    val t = f?.fundingAccountToken
    // Category and method are separate enum types in the two models, so they are matched by value
    // rather than copied.
    val fc = toWfaFundingCategory(f?.fundingCategory)
    val fm = toWfaFundingMethod(f?.fundingMethod)
    val last4 = f?.fundingAccountLastFourDigit
    val fnm = f?.firstName
    val lnm = f?.lastName
    val bnm = f?.bankName
    val fa = f?.bankAccountType
    val fat = f?.fundingAccountType
    return WalletFundingAccount(nickName=n, fundingAccountToken = t, fundingCategory=fc, fundingMethod=fm, fundingAccountLastFourDigit=last4, firstName=fnm, lastName=lnm, bankName=bnm, bankAccountType=fa, fundingAccountType=fat)
}

/**
 * Compares each entry's value with fc.toString() and returns null when nothing matches. A null fc
 * becomes the text null, so it only matches an entry with that value.
 */
fun toWfaFundingCategory(fc: FundingAccount.FundingCategory?) =  WalletFundingAccount.FundingCategory.entries.firstOrNull { it.value == fc.toString() }

/**
 * Same value match for funding methods, returning null when no entry fits.
 */
fun toWfaFundingMethod(fm: FundingAccount.FundingMethod?) = WalletFundingAccount.FundingMethod.entries.firstOrNull { it.value == fm.toString() }
