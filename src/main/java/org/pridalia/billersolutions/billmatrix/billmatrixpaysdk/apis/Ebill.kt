/*
 * Requests e-bill unenrollment for the current session through the generated EbillApi and returns
 * the outcome in a WrappedResponse. The one method opens a logging span and returns early when
 * GlobalBPManager is not initialized. Otherwise it checks the session, runs the call on the IO
 * dispatcher and awaits it. It then maps a result, an Exception or an Error into the wrapper with
 * the span's request ID.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.apis

import java.time.LocalDateTime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.GlobalBPManager
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.apis.EbillApi
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.EbillUnenrollmentResponse
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.EbillUnrollmentRequest
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.Dumpable
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.GlobalBillPayLogger
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.WrappedResponse
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.makeClient

class Ebill : Dumpable() {

    internal val ebillApi = EbillApi(
        GlobalBPManager.apiParams.apiUrl,
        makeClient()
    )

    override fun dumpCache() {
    }

    /**
     * When unenroll is true the request carries the action string "Unenroll", and when it is false
     * it carries an empty string. emailAddress defaults to null and is passed through as given.
     */
    suspend fun ebillUnrollment(
        unenroll: Boolean,
        emailAddress: String? = null
    ): WrappedResponse<EbillUnenrollmentResponse> {
        val requestId = GlobalBillPayLogger.createSpan("ebillUnrollment")

        if (!GlobalBPManager.initialized) {
            return WrappedResponse(null, requestId, false)
        }

        GlobalBPManager.checkSession()

        val res = try {
            // The request runs on the IO dispatcher and is awaited here
            val deferred = CoroutineScope(Dispatchers.IO).async {
                // The session token is force-unwrapped inside the async block. If sessionToken or
                // its token is null, await rethrows the NullPointerException, and the method
                // returns it as clientException instead of crashing the caller.
                ebillApi.ebillUnrollment(
                    GlobalBPManager.bearerToken,
                    "application/json",
                    "application/json",
                    GlobalBPManager.apiParams.oauthParams.apiKey,
                    requestId,
                    LocalDateTime.now().toString(),
                    GlobalBPManager.sessionToken?.token!!,
                    EbillUnrollmentRequest((if (unenroll) "Unenroll" else ""), emailAddress)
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
