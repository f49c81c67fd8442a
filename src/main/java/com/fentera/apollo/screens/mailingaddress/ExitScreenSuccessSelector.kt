/*
 * Maps a navigator to its exitScreenSuccess stream, which carries either a UIError or a
 * GeneralResponse. As a singleton object, it can be passed as a plain selector function.
 */
package com.fentera.apollo.screens.mailingaddress

import arrow.core.Either
import com.fentera.apollo.base.UIError
import com.fentera.apollo.models.GeneralResponse
import org.reactivestreams.Publisher

internal object ExitScreenSuccessSelector
    : (EditMailingAddressViewModel.Navigator) -> Publisher<Either<UIError, GeneralResponse>> {

    override fun invoke(navigator: EditMailingAddressViewModel.Navigator):
            Publisher<Either<UIError, GeneralResponse>> = navigator.exitScreenSuccess

}
