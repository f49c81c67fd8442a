/*
 * Draws the screens with native graphics in a 360 by 740 dp mdpi window and checks their layout
 * through the overlaps and unreachableControls helpers, each of which returns a list that must be
 * empty. Each test starts its own BackendServer and stops it in a finally block. The two
 * signed-out tests first clear the stored AuthState and log-in credentials, and the Home tab test
 * uses signedIn. Lists are compared with an empty list so that a failure prints the offending
 * entries.
 */
package com.fentera.apollo.screens

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fentera.apollo.R
import com.fentera.apollo.appKodein
import com.fentera.apollo.follow
import com.fentera.apollo.next
import com.fentera.apollo.overlaps
import com.fentera.apollo.passWebPage
import com.fentera.apollo.quickAccessItem
import com.fentera.apollo.screens.dashboard.NavigationItem
import com.fentera.apollo.screens.dashboard.SoCoDashboardActivity
import com.fentera.apollo.screens.login.BiometricDialogFragment
import com.fentera.apollo.screens.settings.account.PaymentMethodsFragment
import com.fentera.apollo.screens.splash.SplashActivity
import com.fentera.apollo.screens.web.AppAuthWebActivity
import com.fentera.apollo.service.TokenStorage
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.settle
import com.fentera.apollo.touch
import com.fentera.apollo.unreachableControls
import com.fentera.apollo.visibleTexts
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendServer

/** In a small phone's window, drawn as a device draws it, the screens place their views one beside or below another. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-mdpi")
class ReadableScreensTest {

    @Test
    fun theLandingShowsNoViewOverAnother() {
        val signedOut = BackendServer().start()
        try {
            // Cleared before launching so the splash starts from a signed-out user, whatever an
            // earlier test stored.
            appKodein.direct.instance<TokenStorage<*>>().state = null
            appKodein.direct.instance<UserSettings>().apply { clearLogInCredentials(); biometricsEnabled = false }
            val landing = follow(Robolectric.buildActivity(SplashActivity::class.java).setup().get())
            // The texts confirm that follow ended on the landing before its layout is judged.
            assertTrue(landing.visibleTexts().containsAll(listOf("Sign In", "Register", "Support", "Privacy", "Terms")))
            assertEquals(emptyList<String>(), overlaps(landing.window.decorView))
        } finally {
            signedOut.stop()
        }
    }

    @Test
    fun theHomeTabShowsNoViewOverAnother() {
        // signedIn stores a token for the seeded customer with account 3012345678 and returns the
        // started backend.
        val backend = signedIn()
        try {
            val dashboard = Robolectric.buildActivity(SoCoDashboardActivity::class.java).setup().get()
            // The texts come from the backend, so the check is retried through settle; the due
            // line is matched by its prefix only.
            assertTrue(settle {
                dashboard.visibleTexts().let { it.containsAll(listOf("Hello, Dana", "Total Account Balance", "Make Payment")) && it.any { text -> text.startsWith("Due by") } }
            })
            assertEquals(emptyList<String>(), overlaps(dashboard.window.decorView))
        } finally {
            backend.stop()
        }
    }

    /**
     * Walks in from the launcher by touch, as a user does: Sign In, past the sign-in page, Skip for Now, each tab,
     * a quick-access row of the Home tab, and the Account tab's Log Out question, answered Cancel. On each screen
     * every control has a size and lies in the window or in a view that scrolls it there; each one touched takes it.
     */
    @Test
    fun aWalkFromTheLauncherReachesEachControlByTouch() {
        val backend = BackendServer().start()
        try {
            appKodein.direct.instance<TokenStorage<*>>().state = null
            // Unlike the landing test, this also resets doNotShowItAgain, since the walk expects
            // the BiometricDialogFragment after sign-in.
            appKodein.direct.instance<UserSettings>().apply { clearLogInCredentials(); biometricsEnabled = false; doNotShowItAgain = false }
            val landing = follow(Robolectric.buildActivity(SplashActivity::class.java).setup().get())
            assertEquals(emptyList<String>(), unreachableControls(landing.window.decorView))
            landing.findViewById<View>(R.id.signin)!!.touch()
            // passWebPage takes the web activity past its page and yields the activity it returns
            // to, where the biometric question then appears.
            val back = (landing.next() as AppAuthWebActivity).passWebPage() as FragmentActivity
            lateinit var question: View
            // The lambda captures the dialog's view into question as soon as it exists; question
            // is read only after settle succeeds.
            assertTrue(settle { back.supportFragmentManager.findFragmentByTag(BiometricDialogFragment.TAG)?.view?.also { question = it } != null })
            // The dialog's controls are checked from its own root view.
            assertEquals(emptyList<String>(), unreachableControls(question.rootView))
            question.findViewById<View>(R.id.skip_for_now)!!.touch()
            val dashboard = follow(back) as SoCoDashboardActivity
            val tabs = dashboard.findViewById<TabLayout>(R.id.navigation_bar)!!
            for (tab in NavigationItem.values()) {
                // Tabs are touched by NavigationItem ordinal, and each tab's fragment is looked up
                // with the enum's name as its tag.
                tabs.getTabAt(tab.ordinal)!!.view.touch()
                assertTrue(settle { dashboard.supportFragmentManager.findFragmentByTag(tab.name)?.view != null })
                // A further wait once the fragment has a view, before its controls are checked.
                settle(2_000)
                // The tab name is the failure message, naming which tab had unreachable controls.
                assertEquals(tab.name, emptyList<String>(), unreachableControls(dashboard.window.decorView))
                if (tab == NavigationItem.HOME) {
                    dashboard.quickAccessItem("Manage Payment Methods").touch()
                    assertTrue(settle { dashboard.supportFragmentManager.findFragmentById(R.id.fragment_container) is PaymentMethodsFragment })
                    assertEquals(emptyList<String>(), unreachableControls(dashboard.window.decorView))
                }
            }
            // Looked up while the last tab of the loop is still open.
            dashboard.findViewById<View>(R.id.logout_button)!!.touch()
            lateinit var logOut: View
            assertTrue(settle { dashboard.supportFragmentManager.findFragmentByTag("signOutConfirmationDialog")?.view?.also { logOut = it } != null })
            assertEquals(emptyList<String>(), unreachableControls(logOut.rootView))
            // The negative button answers Cancel; the dialog's tag must then be gone.
            logOut.findViewById<View>(R.id.btn_negative_button)!!.touch()
            assertTrue(settle { dashboard.supportFragmentManager.findFragmentByTag("signOutConfirmationDialog") == null })
        } finally {
            backend.stop()
        }
    }
}
