/*
 * Hands out the account-details stream of a PaymentMethodsViewModel as a Callable, so a caller can
 * put off reading it until subscription.
 */
package com.fentera.apollo.screens.settings.account

import arrow.core.Either
import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import com.fentera.apollo.models.SoCoGetAccountDetails
import java.util.concurrent.Callable
import org.reactivestreams.Publisher

class AccountDetailsCallable<V>(private val model: BaseViewModel<*>) :
    Callable<Publisher<out Either<UIError, SoCoGetAccountDetails>>> {
    /**
     * The cast throws ClassCastException if model is any other BaseViewModel type.
     */
    override fun call(): Publisher<out Either<UIError, SoCoGetAccountDetails>> =
        (model as PaymentMethodsViewModel).accountDetails
}
