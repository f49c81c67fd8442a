/*
 * Produces a new LiveData over the account list on every invocation, and defers reading the
 * model's accountList until each subscriber arrives.
 */
package com.fentera.apollo.screens.settings.user

import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.utils.livedata.PublisherLiveData
import com.fentera.apollo.utils.livedata.ReactiveLiveData
import io.reactivex.Flowable

class AccountListLiveData<V>(private val model: BaseViewModel<V>): () -> ReactiveLiveData<*> {
    override fun invoke(): ReactiveLiveData<*> = PublisherLiveData(Flowable.defer(AccountListCallable<V>(this.model)))
}
