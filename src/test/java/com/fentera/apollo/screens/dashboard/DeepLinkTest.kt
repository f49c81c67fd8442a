/*
 * Starts the app at the splash screen with an intent that carries a deep link to the outage tab.
 * It checks that the dashboard the splash opens ends up showing SoCoOutagesFragment, and that
 * shouldPushNotificationRedirect is then false. The backend is created for each test instance and
 * stopped after the test.
 */
package com.fentera.apollo.screens.dashboard

import android.app.Activity
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fentera.apollo.R
import com.fentera.apollo.appKodein
import com.fentera.apollo.models.DeepLink
import com.fentera.apollo.models.putDeepLink
import com.fentera.apollo.next
import com.fentera.apollo.screens.outages.SoCoOutagesFragment
import com.fentera.apollo.screens.signedIn
import com.fentera.apollo.screens.splash.SplashActivity
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.settle
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.Robolectric

@RunWith(AndroidJUnit4::class)
class DeepLinkTest {

    private val backend = signedIn()

    @After
    fun stop() = backend.stop()

    @Test
    fun aDeepLinkToATabOpensItOnceTheLauncherHasOpenedTheDashboard() {
        // Both flags are set on the injected settings before launch, so the launch path does not
        // depend on values left over from earlier.
        val settings = appKodein.direct.instance<UserSettings>().apply { biometricsEnabled = false; doNotShowItAgain = true }
        val app = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The link's value is the app's outage string, read from resources through the application
        // context.
        val intent = Intent(app, SplashActivity::class.java).putDeepLink(DeepLink(app.getString(R.string.outage)))
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        lateinit var dashboard: Activity
        // Polls next() until the splash has started another activity, and captures that activity
        // for the checks below.
        assertTrue(settle { splash.next()?.also { dashboard = it } != null })
        assertTrue(settle {
            (dashboard as SoCoDashboardActivity).supportFragmentManager.findFragmentById(R.id.fragment_container) is SoCoOutagesFragment
        })
        // Once the tab has been shown from the link, the redirect flag must no longer be set.
        assertFalse(settings.shouldPushNotificationRedirect)
    }
}
