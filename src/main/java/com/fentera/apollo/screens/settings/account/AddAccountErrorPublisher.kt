/*
 * Supplies the view model's add-account error stream on demand, as the Callable that
 * Flowable.defer expects.
 */
package com.fentera.apollo.screens.settings.account

import arrow.core.Either
import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import java.util.concurrent.Callable
import org.reactivestreams.Publisher

class AddAccountErrorPublisher(
  private val model: BaseViewModel<*>
) : Callable<@JvmSuppressWildcards Publisher<Either<UIError, String>>> {
/**
 * The cast runs on each call and fails with ClassCastException for any model of another type.
 */
override fun call(): Publisher<Either<UIError, String>> = (model as AddEditPaymentMethodsViewModel).addAccountError
}
