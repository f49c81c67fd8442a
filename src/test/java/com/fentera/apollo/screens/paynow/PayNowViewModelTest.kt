/*
 * Drives PayNowViewModel directly, with no activity, against the server that signedIn starts. The
 * setup takes every dependency from the app's Kodein container except the spinner, which runs on
 * the trampoline scheduler so its work stays on the calling thread. One test reads the bill,
 * fetches the payment methods, fills payNowDataModel, submits, and compares the stored total due
 * before and after. The other submits a zero amount and expects the result on networkCallError and
 * nothing on paymentResponse.
 */
package com.fentera.apollo.screens.paynow

import androidx.test.ext.junit.runners.AndroidJUnit4
import arrow.core.Either
import com.fentera.apollo.appKodein
import com.fentera.apollo.datastore.SoCoBillDataStore
import com.fentera.apollo.screens.signedIn
import com.fentera.apollo.utils.LoadingSpinnerViewModel
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import stubs.backend.BackendServer
import java.util.concurrent.TimeUnit

/** Pay now's view model, built as PayNowActivity binds it, against the gateway stand-in. */
@RunWith(AndroidJUnit4::class)
class PayNowViewModelTest {

    private lateinit var backend: BackendServer
    private lateinit var viewModel: PayNowViewModel

    @Before
    fun start() {
        // signedIn returns the running backend, and stop() shuts it down after each test.
        backend = signedIn()
        val di = appKodein.direct
        viewModel = PayNowViewModel(di.instance(), di.instance(), di.instance(), di.instance(), di.instance(), di.instance(),
            LoadingSpinnerViewModel(Schedulers.trampoline(), di.instance()), di.instance(), di.instance())
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun aBankPaymentOfTheAmountChosenLowersTheBillDue() {
        val due = viewModel.getBillDetailsWithDigitalWalletConfig().blockingFirst() as Either.Right
        viewModel.fetchPaymentMethodList()
        // The timeout fails the test instead of letting it hang if the list never arrives. The
        // first Right entry is the method that gets paid with.
        val banks = viewModel.paymentMethodList.timeout(10, TimeUnit.SECONDS).blockingFirst() as Either.Right
        // This subscribes before submitPayment so the single emission is caught.
        val paid = viewModel.paymentResponse.test()
        viewModel.payNowDataModel.apply {
            paymentMethodDataModel = banks.b.first()
            payAmount = "40.00"
            emailAddress = "dana.reyes@mail.example"
        }
        viewModel.submitPayment()

        paid.awaitCount(1)
        assertTrue((paid.values().single() as Either.Right).b.ConfirmationNumber!!.isNotEmpty())
        val after = appKodein.direct.instance<SoCoBillDataStore>().getBillSummary("3012345678", "GPC").blockingGet() as Either.Right
        // The due must fall by exactly the amount paid, within 0.001. For example, 100.00 due
        // before the 40.00 payment must read 60.00 afterwards.
        assertEquals(due.b.first.data.totalDue - 40.0, after.b!!.data.totalDue, 0.001)
    }

    @Test
    fun aZeroPaymentComesBackAsTheGatewaysMessage() {
        val errors = viewModel.networkCallError.test()
        viewModel.payNowDataModel.payAmount = "0.00"
        viewModel.submitPayment()

        errors.awaitCount(1)
        // The refusal arrives as a Right value on networkCallError, not as a Left.
        assertTrue(errors.values().single() is Either.Right)
        assertTrue(viewModel.paymentResponse.test().values().isEmpty())
    }
}
