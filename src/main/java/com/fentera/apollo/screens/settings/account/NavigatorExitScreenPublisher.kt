/*
 * Reads the exit-screen stream off a Navigator, as a function object usable wherever a (Navigator)
 * -> Publisher is expected.
 */
package com.fentera.apollo.screens.settings.account

import arrow.core.Either
import com.fentera.apollo.base.UIError
import org.reactivestreams.Publisher

internal object NavigatorExitScreenPublisher : (AddEditPaymentMethodsViewModel.Navigator) -> Publisher<Either<UIError, Unit>> {
override fun invoke(p1: AddEditPaymentMethodsViewModel.Navigator): Publisher<Either<UIError, Unit>> = p1.exitScreen
}
