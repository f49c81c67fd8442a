/*
 * Drives each job of the bill-pay SDK against one stub backend started for the whole class:
 * session, wallet, payments, schedules, recurring and auto payments, billing-account changes, bank
 * lookup and e-bill. BPSdkManager builds the SDK once, after any leftover session has been ended.
 * Each test then starts its own session on a different billing account, calls the SDK's API groups
 * directly and reads the results through their response wrappers. Payment history is read over a
 * fixed window around now. One test ends the session to show what a call does without one.
 */
package com.fentera.apollo.service.billMatrix

import androidx.test.ext.junit.runners.AndroidJUnit4
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.GlobalBPManager
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.apis.parseRemoveWalletItemErrors
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.AddAutoPaymentRequest
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.AddRecurringRequest
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.CalculateFeesRequest
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.CardDetail
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.ChangeBillingAccount
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.ChangeBillingAccountRequest
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.LastPaymentInstrumentRequest
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.MakeAPaymentRequest
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.MakeApplePaymentRequest
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.RefundPaymentRequest
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.ResponseBase.StatusCode
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.SchedulePaymentRequest
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.UpdateAutoPaymentRequest
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.UpdateRecurringRequest
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.UpdateSchedulePaymentRequest
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.ValidateBillingAccountRequest
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.BillPaySessionParams
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.CheckType
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.FundingAccountType
import com.sun.net.httpserver.HttpHandler
import stubs.backend.BackendServer

/** The SDK's jobs through BillPaySDK as the app builds it (BPSdkManager), each on its own billing account. */
@RunWith(AndroidJUnit4::class)
class BillMatrixJobsTest {

    /**
     * The backend and the SDK live for the whole class, so whatever one test leaves on the backend
     * stays for the next; a separate billing account per test keeps them apart.
     */
    companion object {
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startBackend() {
            server = BackendServer().start()
            // no token of an earlier backend's session stays
            runBlocking { GlobalBPManager.endSession() }
            BPSdkManager.initSdk()
        }

        @AfterClass @JvmStatic
        fun stopBackend() {
            // Ends the session before the server stops, mirroring setup, so no session token
            // outlives this class.
            runBlocking { GlobalBPManager.endSession() }
            server.stop()
        }
    }

    /**
     * A getter, so each use asks BPSdkManager again rather than holding one instance.
     */
    private val sdk get() = BPSdkManager.getSdk()
    private val visa = CardDetail("4111111111111111", "1230", "123", "Ann", "30303", "Lee")
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private val day = 86_400_000L

    /**
     * Tokenizes the visa card as a funding account and returns its token. Each !! throws if the
     * response or any nested level is missing, which fails the test at once.
     */
    private suspend fun cardToken(): String =
        sdk.fundingAccounts.createPaymentAccountToken(visa.cardNumber, visa.expirationDate, visa.securityCode, "Ann", "Lee", "30303", null)
            .response!!.fundingAccountValidationResult!!.fundingAccount!!.fundingAccountToken!!

    /**
     * Reads payments from one day before now to five days after. A payment scheduled three or four
     * days ahead falls inside the window, since now + 4 days < now + 5 days. A missing response or
     * list gives an empty list.
     */
    private suspend fun history() = System.currentTimeMillis().let { now ->
        sdk.paymentHistory.paymentHistory(now - day, now + 5 * day).response?.paymentHistory.orEmpty()
    }

    /** As the pay-now screen: start the account's session, then validate the billing account. */
    @Test
    fun sessionStartsAndTheBillingAccountIsAcceptable() = runBlocking {
        // Set by the session listener registered next; the test then checks that the listener
        // received the same value that startSession returned.
        var seen: Any? = null
        sdk.onSession { seen = it }
        val token = SessionManagement.startSession(2, "1000000001", "wallet-1")
        assertNotNull(token)
        assertEquals(token, seen)
        val check = sdk.billingAccount.validateBillingAccount(ValidateBillingAccountRequest(null, false, false, false, false, false))
        assertEquals(true, check.response?.billingAccountDetail?.billingAccountAcceptanceResponse?.isAccountAcceptable)
    }

