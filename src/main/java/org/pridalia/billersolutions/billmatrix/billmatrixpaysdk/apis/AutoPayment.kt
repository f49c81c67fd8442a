/*
 * Wraps the generated AutoPaymentApi client with suspend calls that add, list, remove, update and
 * trigger automatic payments, each returning a WrappedResponse instead of throwing. Each of the
 * five request methods opens a logger span whose id is also sent as the request id. It then
 * returns early with null data if GlobalBPManager is not initialized, and calls checkSession
 * before the request. The HTTP call runs on the IO dispatcher and is awaited. Keys, tokens and
 * session parameters are read from GlobalBPManager's shared state at call time, so they reflect
 * whatever session is current when each method runs.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.apis

import java.net.URLEncoder
import java.time.LocalDateTime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.GlobalBPManager
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.apis.AutoPaymentApi
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.AddAutoPaymentRequest
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.AddAutopaymentResponse
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.GetAllAutopaymentsResponse
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.MakeAPaymentResponse
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.OnlyResponseBase
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.TriggerAutoPaymentRequest
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.UpdateAutoPaymentRequest
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.UpdateAutoPaymentResponse
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.CustomData
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.Dumpable
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.GlobalBillPayLogger
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.WrappedResponse
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.makeClient

class AutoPayment : Dumpable() {
    /**
     * The client is built once, when this object is constructed, so it keeps the apiUrl that
     * GlobalBPManager held at that moment; a later change to apiParams is not seen by an existing
     * instance.
     */
    private val autoPaymentApi: AutoPaymentApi = AutoPaymentApi(GlobalBPManager.apiParams.apiUrl, client = makeClient())

    suspend fun addAutoPayment(data: AddAutoPaymentRequest): WrappedResponse<AddAutopaymentResponse> {
        val spanId = GlobalBillPayLogger.createSpan("addAutoPayment")

        // No request is sent here: the wrapper carries null data, the span id and a false flag,
        // and neither exception field is set.
        if(!GlobalBPManager.initialized){
            return WrappedResponse(null, spanId, false)
        }

        GlobalBPManager.checkSession()

        try {
            // The call runs on the IO dispatcher while the caller suspends on await. If
            // sessionToken is null, the !! throws a NullPointerException inside async; await
            // rethrows it, and the Exception branch below returns it as clientException.
            val res = CoroutineScope(Dispatchers.IO).async {
                autoPaymentApi.addAutoPayment(data = data, xApiKey = GlobalBPManager.getApiKey(), xRequestId = spanId, authorization = GlobalBPManager.bearerToken, sessionToken =  GlobalBPManager.sessionToken?.token!!, xRequestTime = LocalDateTime.now().toString(),)
            }.await()

            return WrappedResponse(res, spanId)
        }catch (e: Exception){
            e.printStackTrace()

            return WrappedResponse(null, spanId, clientException = e)
        }catch (e: Error){
            e.printStackTrace()
            return WrappedResponse(null, spanId, clientError = e)

        }
    }

    /**
     * Only the session wallet is cleared here; the API client and the session state in
     * GlobalBPManager are left as they are.
     */
    override fun dumpCache() {
        GlobalBPManager.setSessionWallet(null)
    }

    /**
     * The span name differs in case from the method name, which matters when searching logs for
     * this call.
     */
    suspend fun getAutoPayments(): WrappedResponse<GetAllAutopaymentsResponse?> {
        val spanId = GlobalBillPayLogger.createSpan("getAutopayments")

        if(!GlobalBPManager.initialized){
            return WrappedResponse(null, spanId, false)
        }

        GlobalBPManager.checkSession()


        try {
            val res = CoroutineScope(Dispatchers.IO).async {
                autoPaymentApi.getAutopayments(xApiKey = GlobalBPManager.getApiKey(), xRequestId = spanId, authorization = GlobalBPManager.bearerToken, sessionToken =  GlobalBPManager.sessionToken?.token!!, xRequestTime = LocalDateTime.now().toString(),)
            }.await()

            return WrappedResponse(res, spanId)
        }catch (e: Exception){
            e.printStackTrace()

            return WrappedResponse(null, spanId, clientException = e)
        }catch (e: Error){
            e.printStackTrace()
            return WrappedResponse(null, spanId, clientError = e)

        }
    }

    /**
     * The referenceId is sent as the autopayment id, after encoding.
     */
    suspend fun removeAutoPayment(referenceId: String): WrappedResponse<OnlyResponseBase?> {
        val spanId = GlobalBillPayLogger.createSpan("removeAutoPayment")

        if(!GlobalBPManager.initialized){
            return WrappedResponse(null, spanId, false)
        }

        GlobalBPManager.checkSession()

        try {
            val res = CoroutineScope(Dispatchers.IO).async {

                // URLEncoder uses form encoding, so a reference such as "a b/c" becomes "a+b%2Fc".
                // Doing this inside async means any encoding failure is also caught below.
                val encodedAutopaymentId = URLEncoder.encode(referenceId, "utf-8")

                autoPaymentApi.removeAutoPayment(autopaymentId = encodedAutopaymentId, xApiKey = GlobalBPManager.getApiKey(), xRequestId = spanId, authorization = GlobalBPManager.bearerToken, sessionToken =  GlobalBPManager.sessionToken?.token!!, xRequestTime = LocalDateTime.now().toString(),)
            }.await()

            return WrappedResponse(res, spanId)
        }catch (e: Exception){
            e.printStackTrace()

            return WrappedResponse(null, spanId, clientException = e)
        }catch (e: Error){
            e.printStackTrace()
            return WrappedResponse(null, spanId, clientError = e)
        }
    }

    /**
     * Unlike the other calls, the request body is built from GlobalBPManager.sessionParams rather
     * than passed in, and no sessionToken header is sent. With null sessionParams, every account
     * field is sent as null instead of failing. A null allowDuplicatePayment is passed through
     * unchanged.
     */
    suspend fun triggerAutoPayment(
        paymentAmount: Double,
        allowDuplicatePayment: Boolean? = null
    ): WrappedResponse<MakeAPaymentResponse?> {
        val spanId = GlobalBillPayLogger.createSpan("triggerAutoPayment")

        if (!GlobalBPManager.initialized) {
            return WrappedResponse(null, spanId, false)
        }

        GlobalBPManager.checkSession()


        try {
            val res = CoroutineScope(Dispatchers.IO).async {
                autoPaymentApi.triggerAutoPayment(
                    authorization = GlobalBPManager.bearerToken,
                    xApiKey = GlobalBPManager.getApiKey(),
                    xRequestId = spanId,
                    xRequestTime = LocalDateTime.now().toString(),
                    data = TriggerAutoPaymentRequest(
                        uiChannel = TriggerAutoPaymentRequest.UiChannel.MobileApp,
                        paymentAmount = paymentAmount,
                        lobId = GlobalBPManager.sessionParams?.lobId,
                        userId = GlobalBPManager.sessionParams?.userId,
                        agentId = GlobalBPManager.sessionParams?.agentId,
                        billingAccount = GlobalBPManager.sessionParams?.billingAccount,
                        billingSubAccount = GlobalBPManager.sessionParams?.billingSubAccount,
                        billingAccountExtraIdentifier = GlobalBPManager.sessionParams?.billingAccountExtraIdentifier?.map {
                            // Each extra identifier is converted one by one; a null list stays
                            // null because of the safe call before map.
                            CustomData.toCustomeData(
                                it
                            )
                        },
                        allowDuplicatePayment = allowDuplicatePayment,
                    ),
                )
            }.await()

            return WrappedResponse(res, spanId)
        } catch (e: Exception) {
            e.printStackTrace()

            return WrappedResponse(null, spanId, clientException = e)
        } catch (e: Error) {
            e.printStackTrace()
            return WrappedResponse(null, spanId, clientError = e)

        }
    }

    /**
     * This follows the same path as addAutoPayment: the caller's request is sent as is, with the
     * current session token, which must be non-null.
     */
    suspend fun updateAutoPayment(data: UpdateAutoPaymentRequest): WrappedResponse<UpdateAutoPaymentResponse?> {
        val spanId = GlobalBillPayLogger.createSpan("updateAutoPayment")

        if (!GlobalBPManager.initialized) {
            return WrappedResponse(null, spanId, false)
        }

        GlobalBPManager.checkSession()

        try {
            val res = CoroutineScope(Dispatchers.IO).async {
                autoPaymentApi.updateAutoPayment(
                    data = data,
                    xApiKey = GlobalBPManager.getApiKey(),
                    xRequestId = spanId,
                    authorization = GlobalBPManager.bearerToken,
                    sessionToken = GlobalBPManager.sessionToken?.token!!,
                    xRequestTime = LocalDateTime.now().toString(),
                )
            }.await()

            return WrappedResponse(res, spanId)
        } catch (e: Exception) {
            e.printStackTrace()

            return WrappedResponse(null, spanId, clientException = e)
        } catch (e: Error) {
            e.printStackTrace()
            return WrappedResponse(null, spanId, clientError = e)
        }
    }
}
