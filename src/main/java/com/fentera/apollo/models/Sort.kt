/*
 * Sealed type wrapping either an AddressSort or a StreetSort choice.
 */
package com.fentera.apollo.models

sealed class Sort {
    data class Address(val sort: AddressSort): Sort()
    data class Street(val sort: StreetSort): Sort()
}
