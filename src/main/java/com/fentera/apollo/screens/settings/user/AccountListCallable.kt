/*
 * Gives Flowable.defer the accountList publisher of a dashboard view model, and fetches it from
 * the model only when call runs.
 */
package com.fentera.apollo.screens.settings.user

import arrow.core.Either
import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import com.fentera.apollo.models.AccountModel
import com.fentera.apollo.screens.dashboard.SoCoDashboardViewModel
import java.util.concurrent.Callable
import org.reactivestreams.Publisher

class AccountListCallable<V>(private val model: BaseViewModel<V>) : Callable<Publisher<out Either<UIError, List<AccountModel>>>> {
    /**
     * The model must be a SoCoDashboardViewModel, otherwise this cast throws ClassCastException on
     * each call.
     */
    override fun call(): Publisher<out Either<UIError, List<AccountModel>>> = (this.model as SoCoDashboardViewModel).accountList
}