    @Test
    fun theWalletKeepsWhatIsAddedChangedAndRemoved() = runBlocking {
        SessionManagement.startSession(2, "1000000003", "wallet-3")
        assertEquals(StatusCode.Created, sdk.wallets.wallets("wallet-3").response?.result?.statusCode)
        // The card's token is kept for the removal checks below.
        val card = sdk.wallets.insertWalletItem("Visa", visa, true).response!!.walletFundingAccount!!.fundingAccountToken!!
        val bank = sdk.fundingAccounts.createPaymentAccountToken("061000104", "123456789", "Lee", "Ann", FundingAccountType.Checking, CheckType.Personal)
            .response!!.fundingAccountValidationResult!!.fundingAccount!!
        assertEquals("Truist Bank", bank.bankName)
        sdk.wallets.insertWalletItem("Checking", bank.fundingAccountToken!!)
        sdk.wallets.updateWalletItem(bank.fundingAccountToken!!, nickName = "Bills", isDefaultFundingSource = true)
        sdk.wallets.updateWallet("Ann Lee", null, listOf("ann@example.com"), null)
        val wallet = sdk.wallets.getWallet().response!!
        assertEquals("Ann Lee", wallet.walletProfile?.consumerName)
        // Bills is the bank account, inserted as Checking and then renamed. Only it is the
        // default, so making it the default leaves the card's flag false.
        assertEquals(listOf("Visa" to false, "Bills" to true), wallet.walletFundingAccounts!!.map { it.nickName to it.defaultFundingSourceFlag })
        // a card a scheduled payment will use stays, and the user is told why
        sdk.schedule.schedulePayment(SchedulePaymentRequest(5.0, LocalDate.now().plusDays(2), card, "ann@example.com"))
        val refused = sdk.wallets.removeWalletItem(card)
        assertEquals(true, refused.response?.scheduledPaymentReferenceFound)
        // The parsed errors carry the user-facing reason. For the bank account, which nothing
        // references, the parser returns null.
        assertTrue(parseRemoveWalletItemErrors(refused)!!.first().displayText.contains("one-time future dated payment"))
        assertNull(parseRemoveWalletItemErrors(sdk.wallets.removeWalletItem(bank.fundingAccountToken!!)))
        // Only the card is left: the refused removal kept it, and the bank account is gone.
        assertEquals(listOf(card), sdk.wallets.getWallet().response!!.walletFundingAccounts!!.map { it.fundingAccountToken })
    }

    @Test
    fun paymentsShowInTheHistoryAndARefundMarksThem() = runBlocking {
        // An empty wallet id, since this test uses no wallet.
        SessionManagement.startSession(2, "1000000002", "")
        val token = cardToken()
        // The backend answers a fee of 1.5 for a 42.50 payment with this card token.
        assertEquals(1.5, sdk.fee.calculateFees(CalculateFeesRequest(42.50, null, token)).response?.feeAmount)
        val paid = sdk.payments.makeAPayment(MakeAPaymentRequest(42.50, token)).response!!
        assertEquals(StatusCode.Success, paid.result?.statusCode)
        // Google Pay goes through the Apple Pay request type. The expected 4242 is the end of the
        // token passed.
        val google = sdk.payments.makeGooglePayment(MakeApplePaymentRequest(12.0, "30303", MakeApplePaymentRequest.PaymentType.BILL_PAYMENT, "127.0.0.1", "gp-token-4242"))
        assertEquals("4242", google.response?.paymentDPANLastFourDigit)
        sdk.schedule.schedulePayment(SchedulePaymentRequest(10.0, LocalDate.now().plusDays(3), token, "ann@example.com"))
        // History lists the two completed payments in the order they were made, then the one
        // scheduled three days out, still INITIATED.
        assertEquals(listOf(42.50 to "COMPLETE", 12.0 to "COMPLETE", 10.0 to "INITIATED"), history().map { it.paymentAmount to it.paymentStatus })
        assertEquals(token, sdk.lastPaymentInstrument.lastPaymentInstrument(LastPaymentInstrumentRequest("Credit", 30)).response?.fundingAccountToken?.token)
        // the same payment again the same day is refused, and said why
        val again = sdk.payments.makeAPayment(MakeAPaymentRequest(42.50, token))
        assertEquals(StatusCode.BusinessRuleViolation, again.response?.result?.statusCode)
        assertTrue(again.getValidationErrors()!!.single().description!!.contains("equal payment"))
        // an agent refunds it
        sdk.startSession(BillPaySessionParams(agentId = "agent-7", billingAccount = "1000000002"))
        // Refunds the first payment in full, found by its event id.
        assertEquals(StatusCode.Success, sdk.refundPayment.refundPayment(RefundPaymentRequest(paid.paymentEventID!!, 42.50)).response?.result?.statusCode)
        // The refunded 42.50 payment heads the history, now PERM_REV.
        assertEquals("PERM_REV", history().first().paymentStatus)
        // the last payment instrument, when its request fails, comes back wrapped, as the other helpers' answers do
        server.mount("/billmatrix/v1/fundingAccounts/lastPaymentInstrument", HttpHandler { it.sendResponseHeaders(503, -1); it.close() })
        // The failure comes back in clientException rather than being thrown.
        assertNotNull(sdk.lastPaymentInstrument.lastPaymentInstrument(LastPaymentInstrumentRequest("Credit", 30)).clientException)
    }

