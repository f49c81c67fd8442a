/*
 * Declares Retrofit calls that read and change an account's alerts. Paths are relative and resolve
 * against the base URL of the Retrofit instance that builds this interface. Each call returns a
 * Single of Retrofit's Result, so an HTTP error status or a network failure comes as a Result
 * value and not as an error signal. For most alert kinds, the save and the delete send the same
 * body model, so a delete carries the whole alert. Outage alerts are the exception: they live
 * under the outage API and use different models for add and delete.
 */
package com.fentera.apollo.service

import com.fentera.apollo.models.AccountAlertsResponse
import com.fentera.apollo.models.GeneralResponse
import com.fentera.apollo.models.NotificationHistoryResponse
import com.fentera.apollo.models.PowerUsageResponse
import com.fentera.apollo.models.RequestDeleteDemandAlert
import com.fentera.apollo.models.RequestDemandAlert
import com.fentera.apollo.models.RequestOutageAlert
import com.fentera.apollo.models.ResponseModel
import com.fentera.apollo.models.SaveBillingAlertModel
import com.fentera.apollo.models.SaveMPUThresholdModel
import com.fentera.apollo.models.SaveOutageAlertModel
import com.fentera.apollo.models.SaveServiceRequestAlertModel
import com.fentera.apollo.models.SaveUsageAlertModel
import com.fentera.apollo.models.ServicePeriodResponse
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The alert and notification preferences of an account.
 */
interface AlertsService {

    @GET("accountinfo/api/alerts/getAccountAlerts/{accountNumber}/{opCo}/{customerNumber}/{premiseNumber}")
    fun getAccountAlerts(
        @Path("accountNumber") accountNumber: String,
        @Path("opCo") opCo: String,
        @Path("customerNumber") customerNumber: String,
        @Path("premiseNumber") premiseNumber: String
    ): Single<Result<AccountAlertsResponse>>

    /**
     * This call lives under the MyPowerUsage API, not alerts, although it is declared with the
     * alert saves.
     */
    @POST("accountinfo/api/MyPowerUsage/saveThreshold")
    fun saveMpuThresholdValue(@Body request: SaveMPUThresholdModel): Single<Result<GeneralResponse>>

    @POST("accountinfo/api/alerts/saveServiceRequestAlert")
    fun saveServiceRequestAlert(@Body request: SaveServiceRequestAlertModel): Single<Result<GeneralResponse>>

    /**
     * The delete is a POST with the same body type as saveServiceRequestAlert, not a DELETE with
     * an id.
     */
    @POST("accountinfo/api/alerts/deleteServiceRequestAlert")
    fun deleteServiceRequestAlert(@Body request: SaveServiceRequestAlertModel): Single<Result<GeneralResponse>>

    @POST("accountinfo/api/alerts/saveUsageAlert")
    fun saveUsageAlert(@Body request: SaveUsageAlertModel): Single<Result<GeneralResponse>>

    @POST("accountinfo/api/alerts/deleteUsageAlert")
    fun deleteUsageAlert(@Body request: SaveUsageAlertModel): Single<Result<GeneralResponse>>

    /**
     * This is the only save here that answers with ResponseModel<Boolean>; the others return
     * GeneralResponse.
     */
    @POST("outage/api/outages/addEditOutageAlert")
    fun addEditOutageAlert(@Body request: RequestOutageAlert): Single<Result<ResponseModel<Boolean>>>

    /**
     * The delete takes SaveOutageAlertModel, a different type from the RequestOutageAlert that
     * addEditOutageAlert sends.
     */
    @POST("outage/api/outages/deleteOutageAlert")
    fun deleteOutageAlert(@Body request: SaveOutageAlertModel): Single<Result<GeneralResponse>>

    /**
     * programId fills one path segment. Retrofit encodes it, so a slash inside it does not add a
     * segment.
     */
    @GET("accountinfo/api/alerts/getNotificationHistory/{programId}")
    fun getNotificationHistory(@Path("programId") programId: String): Single<Result<NotificationHistoryResponse>>

    /**
     * The service periods PowerUsageService reads too.
     */
    @GET("billingAndPayment/api/Billing/servicePeriods")
    fun getServicePeriod(
        @Query("accountNumber") accountNumber: String,
        @Query("endDate") endDate: String,
        @Query("serviceStartDate") serviceStartDate: String
    ): Single<Result<ServicePeriodResponse>>

    /**
     * The daily usage of a period, for the usage-alert graph.
     */
    @GET("accountinfo/api/alerts/dailyPowerUsage/{accountNumber}")
    fun getDailyPowerUsage(
        @Path("accountNumber") accountNumber: String,
        @Query("StartDate") startDate: String,
        @Query("EndDate") endDate: String,
        @Query("OPCO") opCo: String,
        @Query("ServicePointNumber") servicePointNumber: String
    ): Single<Result<PowerUsageResponse>>

    /**
     * One endpoint both creates and updates a demand alert, chosen by the request's contents.
     */
    @POST("accountinfo/api/alerts/addEditDemandAlert")
    fun addEditDemandAlert(@Body request: RequestDemandAlert): Single<Result<GeneralResponse>>

    /**
     * Unlike the other alert kinds, deleting a demand alert needs its own request type.
     */
    @POST("accountinfo/api/alerts/deleteDemandAlert")
    fun deleteDemandAlert(@Body request: RequestDeleteDemandAlert): Single<Result<GeneralResponse>>

    /**
     * Adding and deleting a billing alert send the same SaveBillingAlertModel.
     */
    @POST("accountinfo/api/alerts/addBillingAlert")
    fun addBillingPaymentAlert(@Body request: SaveBillingAlertModel): Single<Result<GeneralResponse>>

    @POST("accountinfo/api/alerts/deleteBillingAlert")
    fun deleteBillingAlert(@Body request: SaveBillingAlertModel): Single<Result<GeneralResponse>>
}
