/*
 * Reads the exit-screen-success stream off a Navigator, where each item carries a StringResource
 * on its Right side or a UIError on its Left.
 */
package com.fentera.apollo.screens.settings.account

import arrow.core.Either
import com.fentera.apollo.base.UIError
import com.fentera.apollo.utils.StringResource
import org.reactivestreams.Publisher

internal object NavigatorExitScreenSuccessPublisher : (AddEditPaymentMethodsViewModel.Navigator) -> Publisher<Either<UIError, StringResource>> {
override fun invoke(p1: AddEditPaymentMethodsViewModel.Navigator): Publisher<Either<UIError, StringResource>> = p1.exitScreenSuccess
}
