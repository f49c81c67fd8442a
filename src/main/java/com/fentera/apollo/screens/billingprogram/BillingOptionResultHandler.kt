/*
 * Routes a billing-option result: on success it rebuilds the fragment's option items from that
 * option and the app constants, and on failure it passes the UIError to the fragment.
 */
package com.fentera.apollo.screens.billingprogram

import arrow.core.Either

import com.fentera.apollo.base.UIError
import com.fentera.apollo.models.AppConstantsModel
import com.fentera.apollo.models.BillingOption

private class BillingOptionResultHandler(
  private val fragment: BillingProgramsFragment,
  val appConstants: AppConstantsModel,
) : (Either<UIError, BillingOption>) -> Unit {

  override operator fun invoke(it: Either<UIError, BillingOption>): Unit = when (it) {
    is Either.Right -> {
      // The assignment replaces the fragment's billingOptionsItem outright; it does not merge with
      // earlier items.
      fragment.billingOptionsItem = fragment.viewModel.listOfBillingOptions(it.b,appConstants)
    }
    is Either.Left -> fragment.onErrorSubmitted(it.a)
  }
}
