/*
 * Each invocation builds a new PublisherLiveData over the deferred button-enable stream.
 */
package com.fentera.apollo.screens.mailingaddress

import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.utils.livedata.PublisherLiveData
import com.fentera.apollo.utils.livedata.ReactiveLiveData
import io.reactivex.Flowable

class ButtonEnableStateLiveData<V>(private val viewModel: BaseViewModel<V>) : Function0<ReactiveLiveData<*>> {
    override fun invoke(): ReactiveLiveData<*> {
        // Flowable.defer runs ButtonEnableStateCallable once per subscription, so the cast and
        // stream lookup wait until something subscribes.
        return PublisherLiveData(Flowable.defer(ButtonEnableStateCallable(viewModel)))
    }
}
