/*
 * Declares the one Retrofit call that fetches the app configuration, with errors returned inside
 * the Result.
 */
package com.fentera.apollo.service

import com.fentera.apollo.models.ConfigModelResponse
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET

/**
 * Get the App Configuration response
 * */
interface SoCoConfigurationService {

    @GET("support/api/AppConstants/getNativeAppConfig")
    fun getConfig(): Single<Result<ConfigModelResponse>>

}
