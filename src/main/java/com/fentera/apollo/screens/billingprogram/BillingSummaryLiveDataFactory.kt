/*
 * Each call wraps the model's billSummary in a new PublisherLiveData. Flowable.defer postpones the
 * cast to SoCoDashboardViewModel and the property read until subscription, so a model of another
 * type reaches subscribers as an error signal.
 */
package com.fentera.apollo.screens.billingprogram

import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.screens.dashboard.SoCoDashboardViewModel
import com.fentera.apollo.utils.livedata.PublisherLiveData
import com.fentera.apollo.utils.livedata.ReactiveLiveData
import io.reactivex.Flowable

private class BillingSummaryLiveDataFactory(private val model: BaseViewModel<*>)
    : () -> ReactiveLiveData<*> {
    override fun invoke(): ReactiveLiveData<*> {
        val flowable = Flowable.defer {
            (model as SoCoDashboardViewModel).billSummary
        }
        return PublisherLiveData(flowable)
    }
}
