/*
 * Turns the model's message publisher into live data; Flowable.defer reads that publisher at each
 * subscription, not when invoked.
 */
package com.fentera.apollo.screens.settings.account

import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.utils.livedata.PublisherLiveData
import com.fentera.apollo.utils.livedata.ReactiveLiveData
import io.reactivex.Flowable

class OnMessageLiveData(private val model: BaseViewModel<*>) : () -> ReactiveLiveData<*> {
    override fun invoke() = PublisherLiveData(Flowable.defer(OnMessageSource(model)))
}
