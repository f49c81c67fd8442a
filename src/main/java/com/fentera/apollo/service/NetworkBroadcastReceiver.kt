/*
 * Tracks connectivity from system broadcasts in one shared object, keeping a plain flag for
 * polling and a processor for subscribers.
 */
package com.fentera.apollo.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.FlowableProcessor

object NetworkBroadcastReceiver : NetworkService, BroadcastReceiver() {
    private var networkConnected = true

    override fun isNetworkConnected(): Boolean {
        return networkConnected
    }

    /**
     * Starts at true like networkConnected, so both agree before any broadcast, and new
     * subscribers get the latest value.
     */
    override val networkIsConnectedState: FlowableProcessor<Boolean> = BehaviorProcessor.createDefault(true)

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null) {
            // A missing extra reads as false, so such a broadcast marks the network connected.
            val noConnectivity = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)
            networkConnected = !noConnectivity
            networkIsConnectedState.onNext(!noConnectivity)
        }
    }

}
