/*
 * Hands Flowable.defer the accountDetails publisher of a dashboard view model, and reads that
 * property only when call runs.
 */
package com.fentera.apollo.screens.settings.user

import arrow.core.Either
import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import com.fentera.apollo.models.SoCoGetAccountDetails
import com.fentera.apollo.screens.dashboard.SoCoDashboardViewModel
import java.util.concurrent.Callable
import org.reactivestreams.Publisher

class AccountDetailsCallable<V>(private val model: BaseViewModel<V>) : Callable<Publisher<out Either<UIError, SoCoGetAccountDetails>>> {
    /**
     * The cast runs on every call, so a model that is not a SoCoDashboardViewModel throws
     * ClassCastException here.
     */
    override fun call(): Publisher<out Either<UIError, SoCoGetAccountDetails>> = (this.model as SoCoDashboardViewModel).accountDetails
}
