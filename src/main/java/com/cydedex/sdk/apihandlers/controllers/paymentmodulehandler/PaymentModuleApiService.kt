/*
 * Declares the suspend Retrofit calls for payments, service fees, history, bank info, lookup by
 * reference and voiding, each returning the response body as a String. Every call sends an
 * Authorization header that defaults to getAuthHeader(), evaluated per call. makePayment and
 * getServiceFee post to the same default URL, so only the body the caller supplies tells them
 * apart.
 */
package com.cydedex.sdk.apihandlers.controllers.paymentmodulehandler

import com.cydedex.sdk.apihandlers.controllers.getAuthHeader
import com.cydedex.sdk.apihandlers.controllers.getTla
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface PaymentModuleApiService {

    /**
     * Callers pass the body already as a String, and this header labels it as JSON.
     */
    @Headers("Content-Type:application/json")
    @POST
    suspend fun makePayment(
        @Url url: String = "api/v2/payments/" + getTla(),
        @Body body: String,
        @Header("Authorization") token: String = getAuthHeader()
    ): String

    @Headers("Content-Type:application/json")
    @POST
    suspend fun getServiceFee(
        @Url url: String = "api/v2/payments/" + getTla(),
        @Body body: String,
        @Header("Authorization") token: String = getAuthHeader(),
    ): String

    /**
     * Both query values are appended to the history URL, which defaults to the history path plus
     * getTla().
     */
    @GET
    suspend fun paymentHistory(
        @Url url: String = "api/v2/payments/history/" + getTla(),
        @Query("account-number") accountNumber: String,
        @Query("payment-type-code") paymentTypeCode: String,
        @Header("Authorization") token: String = getAuthHeader(),
    ): String

    /**
     * This call has no default URL, so the caller must build the full path.
     */
    @GET
    suspend fun getBankInfo(
        @Url url: String,
        @Header("Authorization") token: String = getAuthHeader(),
    ): String

    @GET
    suspend fun getPaymentByReference(
        @Url url: String,
        @Header("Authorization") token: String = getAuthHeader(),
    ): String

    /**
     * The caller supplies both the URL and the JSON body for the void request.
     */
    @Headers("Content-Type:application/json")
    @POST
    suspend fun voidAPayment(
        @Url url: String,
        @Body body: String,
        @Header("Authorization") token: String = getAuthHeader() ): String
}
