/*
 * Declares a single lookup that sends a LocationsByAddressRequest and yields an Either of
 * DataError or LocationsByAddressResponse.
 */
package com.fentera.apollo.datastore

import arrow.core.Either
import com.fentera.apollo.models.LocationsByAddressRequest
import com.fentera.apollo.models.LocationsByAddressResponse
import io.reactivex.Single

/**
 * Payment locations near an address.
 */
interface WaysToPayDataStore {
    fun getLocationsByAddress(locationsByAddressRequest: LocationsByAddressRequest): Single<Either<DataError, LocationsByAddressResponse>>
}
