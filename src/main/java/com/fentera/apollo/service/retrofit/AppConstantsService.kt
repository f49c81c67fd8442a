package com.fentera.apollo.service.retrofit

import com.fentera.apollo.models.AppConstantsModel
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET

interface AppConstantsService {

    /**
     * The same constants SupportService reads, parsed into the billing-programme ordering and the
     * flags.
     */
    @GET("support/api/AppConstants/getAppConstants")
    fun getAppConstants(): Single<Result<AppConstantsModel>>
}
