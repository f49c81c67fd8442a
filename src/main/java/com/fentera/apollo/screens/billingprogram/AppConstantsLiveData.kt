/*
 * Wraps the app-constants stream in a PublisherLiveData, so observers get Either values in which
 * Left carries a UIError.
 */
package com.fentera.apollo.screens.billingprogram

import arrow.core.Either

import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import com.fentera.apollo.models.AppConstantsModel
import com.fentera.apollo.utils.livedata.PublisherLiveData
import com.fentera.apollo.utils.livedata.ReactiveLiveData

import io.reactivex.Flowable

class AppConstantsLiveData(
  private val model: BaseViewModel<*>,
) : () -> ReactiveLiveData<*> {

  override operator fun invoke(): ReactiveLiveData<*> {
    // Deferring means AppConstantsCallable runs again on each subscription, not once at
    // construction.
    val flowable = Flowable.defer(AppConstantsCallable(model))
    return PublisherLiveData<Either<UIError, AppConstantsModel>>(flowable)
  }
}
