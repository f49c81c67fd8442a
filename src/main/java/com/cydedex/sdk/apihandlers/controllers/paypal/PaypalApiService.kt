/*
 * Retrofit declaration of the client-token POST. The URL is the endpoint path plus tla, and
 * Authorization defaults to authHeader, so callers pass only the body and get the raw reply text.
 */
package com.cydedex.sdk.apihandlers.controllers.paypal

import com.cydedex.sdk.apihandlers.controllers.authHeader
import com.cydedex.sdk.apihandlers.controllers.paypal.request.RequestClientToken
import com.cydedex.sdk.apihandlers.controllers.tla
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface PaypalApiService {

    @Headers("Content-Type:application/json")
    @POST
    suspend fun clientToken(
        @Url url: String = GET_CLEINT_TOKEN + tla,
        @Body body: RequestClientToken,
        @Header("Authorization") token: String = authHeader
    ): String
}
