/*
 * Covers reporting outages and looking them up. The cases are: an anonymous report by address, a
 * report from an account found by phone that survives its activity being recreated, a signed-in
 * report followed by a duplicate, a street-light report, and checks on the phone search. Each test
 * starts its own backend, either a plain BackendServer or signedIn, which is why stop() is
 * null-aware. shown waits until a fragment of the given type has a view and then returns the
 * single one, started waits for the next activity, and status checks a confirmation number against
 * OutageDataStore.
 */
package com.fentera.apollo.screens.outages

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import arrow.core.Either
import com.fentera.apollo.R
import com.fentera.apollo.appKodein
import com.fentera.apollo.datastore.OutageDataStore
import com.fentera.apollo.launch
import com.fentera.apollo.next
import com.fentera.apollo.screens.dashboard.SoCoDashboardActivity
import com.fentera.apollo.screens.signedIn
import com.fentera.apollo.screens.splash.SplashActivity
import com.fentera.apollo.settle
import com.fentera.apollo.view.DuplicateOutageReportDialogFragment
import com.fentera.apollo.view.OutagesQuestionView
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
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer

@RunWith(AndroidJUnit4::class)
class OutageJobsTest {

    /**
     * Nullable because each test chooses its own kind of backend; it stays null until the test
     * assigns it.
     */
    private var backend: BackendServer? = null
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @After
    fun stop() { backend?.stop() }

    private inline fun <reified F : Fragment> FragmentActivity.shown(): F = shown(F::class.java)
    private fun <F : Fragment> FragmentActivity.shown(type: Class<F>): F {
        // A fragment only counts once its view exists, and single() then fails if two fragments of
        // that type are attached.
        assertTrue(type.simpleName, settle { supportFragmentManager.fragments.any { type.isInstance(it) && it.view != null } })
        return supportFragmentManager.fragments.filterIsInstance(type).single()
    }

    /**
     * Polls next() until another activity has been started and captures it; once the assertion has
     * passed, a is set.
     */
    private fun Activity.started(): Activity { var a: Activity? = null; assertTrue(settle { next()?.also { a = it } != null }); return a!! }
    private fun Fragment.type(id: Int, text: String) = requireView().findViewById<EditText>(id)!!.setText(text)
    private fun Fragment.click(id: Int) = requireView().findViewById<View>(id)!!.performClick()
    /**
     * Answers every given question with "Yes" by setting its drop-down text directly.
     */
    private fun answer(vararg questions: OutagesQuestionView) = questions.forEach { it.dropDownText = "Yes" }
    /**
     * Fetches the status synchronously; an error result fails the cast, and missing data fails the
     * !!.
     */
    private fun status(number: String) = (appKodein.direct.instance<OutageDataStore>().getOutageStatus(number).blockingGet() as Either.Right).b.data!!

    /** The account search, set to search by phone number, with [phone] typed. */
    private fun searchByPhone(phone: String) = Robolectric.buildActivity(OutageAccountSearchActivity::class.java).setup().get().let { search ->
        search to search.shown<OutageAccountSearchFragment>().apply {
            // Passing false sets the phone-search choice without filtering the drop-down. The
            // activity and the form are returned as a pair so callers can destructure them.
            binding.reportOutageInput.setText(search.getString(R.string.outage_search_by_phone_number), false)
            type(R.id.account_input, phone)
        }
    }

    /**
     * Builds the report activity directly with a lastUpdatedTime extra; the signed-in test uses
     * this for its second report.
     */
    private fun report() = Robolectric.buildActivity(ReportOutagesActivity::class.java,
        Intent(app, ReportOutagesActivity::class.java).putExtra("lastUpdatedTime", "now")).setup().get()

