/*
 * Thin wrapper whose every member forwards to GlobalBPManager, so all SessionManager instances
 * share one session state.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk

import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.BillPayAccessToken
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.BillPaySessionParams
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.BillPaySessionToken
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.OAuthParams

class SessionManager(val oauthParams: OAuthParams, val apiUrl: String) {
    suspend fun startSession(init: BillPaySessionParams?): BillPaySessionToken? = GlobalBPManager.startSession(init)

    /**
     * Runs on construction, so creating another SessionManager replaces the API parameters for
     * everyone.
     */
    init {
        GlobalBPManager.setApiParams(oauthParams, apiUrl)
    }

    /**
     * Read from GlobalBPManager on every access rather than cached, so it reflects the latest
     * session.
     */
    val sessionToken: BillPaySessionToken?
        get() = GlobalBPManager.sessionToken

    val accessToken: BillPayAccessToken?
        get() = GlobalBPManager.accessToken

    /**
     * Suspends inside GlobalBPManager.waitForSession and returns whatever token it yields, which
     * may be null.
     */
    suspend fun waitAuth(): BillPaySessionToken? = GlobalBPManager.waitForSession()

    suspend fun endSession() {
        GlobalBPManager.endSession()
    }

    suspend fun checkSession() {
        GlobalBPManager.checkSession()
    }
}
