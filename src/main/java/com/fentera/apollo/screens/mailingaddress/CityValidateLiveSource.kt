/*
 * Wraps the city-validation Either stream of the mailing-address view model in a ReactiveLiveData,
 * building a new wrapper on each invoke.
 */
package com.fentera.apollo.screens.mailingaddress

import arrow.core.Either
import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import com.fentera.apollo.utils.livedata.PublisherLiveData
import com.fentera.apollo.utils.livedata.ReactiveLiveData
import io.reactivex.Flowable

class CityValidateLiveSource(
    private val model: BaseViewModel<*>
) : () -> ReactiveLiveData<*> {

    override fun invoke(): ReactiveLiveData<*> {
        // Deferred, so the cast and the property read run only at subscription, and a wrong model
        // type reaches subscribers as an error signal.
        val publisher: Flowable<Either<UIError, Boolean>> = Flowable.defer {
            (model as EditMailingAddressViewModel).cityValidateField
        }
        return PublisherLiveData(publisher)
    }

}
