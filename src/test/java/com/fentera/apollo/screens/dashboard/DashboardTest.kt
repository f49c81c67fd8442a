/*
 * Drives the signed-in dashboard activity under Robolectric and checks four things: its usage tab,
 * its quick-access items, a web page built from configuration, and switching to a PIN-protected
 * account. Each test gets its own backend and dashboard, built as field initializers, and the
 * backend is stopped after the test. The screens fill in asynchronously, so every check is passed
 * to settle and its result is asserted.
 */
package com.fentera.apollo.screens.dashboard

import android.view.View
import android.webkit.WebView
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fentera.apollo.R
import com.fentera.apollo.appKodein
import com.fentera.apollo.follow
import com.fentera.apollo.next
import com.fentera.apollo.quickAccessItem
import com.fentera.apollo.screens.billingprogram.BillingProgramsFragment
import com.fentera.apollo.screens.settings.account.ManageAutoPayAccountsFragment
import com.fentera.apollo.screens.settings.account.PaymentMethodsFragment
import com.fentera.apollo.screens.signedIn
import com.fentera.apollo.screens.splash.SplashActivity
import com.fentera.apollo.screens.web.WebActivity
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.settle
import com.fentera.apollo.view.EditAccountPinPopupDialogFragment
import com.fentera.apollo.visibleTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

@RunWith(AndroidJUnit4::class)
class DashboardTest {

    /**
     * Declared before dashboard because field initializers run in order, so the backend exists
     * when the activity is set up. JUnit makes a new test instance for each test, so each test
     * also gets a new backend.
     */
    private val backend = signedIn()

    @After
    fun stop() = backend.stop()

    private val dashboard = Robolectric.buildActivity(SoCoDashboardActivity::class.java).setup().get()

    @Test
    fun theUsageTabShowsTheAccountsBillingPeriods() {
        // The enum constant's ordinal is used as the tab index, so this relies on NavigationItem's
        // order matching the tab order.
        dashboard.setTabAt(NavigationItem.USAGE.ordinal)
        // A billing period is recognised by the " - " between its two ends. The ?. chain makes the
        // condition false, rather than throwing, while the view or its text is still missing.
        assertTrue(settle { dashboard.findViewById<TextView>(R.id.txt_billing_period)?.text?.contains(" - ") == true })
    }

    @Test
    fun theHomeTabsQuickAccessItemsOpenTheScreensTheyName() {
        // Each label is clicked on the same dashboard in turn. Each check looks only at the
        // fragment currently in fragment_container, so it must be an instance of that label's
        // mapped class.
        mapOf("Manage Payment Methods" to PaymentMethodsFragment::class.java, "Manage Auto Pay" to ManageAutoPayAccountsFragment::class.java,
            "Program Options" to BillingProgramsFragment::class.java).forEach { (name, screen) ->
            dashboard.quickAccessItem(name).performClick()
            assertTrue(settle { screen.isInstance(dashboard.supportFragmentManager.findFragmentById(R.id.fragment_container)) })
        }
    }

    @Test
    fun theEnergyEfficiencyItemOpensItsPageFromTheConfiguration() {
        // Written to the injected UserSettings before the splash screen is built, so the launch
        // path already sees it.
        appKodein.direct.instance<UserSettings>().doNotShowItAgain = true
        // The result of follow is cast, so anything other than a SoCoDashboardActivity fails the
        // test with a ClassCastException.
        val home = follow(Robolectric.buildActivity(SplashActivity::class.java).setup().get()) as SoCoDashboardActivity
        home.quickAccessItem("Energy Efficiency Programs").performClick()
        // The shadow's lastLoadedUrl is the address the WebActivity's WebView was asked to load.
        val url = shadowOf((home.next() as WebActivity).findViewById<WebView>(R.id.webview)).lastLoadedUrl
        // The expected URL begins with backend.webUrl, so the page address must come from
        // configuration served by this test's backend.
        assertEquals("${backend.webUrl}web/GPC_ENERGY_EFFICIENCY_PROGRAMS_URL/residential/save-money-and-energy/products-programs/home-energy-efficiency-programs.html", url)
        // A real HTTP request to the loaded URL must return 200, which proves the backend serves
        // that path.
        assertEquals(200, (URL(url).openConnection() as HttpURLConnection).responseCode)
    }

    @Test
    fun aPinProtectedAccountOpensWithItsPinOnly() {
        val selector = dashboard.findViewById<AutoCompleteTextView>(R.id.accountAutoComplete)!!
        // Waits for more than one entry so that first below does not search a list that is still
        // filling. first throws NoSuchElementException if no entry equals "Rental".
        assertTrue(settle { selector.adapter?.count ?: 0 > 1 })
        // Finds the adapter position of the Rental entry.
        val rental = (0 until selector.adapter.count).first { selector.adapter.getItem(it) == "Rental" }
        // Calls the listener directly with a null parent and a null view; only the position is
        // meaningful.
        selector.onItemClickListener.onItemClick(null, null, rental, 0)

        lateinit var popup: EditAccountPinPopupDialogFragment<*>
        // The popup is captured inside the poll, once the fragment tagged "pin_popup" exists and
        // has a view, so that submit can use it afterwards.
        assertTrue(settle { (dashboard.supportFragmentManager.findFragmentByTag("pin_popup") as? EditAccountPinPopupDialogFragment<*>)?.also { popup = it }?.view != null })
        fun submit(pin: String) {
            popup.requireView().findViewById<EditText>(R.id.user_pin_input)!!.setText(pin)
            popup.requireView().findViewById<View>(R.id.btn_positive_button)!!.performClick()
        }
        // A wrong PIN goes first, and the message must then report 2 attempts left.
        submit("1111")
        assertTrue(settle { dashboard.visibleTexts().contains("Incorrect PIN. Attempts left: 2") })
        submit("2468")
        // Success needs two things: the popup is no longer added, and the Rental account's address
        // text appears.
        assertTrue(settle { !popup.isAdded && dashboard.visibleTexts().any { it.startsWith("9 OAK RIDGE DR") } })
        // After the correct PIN, the stored current account number in UserSettings is the Rental
        // account.
        assertEquals("4098765432", appKodein.direct.instance<UserSettings>().accountNumber)
    }
}