    @Test
    fun aCustomerNotSignedInFindsTheAddressAndReportsAnOutageWhoseNumberCanBeLookedUp() {
        backend = BackendServer().start()
        val start = Robolectric.buildActivity(ReportAnonymousOutagesActivity::class.java).setup().get()
        // The banner text must hold exactly one ClickableSpan, and clicking it must start
        // SplashActivity.
        val banner = start.findViewById<android.widget.TextView>(R.id.outage_banner)!!
        (banner.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single().onClick(banner) }
        assertEquals(SplashActivity::class.java.name, shadowOf(start).nextStartedActivity.component!!.className)

        start.findViewById<View>(R.id.report_outage)!!.performClick()
        val search = start.started() as OutageAccountSearchActivity
        val form = search.shown<OutageAccountSearchFragment>()
        // Street name, number, zip and state are filled in before Search becomes enabled.
        form.type(R.id.street_name_input, "maple"); form.type(R.id.street_no_input, "120"); form.type(R.id.user_zip_input, "30303"); form.type(R.id.user_state_input, "GA")
        assertTrue(settle { form.binding.buttonSearch.isEnabled })
        form.click(R.id.button_search)
        val found = search.shown<com.fentera.apollo.screens.outages.search.OutageSearchAddressResultFragment>()
            .requireView().findViewById<RecyclerView>(R.id.recycler_view_address_search_result)!!
        assertTrue(settle { found.adapter!!.itemCount == 1 })
        // Lays the list out so that its single result row has a view holder to click.
        found.measure(0, 0); found.layout(0, 0, 1080, 1920)
        found.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val report = search.started() as ReportOutagesActivity
        val fragment = report.shown<ReportOutageFragment>()
        // All four questions are answered "Yes" for the anonymous report.
        with(fragment.binding) { answer(queOutageHome, queNeighborsHavePower, queWiresDown, queHearLoudNoise) }
        fragment.type(R.id.name_input, "Pat Lee"); fragment.type(R.id.email_input, "pat@mail.example"); fragment.type(R.id.phone_number_input, "404-555-0111")
        fragment.click(R.id.button_submit)
        val number = report.shown<OutageReportDetailsFragment>().binding.confirmationCode.text.toString()
        // The details screen shows a number starting with OUT, and the backend then reports that
        // number as "Reported".
        assertTrue(number.startsWith("OUT"))
        assertEquals("Reported", status(number).outageStatus)
    }

    @Test
    fun aFoundAccountsReportKeepsItsAddressWhenRebuiltAndRefusesABadEmailAndSendsNothing() {
        backend = BackendServer().start()
        val (search, form) = searchByPhone("404-555-0101")
        assertTrue(settle { form.binding.buttonSearch.isEnabled })
        form.click(R.id.button_search)
        val found = search.shown<OutageSearchResultFragment>().binding.recyclerViewAccountSearchResult
        assertTrue(settle { found.adapter!!.itemCount == 1 })
        found.measure(0, 0); found.layout(0, 0, 1080, 1920)
        found.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        // The phone turns while the form is open, so the system builds it again from its saved state
        assertTrue(settle { shadowOf(search).peekNextStartedActivity() != null })
        // recreate() destroys the activity and rebuilds it from its saved state, as happens on
        // rotation. The checks after it show that the contact section and the address came
        // through.
        val report = Robolectric.buildActivity(ReportOutagesActivity::class.java, shadowOf(search).nextStartedActivity).setup().recreate().get()
        val fragment = report.shown<ReportOutageFragment>()
        assertEquals(View.VISIBLE, fragment.binding.contactInfoContainer.root.visibility)
        assertTrue(fragment.binding.fullAddress.text.isNotEmpty())
        answer(fragment.binding.queOutageHome)
        fragment.type(R.id.name_input, "Pat Lee"); fragment.type(R.id.email_input, "pat@"); fragment.type(R.id.phone_number_input, "404-555-0111")
        fragment.click(R.id.button_submit)
        // settle is given 2000 ms here, and the details screen must not appear within that time.
        assertFalse(settle(2_000) { report.supportFragmentManager.fragments.any { it is OutageReportDetailsFragment } })
        // The invalid-email message is shown.
        assertEquals(View.VISIBLE, fragment.binding.contactInfoContainer.invalidEmail.visibility)
        // The account's status is still "No outage", which shows that nothing reached the backend.
        assertEquals("No outage", status("3012345678").outageStatus)
    }

