/*
 * Builds a ReactiveLiveData for a view model by wrapping a deferred Flowable in PublisherLiveData.
 * Flowable.defer calls the supplier anew at each subscription, so the publisher is made per
 * subscriber.
 */
package com.fentera.apollo.screens.settings.account

import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.utils.livedata.PublisherLiveData
import com.fentera.apollo.utils.livedata.ReactiveLiveData
import io.reactivex.Flowable

class AutoPayViewModelLiveData(private val viewModel: BaseViewModel<*>) : Function0<ReactiveLiveData<*>> {
    override fun invoke(): ReactiveLiveData<*>
    {
        return PublisherLiveData(Flowable.defer(AutoPayViewModelPublisherSupplier(viewModel)));
    }

}
