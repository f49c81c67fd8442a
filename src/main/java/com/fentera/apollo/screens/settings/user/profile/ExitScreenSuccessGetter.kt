/*
 * Function object that reads the navigator's exitScreenSuccess publisher, which carries either a
 * UIError or a GeneralResponse, for use where a function is expected.
 */
package com.fentera.apollo.screens.settings.user.profile

import arrow.core.Either
import com.fentera.apollo.base.UIError
import com.fentera.apollo.models.GeneralResponse
import org.reactivestreams.Publisher

internal object ExitScreenSuccessGetter : (AddEditPhoneNumberViewModel.Navigator) -> Publisher<Either<UIError, GeneralResponse>> {
    override fun invoke(navigator: AddEditPhoneNumberViewModel.Navigator) =
        navigator.exitScreenSuccess
}
