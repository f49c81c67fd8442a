/*
 * Forwards usage queries to PowerUsageService and wraps each reply with the dataModel extension
 * into an Either of DataError or the response. All arguments are strings passed through without
 * checks, so the argument order at each call site decides what the service receives. No state is
 * kept besides the service.
 */
package com.fentera.apollo.datastore.impl

import arrow.core.Either
import com.fentera.apollo.datastore.DataError
import com.fentera.apollo.datastore.PowerUsageDataStore
import com.fentera.apollo.datastore.dataModel
import com.fentera.apollo.models.DailyUsageResponse
import com.fentera.apollo.models.PowerUsageResponse
import com.fentera.apollo.models.PowerUsageServicePeriodResponse
import com.fentera.apollo.service.PowerUsageService
import io.reactivex.Single

class PowerUsageDataStoreImpl(private val service: PowerUsageService) : PowerUsageDataStore {

    /**
     * endDate comes before startDate here and in the service call; swapping them raises no error.
     */
    override fun getServicePeriod(accountNumber: String, endDate: String, startDate: String): Single<Either<DataError, PowerUsageServicePeriodResponse>> =
        service.getServicePeriod(accountNumber, endDate, startDate).map { it.dataModel }

    override fun getDailyUsageData(
        accountNumber: String,
        endDate: String,
        opCo: String,
        servicePointNumber: String,
        startDate: String,
        intervalBehavior: String
    ): Single<Either<DataError, DailyUsageResponse>> =
        service.getDailyUsageData(accountNumber, endDate, opCo, servicePointNumber, startDate, intervalBehavior).map { it.dataModel }

    /**
     * Same arguments and response type as the daily query; only the service endpoint differs.
     */
    override fun getHourlyUsageData(
        accountNumber: String,
        endDate: String,
        opCo: String,
        servicePointNumber: String,
        startDate: String,
        intervalBehavior: String
    ): Single<Either<DataError, DailyUsageResponse>> =
        service.getHourlyUsageData(accountNumber, endDate, opCo, servicePointNumber, startDate, intervalBehavior).map { it.dataModel }

    /**
     * The parameter order differs from the service's, where opCo moves ahead of the dates, so keep
     * this mapping when either signature changes.
     */
    override fun getMonthlyUsage(
        accountNumber: String,
        startDate: String,
        endDate: String,
        opCo: String,
        servicePointNumber: String,
        intervalBehavior: String
    ): Single<Either<DataError, PowerUsageResponse>> =
        service.getMonthlyUsageData(accountNumber, opCo, startDate, endDate, servicePointNumber, intervalBehavior).map { it.dataModel }
}
