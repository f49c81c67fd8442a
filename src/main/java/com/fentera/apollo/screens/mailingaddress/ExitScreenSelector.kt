/*
 * Maps a navigator to its exitScreen stream of UIError or Unit, as a singleton usable as a plain
 * (Navigator) -> Publisher function.
 */
package com.fentera.apollo.screens.mailingaddress

import arrow.core.Either
import com.fentera.apollo.base.UIError
import org.reactivestreams.Publisher

internal object ExitScreenSelector
    : (EditMailingAddressViewModel.Navigator) -> Publisher<Either<UIError, Unit>> {

    override fun invoke(navigator: EditMailingAddressViewModel.Navigator):
            Publisher<Either<UIError, Unit>> = navigator.exitScreen

}
