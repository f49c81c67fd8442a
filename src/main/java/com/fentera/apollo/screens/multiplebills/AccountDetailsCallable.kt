/*
 * Supplies the view model's account details stream on demand, so a deferred Flowable reads it only
 * when subscribed.
 */
package com.fentera.apollo.screens.multiplebills

import arrow.core.Either

import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import com.fentera.apollo.models.SoCoGetAccountDetails

import java.util.concurrent.Callable

import org.reactivestreams.Publisher

class AccountDetailsCallable(private val viewModel: BaseViewModel<*>) :
        Callable<Publisher<out Either<UIError, SoCoGetAccountDetails>>> {
    override fun call(): Publisher<out Either<UIError, SoCoGetAccountDetails>> {
        // The cast throws ClassCastException unless the given view model is a
        // MultipleBillsViewModel.
        return (viewModel as MultipleBillsViewModel).accountDetails
    }
}
