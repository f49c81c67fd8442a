/*
 * Wraps the button enable state stream in a LiveData, and defer makes each subscription fetch that
 * stream from the model again.
 */
package com.fentera.apollo.screens.settings.account

import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.utils.livedata.PublisherLiveData
import com.fentera.apollo.utils.livedata.ReactiveLiveData
import io.reactivex.Flowable

class ButtonEnableStateLiveData(private val model: BaseViewModel<*>) : Function0<ReactiveLiveData<*>> {
    override operator fun invoke() = PublisherLiveData(Flowable.defer(ButtonEnableStatePublisher(model)))
}
