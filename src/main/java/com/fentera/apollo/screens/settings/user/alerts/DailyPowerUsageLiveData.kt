/*
 * A function object that builds live data over the daily power usage stream each time it is
 * invoked.
 */
package com.fentera.apollo.screens.settings.user.alerts

import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.utils.livedata.PublisherLiveData
import com.fentera.apollo.utils.livedata.ReactiveLiveData

import io.reactivex.Flowable

/**
 * Exposes the deferred daily power usage publisher as live data.
 */
class DailyPowerUsageLiveData(private val model: BaseViewModel<*>) : () -> ReactiveLiveData<*> {
    /**
     * Flowable.defer calls the callable on every subscription, so each subscriber sees the stream
     * the model holds at that moment.
     */
    override fun invoke(): ReactiveLiveData<*> {
        return PublisherLiveData(Flowable.defer(DailyPowerUsageCallable(model)))
    }
}
