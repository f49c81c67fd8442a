/*
 * Stand-in for the OneSignal push SDK (4.x calls). The push service is not rebuilt here: the
 * stand-in keeps the app id and the external user id, and reports success to the caller.
 */
package com.onesignal

import android.content.Context
import org.json.JSONObject

object OneSignal {
    var appId: String? = null
        private set
    var externalUserId: String? = null
        private set

    interface OSExternalUserIdUpdateCompletionHandler {
        fun onSuccess(results: JSONObject?)
        fun onFailure(error: ExternalIdError?)
    }

    class ExternalIdError(val message: String?)

    @JvmStatic
    fun initWithContext(context: Context) {
    }

    @JvmStatic
    fun setAppId(id: String) {
        appId = id
    }

    @JvmStatic
    fun setExternalUserId(id: String, handler: OSExternalUserIdUpdateCompletionHandler?) {
        externalUserId = id
        handler?.onSuccess(JSONObject().put("push", JSONObject().put("success", true)))
    }
}
