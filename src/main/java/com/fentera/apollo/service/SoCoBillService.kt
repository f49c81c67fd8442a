/*
 * Declares Retrofit endpoints for billing, usage, newsletter and PayGo data. Path arguments become
 * URL segments and @Query arguments become query-string pairs. Every call yields a Single of
 * Result, so callers check the Result for either a response or an error rather than relying on
 * onError.
 */
package com.fentera.apollo.service

import com.fentera.apollo.models.BillPaymentHistory
import com.fentera.apollo.models.BillSummary
import com.fentera.apollo.models.BillingOption
import com.fentera.apollo.models.MultipleBillsConfigResponse
import com.fentera.apollo.models.NewsLetterResponseModel
import com.fentera.apollo.models.PowerUsageResponse
import com.fentera.apollo.models.ResponseModel
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface SoCoBillService {

    @GET("billingAndPayment/api/Billing/billSummary/{account_id}/{opCo}")
    fun getBillSummary(
        @Path("account_id") accountId: String,
        @Path("opCo") opCo: String): Single<Result<BillSummary>>

    /**
     * The Boolean createlog is written into the path through its string form, so true yields a
     * final segment of "true". Both dates are passed as already-formatted strings.
     */
    @GET("billingAndPayment/api/billing/getHistory/{accountNumber}/{opCo}/{acctCategory}/{start_date}/{end_date}/{createlog}")
    fun getBillPaymentHistory(
        @Path("accountNumber") accountNumber: String,
        @Path("opCo") opCo: String,
        @Path("acctCategory") acctCategory: String,
        @Path("start_date") start_date: String,
        @Path("end_date") end_date: String,
        @Path("createlog") createlog: Boolean): Single<Result<BillPaymentHistory>>

    @GET("accountinfo/api/enrollment/status/all/{accountNumber}/options")
    fun getBillingOptions(
        @Path("accountNumber") accountNumber: String): Single<Result<BillingOption>>

    /**
     * Query parameters are appended in declaration order, so opCo "X" and maxBills 12 give
     * ?OPCO=X&StartDate=…&MaxBills=12. The Monthly interval is fixed in the path, not taken from a
     * parameter.
     */
    @GET("accountinfo/api/MyPowerUsage/MPUData/{accountNumber}/Monthly")
    fun getPowerUsage(
        @Path("accountNumber") accountNumber: String,
        @Query("OPCO") opCo: String,
        @Query("StartDate") startDate: String,
        @Query("EndDate") endDate: String,
        @Query("intervalBehavior") intervalBehavior: String,
        @Query("MaxBills") maxBills: Int
    ): Single<Result<PowerUsageResponse>>

    /**
     * Has the same query shape as getPowerUsage minus MaxBills, aimed at the fixed Daily/PrePay
     * path.
     */
    @GET("accountinfo/api/MyPowerUsage/MPUData/{accountNumber}/Daily/PrePay")
    fun getDailyPowerUsagePrepay(
        @Path("accountNumber") accountNumber: String,
        @Query("OPCO") opCo: String,
        @Query("StartDate") startDate: String,
        @Query("EndDate") endDate: String,
        @Query("intervalBehavior") intervalBehavior: String
    ): Single<Result<PowerUsageResponse>>

    @GET("billingAndPayment/api/billing/getMultiBillPayConfig")
    fun getMultipleBillConfig(): Single<Result<MultipleBillsConfigResponse>>

    @GET("support/api/NewsLetter/PastIssues/{opCo}/{accountType}")
    fun getNewsLetterList(
        @Path("opCo") opCo: String,
        @Path("accountType") accountType: String
    ): Single<Result<NewsLetterResponseModel>>

    @GET("support/api/NewsLetter/File/{fileId}")
    fun getNewsLetterPdfFile(
        @Path("fileId") fileId: Int
    ): Single<Result<ResponseBody>>

    /**
     * The payload is a ResponseModel holding a nullable String, so callers must handle a null URL.
     */
    @GET("billingAndPayment/api/billing/getPayGoUrl/{accountNumber}/{targetPage}")
    fun getPayGoUrl(@Path("accountNumber") accountNumber: String, @Path("targetPage") targetPage: String): Single<Result<ResponseModel<String?>>>

}
