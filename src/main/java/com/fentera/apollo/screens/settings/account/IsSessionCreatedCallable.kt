/*
 * Hands out the isSessionAlreadyCreated stream of a SoCoDashboardViewModel as a Callable, so
 * reading it can be deferred until subscription.
 */
package com.fentera.apollo.screens.settings.account

import arrow.core.Either
import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import com.fentera.apollo.screens.dashboard.SoCoDashboardViewModel
import java.util.concurrent.Callable
import org.reactivestreams.Publisher

class IsSessionCreatedCallable<V>(private val model: BaseViewModel<*>) :
    Callable<Publisher<out Either<UIError, Boolean>>> {
    /**
     * The cast throws ClassCastException when model is any other BaseViewModel type.
     */
    override fun call(): Publisher<out Either<UIError, Boolean>> =
        (model as SoCoDashboardViewModel).isSessionAlreadyCreated
}
