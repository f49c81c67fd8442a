/*
 * Returns the account-number validation publisher that the view model already holds.
 * AccountNumberLiveData uses it as the supplier for Flowable.defer, so it runs only when a
 * subscriber arrives.
 */
package com.fentera.apollo.screens.settings.account

import arrow.core.Either
import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import java.util.concurrent.Callable
import org.reactivestreams.Publisher

class AccountNumberValidateCallable(private val viewModelInstance: BaseViewModel<*>) :
    Callable<Publisher<out Either<UIError, Boolean>>> {
    override fun call(): Publisher<Either<UIError, Boolean>> =
        (viewModelInstance as AddEditPaymentMethodsViewModel).accountNumberValidateField
}
