/*
 * Exposes full name validation results as live data, wrapping in a new PublisherLiveData a
 * deferred Flowable that pulls its publisher from the matching Source.
 */
package com.fentera.apollo.screens.billingprogram

import arrow.core.Either
import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import com.fentera.apollo.utils.livedata.PublisherLiveData
import com.fentera.apollo.utils.livedata.ReactiveLiveData
import io.reactivex.Flowable

internal class SeniorCitizenSetUpFragmentLiveFullNameValidate(
    private val model: BaseViewModel<*>
) : () -> ReactiveLiveData<Either<UIError, Boolean>> {
  /**
   * The view model is read lazily, once per subscription, because defer calls the Source only when
   * something subscribes.
   */
  override fun invoke(): ReactiveLiveData<Either<UIError, Boolean>>
      = PublisherLiveData(Flowable.defer(SeniorCitizenSetUpFragmentLiveFullNameValidateSource(model)))
}
