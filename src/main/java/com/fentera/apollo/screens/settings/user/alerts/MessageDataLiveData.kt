/*
 * A function object that wraps the message data stream in live data, building a new instance on
 * every invoke.
 */
package com.fentera.apollo.screens.settings.user.alerts

import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.utils.livedata.PublisherLiveData
import com.fentera.apollo.utils.livedata.ReactiveLiveData

import io.reactivex.Flowable

/**
 * Exposes the deferred message data publisher as live data.
 */
class MessageDataLiveData(private val model: BaseViewModel<*>) : () -> ReactiveLiveData<*> {
    /**
     * defer calls MessageDataCallable per subscription, so the model's current stream is used each
     * time.
     */
    override fun invoke(): ReactiveLiveData<*> {
        return PublisherLiveData(Flowable.defer(MessageDataCallable(model)))
    }
}
