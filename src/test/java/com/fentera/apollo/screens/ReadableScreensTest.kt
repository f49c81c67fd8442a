package com.fentera.apollo.screens

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fentera.apollo.appKodein
import com.fentera.apollo.follow
import com.fentera.apollo.overlaps
import com.fentera.apollo.screens.dashboard.SoCoDashboardActivity
import com.fentera.apollo.screens.splash.SplashActivity
import com.fentera.apollo.service.TokenStorage
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.settle
import com.fentera.apollo.visibleTexts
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

/** In a phone-sized window, drawn as a device draws it, the screens place their views one beside or below another. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h780dp-mdpi")
class ReadableScreensTest {

    @Test
    fun theLandingShowsNoViewOverAnother() {
        val signedOut = BackendServer().start()
        try {
            appKodein.direct.instance<TokenStorage<*>>().state = null
            appKodein.direct.instance<UserSettings>().apply { clearLogInCredentials(); biometricsEnabled = false }
            val landing = follow(Robolectric.buildActivity(SplashActivity::class.java).setup().get())
            assertTrue(landing.visibleTexts().containsAll(listOf("Sign In", "Register", "Support", "Privacy", "Terms")))
            assertEquals(emptyList<String>(), overlaps(landing.window.decorView))
        } finally {
            signedOut.stop()
        }
    }

    @Test
    fun theHomeTabShowsNoViewOverAnother() {
        val backend = signedIn()
        try {
            val dashboard = Robolectric.buildActivity(SoCoDashboardActivity::class.java).setup().get()
            assertTrue(settle {
                dashboard.visibleTexts().let { it.containsAll(listOf("Hello, Dana", "Total Account Balance", "Make Payment")) && it.any { text -> text.startsWith("Due by") } }
            })
            assertEquals(emptyList<String>(), overlaps(dashboard.window.decorView))
        } finally {
            backend.stop()
        }
    }
}
