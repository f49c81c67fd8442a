package com.fentera.apollo.service.retrofit

import com.fentera.apollo.models.GeneralResponse
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET

/**
 * Debug calls that make the gateway answer as it does when the back end is down, so the app's
 * maintenance handling can be tried.
 */
interface AppMaintenance {

    @GET("support/api/AppMaintenance/502")
    fun getAppMaintenance502(): Single<Result<GeneralResponse>>

    @GET("support/api/AppMaintenance/503")
    fun getAppMaintenance503(): Single<Result<GeneralResponse>>

    @GET("support/api/AppMaintenance/404")
    fun getAppMaintenance404(): Single<Result<GeneralResponse>>
}
