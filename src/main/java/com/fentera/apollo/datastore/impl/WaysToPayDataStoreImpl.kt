/*
 * Forwards a search for locations by address to the ways-to-pay service and turns its result into
 * an Either of DataError or LocationsByAddressResponse.
 */
package com.fentera.apollo.datastore.impl

import arrow.core.Either
import com.fentera.apollo.datastore.DataError
import com.fentera.apollo.datastore.WaysToPayDataStore
import com.fentera.apollo.datastore.dataModel
import com.fentera.apollo.models.LocationsByAddressRequest
import com.fentera.apollo.models.LocationsByAddressResponse
import com.fentera.apollo.service.WaysToPayService
import io.reactivex.Single

internal class WaysToPayDataStoreImpl(
    private val waysToPayService: WaysToPayService
) : WaysToPayDataStore {

    override fun getLocationsByAddress(
        locationsByAddressRequest: LocationsByAddressRequest
    ): Single<Either<DataError, LocationsByAddressResponse>> {
        // The request object is passed on unchanged. Errors raised by the Single itself skip map
        // and stay errors rather than becoming a DataError.
        return waysToPayService.getLocationsByAddress(locationsByAddressRequest).map {result ->
            result.dataModel
        }
    }
}
