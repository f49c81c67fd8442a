/*
 * Hands the e-mail list stream of a MyPowerUsageAlertViewModel to a deferring caller. The property
 * is read at call time rather than at construction.
 */
package com.fentera.apollo.screens.settings.user.alerts

import com.fentera.apollo.base.BaseViewModel

import java.util.concurrent.Callable

import org.reactivestreams.Publisher

/**
 * Supplies the e-mail list publisher of [MyPowerUsageAlertViewModel].
 */
class EmailListCallable(private val model: BaseViewModel<*>) : Callable<Publisher<out arrow.core.Either<com.fentera.apollo.base.UIError, java.util.ArrayList<com.fentera.apollo.models.EmailDataModel>>>> {
    /**
     * The cast fails with ClassCastException unless the model really is a
     * MyPowerUsageAlertViewModel. The list arrives wrapped in Either, with UIError on the left.
     */
    override fun call(): Publisher<out arrow.core.Either<com.fentera.apollo.base.UIError, java.util.ArrayList<com.fentera.apollo.models.EmailDataModel>>> {
        return (model as MyPowerUsageAlertViewModel).emailList
    }
}
