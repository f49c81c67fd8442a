/*
 * Walks through sign-in and sign-out from the splash screen, and a start with a stored session,
 * against a stub backend that this class starts on construction. Token state and user settings
 * come from the app's Kodein container and outlive each test, so the @Before method resets them.
 * The helpers follow, next, and passWebPage move from one started activity to the next and through
 * the sign-in web page. Tokens.valid shows whether the issued access token is still valid; after
 * Log Out it must turn false.
 */
package com.fentera.apollo.screens.splash

import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fentera.apollo.R
import com.fentera.apollo.appKodein
import com.fentera.apollo.follow
import com.fentera.apollo.next
import com.fentera.apollo.passWebPage
import com.fentera.apollo.screens.dashboard.NavigationItem
import com.fentera.apollo.screens.dashboard.SoCoDashboardActivity
import com.fentera.apollo.screens.login.BiometricDialogFragment
import com.fentera.apollo.screens.web.AppAuthWebActivity
import com.fentera.apollo.service.TokenStorage
import com.fentera.apollo.settle
import com.fentera.apollo.visibleTexts
import com.fentera.apollo.settings.UserSettings
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.GrantTypeValues
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import stubs.backend.Tokens

@RunWith(AndroidJUnit4::class)
class LauncherTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own started backend, which
     * stop() shuts down.
     */
    private val backend = BackendServer().start()

    /** The settings live in a process-wide instance: each test starts signed out (no account selected), with no biometrics choice made. */
    @Before
    fun signedOut() {
        // Clears the session through the getter below, which fetches the instance from the
        // container on each access.
        tokenStorage.state = null
        appKodein.direct.instance<UserSettings>().apply {
            clearLogInCredentials()
            biometricsEnabled = false
            doNotShowItAgain = false
        }
    }

    @After
    fun stop() = backend.stop()

    /**
     * The getter looks the storage up on every use. The star projection allows state to be read
     * and cleared without knowing its type.
     */
    private val tokenStorage get() = appKodein.direct.instance<TokenStorage<*>>()

    @Test
    fun signInLandsOnTheDashboardWithTheSeededAccountThenSignOut() {
        // follow moves on to whatever the splash screen starts. That screen is expected to offer
        // Sign In.
        val splash = follow(Robolectric.buildActivity(SplashActivity::class.java).setup().get())
        assertTrue(splash.visibleTexts().contains("Sign In"))
        splash.findViewById<View>(R.id.signin)!!.performClick()

        // The redirect comes back to the launcher, which exchanges the code and asks about biometrics.
        val back = splash.next()!!.passWebPage() as FragmentActivity
        // Waits for the biometric question, found by its tag. Skip for now dismisses it, and the
        // launcher then goes on to the dashboard.
        assertTrue(settle { back.supportFragmentManager.findFragmentByTag(BiometricDialogFragment.TAG) != null })
        (back.supportFragmentManager.findFragmentByTag(BiometricDialogFragment.TAG) as BiometricDialogFragment)
            .requireView().findViewById<View>(R.id.skip_for_now)!!.performClick()
        val dashboard = follow(back) as SoCoDashboardActivity
        // These texts come from the seeded account once the dashboard has loaded.
        assertTrue(settle { dashboard.visibleTexts().containsAll(listOf("Home", "120 MAPLE ST", "Hello, Dana")) })
        val token = (tokenStorage.state as AuthState).accessToken
        assertTrue(Tokens.valid(token))

        // Signing out from the Account tab: Cancel closes the question and keeps the session; Log Out ends the
        // session at the sign-in service and opens its sign-in page again.
        dashboard.setTabAt(NavigationItem.ACCOUNT.ordinal)
        assertTrue(settle { dashboard.findViewById<View>(R.id.logout_button)?.isShown == true })
        // Local helper that opens the sign-out dialog, found by its tag, and presses the given
        // button. It re-opens the dialog on every call.
        fun answer(button: Int) {
            dashboard.findViewById<View>(R.id.logout_button)!!.performClick()
            assertTrue(settle { dashboard.supportFragmentManager.findFragmentByTag("signOutConfirmationDialog")?.view != null })
            dashboard.supportFragmentManager.findFragmentByTag("signOutConfirmationDialog")!!.requireView().findViewById<View>(button)!!.performClick()
        }
        answer(R.id.btn_negative_button)
        assertTrue(settle { dashboard.supportFragmentManager.findFragmentByTag("signOutConfirmationDialog") == null })
        // After Cancel, the token is still valid, the state is kept, and no activity was started.
        assertTrue(Tokens.valid(token) && tokenStorage.state != null && shadowOf(dashboard).nextStartedActivity == null)
        answer(R.id.btn_positive_button)
        // Log Out opens a web page, which is passed like the sign-in page. The sign-in page is
        // then started again.
        val signedOut = dashboard.next()!!.passWebPage()
        assertTrue(settle { signedOut.next() is AppAuthWebActivity })
        assertNull(tokenStorage.state)
        assertFalse(Tokens.valid(token))
    }

    @Test
    fun aStoredSessionSkipsTheSignIn() {
        // Both endpoints of the refresh-token request point at the stub backend, so any refresh
        // goes there.
        val request = TokenRequest.Builder(AuthorizationServiceConfiguration(Uri.parse(backend.url), Uri.parse(backend.url)), "YOUR_CLIENT_ID")
            .setGrantType(GrantTypeValues.REFRESH_TOKEN).setRefreshToken("r").build()
        // The access token expires 3,600,000 ms, one hour, after now, so it is unexpired when the
        // splash screen checks it.
        val response = TokenResponse.Builder(request).setTokenType("Bearer")
            .setAccessToken(Tokens.issue(mapOf("sub" to "S-5507181", "given_name" to "Dana")))
            .setAccessTokenExpirationTime(System.currentTimeMillis() + 3_600_000).build()
        // The cast is needed to assign an AuthState, because the container's instance has an
        // unknown type parameter.
        @Suppress("UNCHECKED_CAST")
        (tokenStorage as TokenStorage<AuthState>).state = AuthState(request.configuration).apply { update(response, null) }
        // Unlike the first test, doNotShowItAgain is true here, and no biometrics dialog is
        // answered.
        appKodein.direct.instance<UserSettings>().doNotShowItAgain = true

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The splash screen is expected to start the dashboard directly, without any sign-in step.
        assertTrue(settle { shadowOf(splash).nextStartedActivity?.component?.className == SoCoDashboardActivity::class.java.name })
        assertFalse(splash.visibleTexts().contains("Sign In"))
    }
}
