/*
 * Checks the dashboard's Account tab: that it shows the signed-in user's greeting and email with
 * exactly one Log Out entry, and that with the SDK setting on the billing path starts
 * BillPayActivity. accountTab opens the tab and waits for the account number view to show. tap
 * waits for each target view to be shown before clicking it, so every step of a chain waits for
 * the screen the previous click brought up.
 */
package com.fentera.apollo.screens.settings.user

import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fentera.apollo.R
import com.fentera.apollo.appKodein
import com.fentera.apollo.screens.dashboard.NavigationItem
import com.fentera.apollo.screens.dashboard.SoCoDashboardActivity
import com.fentera.apollo.screens.signedIn
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.settle
import com.fentera.apollo.visibleTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.activity.BillPayActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The dashboard's Account tab (SettingsFragment) against the gateway and BillMatrix stand-ins. */
@RunWith(AndroidJUnit4::class)
class AccountTabTest {

    private val backend = signedIn()

    @After
    fun stop() = backend.stop()

    private fun accountTab(): SoCoDashboardActivity {
        val dashboard = Robolectric.buildActivity(SoCoDashboardActivity::class.java).setup().get()
        dashboard.setTabAt(NavigationItem.ACCOUNT.ordinal)
        assertTrue(settle { dashboard.findViewById<View>(R.id.account_number)?.isShown == true })
        return dashboard
    }

    private fun SoCoDashboardActivity.tap(id: Int) {
        // The assertion fails the test with a clear cause if the view never shows, instead of
        // letting !! throw a bare NullPointerException.
        assertTrue(settle { findViewById<View>(id)?.isShown == true })
        findViewById<View>(id)!!.performClick()
    }

    @Test
    fun theAccountTabShowsTheSignedInUser() {
        val dashboard = accountTab()
        assertTrue(settle { dashboard.visibleTexts().containsAll(listOf("Hello, Dana Reyes", "dana.reyes@mail.example")) })
        // Counts exact matches, so a Log Out entry rendered twice fails the test.
        assertEquals(1, dashboard.visibleTexts().count { it == "Log Out" })
    }

    /** Billing and payment options, then payment methods: the card wallet is BillMatrix's own screen. */
    @Test
    fun theBillingCardOpensTheBillMatrixWallet() {
        // Set before accountTab builds the dashboard, so the setting is already in place for the
        // whole flow.
        appKodein.direct.instance<UserSettings>().useBillMatrixSDK = true
        val dashboard = accountTab()
        dashboard.tap(R.id.billing_payment_option)
        dashboard.tap(R.id.payment_methods_card)
        dashboard.tap(R.id.manage_debit_credit_card_button)
        // Robolectric's nextStartedActivity removes the intent it returns from its queue, so each
        // poll looks at a later one; the test passes once a returned intent targets
        // BillPayActivity.
        assertTrue(settle { shadowOf(dashboard).nextStartedActivity?.component?.className == BillPayActivity::class.java.name })
    }
}
