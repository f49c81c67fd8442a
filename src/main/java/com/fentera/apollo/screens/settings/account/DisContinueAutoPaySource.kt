/*
 * Supplies the discontinue-auto-pay publisher held by a payment methods view model, for
 * Flowable.defer.
 */
package com.fentera.apollo.screens.settings.account

import arrow.core.Either
import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import com.fentera.apollo.models.GeneralResponse
import org.reactivestreams.Publisher
import java.util.concurrent.Callable

class DisContinueAutoPaySource(private val model: BaseViewModel<*>) : Callable<Publisher<out Either<UIError, GeneralResponse>>?> {
    /**
     * The model must be a PaymentMethodsViewModel; any other BaseViewModel makes this cast throw
     * when called.
     */
    override fun call() = (model as PaymentMethodsViewModel).disContinueAutoPay
}
