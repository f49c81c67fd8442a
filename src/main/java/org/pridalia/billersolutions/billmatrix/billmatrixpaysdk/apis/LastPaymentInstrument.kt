/*
 * Wraps the generated last-payment-instrument API call for SDK callers. The api client is built
 * once from the manager's URL. Each call checks that the manager is initialized, checks the
 * session and sends the request on the IO dispatcher. It then packs the result, or the caught
 * throwable, into a WrappedResponse tagged with the logging span.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.apis

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.LastPaymentInstrumentRequest
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.LastPaymentInstrumentResponse
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.Dumpable
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.GlobalBillPayLogger
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.WrappedResponse
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.makeClient

/**
 * The `LastPaymentInstrument` is a GlobalBillPay API Helper.
 */
class LastPaymentInstrument() : Dumpable() {

    /**
     * Built at construction, so GlobalBPManager.apiParams must already hold the URL by then; a URL
     * set later does not reach this client.
     */
    val api = org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.apis.LastPaymentInstrumentApi(
        org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.GlobalBPManager.apiParams.apiUrl, makeClient())

    /**
     * Holds no cache, so there is nothing to clear.
     */
    public override fun dumpCache() {}

    /**
     * Get Last Payment Instrument.
     *
     * @param data The request.
     * 
     * @return Payment Instrument Response.
     */
    suspend public fun lastPaymentInstrument(data: LastPaymentInstrumentRequest): WrappedResponse<LastPaymentInstrumentResponse> {
        // The span id goes into every WrappedResponse, failures included, so callers can match
        // logs to this call.
        val span = GlobalBillPayLogger.createSpan("lastPaymentInstrument");
        with(org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.GlobalBPManager) {
            // When the manager is not initialized, this returns before any session check or
            // network work.
            if (!initialized) return WrappedResponse(null, span, false)
            checkSession()

            return try {
                // The request runs on the IO dispatcher while this coroutine suspends; anything
                // thrown inside async is rethrown by await and lands in the catch branches.
                val res = CoroutineScope(Dispatchers.IO).async {
                    val authorization = bearerToken
                    val apiKey = ApiKeyResolver.getApiKey2(org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.GlobalBPManager)
                    val requestDate = java.time.OffsetDateTime.now()
                    // Throws if there is no session token; the Exception branch returns that as a
                    // failed response.
                    val sessionToken = sessionToken?.token!!
                    api.lastPaymentInstrument(authorization, "application/json", "application/json", apiKey, span, requestDate, sessionToken, data)
                }.await()
                WrappedResponse(
                    response = res,
                    id = span,
                )
            } catch (e: Exception) {
                // Exceptions and Errors go into separate fields so callers can tell them apart;
                // neither is rethrown.
                WrappedResponse(response = null, id = span, clientException = e)
            } catch (e: Error) {
                WrappedResponse(response = null, id = span, clientError = e)
            }
        }
    }
}
