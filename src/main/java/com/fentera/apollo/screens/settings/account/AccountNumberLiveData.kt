/*
 * Exposes the view model's account-number validation stream as a lifecycle-aware value for the
 * screen. The stream is wrapped in a PublisherLiveData. Flowable.defer waits until something
 * subscribes before it asks for that stream.
 */
package com.fentera.apollo.screens.settings.account

import arrow.core.Either
import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import com.fentera.apollo.utils.livedata.PublisherLiveData
import com.fentera.apollo.utils.livedata.ReactiveLiveData
import io.reactivex.Flowable

class AccountNumberLiveData(private val viewModelInstance: BaseViewModel<*>) :
    () -> ReactiveLiveData<*> {
    override fun invoke(): ReactiveLiveData<*> {
        val validateRequest: Flowable<Either<UIError, Boolean>> =
            Flowable.defer(AccountNumberValidateCallable(viewModelInstance))
        return PublisherLiveData(validateRequest)
    }
}
