/*
 * Exposes the view model's getUSStateSuccess stream as live data: each value is either a UIError
 * or a SeniorCitizenUSStates, and it arrives through a deferred Flowable over the matching Source.
 */
package com.fentera.apollo.screens.billingprogram

import arrow.core.Either
import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import com.fentera.apollo.models.SeniorCitizenUSStates
import com.fentera.apollo.utils.livedata.PublisherLiveData
import com.fentera.apollo.utils.livedata.ReactiveLiveData
import io.reactivex.Flowable

internal class SeniorCitizenSetUpFragmentLiveUSStateSuccess(
    private val model: BaseViewModel<*>
) : () -> ReactiveLiveData<Either<UIError, SeniorCitizenUSStates>> {
  /**
   * Defer holds off the model cast until subscription, so a failed cast arrives as an error signal
   * rather than being thrown from invoke.
   */
  override fun invoke(): ReactiveLiveData<Either<UIError, SeniorCitizenUSStates>>
      = PublisherLiveData(Flowable.defer(SeniorCitizenSetUpFragmentLiveUSStateSuccessSource(model)))
}
