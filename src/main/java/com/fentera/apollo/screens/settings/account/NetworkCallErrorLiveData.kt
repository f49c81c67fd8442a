/*
 * Turns the network call error stream into a LiveData, and Flowable.defer postpones fetching the
 * stream until something subscribes.
 */
package com.fentera.apollo.screens.settings.account

import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.utils.livedata.PublisherLiveData
import com.fentera.apollo.utils.livedata.ReactiveLiveData
import io.reactivex.Flowable

class NetworkCallErrorLiveData(private val model: BaseViewModel<*>) : Function0<ReactiveLiveData<*>> {
    override operator fun invoke() = PublisherLiveData(Flowable.defer(NetworkCallErrorPublisher(model)))
}
