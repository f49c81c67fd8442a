/*
 * Declares one Retrofit POST that sends an address request body and receives matching office
 * locations, wrapped in a Result so failures do not terminate the Single.
 */
package com.fentera.apollo.service

import com.fentera.apollo.models.LocationsByAddressRequest
import com.fentera.apollo.models.LocationsByAddressResponse
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.POST

interface WaysToPayService {

    @POST("support/api/officelocations/LocationsByAddress")
    fun getLocationsByAddress(@Body body: LocationsByAddressRequest): Single<Result<LocationsByAddressResponse>>

}
