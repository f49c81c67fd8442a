package com.fentera.apollo

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fentera.apollo.screens.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import stubs.backend.BackendServer

/**
 * The README's start command: starts the backend stand-in, launches the launcher (SplashActivity)
 * under Robolectric, follows the screens it opens and prints what the screen it reaches shows.
 * Not part of the test run (its name matches none of surefire's test patterns).
 */
@RunWith(AndroidJUnit4::class)
class StartProgram {

    @Test
    fun start() {
        val backend = BackendServer().start()
        try {
            val screen = follow(Robolectric.buildActivity(SplashActivity::class.java).setup().get())
            println("${screen.javaClass.simpleName} shows:")
            screen.visibleTexts().forEach { println("  $it") }
        } finally {
            backend.stop()
        }
    }
}
