/*
 * Supplies the userEmail publisher of a dashboard view model to Flowable.defer, which reads it
 * only when call runs.
 */
package com.fentera.apollo.screens.settings.user

import arrow.core.Either
import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import com.fentera.apollo.screens.dashboard.SoCoDashboardViewModel
import java.util.concurrent.Callable
import org.reactivestreams.Publisher

class UserEmailCallable<V>(private val model: BaseViewModel<V>) : Callable<Publisher<out Either<UIError, String>>> {
    /**
     * This cast requires a SoCoDashboardViewModel, and any other model throws ClassCastException.
     */
    override fun call(): Publisher<out Either<UIError, String>> = (this.model as SoCoDashboardViewModel).userEmail
}
