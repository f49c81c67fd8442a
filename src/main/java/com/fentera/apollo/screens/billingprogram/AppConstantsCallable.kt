/*
 * Hands out the billing-programs view model's app-constants stream on demand, for use by a
 * deferred Flowable.
 */
package com.fentera.apollo.screens.billingprogram

import arrow.core.Either

import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import com.fentera.apollo.models.AppConstantsModel

import java.util.concurrent.Callable

import org.reactivestreams.Publisher

class AppConstantsCallable<V>(
  private val model: BaseViewModel<V>,
) : Callable<Publisher<out Either<UIError, AppConstantsModel>>> {

  /**
   * The model must be a BillingProgramsViewModel, or this cast throws when call runs.
   */
  override fun call() = with(model as BillingProgramsViewModel) {
    appConstants
  }
}
