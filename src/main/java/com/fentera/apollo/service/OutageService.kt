/*
 * Declares Retrofit endpoints for finding outage accounts by account, address or meter number,
 * reporting electric, lightning and street-light outages, and reading outage alerts and status.
 * Most results are nullable at several levels, so callers check the Single value, the Result and
 * the body.
 */
package com.fentera.apollo.service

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
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface OutageService {
    /**
     * Takes a free-form string map as the JSON body, so the keys sent are entirely up to the
     * caller.
     */
    @POST("outage/api/account/AccountSearch")
    fun accountSearch(@Body request: HashMap<String,String>): Single<Result<ResponseModel<List<SearchResult>>?>?>

    @POST("outage/api/account/addressSearch")
    fun addressSearch(@Body request: RequestSearchAddress): Single<Result<ResponseModel<Any>?>>

    /**
     * The meter number becomes a percent-encoded path segment, and the call returns the same list
     * type as accountSearch.
     */
    @GET("outage/api/account/GetAccountsByMeterNum/{meterNumber}")
    fun meterSearch(@Path("meterNumber") meterNumber: String): Single<Result<ResponseModel<List<SearchResult>>?>?>

    @GET("outage/api/account/accountType")
    fun accountTypeForOutage(@Query("accountNumber") accountNumber: String):Single<Result<ResponseModel<Int>?>?>

    @POST("outage/api/outages/reportElectricOutage")
    fun reportElectricOutage(@Body request: ElectricOutageRequest): Single<Result<ElectricOutageResponse?>?>

    /**
     * The account value is passed unchanged as the accountNumber query parameter.
     */
    @GET("outage/api/outages/getOutgeAlerts")
    fun getOutageAlerts(@Query("accountNumber") accountNumberEnc: String): Single<Result<ResponseModel<ContactsResult>?>?>

    /**
     * Reuses ElectricOutageResponse as the result type for lightning reports, as
     * reportStreetLightingOutage also does.
     */
    @POST("outage/api/outages/reportLightingOutage")
    fun reportLightningOutage(@Body request: LightningOutageRequest): Single<Result<ElectricOutageResponse?>?>

    @POST("outage/api/outages/reportStreetLightOutage")
    fun reportStreetLightingOutage(@Body request: ReportOutageStreetDataModel): Single<Result<ElectricOutageResponse?>>

    /**
     * Sends account and opco as query parameters in declaration order, e.g.
     * accountNumber=A&opco=B.
     */
    @GET("outage/api/outages/outageStatusV2")
    fun getOutageStatus(
        @Query("accountNumber") accountNumberEnc: String,
        @Query("opco") opCo: String
    ) : Single<Result<OutageStatusResponse>>
}
