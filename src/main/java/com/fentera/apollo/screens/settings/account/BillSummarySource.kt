/*
 * Supplies the bill summary publisher held by a dashboard view model, for Flowable.defer to
 * subscribe to.
 */
package com.fentera.apollo.screens.settings.account

import arrow.core.Either
import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import com.fentera.apollo.models.BillSummary
import com.fentera.apollo.screens.dashboard.SoCoDashboardViewModel
import org.reactivestreams.Publisher
import java.util.concurrent.Callable

class BillSummarySource(private val model: BaseViewModel<*>) : Callable<Publisher<out Either<UIError, BillSummary>>?> {
    /**
     * The model must be a SoCoDashboardViewModel; any other BaseViewModel makes this cast throw
     * when called.
     */
    override fun call() = (model as SoCoDashboardViewModel).billSummary
}
