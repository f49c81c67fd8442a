package com.fentera.apollo.service.billMatrix

import androidx.test.ext.junit.runners.AndroidJUnit4
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.GlobalBPManager
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.CardDetail
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.MakeAPaymentRequest
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.ResponseBase.StatusCode
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.SchedulePaymentRequest
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.ValidateBillingAccountRequest
import stubs.backend.BackendServer

@RunWith(AndroidJUnit4::class)
class BillMatrixJobsTest {

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startBackend() {
            server = BackendServer().start()
            BPSdkManager.initSdk()
        }

        @AfterClass @JvmStatic
        fun stopBackend() {
            runBlocking { GlobalBPManager.endSession() }
            server.stop()
        }
    }

    private val sdk get() = BPSdkManager.getSdk()
    private val visa = CardDetail("4111111111111111", "1230", "123", "Ann", "30303", "Lee")

    /** As the pay-now screen: start the account's session, then validate the billing account. */
    @Test
    fun sessionStartsAndTheBillingAccountIsAcceptable() = runBlocking {
        var seen: Any? = null
        sdk.onSession { seen = it }
        val token = SessionManagement.startSession(2, "1000000001", "wallet-1")
        assertNotNull(token)
        assertEquals(token, seen)
        val check = sdk.billingAccount.validateBillingAccount(ValidateBillingAccountRequest(null, false, false, false, false, false))
        assertEquals(true, check.response?.billingAccountDetail?.billingAccountAcceptanceResponse?.isAccountAcceptable)
    }

    @Test
    fun aPaymentAndASchedulePaymentShowInTheHistory() = runBlocking {
        SessionManagement.startSession(2, "1000000002", "")
        val card = sdk.fundingAccounts.createPaymentAccountToken(visa.cardNumber, visa.expirationDate, visa.securityCode, "Ann", "Lee", "30303", null)
        val token = card.response!!.fundingAccountValidationResult!!.fundingAccount!!.fundingAccountToken!!
        val paid = sdk.payments.makeAPayment(MakeAPaymentRequest(42.50, token))
        assertEquals(StatusCode.Success, paid.response?.result?.statusCode)
        val later = sdk.schedule.schedulePayment(SchedulePaymentRequest(10.0, LocalDate.now().plusDays(3), token, "ann@example.com"))
        assertEquals(StatusCode.Created, later.response?.result?.statusCode)
        val now = System.currentTimeMillis()
        val history = sdk.paymentHistory.paymentHistory(now - 86_400_000, now + 5 * 86_400_000).response?.paymentHistory.orEmpty()
        assertEquals(listOf(42.50 to "COMPLETE", 10.0 to "INITIATED"), history.map { it.paymentAmount to it.paymentStatus })
        // the same payment again the same day is refused, and said why
        val again = sdk.payments.makeAPayment(MakeAPaymentRequest(42.50, token))
        assertEquals(StatusCode.BusinessRuleViolation, again.response?.result?.statusCode)
        assertTrue(again.getValidationErrors()!!.single().description!!.contains("equal payment"))
    }
}
