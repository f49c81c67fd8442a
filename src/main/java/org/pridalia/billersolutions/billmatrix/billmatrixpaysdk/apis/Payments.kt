/*
 * Submits payments through the generated PaymentsApi client: a standard payment and a Google Pay
 * payment. Each call opens a logging span, runs GlobalBPManager.checkSession, and returns an empty
 * WrappedResponse if the manager is not initialized. Otherwise it reads the bearer token, API key
 * and session token from GlobalBPManager on an IO coroutine, calls the API and awaits the result.
 * Thrown Exceptions and Errors are caught and returned inside the WrappedResponse, so they do not
 * propagate to the caller.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.apis

import java.time.OffsetDateTime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.GlobalBPManager
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.apis.PaymentsApi
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.MakeAPaymentRequest
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.MakeAPaymentResponse
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.MakeApplePaymentRequest
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.Dumpable
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.GlobalBillPayLogger
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.WrappedResponse
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.makeClient

class Payments: Dumpable() {

    /**
     * Built once per instance, so the apiUrl in effect at construction is the one used for every
     * later call.
     */
    internal val api =
        PaymentsApi(GlobalBPManager.apiParams.apiUrl, makeClient())

    /**
     * Clears the cached session wallet.
     */
    override fun dumpCache() {
        // The wallet lives on the shared GlobalBPManager rather than on this instance.
        GlobalBPManager.setSessionWallet(null)
    }

    /**
     * Execute a payment.
     */
    suspend fun makeAPayment(data: MakeAPaymentRequest): WrappedResponse<MakeAPaymentResponse?> {
        // The span is created before the initialization check, so even the early failure response
        // carries it.
        val appSpan = GlobalBillPayLogger.createSpan("makeAPayment")
        // This must run before initialized is read, so the flag reflects whatever the session
        // check did.
        GlobalBPManager.checkSession()
        if (!GlobalBPManager.initialized) {
            return WrappedResponse(null, appSpan, false)
        }

        try {
            // A fresh scope is made on each call and is not tied to the caller's scope. Failures
            // inside async are rethrown by await below and caught there.
            val wrapped = CoroutineScope(Dispatchers.IO).async {
                val authHeader = GlobalBPManager.bearerToken
                val apiKey = ApiKeyResolver.getApiKey2(GlobalBPManager)
                val requestId = OffsetDateTime.now()
                // The !! throws NullPointerException when there is no session token. Because it is
                // thrown inside async, it reaches the Exception catch and comes back as
                // clientException.
                val sessionToken = GlobalBPManager.sessionToken?.token!!
                // A new request is built by copying each listed field from data.
                var request = MakeAPaymentRequest(
                    paymentAmount = data.paymentAmount,
                    addToWallet = data.addToWallet,
                    paymentCustomList = data.paymentCustomList,
                    paymentDistributionList = data.paymentDistributionList,
                    allowDuplicatePayment = data.allowDuplicatePayment,
                    emailAddress = data.emailAddress,
                    securityCode = data.securityCode,
                    zipCode = data.zipCode,
                    fundingAccountToken = data.fundingAccountToken,
                    paymentType = data.paymentType,
                    displayedFeeAmount = data.displayedFeeAmount,
                    transactionNote = data.transactionNote,
                    personalInformation = data.personalInformation,
                    linkedPayments = data.linkedPayments
                )
                // The span is sent with the request so the API call can be matched to this log
                // span.
                api.makeAPayment(
                    authHeader,
                    "application/json",
                    "application/json",
                    apiKey,
                    appSpan,
                    requestId,
                    sessionToken,
                    request
                )
            }
            return WrappedResponse(wrapped.await(), appSpan)
        } catch (exception: Exception) {
            // Exceptions and Errors go into separate named fields of the response.
            return WrappedResponse(null, appSpan, clientException = exception)
        } catch (error: Error) {
            return WrappedResponse(null, appSpan, clientError = error)
        }
    }

    /**
     * Execute a Google Pay payment.
     */
    suspend fun makeGooglePayment(data: MakeApplePaymentRequest): WrappedResponse<MakeAPaymentResponse?> {
        val appSpan = GlobalBillPayLogger.createSpan("makeGooglePayment")
        GlobalBPManager.checkSession()
        if (!GlobalBPManager.initialized) {
            return WrappedResponse(null, appSpan, false)
        }

        try {
            // Mirrors makeAPayment, except that data is forwarded unchanged instead of being
            // copied.
            val wrapped = CoroutineScope(Dispatchers.IO).async {
                val authHeader = GlobalBPManager.bearerToken
                val apiKey = ApiKeyResolver.getApiKey2(GlobalBPManager)
                val requestId = OffsetDateTime.now()
                // As in makeAPayment, a missing session token throws here and is returned as
                // clientException.
                val sessionToken = GlobalBPManager.sessionToken?.token!!
                api.makeGooglePayment(
                    authHeader,
                    "application/json",
                    "application/json",
                    apiKey,
                    appSpan,
                    requestId,
                    sessionToken,
                    data
                )
            }
            return WrappedResponse(wrapped.await(), appSpan)
        } catch (exception: Exception) {
            return WrappedResponse(null, appSpan, clientException = exception)
        } catch (error: Error) {
            return WrappedResponse(null, appSpan, clientError = error)
        }
    }
}
