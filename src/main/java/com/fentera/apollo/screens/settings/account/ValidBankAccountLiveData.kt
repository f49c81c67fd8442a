/*
 * Exposes the bank account validity stream as a LiveData, with defer fetching the stream from the
 * model on each subscription.
 */
package com.fentera.apollo.screens.settings.account

import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.utils.livedata.PublisherLiveData
import com.fentera.apollo.utils.livedata.ReactiveLiveData
import io.reactivex.Flowable

class ValidBankAccountLiveData(private val model: BaseViewModel<*>) : Function0<ReactiveLiveData<*>> {
    override operator fun invoke() = PublisherLiveData(Flowable.defer(ValidBankAccountPublisher(model)))
}
