/*
 * Hands out the onMessage stream of string-resource results from a PaymentMethodsViewModel as a
 * Callable, for deferred subscription.
 */
package com.fentera.apollo.screens.settings.account

import arrow.core.Either
import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import com.fentera.apollo.utils.StringResource
import java.util.concurrent.Callable
import org.reactivestreams.Publisher

class OnMessageCallable<V>(private val model: BaseViewModel<*>) :
    Callable<Publisher<out Either<UIError, StringResource>>> {
    /**
     * The cast throws ClassCastException for any other view model.
     */
    override fun call(): Publisher<out Either<UIError, StringResource>> =
        (model as PaymentMethodsViewModel).onMessage
}
