/*
 * Declares the Retrofit calls that create, list, cancel and update autopay schedules. Request
 * bodies go in as prebuilt JSON strings and responses come back as raw nullable strings, which
 * AutoPayDataParser builds and parses. Every call defaults its Authorization header to the shared
 * authHeader value.
 */
package com.cydedex.sdk.apihandlers.controllers.autopay

import com.cydedex.sdk.apihandlers.controllers.authHeader
import com.cydedex.sdk.apihandlers.controllers.tla
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url

internal interface AutoPayApiService {

    /**
     * Init and list build their default URL from an endpoint constant followed by tla, while
     * cancel and update need the caller to pass the complete URL.
     */
    @Headers("Content-Type:application/json")
    @POST
    suspend fun initAutoPay(
        @Url url: String = INIT_AUTO_PAY_END_POINT + tla,
        @Body body: String,
        @Header("Authorization") token: String = authHeader
    ): String?

    @GET
    suspend fun listAutoPay(
        @Url url: String = LIST_AUTO_PAY_END_POINT + tla,
        @Query("loginId") loginId: String,
        @Query("accountNumber") accountNumber: String,
        @Header("Authorization") token: String = authHeader
    ): String?

    @Headers("Content-Type:application/json")
    @POST
    suspend fun cancelAutoPay(
        @Url url: String,
        @Body body: String,
        @Header("Authorization") token: String = authHeader
    ): String?

    @Headers("Content-Type:application/json", "Accept:*/*")
    @PUT
    suspend fun updateAutoPay(
        @Url url: String,
        @Body body: String,
        @Header("Authorization") token: String = authHeader
    ): String?
}
