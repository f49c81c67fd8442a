/*
 * Tests bill delivery switching: BillDeliveryFragment, hosted either in FragmentMainActivity or
 * reached from the dashboard's Account tab, and the email form in
 * SwitchPaperlessBillDeliveryActivity. signIn pairs a backend for one account with customer and
 * premise numbers in UserSettings. billDelivery opens the screen by name, and paperlessScreen
 * starts the form and waits for its email field to fill. The round-trip test moves from paperless
 * to paper through a confirm dialog. It then starts the form for result and hands that result back
 * to the first activity by hand.
 */
package com.fentera.apollo.screens.settings.user

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fentera.apollo.R
import com.fentera.apollo.SoCoEnergiesApplication
import com.fentera.apollo.appKodein
import com.fentera.apollo.screens.dashboard.NavigationItem
import com.fentera.apollo.screens.dashboard.SoCoDashboardActivity
import com.fentera.apollo.screens.settings.account.paperless.SwitchPaperlessBillDeliveryActivity
import com.fentera.apollo.screens.settings.account.paperless.SwitchPaperlessBillDeliveryFragment
import com.fentera.apollo.screens.settings.user.alerts.BillDeliveryFragment
import com.fentera.apollo.screens.settings.user.profile.FragmentMainActivity
import com.fentera.apollo.screens.signedIn
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.view.RemovePaperlessBillingDialogFragment
import com.fentera.apollo.visibleTexts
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
class BillDeliveryTest {

    private lateinit var backend: BackendServer
    private val app = ApplicationProvider.getApplicationContext<SoCoEnergiesApplication>()

    @After
    fun stop() = backend.stop()

    /**
     * Up to 100 rounds of a 50 ms sleep plus a looper drain, about 5 seconds, returning at the
     * first true. It returns nothing, so a timeout is not itself a failure, and only the
     * assertions after each call catch it.
     */
    private fun settle(done: () -> Boolean) {
        repeat(100) { if (done()) return; Thread.sleep(50); ShadowLooper.idleMainLooper() }
    }

    private fun signIn(account: String, customer: String, premise: String) {
        backend = signedIn(account)
        // Customer and premise numbers are written only after signedIn has returned.
        appKodein.direct.instance<UserSettings>().apply { customerNumber = customer; premiseNumber = premise }
    }

    /**
     * The bill delivery title string is passed as FRAGMENT_NAME, and the test relies on that to
     * open BillDeliveryFragment.
     */
    private fun billDelivery() = Robolectric.buildActivity(FragmentMainActivity::class.java,
        Intent(app, FragmentMainActivity::class.java).putExtra(FragmentMainActivity.FRAGMENT_NAME, app.getString(R.string.bill_delivery_title))).setup().get()

    private fun paperlessScreen(intent: Intent) =
        Robolectric.buildActivity(SwitchPaperlessBillDeliveryActivity::class.java, intent).setup().get().also { activity ->
            val fragment = activity.supportFragmentManager.fragments.filterIsInstance<SwitchPaperlessBillDeliveryFragment>().single()
            // A filled email field is taken as the sign that the form has loaded, before tests
            // edit it.
            settle { fragment.binding.emailInput.text.isNotEmpty() }
        }

    @Test
    fun anEligibleAccountOpenedFromTheAccountTabIsNotToldItIsIneligible() {
        backend = signedIn()
        val dashboard = Robolectric.buildActivity(SoCoDashboardActivity::class.java).setup().get()
        dashboard.setTabAt(NavigationItem.ACCOUNT.ordinal)
        settle { dashboard.findViewById<View>(R.id.bill_delivery)?.isShown == true }
        dashboard.findViewById<View>(R.id.bill_delivery)!!.performClick()
        // The lambda queries again on each call because the fragment is added only after the click
        // is processed; singleOrNull gives null until then.
        val screen = { dashboard.supportFragmentManager.fragments.filterIsInstance<BillDeliveryFragment>().singleOrNull()?.binding }
        settle { screen()?.tvEmailAddress?.text?.isNotEmpty() == true }
        assertEquals(View.VISIBLE, screen()!!.paperlessScreen.visibility)
        assertFalse(dashboard.visibleTexts().contains(app.getString(R.string.not_eligible_alert)))
    }

