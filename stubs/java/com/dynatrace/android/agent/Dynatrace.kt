/* Stand-in for the Dynatrace agent (the monitoring service is not rebuilt here): it keeps the configuration it is started with. */
package com.dynatrace.android.agent

import android.app.Application
import com.dynatrace.android.agent.conf.Configuration

object Dynatrace {
    var configuration: Configuration? = null
        private set

    @JvmStatic
    fun startup(application: Application, configuration: Configuration) {
        this.configuration = configuration
    }
}
