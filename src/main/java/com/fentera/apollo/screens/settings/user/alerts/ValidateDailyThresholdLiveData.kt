/*
 * Builds a live data for daily-threshold validation. For each subscription, Flowable.defer gets
 * ValidateDailyThresholdPublisher's publisher, and PublisherLiveData wraps the deferred flowable.
 */
package com.fentera.apollo.screens.settings.user.alerts

import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.utils.livedata.PublisherLiveData
import com.fentera.apollo.utils.livedata.ReactiveLiveData

import io.reactivex.Flowable

class ValidateDailyThresholdLiveData (private val model:BaseViewModel<*>) : kotlin.Function0<com.fentera.apollo.utils.livedata.ReactiveLiveData<*>?>{
    override fun invoke(): ReactiveLiveData<*> {
        val flowable = Flowable.defer (ValidateDailyThresholdPublisher(model))
        return PublisherLiveData (flowable)
    }
}
