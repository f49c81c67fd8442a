/*
 * Declares a Retrofit GET for a SupportModel. The Result wrapper delivers the response or a
 * network error as a value instead of failing the Single.
 */
package com.fentera.apollo.service.retrofit

import com.fentera.apollo.models.SupportModel
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET

interface SupportService {

    @GET("support/api/AppConstants/getAppConstants")
    fun getSupportContact(): Single<Result<SupportModel>>

}
