/*
 * Checks that starting the application builds a single container, reachable both as the
 * application's di and as appKodein, and that a line logged through Timber is written to the file
 * held by the container's LogFileManager.
 */
package com.fentera.apollo

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fentera.apollo.logging.LogFileManager
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import timber.log.Timber

@RunWith(AndroidJUnit4::class)
class SoCoEnergiesApplicationTest {

    @Test
    fun startBuildsTheContainerAndLogsToTheFile() {
        val app = ApplicationProvider.getApplicationContext<SoCoEnergiesApplication>()
        val logFileManager: LogFileManager = app.di.direct.instance()
        // assertSame, so both lookups must yield the very same instance and not merely equal ones.
        assertSame(logFileManager, appKodein.direct.instance<LogFileManager>())
        Timber.i("started")
        assertTrue(logFileManager.logFile.readText().contains("started"))
    }
}
