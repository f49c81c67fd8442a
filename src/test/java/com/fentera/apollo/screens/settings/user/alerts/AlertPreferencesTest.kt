/*
 * Exercises the outage alert view model directly, without a screen, against the signed-in stub
 * backend. viewModel builds the model from container instances and gives it a loading spinner on
 * RxJava's trampoline scheduler, so spinner work runs on the calling thread. await polls one of
 * the model's values until it is non-null. contacts re-reads the saved alert contacts straight
 * from the data store to check what the backend kept.
 */
package com.fentera.apollo.screens.settings.user.alerts

import androidx.test.ext.junit.runners.AndroidJUnit4
import arrow.core.Either
import com.fentera.apollo.appKodein
import com.fentera.apollo.datastore.AlertsDataStore
import com.fentera.apollo.models.Channel
import com.fentera.apollo.models.EmailAndPhoneContactsModel
import com.fentera.apollo.screens.signedIn
import com.fentera.apollo.utils.LoadingSpinnerViewModel
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendServer

@RunWith(AndroidJUnit4::class)
class AlertPreferencesTest {

    private lateinit var backend: BackendServer

    @After
    fun stop() = backend.stop()

    /**
     * Returns the first non-null result within 100 polls spaced 50 ms apart, draining the main
     * looper between polls. After about 5 s it throws IllegalStateException with "nothing came".
     */
    private fun <T> await(value: () -> T?): T {
        repeat(100) { value()?.let { return it }; Thread.sleep(50); ShadowLooper.idleMainLooper() }
        error("nothing came")
    }

    private fun viewModel() = appKodein.direct.run {
        OutageAlertViewModel(instance(), instance(), instance(), LoadingSpinnerViewModel(Schedulers.trampoline(), instance()))
    }

    private fun contacts(): List<EmailAndPhoneContactsModel> =
        (appKodein.direct.instance<AlertsDataStore>().getAccountAlerts("3012345678", "GPC", "1", "1").blockingGet() as Either.Right).b.data.emailAndPhoneContacts

    @Test
    fun outageAndBillingAlertsGoToTheChosenEmailAndKeepTheOthers() {
        backend = signedIn()
        val vm = viewModel()
        vm.getEmailList()
        // Destructuring takes the first two emails. It throws IndexOutOfBoundsException if the
        // profile lists fewer than two.
        val (first, second) = (await { vm.emailList.value } as Either.Right).b.map { it.email }
        vm.addEditOutageAlert(first, Channel.EMAIL, arrayListOf())
        await { vm.outageAlertResponse.value }
        // The second save is given the contacts already subscribed, read fresh from the store. The
        // assertion below expects first to stay subscribed after this save.
        vm.addEditOutageAlert(second, Channel.EMAIL, ArrayList(contacts().filter { it.isOutageAlertSubscribed }))
        // The trailing 3 is passed to the billing save. This test checks only the subscription
        // flag, not that value.
        vm.saveBillingPaymentAlert(second, Channel.EMAIL, arrayListOf(), 3)
        // Awaiting this response is the last wait before contacts are read back for the assertion.
        assertTrue(await { vm.saveBillingPaymentResponse.value } is Either.Right)
        val byEmail = contacts().associateBy { it.contactDestination }
        assertEquals(listOf(true, true, true), listOf(byEmail.getValue(first).isOutageAlertSubscribed,
            byEmail.getValue(second).isOutageAlertSubscribed, byEmail.getValue(second).isBillingAlertSubscribed))
    }

    @Test
    fun anAddressNotOnTheProfileIsRefusedWithTheGatewaysMessage() {
        backend = signedIn()
        val vm = viewModel()
        vm.addEditOutageAlert("someone@else.example", Channel.EMAIL, arrayListOf())
        // The refusal arrives as Either.Right carrying the message. If it arrives as Left, the
        // cast fails the test.
        val message = (await { vm.networkCallError.value } as Either.Right).b
        // The outage response must stay null, so the refusal produced no success value.
        assertTrue(vm.outageAlertResponse.value == null && message.toString().isNotEmpty())
    }
}
