/*
 * Opens PaymentArrangementsActivity for two accounts and checks which fragment appears in
 * fragment_container: an accepted offer for the past-due account, and the not-eligible screen for
 * the other. Each test signs in with its account before the activity is built. shown polls a
 * condition, idling the main looper between tries, and then returns whatever the container holds
 * whether or not the condition became true. For that reason every wait is followed by a cast or an
 * assertion.
 */
package com.fentera.apollo.screens.paymentarrangements

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fentera.apollo.R
import com.fentera.apollo.SoCoEnergiesApplication
import com.fentera.apollo.screens.signedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendServer

@RunWith(AndroidJUnit4::class)
class PaymentArrangementsTest {

    private lateinit var backend: BackendServer
    private val app = ApplicationProvider.getApplicationContext<SoCoEnergiesApplication>()

    @After
    fun stop() = backend.stop()

    /**
     * At most 50 tries with 100 ms between them, so about five seconds. Once until() returns true,
     * the remaining iterations do nothing.
     */
    private fun PaymentArrangementsActivity.shown(until: () -> Boolean = { true }) =
        repeat(50) { if (!until()) { Thread.sleep(100); ShadowLooper.idleMainLooper() } }
            .let { supportFragmentManager.findFragmentById(R.id.fragment_container) }

    /**
     * Both tests pass bill_status "1" in the intent.
     */
    private fun open(): PaymentArrangementsActivity =
        Robolectric.buildActivity(PaymentArrangementsActivity::class.java, Intent(app, PaymentArrangementsActivity::class.java).putExtra("bill_status", "1"))
            .setup().get()

    @Test
    fun aPastDueAccountAcceptsTheOfferAndSeesItsArrangement() {
        backend = signedIn("4098765432", 1)
        val activity = open()
        // The cast fails the test if the first fragment is not the offer.
        val offer = activity.shown { activity.supportFragmentManager.findFragmentById(R.id.fragment_container) != null } as PaymentArrangementOfferFragment
        activity.shown { offer.binding.accountBalance.text.isNotEmpty() }
        assertEquals("$87.90", offer.binding.accountBalance.text.toString())
        // The terms are checked before the offer is accepted.
        offer.binding.termsOfServices.isChecked = true
        offer.binding.btnAcceptOffer.performClick()
        val existing = activity.shown { activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is ExistingPaymentArrangementFragment }
        existing as ExistingPaymentArrangementFragment
        // Waits for the arrangement's confirmation number, which starts with PA. Its total must
        // equal the offered balance of $87.90.
        activity.shown { existing.binding.confirmationNumber.text.startsWith("PA") }
        assertTrue(existing.binding.confirmationNumber.text.startsWith("PA"))
        assertEquals("$87.90", existing.binding.totalAmount.text.toString())
    }

    @Test
    fun anAccountWithNothingPastDueIsNotEligible() {
        backend = signedIn("3012345678", 2)
        val activity = open()
        // For this account, the first fragment must be NotEligiblePaymentArrangementFragment.
        assertTrue(activity.shown { activity.supportFragmentManager.findFragmentById(R.id.fragment_container) != null } is NotEligiblePaymentArrangementFragment)
    }
}
