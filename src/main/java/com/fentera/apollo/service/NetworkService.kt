/*
 * Defines connectivity as both a synchronous check and a Boolean stream.
 */
package com.fentera.apollo.service

import io.reactivex.processors.FlowableProcessor

interface NetworkService {
    fun isNetworkConnected() : Boolean
    val networkIsConnectedState: FlowableProcessor<Boolean>
}
