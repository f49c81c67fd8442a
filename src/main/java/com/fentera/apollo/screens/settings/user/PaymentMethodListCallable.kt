/*
 * Lets Flowable.defer fetch the paymentMethodList publisher of a dashboard view model lazily, at
 * the moment call runs.
 */
package com.fentera.apollo.screens.settings.user

import arrow.core.Either
import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import com.fentera.apollo.models.PaymentMethodDataModel
import com.fentera.apollo.screens.dashboard.SoCoDashboardViewModel
import java.util.ArrayList
import java.util.concurrent.Callable
import org.reactivestreams.Publisher

class PaymentMethodListCallable<V>(private val model: BaseViewModel<V>) : Callable<Publisher<out Either<UIError, ArrayList<PaymentMethodDataModel>>>> {
    /**
     * Any model other than a SoCoDashboardViewModel makes this cast throw ClassCastException on
     * every call.
     */
    override fun call(): Publisher<out Either<UIError, ArrayList<PaymentMethodDataModel>>> = (this.model as SoCoDashboardViewModel).paymentMethodList
}
