/*
 * Adapts each outage call on OutageService into the Single<Either<DataError, …>> shape that
 * OutageDataStore declares. Every method forwards its argument to the matching service call and
 * maps the emitted response through the dataModel extension. Operating company and account number
 * come from UserSettings, read when each call is made. If a service Single fails, map never runs
 * and the failure reaches subscribers as an Rx error, not as a Left.
 */
package com.fentera.apollo.datastore.impl

import arrow.core.Either
import com.fentera.apollo.datastore.DataError
import com.fentera.apollo.datastore.OperatingCompany
import com.fentera.apollo.datastore.OutageDataStore
import com.fentera.apollo.datastore.dataModel
import com.fentera.apollo.models.ContactsResult
import com.fentera.apollo.models.ElectricOutageRequest
import com.fentera.apollo.models.ElectricOutageResponse
import com.fentera.apollo.models.LightningOutageRequest
import com.fentera.apollo.models.OutageStatusResponse
import com.fentera.apollo.models.ReportOutageStreetDataModel
import com.fentera.apollo.models.RequestSearchAddress
import com.fentera.apollo.models.ResponseModel
import com.fentera.apollo.models.SearchResult
import com.fentera.apollo.service.OutageService
import com.fentera.apollo.settings.UserSettings
import io.reactivex.Single

class OutageDataStoreImpl constructor(
    private val outageService: OutageService,
    private val userSettings: UserSettings
) : OutageDataStore {

    /**
     * The when rebuilds a Right from its value and returns a Left as is, so the emitted Either
     * carries the same content that dataModel produced.
     */
    override fun accountTypeForOutage(accountNumber: String): Single<Either<DataError, ResponseModel<Int>>> {
        return outageService.accountTypeForOutage(accountNumber).map {
            val model = it.dataModel
            when (model) {
                is Either.Right -> Either.Right(model.b)
                is Either.Left -> model
            }
        }
    }

    /**
     * The electric, lightning and street-light reports all emit ElectricOutageResponse and differ
     * only in the service endpoint and request type.
     */
    override fun reportElectricOutage(electricOutageRequest: ElectricOutageRequest): Single<Either<DataError, ElectricOutageResponse>> {
        return outageService.reportElectricOutage(electricOutageRequest).map { it.dataModel }
    }

    override fun reportLightningOutage(lightningOutageRequest: LightningOutageRequest): Single<Either<DataError, ElectricOutageResponse>> {
        return outageService.reportLightningOutage(lightningOutageRequest).map { it.dataModel }
    }

    override fun reportStreetLightingOutage(streetLightRequest: ReportOutageStreetDataModel): Single<Either<DataError, ElectricOutageResponse>> {
        return outageService.reportStreetLightingOutage(streetLightRequest)
            .map { it.dataModel }
    }

    override fun getOutageStatus(accountNumber: String): Single<Either<DataError, OutageStatusResponse>> {
        // opCo is turned into a name by OperatingCompany.opCoName on every call, so a change to
        // the setting affects later status requests.
        return outageService.getOutageStatus(accountNumber, OperatingCompany.opCoName(userSettings.opCo)).map {
            val model = it.dataModel
            when (model) {
                is Either.Right -> Either.Right(model.b)
                is Either.Left -> model
            }
        }
    }

    /**
     * The search field map goes to accountSearch unchanged, including when it is empty.
     */
    override fun searchAccount(outageSearch: HashMap<String, String>): Single<Either<DataError, ResponseModel<List<SearchResult>>>> {
        return outageService.accountSearch(outageSearch).map { it.dataModel }
    }

    override fun searchMeter(meterNumber: String): Single<Either<DataError, ResponseModel<List<SearchResult>>>> {
        return outageService.meterSearch(meterNumber).map { it.dataModel }
    }

    override fun searchAddress(requestSearchAddress: RequestSearchAddress): Single<Either<DataError, ResponseModel<Any>>> {
        return outageService.addressSearch(requestSearchAddress).map { it.dataModel }
    }

    override fun getOutageAlerts(): Single<Either<DataError, ResponseModel<ContactsResult>>> {
        // The account comes from userSettings, not a parameter, so alerts always follow whichever
        // account is stored at call time.
        return outageService.getOutageAlerts(userSettings.accountNumber).map { it.dataModel }
    }
}
