/*
 * Each invocation wraps a deferred Flowable in a new PublisherLiveData, so the payment method
 * publisher is read per subscription rather than at construction.
 */
package com.fentera.apollo.screens.settings.user

import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.utils.livedata.PublisherLiveData
import com.fentera.apollo.utils.livedata.ReactiveLiveData
import io.reactivex.Flowable

class PaymentMethodListLiveData<V>(private val model: BaseViewModel<V>): () -> ReactiveLiveData<*> {
    override fun invoke(): ReactiveLiveData<*> =
        PublisherLiveData(Flowable.defer(PaymentMethodListCallable<V>(this.model)))
}
