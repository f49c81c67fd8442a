/*
 * Hands the view model's PIN validation stream to Flowable.defer when subscribed; each success
 * holds a pair whose ValidatePinData and String may each be null.
 */
package com.fentera.apollo.screens.multiplebills

import arrow.core.Either

import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import com.fentera.apollo.models.ValidatePinData

import java.util.concurrent.Callable

import kotlin.Pair

import org.reactivestreams.Publisher

class ValidatePinCallable(private val viewModel: BaseViewModel<*>) :
        Callable<Publisher<out Either<UIError, Pair<ValidatePinData?, String?>>>> {
    override fun call(): Publisher<out Either<UIError, Pair<ValidatePinData?, String?>>> {
        // Throws ClassCastException for any view model that is not a MultipleBillsViewModel.
        return (viewModel as MultipleBillsViewModel).validatePinResponse
    }
}
