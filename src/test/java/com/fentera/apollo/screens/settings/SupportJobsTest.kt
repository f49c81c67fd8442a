/*
 * Exercises the Account tab's support screens under Robolectric, with ShadowPdfRenderer and its
 * page shadow installed in place of the platform PDF renderer. Most tests start through
 * dashboard(), which signs in, sets a UserSettings flag and follows SplashActivity into
 * SoCoDashboardActivity. From there, open() shows a fragment through showBaseFragment, and tap()
 * clicks a view by id. Web links are checked by the URL their WebView shadow last loaded, and
 * openedPage also fetches that URL for real and requires a 200 answer. The FAQ test builds
 * FAQSearchActivity on its own and signs in directly.
 */
package com.fentera.apollo.screens.settings

import android.content.ClipboardManager
import android.content.Context
import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fentera.apollo.R
import com.fentera.apollo.appKodein
import com.fentera.apollo.debug.DebugDialogFragment
import com.fentera.apollo.follow
import com.fentera.apollo.models.SuggestionData
import com.fentera.apollo.next
import com.fentera.apollo.screens.dashboard.NavigationItem
import com.fentera.apollo.screens.dashboard.SoCoDashboardActivity
import com.fentera.apollo.screens.settings.account.AppInformationFragment
import com.fentera.apollo.screens.settings.account.waytopay.FindAnotherLocationActivity
import com.fentera.apollo.screens.settings.account.waytopay.FindAnotherLocationFragment
import com.fentera.apollo.screens.settings.account.waytopay.WaysToPayFragment
import com.fentera.apollo.screens.settings.faq.FAQSearchActivity
import com.fentera.apollo.screens.settings.faq.FAQSearchFragment
import com.fentera.apollo.screens.settings.faq.FaqNoResultBottomSheetBottomSheet
import com.fentera.apollo.screens.settings.faq.FaqRelatedQuestionsBottomSheet
import com.fentera.apollo.screens.settings.user.profile.BarcodeBottomSheet
import com.fentera.apollo.screens.settings.user.profile.EditUserProfileActivity
import com.fentera.apollo.screens.settings.user.support.ContactUsFragment
import com.fentera.apollo.screens.settings.user.support.LettersAndFormsFragment
import com.fentera.apollo.screens.viewbillpdf.ShadowPdfRenderer
import com.fentera.apollo.screens.viewbillpdf.ViewPdfWebActivity
import com.fentera.apollo.screens.settings.user.support.SocoSupportFragment
import com.fentera.apollo.screens.signedIn
import com.fentera.apollo.screens.splash.SplashActivity
import com.fentera.apollo.screens.web.WebActivity
import com.fentera.apollo.service.TokenStorage
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.settle
import com.fentera.apollo.visibleTexts
import net.openid.appauth.AuthState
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
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

/** The support jobs of the Account tab, each opened as the tab opens it, against the stand-ins. */
@RunWith(AndroidJUnit4::class)
@Config(shadows = [ShadowPdfRenderer::class, ShadowPdfRenderer.ShadowPage::class])
class SupportJobsTest {

    /**
     * Each test sets this, either directly or through dashboard(). stop() reads it after every
     * test, so a test that never sets it fails there with an uninitialized-property error.
     */
    private lateinit var backend: BackendServer

    @After
    fun stop() = backend.stop()

    /** Signed in, the launcher fetches the configuration (the web links) and opens the dashboard. */
    private fun dashboard(): SoCoDashboardActivity {
        backend = signedIn()
        // The flag is set before the splash is built, so it is already in place when the flow
        // starts.
        appKodein.direct.instance<UserSettings>().doNotShowItAgain = true
        // The cast fails the test if the splash flow does not end on the dashboard.
        return follow(Robolectric.buildActivity(SplashActivity::class.java).setup().get()) as SoCoDashboardActivity
    }

    /** Opens [fragment] in the dashboard as the Account tab does, and waits for it. */
    private fun <F : Fragment> SoCoDashboardActivity.open(title: String, fragment: F): F {
        showBaseFragment(title, fragment)
        // This waits, with a limit of 2_000, for the fragment to resume before handing it back.
        settle(2_000) { fragment.isResumed }
        return fragment
    }

    /**
     * The count is zero while no adapter is set, so waits on a count can begin before the list is
     * bound.
     */
    private fun RecyclerView.count() = adapter?.itemCount ?: 0

