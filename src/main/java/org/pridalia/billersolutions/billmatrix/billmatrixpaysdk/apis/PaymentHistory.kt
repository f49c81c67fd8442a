/*
 * Fetches payment history for a date range through the generated API client, created once from the
 * manager's URL when this helper is built. Each call checks the session and returns early if the
 * manager is not initialized. It converts both Long bounds to ISO date strings and sends the
 * request on the IO dispatcher. The result, or the caught throwable, is wrapped with the logging
 * span.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.apis

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.GlobalBPManager
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.PaymentHistoryRequest
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.PaymentHistoryResponse
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.Dumpable
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.GlobalBillPayLogger
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.WrappedResponse
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.convertLongToIsoDateString
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.makeClient

/**
 * The `PaymentHistory` is a GlobalBillPay API Helper.
 */
class PaymentHistory() : Dumpable() {

    /**
     * Reads the URL at construction, so the manager must be configured before this helper is
     * created.
     */
    val api = org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.apis.PaymentHistoryApi(
        org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.GlobalBPManager.apiParams.apiUrl,
        makeClient()
    )

    override fun dumpCache() {}

    /**
     * Get Payment History.
     *
     * @param fromDate start of the range.
     * @param toDate end of the range.
     *
     * @return payment history response.
     */
    suspend fun paymentHistory(fromDate: Long, toDate: Long): WrappedResponse<PaymentHistoryResponse> {
        val span = GlobalBillPayLogger.createSpan("paymentHistory")

        // checkSession runs before the initialized test here, and its result, the with receiver,
        // is not used by the body.
        with(GlobalBPManager.checkSession()) {
            if (!GlobalBPManager.initialized) return WrappedResponse(null, span, false)
            try {
                val res = CoroutineScope(Dispatchers.IO).async {
                    val authorization = GlobalBPManager.bearerToken
                    val apiKey = ApiKeyResolver.getApiKey2(GlobalBPManager)
                    val requestDate = java.time.OffsetDateTime.now()
                    // A missing session token throws here and is returned as clientException.
                    val sessionToken = GlobalBPManager.sessionToken?.token!!
                    // Built inside the async block, so a failure converting either date is also
                    // caught below; the bounds are sent in the given order with no check that
                    // fromDate precedes toDate.
                    val request = PaymentHistoryRequest(convertLongToIsoDateString(fromDate), convertLongToIsoDateString(toDate))
                    api.paymentHistory(authorization, "application/json", apiKey, span, requestDate, sessionToken, request)
                }.await()
                return WrappedResponse(response = res, id = span)
            } catch (e: Exception) {
                // Exceptions and Errors are kept in separate fields and never rethrown.
                return WrappedResponse(response = null, id = span, clientException = e)
            } catch (err: Error) {
                return WrappedResponse(response = null, id = span, clientError = err)
            }
        }
    }
}
