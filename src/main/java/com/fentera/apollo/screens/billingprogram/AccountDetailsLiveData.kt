/*
 * Wraps the account-details stream in a PublisherLiveData, so observers get Either values in which
 * Left carries a UIError.
 */
package com.fentera.apollo.screens.billingprogram

import arrow.core.Either

import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import com.fentera.apollo.models.SoCoGetAccountDetails
import com.fentera.apollo.utils.livedata.PublisherLiveData
import com.fentera.apollo.utils.livedata.ReactiveLiveData

import io.reactivex.Flowable

class AccountDetailsLiveData(
  private val model: BaseViewModel<*>,
) : () -> ReactiveLiveData<*> {

  override operator fun invoke(): ReactiveLiveData<*> {
    // Flowable.defer calls AccountDetailsCallable once for each subscription, so the model's
    // stream is read when a subscription starts, not when invoke runs.
    val flowable = Flowable.defer(AccountDetailsCallable(model))
    return PublisherLiveData<Either<UIError, SoCoGetAccountDetails>>(flowable)
  }
}
