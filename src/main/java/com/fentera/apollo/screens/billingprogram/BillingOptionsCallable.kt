/*
 * Hands out the billing-options stream on demand; its values may hold a null BillingOption inside
 * Right.
 */
package com.fentera.apollo.screens.billingprogram

import arrow.core.Either

import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import com.fentera.apollo.models.BillingOption

import java.util.concurrent.Callable

import org.reactivestreams.Publisher

class BillingOptionsCallable<V>(
  private val model: BaseViewModel<V>,
  private val fragment: BillingProgramsFragment,
) : Callable<Publisher<out Either<UIError, BillingOption?>>> {

  /**
   * The stream comes from fragment.viewModel, not from the cast model, and the cast still throws
   * if model is not a BillingProgramsViewModel.
   */
  override fun call() = with (model as BillingProgramsViewModel) {
    fragment.viewModel.billingOptions
  }
}
