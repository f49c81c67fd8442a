package com.fentera.apollo.logging

import timber.log.Timber

/**
 * Records non-fatal exceptions in the log file, so they travel with the app's logs.
 */
class CrashReporter(private val logFileManager: LogFileManager) {

    fun logException(e: Throwable) {
        Timber.e(e, "Non-fatal exception")
        logFileManager.write(android.util.Log.ERROR, "CrashReporter", e.toString(), e)
    }
}
