/*
 * Builds the entry point for the bill-pay service. The constructor wires any custom token
 * callbacks into GlobalBPManager, registers itself there as the shared instance, builds a
 * SessionManager from the OAuth credentials and API URL, then creates the API objects and the UI
 * wrapper. If initial session parameters are given, a session starts on an IO coroutine once
 * everything else exists. Tokens, theme settings and the shared instance are read from or set
 * through GlobalBPManager, so most members forward to it or to the session manager.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.apis.AutoPayment
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.apis.BankInformation
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.apis.BillingAccount
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.apis.Ebill
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.apis.Fee
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.apis.FundingAccounts
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.apis.LastPaymentInstrument
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.apis.PaymentHistory
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.apis.Payments
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.apis.Recurring
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.apis.RefundPayment
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.apis.Schedule
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.apis.Wallets
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.BillPayCustomSession
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.BillPaySessionParams
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.BillPaySessionToken
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.Dumpable
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.OAuthParams

class BillPaySDK(
    private val oauthApiUrl: String,
    private val clientId: String,
    private val clientSecret: String,
    private val apiKey: String,
    private val apiUrl: String,
    private val initSessionParams: BillPaySessionParams? = null,
    private val customSessionParams: BillPayCustomSession? = null,
) {
    /**
     * instance reads back whatever GlobalBPManager holds, which the init block sets through
     * setSdkInstance(this).
     */
    companion object {
        val instance: BillPaySDK
            get() = GlobalBPManager.sdkInstance
    }

    private val sessionManager: SessionManager

    val autoPayment: AutoPayment
    val bankInformation: BankInformation
    val billingAccount: BillingAccount
    val ebill: Ebill
    val fee: Fee
    val fundingAccounts: FundingAccounts
    val lastPaymentInstrument: LastPaymentInstrument
    val paymentHistory: PaymentHistory
    val payments: Payments
    val recurring: Recurring
    val refundPayment: RefundPayment
    val schedule: Schedule
    val wallets: Wallets

    /**
     * Starts empty, and onSession appends to it, so handlers keep their registration order and
     * duplicates are kept.
     */
    var handlers: Array<(BillPaySessionToken?) -> Unit> = emptyArray()

    /**
     * Holds only the APIs listed in the init block, and dumpCaches walks exactly this list.
     */
    private val apis: List<Dumpable>

    val ui: BillPayUI

    init {
        // Without custom session params no external hooks are set here, so GlobalBPManager keeps
        // whatever hooks it already had.
        if (customSessionParams != null) {
            GlobalBPManager.setGetAccessTokenExternal(customSessionParams.getAccessToken)
            // A null token maps straight to null, so the custom getSessionToken is only ever
            // called with a non-null token.
            GlobalBPManager.setGetSessionTokenExternal { token -> token?.let { customSessionParams.getSessionToken(it) } }
        }
        // Registration happens before the session manager and APIs are built, so by the time those
        // constructors run, BillPaySDK.instance already returns this object.
        GlobalBPManager.setSdkInstance(this)

        sessionManager = SessionManager(
            OAuthParams(apiKey, oauthApiUrl, clientId, clientSecret, "BMX"),
            apiUrl
        )

        autoPayment = AutoPayment()
        bankInformation = BankInformation()
        billingAccount = BillingAccount()
        ebill = Ebill()
        fee = Fee()
        fundingAccounts = FundingAccounts()
        lastPaymentInstrument = LastPaymentInstrument()
        paymentHistory = PaymentHistory()
        payments = Payments()
        recurring = Recurring()
        refundPayment = RefundPayment()
        schedule = Schedule()
        wallets = Wallets()

        apis = listOf(
            autoPayment,
            bankInformation,
            ebill,
            fee,
            fundingAccounts,
            lastPaymentInstrument,
            paymentHistory,
            payments,
            recurring,
            refundPayment,
            schedule,
            wallets
        )

        // This is created last among the fields, so every API property is already assigned when
        // the UI receives this.
        ui = BillPayUI(this)

        // Started only after the session manager exists, since the coroutine runs on another thread
        if (initSessionParams != null) {
            // This class keeps neither the launched job nor the token it returns.
            CoroutineScope(Dispatchers.IO).launch {
                startSession(initSessionParams)
            }
        }
    }

    fun dumpCaches() {
        apis.forEach { it.dumpCache() }
    }

    /**
     * Read from GlobalBPManager on every access rather than cached in this object.
     */
    val bearerToken: String
        get() {
            return GlobalBPManager.bearerToken
        }

    /**
     * Null whenever GlobalBPManager holds no session token.
     */
    val sessionToken: String?
        get() {
            return GlobalBPManager.sessionToken?.token
        }

    fun onSession(handler: (BillPaySessionToken?) -> Unit) {
        handlers = handlers + handler
    }

    /**
     * Theme settings go to the shared GlobalBPManager rather than to this instance.
     */
    fun setColorScheme(scheme: ColorScheme) {
        GlobalBPManager.setColorScheme(scheme)
    }

    fun setTypography(typography: Typography) {
        GlobalBPManager.setTypography(typography)
    }

    suspend fun startSession(init: BillPaySessionParams): BillPaySessionToken? {
        return sessionManager.startSession(init)
    }

    suspend fun waitAuth(): BillPaySessionToken? {
        return sessionManager.waitAuth()
    }
}
