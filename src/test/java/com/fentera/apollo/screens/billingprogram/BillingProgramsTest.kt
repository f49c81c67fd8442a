/*
 * Builds each scenario through programs(), which signs in, follows the splash to the dashboard,
 * opens BillingProgramsFragment as the Account tab would, then waits for rows. Rows are read by
 * binding each RecyclerView child to ListItemBillingOptionsBinding. enrolInProjectShare drives the
 * Project Share flow from its row through set-up and review to Enroll. The two enrolment tests
 * differ only in the amount and in whether a confirmation or a refusal toast follows.
 */
package com.fentera.apollo.screens.billingprogram

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fentera.apollo.R
import com.fentera.apollo.appKodein
import com.fentera.apollo.databinding.ListItemBillingOptionsBinding
import com.fentera.apollo.follow
import com.fentera.apollo.next
import com.fentera.apollo.screens.dashboard.SoCoDashboardActivity
import com.fentera.apollo.screens.signedIn
import com.fentera.apollo.screens.splash.SplashActivity
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.settle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import stubs.backend.BackendServer

/** The billing programmes of the Account tab and an enrolment from them, against the stand-ins. */
@RunWith(AndroidJUnit4::class)
class BillingProgramsTest {

    /**
     * Set in programs(), so stop needs every test to have called it.
     */
    private lateinit var backend: BackendServer

    @After
    fun stop() = backend.stop()

    /** The dashboard with the programme list open as the Account tab opens it, once its rows are shown. */
    private fun programs(): Pair<SoCoDashboardActivity, RecyclerView> {
        backend = signedIn()
        // Set before the splash runs; the cast below requires follow to end on
        // SoCoDashboardActivity.
        appKodein.direct.instance<UserSettings>().doNotShowItAgain = true
        val dashboard = follow(Robolectric.buildActivity(SplashActivity::class.java).setup().get()) as SoCoDashboardActivity
        val fragment = BillingProgramsFragment()
        dashboard.showBaseFragment(dashboard.getString(R.string.billing_programs), fragment)
        // Waits for the fragment to be resumed with at least one row.
        assertTrue(settle { fragment.isResumed && (fragment.binding.rvBillingOptions.adapter?.itemCount ?: 0) > 0 })
        return dashboard to fragment.binding.rvBillingOptions
    }

    /**
     * Only laid-out children are read, which can be fewer than the adapter's items.
     */
    private fun RecyclerView.rows() = (0 until childCount).map { ListItemBillingOptionsBinding.bind(getChildAt(it)) }

    @Test
    fun theListShowsTheAccountsProgrammesInTheConfiguredOrderWithTheirStatus() {
        val (dashboard, list) = programs()
        val rows = list.rows().map { it.title.text.toString() to it.enrollmentStatus.text.toString() }
        // Checks the order of the first six titles; the adapter's seventh item is counted below
        // but not named.
        assertEquals(listOf("Paperless Billing", "Budget Billing", "Flat Bill", "Pay By Day", "PrePay", "Project Share"), rows.take(6).map { it.first })
        assertEquals(dashboard.getString(R.string.not_enrolled), rows.single { it.first == "Project Share" }.second)
        assertEquals(7, list.adapter!!.itemCount)
    }

    /** Project Share from the list: the donation typed in the set-up step, Next, then Enroll on the review step. */
    private fun enrolInProjectShare(amount: String): ProjectShareEnrollmentActivity {
        val (dashboard, list) = programs()
        list.rows().single { it.title.text == dashboard.getString(R.string.project_share) }.learnmoreEdit.performClick()
        // Advances the main looper's clock 300 ms past the tap's debounce so the click goes
        // through.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) // the list's taps are debounced
        var enrolment: ProjectShareEnrollmentActivity? = null
        // as? keeps the lambda false while no enrolment activity has started; the match is
        // captured through also.
        assertTrue(settle(3_000) { (dashboard.next() as? ProjectShareEnrollmentActivity)?.also { enrolment = it } != null })
        val flow = enrolment!!
        val setUp = flow.supportFragmentManager.fragments.filterIsInstance<ProjectShareSetUpFragment>().single()
        setUp.binding.edittextAmount.setText(amount)
        setUp.binding.buttonNext.performClick()
        var review: ProjectShareReviewFragment? = null
        assertTrue(settle(2_000) { flow.supportFragmentManager.fragments.filterIsInstance<ProjectShareReviewFragment>().firstOrNull()?.also { review = it }?.isResumed == true })
        // The review echoes the amount behind a dollar sign, so "5" shows as "$5".
        assertEquals("$$amount", review!!.binding.textviewAmount.text.toString())
        review!!.binding.buttonEnroll.performClick()
        return flow
    }

    @Test
    fun aProjectShareDonationIsEnrolledAndConfirmed() {
        val flow = enrolInProjectShare("5")
        var confirmation: ProjectShareConfirmationActivity? = null
        assertTrue(settle { (flow.next() as? ProjectShareConfirmationActivity)?.also { confirmation = it } != null })
        // Passes once the confirmation activity has started and its number contains PS.
        assertTrue(confirmation!!.binding.textviewConfirmationNumber.text.contains("PS"))
    }

    @Test
    fun aDonationTheServerRefusesIsShownAndNotConfirmed() {
        // 250 lies outside the 1 to 100 dollars named in the refusal toast.
        val flow = enrolInProjectShare("250")
        assertTrue(settle { ShadowToast.showedToast("Choose a monthly donation from 1 to 100 dollars.") })
        // A null from next means the refusal started no further activity.
        assertEquals(null, flow.next())
    }
}
