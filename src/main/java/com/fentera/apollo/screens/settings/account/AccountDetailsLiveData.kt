/*
 * Builds, on each invoke, a PublisherLiveData fed by the account-details stream of the given view
 * model.
 */
package com.fentera.apollo.screens.settings.account

import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.utils.livedata.PublisherLiveData
import com.fentera.apollo.utils.livedata.ReactiveLiveData
import io.reactivex.Flowable

class AccountDetailsLiveData(private val model : BaseViewModel<*>) : () -> ReactiveLiveData<*> {
    override fun invoke(): ReactiveLiveData<*> {
        val callable = AccountDetailsCallable<Any>(model)
        // defer runs the callable once per subscriber, so the cast and the property read wait
        // until subscription rather than happening here.
        val flowable = Flowable.defer(callable)
        return PublisherLiveData(flowable)
    }
}
