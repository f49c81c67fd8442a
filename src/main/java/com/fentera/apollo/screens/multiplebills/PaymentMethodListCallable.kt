/*
 * Returns the view model's payment method list stream for Flowable.defer to call on subscription;
 * a Right may hold null instead of a list.
 */
package com.fentera.apollo.screens.multiplebills

import arrow.core.Either

import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import com.fentera.apollo.models.PaymentMethodDataModel

import java.util.ArrayList
import java.util.concurrent.Callable

import org.reactivestreams.Publisher

class PaymentMethodListCallable(private val viewModel: BaseViewModel<*>) :
        Callable<Publisher<out Either<UIError, ArrayList<PaymentMethodDataModel>?>>> {
    override fun call(): Publisher<out Either<UIError, ArrayList<PaymentMethodDataModel>?>> {
        // Any view model other than MultipleBillsViewModel throws ClassCastException here.
        return (viewModel as MultipleBillsViewModel).paymentMethodList
    }
}
