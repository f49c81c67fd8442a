/*
 * Declares Retrofit calls for hourly, daily and monthly usage data and for billing service
 * periods. The three usage calls share one path with a fixed interval segment and the same
 * capitalized query names, while servicePeriods uses lowercase names.
 */
package com.fentera.apollo.service

import com.fentera.apollo.models.DailyUsageResponse
import com.fentera.apollo.models.PowerUsageResponse
import com.fentera.apollo.models.PowerUsageServicePeriodResponse
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PowerUsageService {
    /**
     * Query parameters are appended in declaration order, e.g. account A gives
     * MPUData/A/Hourly?EndDate=..&OPCO=..&ServicePointNumber=..&StartDate=..&intervalBehavior=..
     */
    @GET("accountinfo/api/MyPowerUsage/MPUData/{accountNumber}/Hourly")
    fun getHourlyUsageData(
        @Path("accountNumber") accountNumber: String,
        @Query("EndDate") endDate: String,
        @Query("OPCO") opCo: String,
        @Query("ServicePointNumber") servicePointNumber: String,
        @Query("StartDate") startDate: String,
        @Query("intervalBehavior") intervalBehavior: String,
    ): Single<Result<DailyUsageResponse>>

    /**
     * Same parameters and response type as getHourlyUsageData; only the Daily segment differs.
     */
    @GET("accountinfo/api/MyPowerUsage/MPUData/{accountNumber}/Daily")
    fun getDailyUsageData(
        @Path("accountNumber") accountNumber: String,
        @Query("EndDate") endDate: String,
        @Query("OPCO") opCo: String,
        @Query("ServicePointNumber") servicePointNumber: String,
        @Query("StartDate") startDate: String,
        @Query("intervalBehavior") intervalBehavior: String,
    ): Single<Result<DailyUsageResponse>>

    @GET("billingAndPayment/api/Billing/servicePeriods")
    fun getServicePeriod(
        @Query("accountNumber") accountNumber: String,
        @Query("endDate") endDate: String,
        @Query("serviceStartDate") serviceStartDate: String
    ): Single<Result<PowerUsageServicePeriodResponse>>

    /**
     * Takes StartDate before EndDate and returns PowerUsageResponse, unlike the hourly and daily
     * calls, so arguments must be passed in this order.
     */
    @GET("accountinfo/api/MyPowerUsage/MPUData/{accountNumber}/Monthly")
    fun getMonthlyUsageData(
        @Path("accountNumber")accountNumber: String,
        @Query("OPCO") opCo: String,
        @Query("StartDate")startDate: String,
        @Query("EndDate")endDate: String,
        @Query("ServicePointNumber") servicePointNumber:String,
        @Query("intervalBehavior") intervalBehavior: String
    ):Single<Result<PowerUsageResponse>>
}
