/*
 * Wraps the billing-options stream in a PublisherLiveData, so observers get Either values whose
 * Right side may be null.
 */
package com.fentera.apollo.screens.billingprogram

import arrow.core.Either

import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import com.fentera.apollo.models.BillingOption
import com.fentera.apollo.utils.livedata.PublisherLiveData
import com.fentera.apollo.utils.livedata.ReactiveLiveData

import io.reactivex.Flowable

class BillingOptionsLiveData(
  private val model: BaseViewModel<*>,
  private val fragment: BillingProgramsFragment,
) : () -> ReactiveLiveData<*> {

  override operator fun invoke(): ReactiveLiveData<*> {
    // Deferring makes each subscription call BillingOptionsCallable afresh, so it reads the
    // fragment's view model stream at that moment.
    val flowable = Flowable.defer(BillingOptionsCallable(model, fragment))
    return PublisherLiveData<Either<UIError, BillingOption?>>(flowable)
  }
}
