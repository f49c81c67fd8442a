/*
 * Function object that reads the navigator's showExitWarning publisher, so a property read can be
 * passed where a function is expected.
 */
package com.fentera.apollo.screens.settings.user.profile

import arrow.core.Either
import com.fentera.apollo.base.UIError
import org.reactivestreams.Publisher

internal object ShowExitWarningGetter :
    (AddEditPhoneNumberViewModel.Navigator) -> Publisher<Either<UIError, Unit>> {
    override fun invoke(navigator: AddEditPhoneNumberViewModel.Navigator) =
        navigator.showExitWarning
}
