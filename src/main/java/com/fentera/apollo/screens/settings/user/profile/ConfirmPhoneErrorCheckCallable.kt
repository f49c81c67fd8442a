/*
 * Supplies the view model's confirmPhoneErrorCheck stream on demand, as a source for
 * Flowable.defer.
 */
package com.fentera.apollo.screens.settings.user.profile

import arrow.core.Either
import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import org.reactivestreams.Publisher
import java.util.concurrent.Callable

internal class ConfirmPhoneErrorCheckCallable<V : Any>(private val model: BaseViewModel<V>) :
    Callable<Publisher<out Either<UIError, Pair<Boolean, Boolean>>>> {
    override fun call(): Publisher<out Either<UIError, Pair<Boolean, Boolean>>> =
        (model as AddEditPhoneNumberViewModel).confirmPhoneErrorCheck
}
