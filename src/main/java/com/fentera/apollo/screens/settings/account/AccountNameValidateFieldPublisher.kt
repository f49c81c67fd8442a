/*
 * Hands the view model's account-name validation stream to callers that take a Callable, so the
 * stream is fetched only when call runs.
 */
package com.fentera.apollo.screens.settings.account

import arrow.core.Either
import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import java.util.concurrent.Callable
import org.reactivestreams.Publisher

class AccountNameValidateFieldPublisher(
  private val model: BaseViewModel<*>
) : Callable<@JvmSuppressWildcards Publisher<Either<UIError, Boolean>>> {
/**
 * The cast throws ClassCastException when the model is any other BaseViewModel.
 */
override fun call(): Publisher<Either<UIError, Boolean>> = (model as AddEditPaymentMethodsViewModel).accountNameValidateField
}
