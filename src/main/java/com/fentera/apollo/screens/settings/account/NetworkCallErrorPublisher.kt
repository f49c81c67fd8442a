/*
 * Supplies the view model's network call error stream through a Callable, and its items carry
 * either a UIError or a StringResource.
 */
package com.fentera.apollo.screens.settings.account

import arrow.core.Either
import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import com.fentera.apollo.utils.StringResource
import java.util.concurrent.Callable
import org.reactivestreams.Publisher

class NetworkCallErrorPublisher(
  private val model: BaseViewModel<*>
) : Callable<@JvmSuppressWildcards Publisher<Either<UIError, StringResource>>> {
/**
 * Casting here throws ClassCastException for any other BaseViewModel, and because it runs inside
 * call, the failure only appears at subscription.
 */
override fun call(): Publisher<Either<UIError, StringResource>> =
    (model as AddEditPaymentMethodsViewModel).networkCallError
}
