/*
 * Acts as defer's factory for getUSStateSuccess, which publishes either a UIError or a
 * SeniorCitizenUSStates value, read when call runs.
 */
package com.fentera.apollo.screens.billingprogram

import arrow.core.Either
import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import com.fentera.apollo.models.SeniorCitizenUSStates
import java.util.concurrent.Callable
import org.reactivestreams.Publisher

internal class SeniorCitizenSetUpFragmentLiveUSStateSuccessSource(
    private val model: BaseViewModel<*>
) : Callable<Publisher<out Either<UIError, SeniorCitizenUSStates>>> {
  /**
   * Throws ClassCastException unless the model is a BillEnrollmentViewModel.
   */
  override fun call() = ((model) as BillEnrollmentViewModel).getUSStateSuccess
}
