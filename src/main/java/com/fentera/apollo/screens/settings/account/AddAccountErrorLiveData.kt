/*
 * Builds a LiveData for the add-account error stream, and Flowable.defer waits until subscription
 * to ask the model for that stream.
 */
package com.fentera.apollo.screens.settings.account

import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.utils.livedata.PublisherLiveData
import com.fentera.apollo.utils.livedata.ReactiveLiveData
import io.reactivex.Flowable

class AddAccountErrorLiveData(private val model: BaseViewModel<*>) : Function0<ReactiveLiveData<*>> {
    override operator fun invoke() = PublisherLiveData(Flowable.defer(AddAccountErrorPublisher(model)))
}
