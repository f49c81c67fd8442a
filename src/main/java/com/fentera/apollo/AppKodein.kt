package com.fentera.apollo

import android.app.Application
import android.content.Context
import com.fentera.apollo.logging.CrashReporter
import com.fentera.apollo.logging.LogFileManager
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.singleton

/**
 * The application's container, assigned once in SoCoEnergiesApplication.onCreate.
 */
@set:JvmName("setAppKodeinContainer")
@get:JvmName("getAppKodeinContainer")
lateinit var AppKodein: DI

val appKodein: DI
    @JvmName("appKodein") get() = AppKodein

fun getAppKodein(): DI = AppKodein

/**
 * Everything the application and its screens resolve from the container.
 */
fun initAppKodein(application: Application) = DI.Module("app") {
    bind<Application>() with instance(application)
    bind<Context>() with instance(application.applicationContext)
    bind<LogFileManager>() with singleton { LogFileManager(instance()) }
    bind<CrashReporter>() with singleton { CrashReporter(instance()) }
}
