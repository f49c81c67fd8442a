/*
 * Hands out the view model's field-validation stream on demand, so it can serve as the supplier
 * for a deferred Flowable.
 */
package com.fentera.apollo.screens.mailingaddress

import arrow.core.Either
import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import java.util.concurrent.Callable
import org.reactivestreams.Publisher

class StateValidateFieldCallable<V>(private val viewModel: BaseViewModel<V>) : Callable<Publisher<out Either<UIError, Boolean>>> {
    override fun call(): Publisher<out Either<UIError, Boolean>> {
        // Throws ClassCastException if the view model passed in is not an
        // EditMailingAddressViewModel.
        return (viewModel as EditMailingAddressViewModel).stateValidateField
    }
}