    @Test
    fun aScheduledPaymentCanBeMovedAndCancelled() = runBlocking {
        SessionManagement.startSession(2, "1000000004", "")
        val token = cardToken()
        val ref = sdk.schedule.schedulePayment(SchedulePaymentRequest(20.0, LocalDate.now().plusDays(3), token, "ann@example.com")).response!!.referenceId!!
        val moved = LocalDate.now().plusDays(4)
        // Moves the payment one day later and raises it from 20 to 25.
        sdk.schedule.updateSchedulePayment(UpdateSchedulePaymentRequest(ref, moved, 25.0))
        // A single entry with the new amount and date shows that the update replaced the old
        // payment.
        assertEquals(listOf(25.0 to moved), sdk.schedule.getSchedulePayment().response!!.scheduledPayments!!.map { it.paymentAmount to it.paymentDate })
        assertEquals(StatusCode.Success, sdk.schedule.cancelSchedulePayment(ref, "OneTime").response?.result?.statusCode)
        // The moved date, four days out, lies inside history's five-day window, so an empty
        // history shows that the cancel removed the payment.
        assertTrue(history().isEmpty())
        // a date that is not in the future is refused
        val past = sdk.schedule.schedulePayment(SchedulePaymentRequest(20.0, LocalDate.now(), token, "ann@example.com"))
        assertEquals(StatusCode.BusinessRuleViolation, past.response?.result?.statusCode)
    }

    @Test
    fun recurringPaymentsAreAddedChangedAndRemoved() = runBlocking {
        SessionManagement.startSession(2, "1000000005", "")
        val token = cardToken()
        val start = LocalDate.now().plusDays(7)
        // A monthly payment of 30, starting a week out.
        val ref = sdk.recurring.addRecurring(AddRecurringRequest("ann@example.com", 30.0, start, 1, token, frequency = AddRecurringRequest.Frequency.Monthly))
            .response!!.referenceId!!
        // Raises the amount to 35 and passes the other fields unchanged.
        sdk.recurring.updateRecurring(UpdateRecurringRequest(ref, 35.0, start, 1, token))
        assertEquals(listOf(35.0), sdk.recurring.getAllRecurring().response!!.recurringRegistrations!!.map { it.paymentAmount })
        sdk.recurring.removeRecurring(ref)
        // Removal keeps the registration and marks it cancelled, so getAllRecurring still returns
        // exactly one.
        assertEquals("cancelled", sdk.recurring.getAllRecurring().response!!.recurringRegistrations!!.single().status)
    }

