/*
 * Declares the form-encoded POST that trades a JWT for an AuthTokenModel. The URL defaults to the
 * token endpoint plus getTla(), which is evaluated again on every call.
 */
package com.cydedex.sdk.apihandlers.controllers.paymentauth

import com.cydedex.sdk.apihandlers.controllers.getTla
import com.cydedex.sdk.apihandlers.datamodels.AuthTokenModel
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

interface PaymentAuthApiService {
    @POST
    @FormUrlEncoded
    suspend fun getAuthToken(
        @Url url: String = PAYMENT_AUTH_END_POINT + getTla(),
        @Field("jwt")jwt: String
    ): AuthTokenModel
}