    @Test
    fun faqTopicsSearchAndAskingWithoutAnAnswer() {
        backend = signedIn()
        val activity = Robolectric.buildActivity(FAQSearchActivity::class.java).setup().get()
        val faq = activity.supportFragmentManager.fragments.filterIsInstance<FAQSearchFragment>().single().binding
        // Five topics must be listed before the search is tried.
        assertTrue(settle { faq.recyclerViewFaq.count() == 5 })

        // Typing searches the articles: the suggestion names the budget-billing article.
        faq.userInput.setText("budget")
        // The autocomplete adapter must hold exactly one entry, and that entry must be a
        // SuggestionData.
        assertTrue(settle { faq.userInput.adapter?.count == 1 && faq.userInput.adapter.getItem(0) is SuggestionData })
        assertEquals("What is budget billing?", (faq.userInput.adapter.getItem(0) as SuggestionData).suggestion)

        // Asking opens the best article; words no article holds open the no-result sheet.
        val ask = faq.faqListDropDown.findViewById<View>(com.google.android.material.R.id.text_input_end_icon)!!
        ask.performClick()
        // Bottom sheets are looked up by tags equal to their class's simple name.
        assertTrue(settle { activity.supportFragmentManager.findFragmentByTag(FaqRelatedQuestionsBottomSheet::class.java.simpleName) != null })
        faq.userInput.setText("zzqx")
        ask.performClick()
        assertTrue(settle { activity.supportFragmentManager.findFragmentByTag(FaqNoResultBottomSheetBottomSheet::class.java.simpleName) != null })
    }

    @Test
    fun contactUsListsTheSupportLinesAndHandsTheFaqPageToTheWebScreen() {
        val dashboard = dashboard()
        val contact = dashboard.open(dashboard.getString(R.string.contact_us), ContactUsFragment())
        contact.binding.btnPhone.performClick()
        val lines = dashboard.supportFragmentManager.fragments.filterIsInstance<SocoSupportFragment>()
        // lines is captured once before the wait, so it is the second condition that queries the
        // fragment manager again on each try.
        assertTrue(settle { lines.isNotEmpty() || dashboard.supportFragmentManager.fragments.any { it is SocoSupportFragment } })
        val support = dashboard.supportFragmentManager.fragments.filterIsInstance<SocoSupportFragment>().single()
        assertTrue(settle { support.binding.recyclerViewSupport.count() == 4 })

        // The web hand-off: the FAQ page named by the configuration opens in the app's web screen.
        dashboard.supportFragmentManager.popBackStackImmediate()
        // Going back off the stack returns to ContactUsFragment, which must resume before its
        // paper-bill button is clicked.
        settle(1_000) { contact.isResumed }
        contact.binding.btnEditContactInfoPaperBill.performClick()
        val web = dashboard.next() as WebActivity
        // The loaded URL must carry the FAQ_URL key in its path.
        assertTrue(shadowOf(web.findViewById<WebView>(R.id.webview)).lastLoadedUrl.contains("/web/FAQ_URL/"))
    }

    private fun SoCoDashboardActivity.tap(id: Int) {
        // The test fails here if the view is never shown, rather than clicking a missing or hidden
        // view.
        assertTrue(settle { findViewById<View>(id)?.isShown == true })
        findViewById<View>(id)!!.performClick()
    }

    /** The web screen the last tap opened and the address its web view loaded, which must answer over HTTPS. */
    private fun SoCoDashboardActivity.openedPage(): Pair<Activity, String> {
        var opened: Activity? = null
        // next() is polled until it yields an activity, which is captured in opened.
        assertTrue(settle { next()?.also { opened = it } != null })
        val url = shadowOf(opened!!.findViewById<WebView>(R.id.webview)).lastLoadedUrl
        // This makes a real request. The cast to HttpURLConnection also covers HTTPS connections,
        // which are a subclass of it. The page must answer with status 200.
        assertEquals(200, (URL(url).openConnection() as HttpURLConnection).responseCode)
        return opened!! to url
    }

    /** The web links of the Account tab open the stand-in's pages over HTTPS, placeholders filled in. */
    @Test
    fun theAccountTabsLinksAndTheBarcodeLoadOverHttps() {
        val dashboard = dashboard()
        // Every expected address below starts with this prefix.
        val web = "${backend.webUrl}web/"
        // setTabAt takes the tab's position, here the ordinal of ACCOUNT in NavigationItem.
        dashboard.setTabAt(NavigationItem.ACCOUNT.ordinal)

        dashboard.tap(R.id.privacy_statement)
        assertEquals("${web}SOCO_PRIVACY_POLICY_URL/mobile/privacy-statement.html", dashboard.openedPage().second)

        // The profile link opens the in-app profile screen on its page.
        dashboard.tap(R.id.edit_profile_info_button)
        val (profile, url) = dashboard.openedPage()
        assertTrue(profile is EditUserProfileActivity)
        // The profile link must open EditUserProfileActivity, and its URL keeps the mnuOpco query
        // parameter.
        assertEquals("${web}EDIT_PROFILE_URL/SPA/OCC/profile/edit?mnuOpco=GPC", url)

        // The barcode image is drawn for the account's barcode number.
        dashboard.tap(R.id.button_show_barcode)
        // The test checks only that the sheet's image has a drawable, not what the drawable shows.
        assertTrue(settle {
            dashboard.supportFragmentManager.findFragmentByTag(BarcodeBottomSheet::class.java.simpleName)?.view
                ?.findViewById<ImageView>(R.id.img_barcode)?.drawable != null
        })

        dashboard.tap(R.id.letters_forms)
        // This is a lambda so that each call finds the button again in the view tree as it stands
        // at that moment.
        val landlord = { dashboard.findViewById<View>(R.id.landlord_message)?.findViewById<View>(R.id.download_button) }
        assertTrue(settle { landlord()?.isShown == true })
        landlord()!!.performClick()
        assertEquals("${web}FORMS_LANDLORD_AGREEMENT_GPC_URL/BusinessServices/PropertyManagers/ApplyForNewLLA?mnuOpco=GPC", dashboard.openedPage().second)
    }

