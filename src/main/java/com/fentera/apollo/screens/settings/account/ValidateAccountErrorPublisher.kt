/*
 * Supplies the view model's account validation error stream through a Callable, for lazy use with
 * Flowable.defer.
 */
package com.fentera.apollo.screens.settings.account

import arrow.core.Either
import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import java.util.concurrent.Callable
import org.reactivestreams.Publisher

class ValidateAccountErrorPublisher(
  private val model: BaseViewModel<*>
) : Callable<@JvmSuppressWildcards Publisher<Either<UIError, String>>> {
/**
 * The cast runs on each call and throws ClassCastException for any other model type.
 */
override fun call(): Publisher<Either<UIError, String>> = (model as AddEditPaymentMethodsViewModel).validateAccountError
}
