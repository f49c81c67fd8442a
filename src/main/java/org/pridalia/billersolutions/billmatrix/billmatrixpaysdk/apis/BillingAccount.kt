/*
 * Wraps three calls of the generated BillingAccountApi client (changing billing accounts in a
 * batch, querying a batch's change status and validating an account) so that each returns a
 * WrappedResponse instead of throwing. Every method follows one path: open a logging span, stop
 * early if GlobalBPManager is not initialized, call checkSession, then run the HTTP call on the IO
 * dispatcher and await it. Shared state comes only from GlobalBPManager: the API URL when the
 * object is built, and the bearer token, API key source and, for validation, the session token at
 * call time.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.apis

import java.time.OffsetDateTime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.GlobalBPManager
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.apis.BillingAccountApi
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.BillingAccountResponse
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.ChangeBillingAccountRequest
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.ChangeBillingAccountResponse
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.ChangeStatusInquiryResponse
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.ValidateBillingAccountRequest
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.Dumpable
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.GlobalBillPayLogger
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.WrappedResponse
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.makeClient

class BillingAccount : Dumpable() {
    /**
     * Built once per instance, so the API URL is read from GlobalBPManager at construction; a
     * later URL change is not seen by an existing BillingAccount.
     */
    private val billingAccountApi =
        BillingAccountApi(
            GlobalBPManager.apiParams.apiUrl, makeClient(),
        )

    override fun dumpCache() {

    }

    suspend fun changeBillingAccount(
        clientBatchId: String,
        data: ChangeBillingAccountRequest
    ): WrappedResponse<ChangeBillingAccountResponse> {
        // The span id is created before the initialization check, so even the early failure
        // carries it, and it is also sent with the request, linking the log span to the call.
        val spanUuid = GlobalBillPayLogger.createSpan("changeBillingAccount")
        // Uninitialized manager: returns a wrapper with no result and no exception, without
        // touching the network.
        if (!GlobalBPManager.initialized) {
            return WrappedResponse(
                null, spanUuid, false
            )
        }

        // Runs only after initialization is confirmed and before the token is read inside the
        // request, so the request uses whatever state checkSession leaves.
        GlobalBPManager.checkSession()

        return try {
            // The call runs in a fresh scope on Dispatchers.IO, not the caller's scope; the caller
            // suspends at await, which rethrows any failure from the block into the catches below.
            val deferredValue = CoroutineScope(Dispatchers.IO).async {
                // The two JSON strings fill the API's two media-type parameters, and the timestamp
                // is taken fresh for each request.
                var result =
                    billingAccountApi.changeBillingAccount(
                        GlobalBPManager.bearerToken,
                        clientBatchId,
                        "application/json",
                        "application/json",
                        ApiKeyResolver.getApiKey2(
                            GlobalBPManager
                        ),
                        spanUuid,
                        OffsetDateTime.now(), data
                    )


                return@async result
            }
            val result = deferredValue.await()
            // The success wrapper gets only the result and span id; the remaining arguments are
            // left to the constructor.
            return WrappedResponse(
                result, spanUuid
            )
        } catch (ex: Exception) {
            // Exceptions go in the fifth slot and Errors in the sixth, so a caller can tell them
            // apart; neither escapes this method.
            return WrappedResponse(
                null, spanUuid, false,
                false, ex, null
            )
        } catch (er: Error) {
            return WrappedResponse(
                null, spanUuid, false,
                false, null, er
            )
        }
    }


    /**
     * Same flow as changeBillingAccount, but keyed by batchSubmissionId instead of a request body
     * and without a client batch id.
     */
    suspend fun changeStatusInquiry(batchSubmissionId: String): WrappedResponse<ChangeStatusInquiryResponse> {
        val spanUuid = GlobalBillPayLogger.createSpan("changeStatusInquiry")
        if (!GlobalBPManager.initialized) {
            return WrappedResponse(
                null, spanUuid, false
            )
        }

        GlobalBPManager.checkSession()

        return try {
            val deferredValue = CoroutineScope(Dispatchers.IO).async {
                var result =
                    billingAccountApi.changeStatusInquiry(
                        GlobalBPManager.bearerToken,
                        "application/json",
                        "application/json",
                        ApiKeyResolver.getApiKey2(
                            GlobalBPManager
                        ),
                        spanUuid,
                        OffsetDateTime.now(), batchSubmissionId
                    )


                return@async result
            }
            val result = deferredValue.await()
            return WrappedResponse(
                result, spanUuid
            )
        } catch (ex: Exception) {
            return WrappedResponse(
                null, spanUuid, false,
                false, ex, null
            )
        } catch (er: Error) {
            return WrappedResponse(
                null, spanUuid, false,
                false, null, er
            )
        }
    }

    /**
     * Same flow again, with one extra input read from shared state: the current session token.
     */
    suspend fun validateBillingAccount(data: ValidateBillingAccountRequest): WrappedResponse<BillingAccountResponse> {
        val spanUuid = GlobalBillPayLogger.createSpan("validateBillingAccount")
        if (!GlobalBPManager.initialized) {
            return WrappedResponse(
                null, spanUuid, false
            )
        }

        GlobalBPManager.checkSession()

        return try {
            val deferredValue = CoroutineScope(Dispatchers.IO).async {
                // The session token is forced with !!; if the session or its token is null, the
                // NullPointerException is thrown inside the async block and comes back as an
                // exception-carrying WrappedResponse rather than a crash.
                var result =
                    billingAccountApi.validateBillingAccount(
                        GlobalBPManager.bearerToken,
                        "application/json",
                        "application/json",
                        ApiKeyResolver.getApiKey2(
                            GlobalBPManager
                        ),
                        spanUuid,
                        OffsetDateTime.now(),
                        GlobalBPManager.sessionToken?.token!!, data
                    )


                return@async result
            }
            val result = deferredValue.await()
            return WrappedResponse(
                result, spanUuid
            )
        } catch (ex: Exception) {
            return WrappedResponse(
                null, spanUuid, false,
                false, ex, null
            )
        } catch (er: Error) {
            return WrappedResponse(
                null, spanUuid, false,
                false, null, er
            )
        }
    }
}
