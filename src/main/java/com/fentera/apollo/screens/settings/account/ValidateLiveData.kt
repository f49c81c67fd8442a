/*
 * Wraps the publisher from ValidateCallable, built with the given view model, in a
 * PublisherLiveData. Flowable.defer calls that callable only when a subscriber arrives, and again
 * for each new subscription.
 */
package com.fentera.apollo.screens.settings.account

import arrow.core.Either
import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import com.fentera.apollo.utils.livedata.PublisherLiveData
import com.fentera.apollo.utils.livedata.ReactiveLiveData
import io.reactivex.Flowable

class ValidateLiveData(private val viewModelInstance: BaseViewModel<*>) :
    () -> ReactiveLiveData<*> {
    override fun invoke(): ReactiveLiveData<*> {
        val validateRequest: Flowable<Either<UIError, Boolean>> =
            Flowable.defer(ValidateCallable(viewModelInstance))
        return PublisherLiveData(validateRequest)
    }
}
