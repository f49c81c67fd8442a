/* Stand-in for the Dynatrace agent's OkHttp hook: it executes the call, as uninstrumented code would. */
package com.dynatrace.android.callback

import okhttp3.Call
import okhttp3.Response

object OkCallback {
    @JvmStatic
    fun execute(call: Call): Response = call.execute()
}
