/*
 * Drives EnrollInAutoPayActivity under Robolectric against a signed-in BackendServer, and checks
 * enrolment both in the activity's result and in the payment methods the data store returns
 * afterwards. Each test must assign backend before anything reads banks, because the banks getter
 * queries the data store on every access. enroll builds the activity from an Intent that carries
 * one bank and the not-enrolled flag, then waits for the draft date to load. It then ticks the
 * terms box and submits, and waits until the activity either finishes or shows a toast.
 */
package com.fentera.apollo.screens.settings.account

import android.app.Activity
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fentera.apollo.SoCoEnergiesApplication
import com.fentera.apollo.appKodein
import com.fentera.apollo.datastore.PaymentMethodsDataStore
import com.fentera.apollo.models.PaymentMethodDataModel
import com.fentera.apollo.screens.signedIn
import com.fentera.apollo.settings.UserSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer

@RunWith(AndroidJUnit4::class)
class AutoPayTest {

    private lateinit var backend: BackendServer
    private val app = ApplicationProvider.getApplicationContext<SoCoEnergiesApplication>()
    /**
     * Re-read on every access by blocking on the data store; fold turns the failure branch into an
     * IllegalStateException through error(), so a failed lookup fails the test instead of yielding
     * a list.
     */
    private val banks get() = appKodein.direct.instance<PaymentMethodsDataStore>().getPaymentMethodList().blockingGet().fold({ error(it) }, { it })

    @After
    fun stop() = backend.stop()

    private fun enroll(bank: PaymentMethodDataModel = banks.first()): EnrollInAutoPayActivity {
        val intent = Intent(app, EnrollInAutoPayActivity::class.java).putExtra("payment_model_data", bank).putExtra("is_enrolled_in_auto_pay", false)
        val activity = Robolectric.buildActivity(EnrollInAutoPayActivity::class.java, intent).setup().get()
        // Up to 50 rounds of a 100 ms sleep plus a main-looper drain, about 5 seconds at most.
        // repeat has no early exit, so once the text is filled the remaining rounds do nothing.
        repeat(50) { if (activity.binding.txtProjectDraftDate.text.isEmpty()) { Thread.sleep(100); ShadowLooper.idleMainLooper() } }
        activity.binding.termsOfServices.isChecked = true
        activity.binding.btnSubmit.performClick()
        // The same bounded wait, which ends either when the activity finishes or when any toast
        // appears; the caller then checks which of the two happened.
        repeat(50) { if (!activity.isFinishing && ShadowToast.getLatestToast() == null) { Thread.sleep(100); ShadowLooper.idleMainLooper() } }
        return activity
    }

    @Test
    fun aBankAccountIsEnrolledInAutoPay() {
        backend = signedIn("4098765432", 1)
        // Comparing with == true treats a null isAutoPayEnrolled as not enrolled.
        assertFalse(banks.first().isAutoPayEnrolled == true)
        val activity = enroll()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(banks.first().isAutoPayEnrolled == true)
    }

    @Test
    fun aPrepayAccountIsRefused() {
        backend = signedIn("3012345678", 2)
        val bank = banks.first()
        // Changed after the bank list has been read, so the enrolment is sent under this account
        // number while the bank still comes from the earlier sign-in; the prepay refusal toast is
        // expected.
        appKodein.direct.instance<UserSettings>().accountNumber = "5011223344"
        val activity = enroll(bank)
        assertFalse(activity.isFinishing)
        assertEquals("Prepay accounts cannot use AutoPay.", ShadowToast.getTextOfLatestToast())
    }
}
