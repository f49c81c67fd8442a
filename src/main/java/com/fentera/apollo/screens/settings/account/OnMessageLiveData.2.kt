package com.fentera.apollo.screens.settings.account

import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.utils.livedata.PublisherLiveData
import com.fentera.apollo.utils.livedata.ReactiveLiveData
import io.reactivex.Flowable

/**
 * Each call builds new LiveData over a deferred message publisher for the given model.
 */
class OnMessageLiveData(private val model : BaseViewModel<*>) : () -> ReactiveLiveData<*> {
    override fun invoke(): ReactiveLiveData<*> {
        val callable = OnMessageCallable<Any>(model)
        // defer postpones calling getOnMessage until subscription and repeats it for each
        // subscriber.
        val flowable = Flowable.defer(callable)
        return PublisherLiveData(flowable)
    }
}
