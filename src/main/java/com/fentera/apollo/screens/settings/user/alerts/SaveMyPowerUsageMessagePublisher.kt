/*
 * Supplies the view model's saveMyPowerUsageMessage publisher when Flowable.defer calls it. The
 * model must be a MyPowerUsageAlertViewModel, or the cast throws ClassCastException.
 */
package com.fentera.apollo.screens.settings.user.alerts

import arrow.core.Either

import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import com.fentera.apollo.utils.StringResource

import java.util.concurrent.Callable

import org.reactivestreams.Publisher

class SaveMyPowerUsageMessagePublisher<V> (private val model:BaseViewModel<V>) : Callable<Publisher<out Either<UIError, StringResource>?>> {
    override fun call(): Publisher<out Either<UIError, StringResource>?> = (model as MyPowerUsageAlertViewModel).saveMyPowerUsageMessage
}
