package com.fentera.apollo.screens.billingprogram

import arrow.core.Either
import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import com.fentera.apollo.utils.livedata.PublisherLiveData
import com.fentera.apollo.utils.livedata.ReactiveLiveData
import io.reactivex.Flowable

/**
 * Wraps the deferred address line 2 validation stream in live data.
 */
class Address2ValidateLiveData(
    private val model: BaseViewModel<*>
) :
    () -> ReactiveLiveData<Either<UIError, Boolean?>?> {

    override fun invoke(): ReactiveLiveData<Either<UIError, Boolean?>?> {
        // Flowable.defer runs the callable for each subscriber, so the view model cast and field
        // read happen at subscription time, not when invoke runs.
        val flowable =
            Flowable.defer(
                Address2ValidateCallable(
                    model
                )
            )
        return PublisherLiveData(flowable)
    }
}
