/*
 * Each invocation yields a new PublisherLiveData whose deferred Flowable reads the model's
 * userName publisher once per subscription.
 */
package com.fentera.apollo.screens.settings.user

import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.utils.livedata.PublisherLiveData
import com.fentera.apollo.utils.livedata.ReactiveLiveData
import io.reactivex.Flowable

class UserNameLiveData<V>(private val model: BaseViewModel<V>): () -> ReactiveLiveData<*> {
    override fun invoke(): ReactiveLiveData<*> = PublisherLiveData(Flowable.defer(UserNameCallable<V>(this.model)))
}
