/*
 * Supplies the view model's button enable state stream through a Callable, so the stream is looked
 * up lazily.
 */
package com.fentera.apollo.screens.settings.account

import arrow.core.Either
import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import java.util.concurrent.Callable
import org.reactivestreams.Publisher

class ButtonEnableStatePublisher(
  private val model: BaseViewModel<*>
) : Callable<@JvmSuppressWildcards Publisher<Either<UIError, Boolean>>> {
/**
 * The cast fails with ClassCastException unless the model is an AddEditPaymentMethodsViewModel.
 */
override fun call(): Publisher<Either<UIError, Boolean>> = (model as AddEditPaymentMethodsViewModel).buttonEnableState
}
