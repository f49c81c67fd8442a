/* Stand-in for the Dynatrace agent's instrumentation callbacks (the agent is not rebuilt here). */
package com.dynatrace.android.callback

import android.app.Application

object Callback {
    @JvmStatic
    fun onCreate(application: Application) {
    }
}
