/*
 * Exchanges a JWT for an auth token over HTTP and exposes the result as LiveData. Each controller
 * creates its Retrofit service from the shared RetrofitBuilder instance. authorise runs the call
 * on the IO dispatcher and maps the API-level wrapper onto ResultWrapper for observers.
 */
package com.cydedex.sdk.apihandlers.controllers.paymentauth

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.cydedex.sdk.apihandlers.controllers.retrofit.APIResultWrapper
import com.cydedex.sdk.apihandlers.controllers.retrofit.ResultWrapper
import com.cydedex.sdk.apihandlers.controllers.retrofit.RetrofitBuilder
import com.cydedex.sdk.apihandlers.controllers.retrofit.makeApiCall
import com.cydedex.sdk.apihandlers.datamodels.AuthTokenModel
import kotlinx.coroutines.Dispatchers

class PaymentAuthApiController {

    @JvmField
    val apiService: PaymentAuthApiService =
        RetrofitBuilder.retrofit.create(PaymentAuthApiService::class.java)

    fun authorise(jwtToken: String): LiveData<ResultWrapper<AuthTokenModel>> =
        liveData(Dispatchers.IO) {
            val retrievedUser = makeApiCall (Dispatchers.IO) { apiService.getAuthToken(jwt= jwtToken) }
            // Each run of the block emits one value: either the SDK exception from the failed call
            // or the AuthTokenModel response.
            when(retrievedUser)
            {
                is APIResultWrapper.Exception -> emit(ResultWrapper.Exception(retrievedUser.cydedexSdkException))
                is APIResultWrapper.Success -> emit(ResultWrapper.Success(retrievedUser.response))
            }
        }

}
