/*
 * Builds, on each invoke, a PublisherLiveData over the session-created flag stream of the given
 * view model.
 */
package com.fentera.apollo.screens.settings.account

import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.utils.livedata.PublisherLiveData
import com.fentera.apollo.utils.livedata.ReactiveLiveData
import io.reactivex.Flowable

class IsSessionCreatedLiveData(private val model : BaseViewModel<*>) : () -> ReactiveLiveData<*> {
    override fun invoke(): ReactiveLiveData<*> {
        val wrappedCallable = IsSessionCreatedCallable<Any>(model)
        // defer calls the callable once per subscriber, so the SoCoDashboardViewModel cast happens
        // at subscription, not here.
        val publisher = Flowable.defer(wrappedCallable)
        return PublisherLiveData(publisher)
    }
}