    @Test
    fun paperlessBillsGoBackToPaperAndThenToAnotherEmail() {
        signIn("3012345678", "7001004", "5001001")
        val activity = billDelivery()
        // single() relies on FragmentMainActivity hosting only this fragment here.
        val screen = (activity.supportFragmentManager.fragments.single() as BillDeliveryFragment).binding
        settle { screen.paperlessScreen.visibility == View.VISIBLE && screen.tvEmailAddress.text.isNotEmpty() }
        assertEquals("dana.reyes@mail.example", screen.tvEmailAddress.text.toString())
        assertTrue(screen.btnSwitchToPaperBill.isShown && !screen.btnSwitchToPaperlessBill.isShown)

        screen.btnSwitchToPaperBill.performClick()
        // Drains the looper so the confirmation dialog is attached before it is looked up as the
        // only child fragment.
        ShadowLooper.idleMainLooper()
        val dialog = activity.supportFragmentManager.fragments.single().childFragmentManager.fragments.single() as RemovePaperlessBillingDialogFragment<*>
        dialog.binding.styledPositiveButton.performClick()
        settle { screen.paperBillScreen.visibility == View.VISIBLE }
        assertEquals(View.GONE, screen.paperlessScreen.visibility)
        assertTrue(screen.tvMailingAddress.text.startsWith("120 MAPLE ST"))
        assertTrue(screen.btnSwitchToPaperlessBill.isShown && !screen.btnSwitchToPaperBill.isShown)

        screen.btnSwitchToPaperlessBill.performClick()
        // The switch back is started for result; its intent is kept both to build the form and to
        // answer it below.
        val next = shadowOf(activity).nextStartedActivityForResult
        // Robolectric records started activities but does not launch them, so the form is built by
        // hand from the captured intent.
        val paperless = paperlessScreen(next.intent)
        val form = paperless.supportFragmentManager.fragments.filterIsInstance<SwitchPaperlessBillDeliveryFragment>().single().binding
        // The Boolean overload is AutoCompleteTextView's setText, and false stops it from
        // filtering its dropdown.
        form.emailInput.setText("dana.work@mail.example", false)
        form.btnPlus.performClick(); form.btnPlus.performClick()
        form.buttonSave.performClick()
        settle { paperless.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(paperless).resultCode)

        // Hands the form's RESULT_OK back to the bill delivery activity, which is expected to
        // reload and show the new email.
        shadowOf(activity).receiveResult(next.intent, Activity.RESULT_OK, null)
        settle { screen.paperlessScreen.visibility == View.VISIBLE && screen.tvEmailAddress.text.toString() == "dana.work@mail.example" }
        assertEquals("dana.work@mail.example", screen.tvEmailAddress.text.toString())
    }

    @Test
    fun anInvalidEmailIsNotSentAndARefusedEnrolmentShowsTheServersMessage() {
        signIn("5011223344", "7001004", "5003003")
        val paperless = paperlessScreen(Intent(app, SwitchPaperlessBillDeliveryActivity::class.java))
        val form = paperless.supportFragmentManager.fragments.filterIsInstance<SwitchPaperlessBillDeliveryFragment>().single().binding
        form.emailInput.setText("dana.reyes", false)
        form.buttonSave.performClick()
        // Checked right after the click without any wait, so the error must be raised on the form
        // itself before any reply could arrive.
        assertEquals(View.VISIBLE, form.invalidEmailAddress.visibility)

        form.emailInput.setText("dana.reyes@mail.example", false)
        form.buttonSave.performClick()
        // The refusal is expected as a toast that carries the server's text, while the form stays
        // open.
        settle { ShadowToast.getLatestToast() != null }
        assertEquals("Prepay accounts are not billed.", ShadowToast.getTextOfLatestToast())
        assertFalse(paperless.isFinishing)
    }
}
