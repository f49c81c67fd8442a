/*
 * Declares the profile and user HTTP calls as Retrofit suspend functions. Each call takes its URL
 * through @Url and returns the raw response body as a String, which callers parse afterwards. The
 * Authorization header defaults to authHeader, and that default is read again on every call.
 */
package com.cydedex.sdk.apihandlers.controllers.profiletransaction

import com.cydedex.sdk.apihandlers.controllers.authHeader
import com.cydedex.sdk.apihandlers.controllers.tla
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url

interface ProfileTransactionApiService {

    /**
     * The URL has no default here, so the caller must build the full path.
     */
    @GET
    suspend fun getProfileDetails(
        @Url url: String,
        @Header("Authorization") authorization: String = authHeader
    ): String

    /**
     * checkSchedules is always sent. When channel is null, Retrofit leaves that query parameter
     * out.
     */
    @GET
    suspend fun listProfiles(
        @Url url: String,
        @Query("checkSchedules") checkSchedules: Boolean,
        @Query("channel") channel: String? = null,
        @Header("Authorization") authorization: String = authHeader
    ): String?

    @POST
    @Headers("Content-Type:application/json")
    suspend fun profileAdd(
        @Url url: String = PROFILE_ADD_END_POINT + tla,
        @Body postData: String,
        @Header("Authorization") authorization: String = authHeader
    ): String

    @PUT
    @Headers("Content-Type:application/json", "Accept:*/*")
    suspend fun profileUpdate(
        @Url url: String,
        @Body postData: String,
        @Header("Authorization") authorization: String = authHeader
    ): String

    /**
     * Deleting a user is a POST with a JSON body to USER_DELETE + tla, not an HTTP DELETE.
     */
    @POST
    @Headers("Content-Type:application/json")
    suspend fun deleteUser(
        @Url url: String = USER_DELETE + tla,
        @Body postData: String,
        @Header("Authorization") authorization: String = authHeader
    ): String

    /**
     * When xEncryptedOwnerId is null, Retrofit does not send the header at all.
     */
    @DELETE
    @Headers("Content-Type:application/json")
    suspend fun profileDelete(
        @Url url: String,
        @Header("Authorization") authorization: String = authHeader,
        @Header("x-encrypted-owner-id") xEncryptedOwnerId: String? = null,
    ): String


}