    @Test
    fun aSignedInCustomerReportsAnOutageAtTheAccountAddressAndASecondReportIsADuplicate() {
        backend = signedIn()
        // tab_index 2 opens the dashboard on the tab that holds SoCoOutagesFragment.
        val dashboard = launch(Intent(app, SoCoDashboardActivity::class.java).putExtra("tab_index", 2)) as SoCoDashboardActivity
        dashboard.shown<SoCoOutagesFragment>().click(R.id.report_outage_button)
        val report = dashboard.started() as ReportOutagesActivity
        val form = report.shown<ReportOutageFragment>()
        // The address comes from the signed-in account once it has loaded.
        assertTrue(settle { form.binding.fullAddress.text == "120 MAPLE ST" })
        // The electric lighting questions are hidden on this path.
        assertEquals(View.GONE, form.binding.electricLightningContainer.electricLightingGroup.visibility)
        answer(form.binding.queOutageHome)
        form.type(R.id.comments_input, "Lights flickered, then out")
        form.click(R.id.button_submit)
        val details = report.shown<OutageReportDetailsFragment>()
        assertEquals("Reported", status(details.binding.confirmationCode.text.toString()).outageStatus)
        // The typed comment is echoed on the details screen.
        assertEquals("Lights flickered, then out", details.binding.comments.text.toString())

        // A fresh report screen is submitted as soon as its address loads. It must bring up
        // DuplicateOutageReportDialogFragment instead of making a new report.
        val again = report().apply { shown<ReportOutageFragment>().let { assertTrue(settle { it.binding.fullAddress.text.isNotEmpty() }); it.click(R.id.button_submit) } }
        assertTrue(settle { again.supportFragmentManager.fragments.any { it is DuplicateOutageReportDialogFragment<*> } })
    }

    @Test
    fun aStreetLightNeedsItsLocationThenGetsANumber() {
        backend = BackendServer().start()
        // The streetlightOutage extra makes the activity show ReportStreetlightOutageFragment.
        val report = Robolectric.buildActivity(ReportOutagesActivity::class.java, Intent(app,
            ReportOutagesActivity::class.java).putExtra("streetlightOutage", "streetlight")).setup().get()
        val form = report.shown<ReportStreetlightOutageFragment>()
        form.type(R.id.email_input, "pat@")
        // The invalid-email message appears as soon as the email is typed, and submitting without
        // the location gives a toast.
        assertTrue(settle { form.binding.invalidEmail.visibility == View.VISIBLE })
        form.click(R.id.button_submit)
        assertTrue(settle { ShadowToast.getTextOfLatestToast() != null })

        // With the city, the nearest street and the light question filled in, the report goes
        // through and gets an OUT number.
        form.type(R.id.outage_city_input, "ATLANTA"); form.type(R.id.nearest_street_input, "PEACH ST")
        answer(form.binding.queLightCompletelyOut)
        form.click(R.id.button_submit)
        assertTrue(report.shown<StreetLightOutageReportDetailsFragment>().binding.confirmationCode.text.startsWith("OUT"))
    }

    @Test
    fun theSearchChecksTheNumberAndSaysWhenNothingIsFound() {
        backend = BackendServer().start()
        // A seven-digit number is rejected, and in phone mode the street field is hidden.
        val (search, form) = searchByPhone("4045550")
        assertEquals(View.GONE, form.binding.streetNameInput.visibility)
        assertTrue(settle { form.binding.invalidAccountNumber.visibility == View.VISIBLE })
        // Search stays disabled while the number is invalid.
        assertFalse(form.binding.buttonSearch.isEnabled)
        form.type(R.id.account_input, "404-555-9999")
        assertTrue(settle { form.binding.buttonSearch.isEnabled })
        // A well-formed number that matches no account shows the empty-result group.
        form.click(R.id.button_search)
        assertEquals(View.VISIBLE, search.shown<OutageSearchResultFragment>().binding.groupEmptyResult.visibility)
    }
}