    @Test
    fun waysToPayShowsTheNearestOfficeAndTheOthersWithAuthorizedLocationsAndTheBarcode() {
        val dashboard = dashboard()
        val ways = dashboard.open(dashboard.getString(R.string.where_to_pay), WaysToPayFragment())
        // The office name gets its text while the In Person section is still hidden, so the data
        // loads before the section is opened.
        assertTrue(settle { ways.binding.textviewOfficeName.text.isNotEmpty() })
        // In Person is closed until its heading is tapped; open, it shows the nearest office
        assertFalse(ways.binding.textviewOfficeName.isShown || ways.binding.buttonFindAnotherLocations.isShown)
        ways.binding.textviewInPerson.performClick()
        assertTrue(settle { ways.binding.textviewOfficeName.isShown && ways.binding.buttonFindAnotherLocations.isShown })

        ways.binding.buttonFindAnotherLocations.performClick()
        // The find button starts a separate activity, whose single FindAnotherLocationFragment
        // holds the list.
        val find = dashboard.next() as FindAnotherLocationActivity
        val list = find.supportFragmentManager.fragments.filterIsInstance<FindAnotherLocationFragment>().single().binding
        assertTrue(settle { list.recyclerViewOfficeLocation.count() == 2 })
        list.checkBoxApl.isChecked = true
        // Two offices are listed at first, and checking checkBoxApl adds a third.
        assertTrue(settle { list.recyclerViewOfficeLocation.count() == 3 })

        // An authorized payment location takes cash with the account's barcode.
        list.recyclerViewOfficeLocation.measure(0, 0); list.recyclerViewOfficeLocation.layout(0, 0, 1080, 5000)
        // The measure and layout calls above, at 1080 by 5000, make the RecyclerView create its
        // rows so their buttons can be searched. single() then needs exactly one row whose barcode
        // button is visible.
        val retail = (0 until list.recyclerViewOfficeLocation.childCount).map { list.recyclerViewOfficeLocation.getChildAt(it) }
            .mapNotNull { it.findViewById<View>(R.id.button_get_barcode) }.single { it.visibility == View.VISIBLE }
        retail.performClick()
        // The sheet opens in the location activity, not in the dashboard.
        assertTrue(settle { find.supportFragmentManager.findFragmentByTag(BarcodeBottomSheet::class.java.simpleName)?.view != null })
        val barcode = appKodein.direct.instance<UserSettings>().barcodeNumber
        // The barcode number must be non-empty, so an empty string cannot pass by matching any
        // text.
        assertTrue(barcode.isNotEmpty() && find.visibleTexts().contains(barcode))
    }

    @Test
    fun lettersAndFormsFetchTheLetterOfCreditForTheAccount() {
        val dashboard = dashboard()
        val letters = dashboard.open(dashboard.getString(R.string.letters_and_forms), LettersAndFormsFragment())
        // This waits a fixed 2_000 with no condition before the letter card is clicked.
        settle(2_000)
        letters.binding.creditLetterCard.findViewById<View>(R.id.card_button)!!.performClick()
        val pdf = dashboard.next() as ViewPdfWebActivity
        // The expected file is LOC followed by 3012345678 with a .pdf extension, in the viewer
        // activity's cache directory.
        val file = File(pdf.cacheDir, "LOC3012345678.pdf")
        assertTrue(settle { file.exists() })
        // %PDF is the header that opens a PDF file, so this checks that the cached bytes really
        // are a PDF.
        assertTrue(file.readText().startsWith("%PDF"))
    }

    @Test
    fun appInformationShowsTheVersionAndTheSelectedAccount() {
        val dashboard = dashboard()
        dashboard.open(dashboard.getString(R.string.app_information), AppInformationFragment())
        // Both strings must appear among the dashboard's visible texts.
        assertTrue(dashboard.visibleTexts().containsAll(listOf("2.6.2", "310")))
    }

    @Test
    fun theDebugMenuCopiesTheAccessToken() {
        val dashboard = dashboard()
        DebugDialogFragment().show(dashboard.supportFragmentManager, null)
        // The wait here is a fixed 500 with no condition, giving the dialog time to appear in the
        // fragment manager.
        settle(500)
        val dialog = dashboard.supportFragmentManager.fragments.filterIsInstance<DebugDialogFragment>().single().dialog as AlertDialog
        // performItemClick at position 1 picks the second entry in the dialog's list.
        dialog.listView.performItemClick(null, 1, 1)
        // The expected token comes from the AuthState in TokenStorage, so the clipboard must hold
        // exactly that string.
        val token = (appKodein.direct.instance<TokenStorage<*>>().state as AuthState).accessToken!!
        val clipboard = dashboard.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertTrue(settle { clipboard.primaryClip?.getItemAt(0)?.text == token })
    }
}
