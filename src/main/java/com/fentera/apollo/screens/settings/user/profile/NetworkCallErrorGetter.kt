/*
 * Function object that reads the navigator's networkCallError publisher, which carries either a
 * UIError or a StringResource, for use where a function is expected.
 */
package com.fentera.apollo.screens.settings.user.profile

import arrow.core.Either
import com.fentera.apollo.base.UIError
import com.fentera.apollo.utils.StringResource
import org.reactivestreams.Publisher

internal object NetworkCallErrorGetter :
    (AddEditPhoneNumberViewModel.Navigator) -> Publisher<Either<UIError, StringResource>> {
    override fun invoke(navigator: AddEditPhoneNumberViewModel.Navigator) =
        navigator.networkCallError
}
