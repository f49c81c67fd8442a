/*
 * Declares the usage-graph queries; each returns a Single of Either with DataError on the left.
 */
package com.fentera.apollo.datastore

import arrow.core.Either
import com.fentera.apollo.models.DailyUsageResponse
import com.fentera.apollo.models.PowerUsageResponse
import com.fentera.apollo.models.PowerUsageServicePeriodResponse
import io.reactivex.Single

/**
 * The usage graphs: hourly, daily and monthly usage, and the service periods to pick from.
 */
interface PowerUsageDataStore {
    /**
     * Takes endDate before startDate, the reverse of getMonthlyUsage, and since all are plain
     * Strings a swapped pair still compiles.
     */
    fun getServicePeriod(accountNumber: String, endDate: String, startDate: String): Single<Either<DataError, PowerUsageServicePeriodResponse>>
    /**
     * The daily and hourly queries share one signature and both answer with DailyUsageResponse, so
     * only the method called tells them apart.
     */
    fun getDailyUsageData(
        accountNumber: String,
        endDate: String,
        opCo: String,
        servicePointNumber: String,
        startDate: String,
        intervalBehavior: String
    ): Single<Either<DataError, DailyUsageResponse>>
    fun getHourlyUsageData(
        accountNumber: String,
        endDate: String,
        opCo: String,
        servicePointNumber: String,
        startDate: String,
        intervalBehavior: String
    ): Single<Either<DataError, DailyUsageResponse>>
    fun getMonthlyUsage(
        accountNumber: String,
        startDate: String,
        endDate: String,
        opCo: String,
        servicePointNumber: String,
        intervalBehavior: String
    ): Single<Either<DataError, PowerUsageResponse>>
}
