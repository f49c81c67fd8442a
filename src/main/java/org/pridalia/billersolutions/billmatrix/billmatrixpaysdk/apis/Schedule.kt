/*
 * Wraps the four scheduled-payment calls of the ScheduleApi client (cancel, fetch, create, update)
 * so that each returns a WrappedResponse instead of throwing. Every method runs the same steps in
 * order: it opens a logger span, checks the session through GlobalBPManager, and stops early if
 * the manager is not initialized. Only then does it send the request on Dispatchers.IO and await
 * the result. All credentials come from GlobalBPManager at call time: the bearer token, the API
 * key and the session token. The span id is reused as the x-message-id header, so each request can
 * be matched to its log span.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.apis

import java.net.URLEncoder
import java.time.OffsetDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.GlobalBPManager
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.apis.ScheduleApi
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.GetScheduleResponse
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.OnlyResponseBase
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.SchedulePaymentRequest
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.SchedulePaymentResponse
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.UpdateSchedulePaymentRequest
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.UpdateschedulePaymentResponse
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.Dumpable
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.GlobalBillPayLogger
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.WrappedResponse
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.makeClient

public class Schedule : Dumpable() {
    /**
     * The client is built once, when the object is constructed, from
     * GlobalBPManager.apiParams.apiUrl. The API params must therefore be set before a Schedule is
     * created, and a later change of apiUrl does not reach an existing instance.
     */
    public val api: ScheduleApi = ScheduleApi(GlobalBPManager.apiParams.apiUrl, makeClient())


    /**
     * The referenceId is form-encoded as UTF-8 before it is sent, so "a b" goes out as "a+b".
     */
    public suspend fun cancelSchedulePayment(referenceId: String, paymentModel: String): WrappedResponse<OnlyResponseBase> {
        val spanId = GlobalBillPayLogger.createSpan("cancelSchedulePayment")
        GlobalBPManager.checkSession()
        // If the manager is still not initialized after checkSession, no request is sent. The
        // caller gets an empty wrapper whose flag is false, tied to the span just opened.
        if(!GlobalBPManager.initialized) return WrappedResponse(null, spanId, false)
        return try {
            // The request runs in a fresh scope on the IO dispatcher, and the caller suspends on
            // await. If there is no session token, the !! throws inside this block; await rethrows
            // it, and the catch below stores it in the wrapper.
            val job = CoroutineScope(Dispatchers.IO).async {
                api.cancelSchedulePayment(
                    authorization = GlobalBPManager.bearerToken,
                    contentType = "application/json",
                    xAPIKey = ApiKeyResolver.getApiKey2(GlobalBPManager),
                    xMessageId = spanId,
                    xRequestTimeStamp = OffsetDateTime.now(),
                    xSessionToken = GlobalBPManager.sessionToken?.token!!,
                    referenceId = URLEncoder.encode(referenceId, "utf-8"),
                    paymentModel = paymentModel
                )
            }
            WrappedResponse(job.await(), spanId)
        } catch (e: Exception){
            // Exceptions go into clientException and Errors into clientError, so callers can tell
            // the two apart. Neither one escapes this method.
            WrappedResponse(null, spanId, clientException = e)
        } catch (err: Error){
            WrappedResponse(null, spanId, clientError = err)
        }
    }

    /**
     * Clearing the cache here means only resetting the session wallet held by GlobalBPManager to
     * null.
     */
    override fun dumpCache() {
        GlobalBPManager.setSessionWallet(null)
    }

    /**
     * This is a read, so it sends no body and no content-type header. The other headers come from
     * the same global state as in the other calls.
     */
    public suspend fun getSchedulePayment(): WrappedResponse<GetScheduleResponse> {
        val spanId = GlobalBillPayLogger.createSpan("getSchedulePayment")
        GlobalBPManager.checkSession()
        if(!GlobalBPManager.initialized) return WrappedResponse(null, spanId, false)
        return try {
            val job = CoroutineScope(Dispatchers.IO).async {
                api.getSchedulePayment(
                    authorization = GlobalBPManager.bearerToken,
                    xAPIKey = ApiKeyResolver.getApiKey2(GlobalBPManager),
                    xMessageId = spanId,
                    xRequestTimeStamp = OffsetDateTime.now(),
                    xSessionToken = GlobalBPManager.sessionToken?.token!!
                )
            }
            WrappedResponse(job.await(), spanId)
        } catch (e: Exception){
            WrappedResponse(null, spanId, clientException = e)
        } catch (err: Error){
            WrappedResponse(null, spanId, clientError = err)
        }
    }

    /**
     * The request model is passed through unchanged as the JSON body, and JSON is also requested
     * for the reply through the accept header.
     */
    public suspend fun schedulePayment(data: SchedulePaymentRequest): WrappedResponse<SchedulePaymentResponse> {
        val spanId = GlobalBillPayLogger.createSpan("schedulePayment")
        GlobalBPManager.checkSession()
        if(!GlobalBPManager.initialized) return WrappedResponse(null, spanId, false)
        return try {
            val job = CoroutineScope(Dispatchers.IO).async {
                api.schedulePayment(
                    authorization = GlobalBPManager.bearerToken,
                    contentType = "application/json",
                    accept = "application/json",
                    xAPIKey = ApiKeyResolver.getApiKey2(GlobalBPManager),
                    xMessageId = spanId,
                    xRequestTimeStamp = OffsetDateTime.now(),
                    xSessionToken = GlobalBPManager.sessionToken?.token!!,
                    schedulePaymentRequest = data
                )
            }
            WrappedResponse(job.await(), spanId)
        } catch (e: Exception){
            WrappedResponse(null, spanId, clientException = e)
        } catch (err: Error){
            WrappedResponse(null, spanId, clientError = err)
        }
    }

    /**
     * This follows the same sequence as schedulePayment but sends an UpdateSchedulePaymentRequest
     * body. Its span has its own name, so update calls are logged apart from create calls.
     */
    public suspend fun updateSchedulePayment(data: UpdateSchedulePaymentRequest): WrappedResponse<UpdateschedulePaymentResponse> {
        val spanId = GlobalBillPayLogger.createSpan("updateSchedulePayment")
        GlobalBPManager.checkSession()
        if(!GlobalBPManager.initialized) return WrappedResponse(null, spanId, false)
        return try {
            val job = CoroutineScope(Dispatchers.IO).async {
                api.updateSchedulePayment(
                    authorization = GlobalBPManager.bearerToken,
                    contentType = "application/json",
                    accept = "application/json",
                    xAPIKey = ApiKeyResolver.getApiKey2(GlobalBPManager),
                    xMessageId = spanId,
                    xRequestTimeStamp = OffsetDateTime.now(),
                    xSessionToken = GlobalBPManager.sessionToken?.token!!,
                    updateSchedulePaymentRequest = data
                )
            }
            WrappedResponse(job.await(), spanId)
        } catch (e: Exception){
            WrappedResponse(null, spanId, clientException = e)
        } catch (err: Error){
            WrappedResponse(null, spanId, clientError = err)
        }
    }

}
