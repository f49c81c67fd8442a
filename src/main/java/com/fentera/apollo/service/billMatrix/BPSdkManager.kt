package com.fentera.apollo.service.billMatrix

import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.BillPaySDK

/**
 * The app's one BillMatrix SDK. initSdk builds it against the BillMatrix API the setting
 * names (the system property "apollo.backend" + "billmatrix", with no slash at the end, as
 * the SDK adds "/connect/token" and "/v1/LogMessage" to it); onInit hands it to whoever waits
 * for it, at once when it is built already.
 */
object BPSdkManager {
    private const val BACKEND_PROPERTY = "apollo.backend"
    private const val DEFAULT_BACKEND = "http://127.0.0.1:8089/"
    private const val CLIENT_ID = "apollo-mobile"
    private const val CLIENT_SECRET = "apollo-mobile-secret"
    private const val API_KEY = "apollo-mobile-api-key"

    /** The built SDK; until initSdk runs, the SDK's own unconfigured instance. */
    @get:JvmName("currentSdk")
    var sdk: BillPaySDK = BillPaySDK.instance
        private set

    private var initialized = false

    /** The API the built SDK talks to; a setting that names another has initSdk build it again. */
    private var builtFor: String? = null
    private val waiting = mutableListOf<(BillPaySDK) -> Unit>()

    fun getSdk(): BillPaySDK = sdk

    fun initSdk() {
        val handlers = synchronized(this) {
            val base = (System.getProperty(BACKEND_PROPERTY) ?: DEFAULT_BACKEND).let { if (it.endsWith("/")) it else "$it/" } + "billmatrix"
            if (base == builtFor) return
            sdk = BillPaySDK(base, CLIENT_ID, CLIENT_SECRET, API_KEY, base)
            builtFor = base
            initialized = true
            waiting.toList().also { waiting.clear() }
        }
        handlers.forEach { it(sdk) }
    }

    fun onInit(handler: (BillPaySDK) -> Unit) {
        val ready = synchronized(this) { initialized.also { if (!it) waiting += handler } }
        if (ready) handler(sdk)
    }
}
