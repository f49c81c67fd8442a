package com.fentera.apollo.logging

import android.content.Context
import java.io.File
import java.io.FileWriter
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Appends log lines to logs/app.log in the app's files folder. onStop closes the file; the next
 * line written opens it again.
 */
class LogFileManager(context: Context) {

    val logFile = File(File(context.filesDir, "logs").apply { mkdirs() }, "app.log")

    private var writer: PrintWriter? = null

    private val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)

    @Synchronized
    fun write(priority: Int, tag: String?, message: String, t: Throwable?) {
        val out = writer ?: PrintWriter(FileWriter(logFile, true)).also { writer = it }
        out.println("${timeFormat.format(Date())} $priority/${tag ?: "-"}: $message")
        t?.printStackTrace(out)
        out.flush()
    }

    @Synchronized
    fun onStop() {
        writer?.close()
        writer = null
    }
}
