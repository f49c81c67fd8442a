/*
 * Declares outage operations: finding accounts by search fields, meter or address, reading an
 * account's outage status, reporting electric, lightning or street lighting outages, and fetching
 * alerts and an account's outage type. Each returns a Single emitting DataError or the response.
 */
package com.fentera.apollo.datastore

import arrow.core.Either
import com.fentera.apollo.models.ContactsResult
import com.fentera.apollo.models.ElectricOutageRequest
import com.fentera.apollo.models.ElectricOutageResponse
import com.fentera.apollo.models.LightningOutageRequest
import com.fentera.apollo.models.OutageStatusResponse
import com.fentera.apollo.models.ReportOutageStreetDataModel
import com.fentera.apollo.models.RequestSearchAddress
import com.fentera.apollo.models.ResponseModel
import com.fentera.apollo.models.SearchResult
import io.reactivex.Single
import java.util.HashMap

interface OutageDataStore {
    /**
     * Search criteria arrive as a free-form map of string keys to values; which keys are accepted
     * is decided by the implementation.
     */
    fun searchAccount(outageSearch: HashMap<String, String>): Single<Either<DataError, ResponseModel<List<SearchResult>>>>
    fun searchMeter(meterNumber: String): Single<Either<DataError, ResponseModel<List<SearchResult>>>>
    /**
     * Unlike the account and meter searches, the address search result is typed as Any, so callers
     * must cast it themselves.
     */
    fun searchAddress(requestSearchAddress: RequestSearchAddress): Single<Either<DataError, ResponseModel<Any>>>
    fun getOutageStatus(accountNumber: String): Single<Either<DataError, OutageStatusResponse>>
    /**
     * All three report calls share ElectricOutageResponse as their result type.
     */
    fun reportElectricOutage(electricOutageRequest: ElectricOutageRequest): Single<Either<DataError, ElectricOutageResponse>>
    fun reportLightningOutage(lightningOutageRequest: LightningOutageRequest): Single<Either<DataError, ElectricOutageResponse>>
    fun reportStreetLightingOutage(lightningOutageRequest: ReportOutageStreetDataModel): Single<Either<DataError, ElectricOutageResponse>>
    fun getOutageAlerts(): Single<Either<DataError, ResponseModel<ContactsResult>>>
    fun accountTypeForOutage(accountNumber: String): Single<Either<DataError, ResponseModel<Int>>>
}
