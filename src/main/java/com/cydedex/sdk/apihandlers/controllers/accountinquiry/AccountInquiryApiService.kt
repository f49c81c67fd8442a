/*
 * Declares the account inquiry GET call. Its URL and Authorization header default to the endpoint
 * path plus the TLA and to the bearer token, both read afresh on each call.
 */
package com.cydedex.sdk.apihandlers.controllers.accountinquiry

import com.cydedex.sdk.apihandlers.controllers.AUTHORIZATION
import com.cydedex.sdk.apihandlers.controllers.getAuthHeader
import com.cydedex.sdk.apihandlers.controllers.getTla
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface AccountInquiryApiService {

    @GET
    suspend fun accountInquiry(
        @Url url: String = ACCOUNT_PAYMENT_FETCH + getTla(),
        @QueryMap parameters: Map<String, String>,
        @Header(AUTHORIZATION) token: String = getAuthHeader()
    ): String

}
