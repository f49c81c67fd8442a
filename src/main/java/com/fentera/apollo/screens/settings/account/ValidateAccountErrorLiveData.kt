/*
 * Turns the account validation error stream into a LiveData, and Flowable.defer waits for a
 * subscriber before asking the model for it.
 */
package com.fentera.apollo.screens.settings.account

import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.utils.livedata.PublisherLiveData
import com.fentera.apollo.utils.livedata.ReactiveLiveData
import io.reactivex.Flowable

class ValidateAccountErrorLiveData(private val model: BaseViewModel<*>) : Function0<ReactiveLiveData<*>> {
    override operator fun invoke() = PublisherLiveData(Flowable.defer(ValidateAccountErrorPublisher(model)))
}
