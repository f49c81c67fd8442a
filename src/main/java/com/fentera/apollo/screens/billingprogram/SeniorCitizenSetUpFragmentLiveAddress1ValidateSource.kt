/*
 * Gives defer the first address line validation publisher, fetched from the view model when call
 * runs.
 */
package com.fentera.apollo.screens.billingprogram

import arrow.core.Either
import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import java.util.concurrent.Callable
import org.reactivestreams.Publisher

internal class SeniorCitizenSetUpFragmentLiveAddress1ValidateSource(
    private val model: BaseViewModel<*>
) : Callable<Publisher<out Either<UIError, Boolean>>> {
  /**
   * The cast fails for any model that is not a BillEnrollmentViewModel.
   */
  override fun call() = ((model) as BillEnrollmentViewModel).address1ValidateField
}
