/*
 * Hands out the payment-method list stream of a PaymentMethodsViewModel as a Callable, so reading
 * it can wait until subscription.
 */
package com.fentera.apollo.screens.settings.account

import arrow.core.Either
import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import com.fentera.apollo.models.PaymentMethodDataModel
import java.util.concurrent.Callable
import org.reactivestreams.Publisher

class PaymentMethodListCallable<V>(private val model: BaseViewModel<*>) :
    Callable<Publisher<out Either<UIError, ArrayList<PaymentMethodDataModel>>>> {
    /**
     * The cast throws ClassCastException if model is not a PaymentMethodsViewModel.
     */
    override fun call(): Publisher<out Either<UIError, ArrayList<PaymentMethodDataModel>>> =
        (model as PaymentMethodsViewModel).paymentMethodList
}
