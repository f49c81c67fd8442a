/*
 * Stand-in for Adobe Experience Platform Mobile SDK's MobileCore (the analytics service is not
 * rebuilt here). It keeps what the app hands it, so a run can see the tracked states and actions.
 */
package com.adobe.marketing.mobile

import android.app.Application

object MobileCore {
    var application: Application? = null
        private set
    var appId: String? = null
        private set
    val registered = mutableListOf<Class<out Extension>>()
    val trackedStates = mutableListOf<Pair<String, Map<String, String>?>>()
    val trackedActions = mutableListOf<Pair<String, Map<String, String>?>>()

    @JvmStatic
    fun setApplication(app: Application) {
        application = app
    }

    @JvmStatic
    fun registerExtensions(extensions: List<Class<out Extension>>, completion: AdobeCallback<*>?) {
        registered += extensions
        completion?.call(null)
    }

    @JvmStatic
    fun configureWithAppID(id: String) {
        appId = id
    }

    @JvmStatic
    fun trackState(state: String, contextData: Map<String, String>?) {
        trackedStates += state to contextData
    }

    @JvmStatic
    fun trackAction(action: String, contextData: Map<String, String>?) {
        trackedActions += action to contextData
    }
}