    @Test
    fun autoPayEnrolsPaysAndEnds() = runBlocking {
        SessionManagement.startSession(2, "1000000006", "")
        val token = cardToken()
        // Enrols with a cap of 100 that payments may not exceed.
        val ref = sdk.autoPayment.addAutoPayment(AddAutoPaymentRequest("ann@example.com", token, maxAllowedPaymentAmount = 100.0, doNotPayOverMaxAmount = true))
            .response!!.referenceId!!
        // A second enrolment on the same account is refused.
        assertEquals(StatusCode.BusinessRuleViolation, sdk.autoPayment.addAutoPayment(AddAutoPaymentRequest("ann@example.com", token)).response?.result?.statusCode)
        sdk.autoPayment.updateAutoPayment(UpdateAutoPaymentRequest(ref, maxAllowedPaymentAmount = 50.0))
        // 60 is over the new cap of 50 and is refused; 45 is under it and goes through.
        assertEquals(StatusCode.BusinessRuleViolation, sdk.autoPayment.triggerAutoPayment(60.0).response?.result?.statusCode)
        assertEquals(StatusCode.Success, sdk.autoPayment.triggerAutoPayment(45.0).response?.result?.statusCode)
        // Only the 45 payment reaches history; the refused 60 left nothing.
        assertEquals(listOf(45.0), history().map { it.paymentAmount })
        sdk.autoPayment.removeAutoPayment(ref)
        // The registration remains, now with status Canceled.
        assertEquals("Canceled", sdk.autoPayment.getAutoPayments().response!!.autoPayRegistrations!!.single().status?.toString())
    }

    @Test
    fun theBillingAccountChangesAndTheChangeCanBeLookedUp() = runBlocking {
        SessionManagement.startSession(2, "1000000007", "")
        // Submits batch-1, moving 1000000007 to 2000000007, and keeps the batch id for the
        // inquiry.
        val batch = sdk.billingAccount.changeBillingAccount("batch-1", ChangeBillingAccountRequest(listOf(ChangeBillingAccount("1000000007", "2000000007"))))
            .response!!.batchSubmissionId!!
        val record = sdk.billingAccount.changeStatusInquiry(batch).response!!.changeDetails!!.recordDetails!!.single()
        assertEquals("2000000007" to "Changed", record.newBillingAccount to record.reasonCode)
        // Validating on the same session now looks up the new account number.
        assertEquals("2000000007", sdk.billingAccount.validateBillingAccount(ValidateBillingAccountRequest(null, false, false, false, false, false))
            .response?.billingAccountDetail?.billingAccountLookupResponse?.billingAccount)
    }

    @Test
    fun bankInformationAndEbillUnenrolment() = runBlocking {
        SessionManagement.startSession(2, "1000000008", "")
        // The two routing numbers differ only in their last digit: the first resolves to a bank,
        // and the second fails validation.
        assertEquals("Regions Bank", sdk.bankInformation.getBankInformation("062000019").response?.bankInformation?.bankName)
        assertEquals(StatusCode.FailedValidation, sdk.bankInformation.getBankInformation("062000018").response?.result?.statusCode)
        assertEquals("Unenrolled", sdk.ebill.ebillUnrollment(true).response?.ebillServiceStatus?.toString())
        // A second unenrolment finds no enrolment.
        assertEquals("EnrollmentNotFound", sdk.ebill.ebillUnrollment(true).response?.ebillServiceStatus?.toString())
    }

    /** Without a session a call is not made: answered as such, or refused by the session check. */
    @Test
    fun withoutASessionNoCallIsMade() = runBlocking {
        GlobalBPManager.endSession()
        // The fee helper does not call the backend without a session. It returns a wrapper with
        // hasSession false and no response, whereas the wallet call throws, and runCatching
        // captures its message.
        val fee = sdk.fee.calculateFees(CalculateFeesRequest(10.0, null, null))
        assertFalse(fee.hasSession)
        assertNull(fee.response)
        assertEquals("No session token available.", runCatching { sdk.wallets.getWallet() }.exceptionOrNull()?.message)
    }
}
