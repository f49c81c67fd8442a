/*
 * On invoke, wraps AddAccountViewModel's messageData in a PublisherLiveData; defer reads it at
 * subscription, and the cast throws for any other view model.
 */
package com.fentera.apollo.screens.settings.account.addaccount

import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.utils.livedata.PublisherLiveData
import com.fentera.apollo.utils.livedata.ReactiveLiveData
import io.reactivex.Flowable

class MessageDataLiveData(private val viewModel: BaseViewModel<*>) : () -> ReactiveLiveData<*> {
    override fun invoke(): ReactiveLiveData<*> {
        return PublisherLiveData(Flowable.defer { (viewModel as AddAccountViewModel).messageData })
    }
}
