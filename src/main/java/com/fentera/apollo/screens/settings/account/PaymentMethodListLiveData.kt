package com.fentera.apollo.screens.settings.account

import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.utils.livedata.PublisherLiveData
import com.fentera.apollo.utils.livedata.ReactiveLiveData
import io.reactivex.Flowable

class PaymentMethodListLiveData(private val model: BaseViewModel<*>) : () -> ReactiveLiveData<*> {
    /**
     * Each subscription to the deferred Flowable calls getPaymentMethodList again.
     */
    override fun invoke() = PublisherLiveData(Flowable.defer(PaymentMethodListSource(model)))
}
