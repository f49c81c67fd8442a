/*
 * Builds a ReactiveLiveData over the phone validation error stream; through Flowable.defer, the
 * callable and its cast run on each subscription, not here.
 */
package com.fentera.apollo.screens.settings.user.profile

import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.utils.livedata.PublisherLiveData
import com.fentera.apollo.utils.livedata.ReactiveLiveData
import io.reactivex.Flowable

internal class PhoneValidationErrorLiveData<V : Any>(private val model: BaseViewModel<V>) :
    () -> ReactiveLiveData<*> {
    override fun invoke(): ReactiveLiveData<*> =
        PublisherLiveData(Flowable.defer(PhoneValidationErrorCallable(model)))
}
