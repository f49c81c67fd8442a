/*
 * Creates a new PublisherLiveData over the user email on each invocation, and Flowable.defer looks
 * up the model's publisher per subscription.
 */
package com.fentera.apollo.screens.settings.user

import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.utils.livedata.PublisherLiveData
import com.fentera.apollo.utils.livedata.ReactiveLiveData
import io.reactivex.Flowable

class UserEmailLiveData<V>(private val model: BaseViewModel<V>): () -> ReactiveLiveData<*> {
    override fun invoke(): ReactiveLiveData<*> =
        PublisherLiveData(Flowable.defer(UserEmailCallable<V>(this.model)))
}
