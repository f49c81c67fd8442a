/*
 * Looks up bank details for a routing number through the generated BankInformationApi and returns
 * the outcome in a WrappedResponse. The one method opens a logging span and stops early when
 * GlobalBPManager is not initialized. Otherwise it checks the session, runs the HTTP call on the
 * IO dispatcher and awaits it. A result, a thrown Exception or a thrown Error each becomes a
 * wrapper, and every return carries the span's request ID.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.apis

import java.time.LocalDateTime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.GlobalBPManager
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.apis.BankInformationApi
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.GetBankInformationResponse
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.Dumpable
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.GlobalBillPayLogger
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.WrappedResponse
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.makeClient

class BankInformation : Dumpable() {

    /**
     * Built once per instance from the API URL that GlobalBPManager holds at that moment, so the
     * manager's parameters must be set before this class is constructed.
     */
    internal val bankInformationApi = BankInformationApi(
        GlobalBPManager.apiParams.apiUrl,
        makeClient()
    )

    override fun dumpCache() {
    }

    suspend fun getBankInformation(
        routingNumber: String
    ): WrappedResponse<GetBankInformationResponse> {
        val requestId = GlobalBillPayLogger.createSpan("getBankInformation")

        // Without initialization no request is made, and the wrapper holds no data and false as
        // its third argument.
        if (!GlobalBPManager.initialized) {
            return WrappedResponse(null, requestId, false)
        }

        GlobalBPManager.checkSession()

        val res = try {
            // The request runs on the IO dispatcher and is awaited here
            val deferred = CoroutineScope(Dispatchers.IO).async {
                bankInformationApi.getBankInformation(
                    GlobalBPManager.bearerToken,
                    "application/json",
                    "application/json",
                    GlobalBPManager.apiParams.oauthParams.apiKey,
                    requestId,
                    LocalDateTime.now().toString(),
                    routingNumber
                )
            }
            deferred.await()
        } catch(ex: Exception) {
            return WrappedResponse(null, requestId, clientException = ex)
        } catch(err: Error) {
            return WrappedResponse(null, requestId, clientError = err)
        }

        return WrappedResponse(res, requestId)
    }

}
