/*
 * Gives each invoke a fresh PublisherLiveData whose Flowable defers to
 * AccountListResponseCallable, so the response stream is fetched from the view model on
 * subscription.
 */
package com.fentera.apollo.screens.multiplebills

import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.utils.livedata.PublisherLiveData
import com.fentera.apollo.utils.livedata.ReactiveLiveData

import io.reactivex.Flowable

class AccountListResponseLiveData(private val viewModel: BaseViewModel<*>) :
        (() -> ReactiveLiveData<*>) {
    override fun invoke()
            = PublisherLiveData(
            Flowable.defer(AccountListResponseCallable(viewModel)))
}
