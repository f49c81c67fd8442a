/*
 * One Retrofit GET whose Single yields a Result wrapper, so HTTP and network failures arrive as
 * values, not stream errors.
 */
package com.fentera.apollo.service.retrofit

import com.fentera.apollo.models.ConfigResponse
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET

interface ConfigService {

    /**
     * Supported versions, system status and start-up messages.
     */
    @GET("support/api/AppConstants/getConfigs")
    fun getConfigs(): Single<Result<ConfigResponse>>
}
