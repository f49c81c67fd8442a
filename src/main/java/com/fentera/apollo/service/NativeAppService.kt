/*
 * Declares one bodiless POST whose ResponseModel payload is untyped.
 */
package com.fentera.apollo.service

import com.fentera.apollo.models.ResponseModel
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.POST

interface NativeAppService {
    @POST("utilities/api/NativeAppUser/SaveNativeAppUserInfo")
    fun saveNativeAppUserInfo(): Single<Result<ResponseModel<Any>>>
}
