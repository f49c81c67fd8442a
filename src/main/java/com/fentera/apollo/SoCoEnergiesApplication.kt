/*
 * Starts the app process. onCreate first builds the DI container, then sets up the crash handler,
 * date-time support, logging, a connectivity receiver and the Adobe, OneSignal, Dynatrace and
 * Qualtrics SDKs, in that order. The exception handler and the Timber setup both read
 * LogFileManager from the container, so the DI assignment must come before them.
 */
package com.fentera.apollo

import android.app.Application
import android.content.IntentFilter
import android.net.ConnectivityManager
import com.adobe.marketing.mobile.Analytics
import com.adobe.marketing.mobile.Assurance
import com.adobe.marketing.mobile.Identity
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.UserProfile
import com.dynatrace.android.agent.Dynatrace
import com.dynatrace.android.agent.conf.DynatraceConfigurationBuilder
import com.dynatrace.android.callback.Callback
import com.jakewharton.threetenabp.AndroidThreeTen
import com.onesignal.OneSignal
import com.qualtrics.digital.Qualtrics
import com.fentera.apollo.logging.LogFileManager
import com.fentera.apollo.logging.TimberConfig
import com.fentera.apollo.service.NetworkBroadcastReceiver
import com.fentera.apollo.utils.QualtricsExtensions
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance
import timber.log.Timber

/**
 * Application entry point
 */
open class SoCoEnergiesApplication : Application(), DIAware {

    override val di: DI
        get() = appKodein

    override fun onCreate() {
        // Called ahead of super.onCreate, so it comes before every later setup step.
        Callback.onCreate(this)
        super.onCreate()
        AppKodein = DI {
            import(initAppKodein(this@SoCoEnergiesApplication))
        }
        // It is installed before the other setup steps, so a crash in any of them still goes
        // through the chained handler.
        configureDefaultExceptionHandler()
        AndroidThreeTen.init(this)
        configureTimber()
        setupBroadcastReceivers()
        configureAdobe()
        configureOneSignal()
        configureDynatrace()
        initQualtrics()
    }

    private fun configureTimber() {
        // The delegate resolves lazily, so the lookup happens on first use inside
        // TimberConfig.init.
        val logFileManager: LogFileManager by instance()
        TimberConfig.init(logFileManager)
    }

    private fun configureAdobe() {
        MobileCore.setApplication(this)
        try {
            // Registration errors are caught and logged only at debug level, so startup carries on
            // without Adobe.
            MobileCore.registerExtensions(listOf(
                    Assurance.EXTENSION,
                    Analytics.EXTENSION,
                    Identity.EXTENSION,
                    UserProfile.EXTENSION)
            ) {
                // Runs as the registration callback, after the listed extensions have been
                // registered.
                MobileCore.configureWithAppID("YOUR_ADOBE_APP_ID")
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    private fun configureOneSignal() {
        OneSignal.initWithContext(this)
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID")
    }

    /**
     * register our network receiver
     */
    private fun setupBroadcastReceivers() {
        // Only senders that hold the given permission can deliver these broadcasts; with a null
        // handler, onReceive runs on the main thread.
        registerReceiver(NetworkBroadcastReceiver,
                IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION),
                "com.southernco.gpc.occnativemobileapp.NETWORK_RECEIVER", null
        )
    }

    private fun configureDefaultExceptionHandler() {
        try {
            val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
            // Keeps the previously installed handler and wraps it, so it still runs after the
            // logging here.
            Thread.setDefaultUncaughtExceptionHandler { t, e ->
                Timber.e(e) // let's make sure we still log to logcat
                // if we have an uncaught exception, stop the log file manager before handing off
                val logFileManager: LogFileManager by appKodein.instance()
                // Called before delegating, because the default handler usually ends the process.
                logFileManager.onStop()
                // If no earlier handler existed, only a warning is logged and the exception goes
                // no further.
                defaultHandler?.uncaughtException(t, e) ?: Timber.w("Unable to handle exceptions: defaultHandler was null!")
            }
        // if we can't set an uncaught exception handler, at least set a warning...
        } catch (e: SecurityException) {
            Timber.w(e, "Unable to set default exception handler! Uncaught exceptions will not be added to log files!")
        }
    }

    private fun configureDynatrace() {
        val dypatracesConfiguration = DynatraceConfigurationBuilder(
            "YOUR_DYNATRACE_APP_ID",
            "https://beacon.example:443/mbeacon/YOUR_DYNATRACE_ENVIRONMENT_ID"
        ).withDebugLogging(false)
            .withCrashReporting(true)
            .buildConfiguration()
        Dynatrace.startup(this, dypatracesConfiguration)
    }

    private fun initQualtrics() {
        Qualtrics.instance().initializeProject("YOUR_QUALTRICS_BRAND_ID", "YOUR_QUALTRICS_PROJECT_ID", this)
        // The version string is fixed here rather than read from the build.
        QualtricsExtensions.setQualtricsAppVersion("2.6.2")
    }
}
