/*
 * Builds a reactive live data for the email list. For each subscription, Flowable.defer asks
 * EmailListCallable, built over the given model, for a publisher, and PublisherLiveData wraps the
 * result.
 */
package com.fentera.apollo.screens.settings.user.alerts

import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.utils.livedata.PublisherLiveData
import com.fentera.apollo.utils.livedata.ReactiveLiveData

import io.reactivex.Flowable

class InlinedLiveData5 (val model:BaseViewModel<*>) : kotlin.Function0<com.fentera.apollo.utils.livedata.ReactiveLiveData<*>?>{
    override fun invoke(): ReactiveLiveData<*> {
        val flowable = Flowable.defer (EmailListCallable (model))
        return PublisherLiveData (flowable)
    }
}
