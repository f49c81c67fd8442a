package com.fentera.apollo.screens.billingprogram

import arrow.core.Either
import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import org.reactivestreams.Publisher
import java.util.concurrent.Callable

/**
 * Supplies the address line 2 validation stream of the [BillEnrollmentViewModel].
 */
class Address2ValidateCallable(
    private val model: BaseViewModel<*>
) :
    Callable<Publisher<out Either<UIError, Boolean?>?>> {

    override fun call(): Publisher<out Either<UIError, Boolean?>?> {
        // Throws ClassCastException if the model is any other BaseViewModel subtype.
        return (model as BillEnrollmentViewModel).address2ValidateField
    }
}
