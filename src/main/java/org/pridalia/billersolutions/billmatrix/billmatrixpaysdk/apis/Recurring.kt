/*
 * Wraps the generated RecurringApi client in suspend calls that add, list, remove and update
 * entries. Every call follows the same path: open a logging span, run
 * GlobalBPManager.checkSession, and return an unsuccessful WrappedResponse without any request if
 * the manager is not initialized. Otherwise the request runs on Dispatchers.IO and the caller
 * awaits it. Each request reads the bearer token, API key and session token from GlobalBPManager.
 * Failures come back inside the WrappedResponse rather than being thrown.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.apis

import java.net.URLEncoder
import java.time.LocalDateTime
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.GlobalBPManager
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.apis.RecurringApi
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.AddRecurringRequest
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.AddRecurringResponse
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.GetAllRecurringResponse
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.OnlyResponseBase
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.UpdateRecurringRequest
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.UpdateRecurringResponse
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.Dumpable
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.GlobalBillPayLogger
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.WrappedResponse
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.makeClient

/**
 * Subclasses Dumpable so dumpCache can be called on it; each instance owns one RecurringApi
 * client.
 */
class Recurring() : Dumpable() {

    /**
     * The URL and client are read once, when the instance is built, so a later change to
     * GlobalBPManager.apiParams.apiUrl does not reach an existing instance.
     */
    val api = RecurringApi(
        GlobalBPManager.apiParams.apiUrl,
        makeClient()
    )

    suspend fun addRecurring(data: AddRecurringRequest): WrappedResponse<AddRecurringResponse> {
        // The span id tags the returned WrappedResponse and is also passed as a request argument,
        // so a result can be matched to its logged span.
        val uuid = GlobalBillPayLogger.createSpan("addRecurring")

        // Runs before initialized is read, so the check below sees any state that checkSession
        // changes.
        GlobalBPManager.checkSession()

        // Not initialized means no network call; the wrapper holds null data, the span id and
        // false.
        if (!GlobalBPManager.initialized) {
            return WrappedResponse(null, uuid, false)
        }

        try {
            // The new CoroutineScope is not a child of the caller's scope. The await below
            // suspends the caller until the request finishes and rethrows any exception it raised,
            // so the catches below still see it.
            val asyncTask = CoroutineScope(Dispatchers.IO).async {
                // If sessionToken or its token is null, !! throws NullPointerException inside
                // async; the catch below turns it into clientException. The timestamp argument is
                // the local time as an ISO string with no zone offset.
                api.addRecurring(
                    GlobalBPManager.bearerToken,
                    "application/json",
                    "application/json",
                    ApiKeyResolver.getApiKey2(GlobalBPManager),
                    uuid,
                    LocalDateTime.now().toString(),
                    GlobalBPManager.sessionToken?.token!!,
                    data
                )
            }

            val result = asyncTask.await()

            return WrappedResponse(result, uuid)
        } catch (e: Exception) {
            // An Exception, including one rethrown by await, becomes clientException.
            return WrappedResponse(null, uuid, clientException = e)
        } catch (e: Error) {
            // Errors are also caught and returned as clientError instead of propagating.
            return WrappedResponse(null, uuid, clientError = e)
        }
    }

    /**
     * Only clears the session wallet in GlobalBPManager; the api client is kept.
     */
    override fun dumpCache() {
        GlobalBPManager.setSessionWallet(null)
    }

    /**
     * Same path as addRecurring but sends no request body.
     */
    suspend fun getAllRecurring(): WrappedResponse<GetAllRecurringResponse> {
        val uuid = GlobalBillPayLogger.createSpan("getAllRecurring")

        GlobalBPManager.checkSession()

        if (!GlobalBPManager.initialized) {
            return WrappedResponse(null, uuid, false)
        }

        try {
            val asyncTask = CoroutineScope(Dispatchers.IO).async {
                api.getAllRecurring(
                    GlobalBPManager.bearerToken,
                    "application/json",
                    "application/json",
                    ApiKeyResolver.getApiKey2(GlobalBPManager),
                    uuid,
                    LocalDateTime.now().toString(),
                    GlobalBPManager.sessionToken?.token!!
                )
            }

            val result = asyncTask.await()

            return WrappedResponse(result, uuid)
        } catch (e: Exception) {
            return WrappedResponse(null, uuid, clientException = e)
        } catch (e: Error) {
            return WrappedResponse(null, uuid, clientError = e)
        }
    }

    suspend fun removeRecurring(referenceId: String): WrappedResponse<OnlyResponseBase> {
        val uuid = GlobalBillPayLogger.createSpan("removeRecurring")

        GlobalBPManager.checkSession()

        if (!GlobalBPManager.initialized) {
            return WrappedResponse(null, uuid, false)
        }

        try {
            val asyncTask = CoroutineScope(Dispatchers.IO).async {
                // referenceId is form-encoded as UTF-8 before sending; for example "a b/c" becomes
                // "a+b%2Fc".
                api.removeRecurring(
                    GlobalBPManager.bearerToken,
                    "application/json",
                    "application/json",
                    ApiKeyResolver.getApiKey2(GlobalBPManager),
                    uuid,
                    LocalDateTime.now().toString(),
                    GlobalBPManager.sessionToken?.token!!,
                    URLEncoder.encode(referenceId, "utf-8")
                )
            }

            val result = asyncTask.await()

            return WrappedResponse(result, uuid)
        } catch (e: Exception) {
            return WrappedResponse(null, uuid, clientException = e)
        } catch (e: Error) {
            return WrappedResponse(null, uuid, clientError = e)
        }
    }

    /**
     * Mirrors addRecurring, sending an UpdateRecurringRequest body and returning an
     * UpdateRecurringResponse.
     */
    suspend fun updateRecurring(data: UpdateRecurringRequest): WrappedResponse<UpdateRecurringResponse> {
        val uuid = GlobalBillPayLogger.createSpan("updateRecurring")

        GlobalBPManager.checkSession()

        if (!GlobalBPManager.initialized) {
            return WrappedResponse(null, uuid, false)
        }

        try {
            val asyncTask = CoroutineScope(Dispatchers.IO).async {
                api.updateRecurring(
                    GlobalBPManager.bearerToken,
                    "application/json",
                    "application/json",
                    ApiKeyResolver.getApiKey2(GlobalBPManager),
                    uuid,
                    LocalDateTime.now().toString(),
                    GlobalBPManager.sessionToken?.token!!,
                    data
                )
            }

            val result = asyncTask.await()

            return WrappedResponse(result, uuid)
        } catch (e: Exception) {
            return WrappedResponse(null, uuid, clientException = e)
        } catch (e: Error) {
            return WrappedResponse(null, uuid, clientError = e)
        }
    }
}
