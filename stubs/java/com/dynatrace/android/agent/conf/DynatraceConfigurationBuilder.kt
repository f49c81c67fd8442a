/* Stand-in for the Dynatrace agent's configuration builder (the monitoring service is not rebuilt here). */
package com.dynatrace.android.agent.conf

class Configuration(
    val appId: String,
    val beaconUrl: String,
    val debugLogging: Boolean,
    val crashReporting: Boolean
)

class DynatraceConfigurationBuilder(private val appId: String, private val beaconUrl: String) {
    private var debugLogging = false
    private var crashReporting = false

    fun withDebugLogging(enabled: Boolean) = apply { debugLogging = enabled }

    fun withCrashReporting(enabled: Boolean) = apply { crashReporting = enabled }

    fun buildConfiguration() = Configuration(appId, beaconUrl, debugLogging, crashReporting)
}
