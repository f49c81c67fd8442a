/*
 * Holds helpers for debug menu actions: one copies a token to the clipboard and logs it, the other
 * forces a non-fatal and then a fatal crash.
 */
package com.fentera.apollo.debug

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

import com.fentera.apollo.getAppKodein
import com.fentera.apollo.logging.CrashReporter

import org.kodein.di.instance

import timber.log.Timber

/**
 * The clip's own label is the fixed "text"; the label argument appears only in the toast and the
 * log line.
 */
fun saveClipAndLog(context: Context, label: String, token: String) {
    (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).also { clipboard ->
        clipboard.setPrimaryClip(ClipData.newPlainText("text", token))
    }
    // The application context is used so the toast does not depend on the calling screen's
    // context.
    Toast.makeText(
        context.applicationContext,
        "Copied $label to clipboard:\n$token",
        Toast.LENGTH_LONG
    ).show()
    Timber.d("$label: $token")
}

/**
 * The suppression silences the static-analysis warning for throwing generic Exception and
 * RuntimeException types.
 */
@Suppress("TooGenericExceptionThrown")
fun forceNonFatalAndFatalCrash(){
    val crashReporter: CrashReporter by getAppKodein().instance()
    crashReporter.logException(Exception("Forced Non Fatal Crash"))
    // The throw is posted to the main looper after 10,000 ms (10 seconds), so the non-fatal report
    // is logged first and the crash happens on the main thread.
    Handler(Looper.getMainLooper()).postDelayed({
        throw RuntimeException("Forced Fatal Crash")
    }, 10_000)
}
