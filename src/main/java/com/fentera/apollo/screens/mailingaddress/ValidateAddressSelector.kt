/*
 * Maps a navigator to its validateAddress stream, which carries either a UIError or a
 * ValidationAddressModel. As a singleton object, it can be passed as a plain selector function.
 */
package com.fentera.apollo.screens.mailingaddress

import arrow.core.Either
import com.fentera.apollo.base.UIError
import com.fentera.apollo.models.ValidationAddressModel
import org.reactivestreams.Publisher

internal object ValidateAddressSelector
    : (EditMailingAddressViewModel.Navigator) -> Publisher<Either<UIError, ValidationAddressModel>> {

    override fun invoke(navigator: EditMailingAddressViewModel.Navigator):
            Publisher<Either<UIError, ValidationAddressModel>> = navigator.validateAddress

}
