package com.fentera.apollo

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The README's start command: starts the program under Robolectric and prints what it shows.
 * Not part of the test run (its name matches none of surefire's test patterns).
 */
@RunWith(AndroidJUnit4::class)
class StartProgram {

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<SoCoEnergiesApplication>()
        println("${app.packageName} started; container bindings: ${app.di.container.tree.bindings.size}")
    }
}
