/*
 * Sends a refund request through the generated RefundPaymentApi client and returns the outcome
 * inside a WrappedResponse tagged with a logging span id. The client is built once per instance
 * from the shared GlobalBPManager settings. Each refundPayment call first checks the session and
 * returns an empty, unsuccessful wrapper when the SDK is not initialized. Otherwise it runs the
 * HTTP call on the IO dispatcher and waits for it. Any Exception or Error thrown along the way is
 * returned inside the wrapper rather than rethrown.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.apis

import java.time.OffsetDateTime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.GlobalBPManager
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.apis.RefundPaymentApi
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.RefundPaymentRequest
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.RefundPaymentResponse
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.Dumpable
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.GlobalBillPayLogger
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.makeClient
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.WrappedResponse

class RefundPayment: Dumpable() {
    /**
     * Created when the instance is constructed, so it uses whatever apiUrl GlobalBPManager holds
     * at that moment; a URL set later does not reach an existing instance.
     */
    val api: RefundPaymentApi = RefundPaymentApi(GlobalBPManager.apiParams.apiUrl, makeClient())

    /**
     * Nothing is cached here, so there is nothing to clear.
     */
    override fun dumpCache() {
    }
    
    suspend fun refundPayment(
        data: RefundPaymentRequest
    ): WrappedResponse<RefundPaymentResponse> {
        // The same span id is sent as the xMessageId header and placed on every wrapper this
        // method returns, which lets a response be matched to its log span.
        val spanId = GlobalBillPayLogger.createSpan("refundPayment")
        // The session is checked before the initialized test, so that check runs even when the
        // method then returns early.
        GlobalBPManager.checkSession()

        //Return if we're not initialized.
        if (!GlobalBPManager.initialized) {
            return WrappedResponse(
                null,
                spanId,
                false
            )
        }

        try {
            // If sessionToken or its token is null, the !! throws a NullPointerException inside
            // the async block; await rethrows it, and the Exception branch returns it as
            // clientException.
            val r = CoroutineScope(Dispatchers.IO).async {
                api.refundPayment(
                    authorization = GlobalBPManager.bearerToken,
                    accept = "application/json",
                    contentType = "application/json",
                    xAPIKey = GlobalBPManager.getApiKey(),
                    xMessageId = spanId,
                    xRequestTimeStamp = OffsetDateTime.now(),
                    xSessionToken = GlobalBPManager.sessionToken?.token!!,
                    refundPaymentRequest = data
                )
            }.await()

            // A returned body is wrapped as is; its status is not inspected here.
            return WrappedResponse(
                response =  r,
                id = spanId
            )
        }
        catch( e: Exception) {
            // Exceptions from the HTTP client or from deserializing the response end up here, so
            // callers must check clientException rather than expect a throw.
            return WrappedResponse(
                response = null,
                clientException =  e,
                id = spanId
            )

        }
        catch( err: Error) {
            // Errors are caught as well, so even a JVM Error is handed back as clientError instead
            // of crashing the caller.
            return WrappedResponse(
                response = null,
                clientError =  err,
                id = spanId
            )
        }
    }

}
