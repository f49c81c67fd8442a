package com.fentera.apollo.logging

import timber.log.Timber

/**
 * Logs go to logcat and to the log file.
 */
object TimberConfig {

    fun init(logFileManager: LogFileManager) {
        Timber.plant(Timber.DebugTree())
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                logFileManager.write(priority, tag, message, t)
            }
        })
    }
}

/**
 * One verbose line per lifecycle event, such as "Home Fragment: On Resume".
 */
fun logLifecycle(tag: String, type: String, event: String) {
    Timber.v("$tag $type: $event")
}
