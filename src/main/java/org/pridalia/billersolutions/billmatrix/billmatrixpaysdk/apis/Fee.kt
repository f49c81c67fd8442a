/*
 * Turns the fee-calculation call into a WrappedResponse that carries the span id instead of
 * throwing. calculateFees opens a logging span and returns an empty, sessionless response if the
 * manager is uninitialized. Otherwise it runs checkSession, then sends the request on the IO
 * dispatcher and waits for it.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.apis

import java.time.OffsetDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.GlobalBPManager
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.apis.FeeApi
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.CalculateFeeResponse
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.CalculateFeesRequest
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.Dumpable
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.GlobalBillPayLogger
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.WrappedResponse
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.makeClient

class Fee : Dumpable() {
    /**
     * The base path is read from apiParams once, when each Fee is constructed.
     */
    val api = FeeApi(basePath = GlobalBPManager.apiParams.apiUrl, client = makeClient())

    suspend fun calculateFees(data: CalculateFeesRequest): WrappedResponse<CalculateFeeResponse> {
        val spanUuid = GlobalBillPayLogger.createSpan("calculateFees")
        if (!GlobalBPManager.initialized) {
            return WrappedResponse(
                response = null,
                id = spanUuid,
                hasSession = false
            )
        }

        GlobalBPManager.checkSession()

        return try {
            // A null session token makes the !! throw NullPointerException inside this block, and
            // await rethrows it into the Exception branch below.
            val res = CoroutineScope(Dispatchers.IO).async {
                api.calculateFees(
                    GlobalBPManager.bearerToken,
                    "application/json",
                    "application/json",
                    ApiKeyResolver.getApiKey2(GlobalBPManager),
                    spanUuid,
                    OffsetDateTime.now(),
                    GlobalBPManager.sessionToken?.token!!,
                    data
                )
            }.await()
            return WrappedResponse(res, spanUuid)
        } catch (e: Exception) {
            return WrappedResponse(response = null, id = spanUuid, clientException = e)
        } catch (e: Error) {
            // Errors are kept in clientError rather than rethrown.
            return WrappedResponse(response = null, id = spanUuid, clientError = e)
        }

    }

    /**
     * Fee keeps no cache, so there is nothing to clear.
     */
    override fun dumpCache() {
    }
}
