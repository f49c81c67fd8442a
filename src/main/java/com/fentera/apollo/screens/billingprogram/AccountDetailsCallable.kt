/*
 * Hands out the dashboard view model's account-details stream on demand, so a deferred Flowable
 * reads it only when it is subscribed.
 */
package com.fentera.apollo.screens.billingprogram

import arrow.core.Either

import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import com.fentera.apollo.models.SoCoGetAccountDetails
import com.fentera.apollo.screens.dashboard.SoCoDashboardViewModel

import java.util.concurrent.Callable

import org.reactivestreams.Publisher

class AccountDetailsCallable<V>(
  private val model: BaseViewModel<V>,
) : Callable<Publisher<out Either<UIError, SoCoGetAccountDetails>>> {

  /**
   * The model must be a SoCoDashboardViewModel; any other BaseViewModel makes this cast throw when
   * call runs.
   */
  override fun call() = with (model as SoCoDashboardViewModel) {
    accountDetails
  }
}
