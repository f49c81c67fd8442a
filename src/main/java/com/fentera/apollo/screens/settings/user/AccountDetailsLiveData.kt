/*
 * Builds a new LiveData over the dashboard account details on each invocation, and Flowable.defer
 * waits until each subscription to read the model's publisher.
 */
package com.fentera.apollo.screens.settings.user

import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.utils.livedata.PublisherLiveData
import com.fentera.apollo.utils.livedata.ReactiveLiveData
import io.reactivex.Flowable

class AccountDetailsLiveData<V>(private val model: BaseViewModel<V>): () -> ReactiveLiveData<*> {
    override fun invoke(): ReactiveLiveData<*> =
        PublisherLiveData(Flowable.defer(AccountDetailsCallable<V>(this.model)))
}
