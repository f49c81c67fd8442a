/*
 * Supplies the view model's bank account validity stream through a Callable, so it is read lazily.
 */
package com.fentera.apollo.screens.settings.account

import arrow.core.Either
import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import java.util.concurrent.Callable
import org.reactivestreams.Publisher

class ValidBankAccountPublisher(private val model: BaseViewModel<*>) : Callable<@JvmSuppressWildcards Publisher<Either<UIError, Boolean>>> {
/**
 * The cast throws ClassCastException if the model is not an AddEditPaymentMethodsViewModel.
 */
override fun call(): Publisher<Either<UIError, Boolean>> = (model as AddEditPaymentMethodsViewModel).isValidBankAccount
}
