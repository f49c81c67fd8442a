/*
 * Declares Retrofit endpoints for registering, searching, editing and removing accounts and for
 * loading the current user. Each returns a Single of Retrofit's Result, so HTTP and network
 * failures arrive as a value to inspect rather than as an error signal.
 */
package com.fentera.apollo.service

import com.fentera.apollo.models.Accounts
import com.fentera.apollo.models.AddAccount
import com.fentera.apollo.models.GetUserResponse
import com.fentera.apollo.models.RemoveAccountRequest
import com.fentera.apollo.models.RemoveAccountResponse
import com.fentera.apollo.models.RequestEditAccount
import com.fentera.apollo.models.RequestFindBillInfo
import com.fentera.apollo.models.RequestFindPersonalInfo
import com.fentera.apollo.models.RequestRegisterAccount
import com.fentera.apollo.models.ResponseModel
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ManageAccountsService {
    /**
     * Takes a list, so several accounts can be sent in one request.
     */
    @POST("accountinfo/api/account/RegisterAccounts")
    fun registerAccount(@Body request: List<RequestRegisterAccount?>): Single<Result<ResponseModel<Boolean>?>>

    /**
     * Shares the CustomerSearch path with findPersonalInfoAccount; only the request body type
     * differs, so the body's fields select the kind of search.
     */
    @POST("accountinfo/api/account/CustomerSearch")
    fun findBillInfoAccount(@Body request: RequestFindBillInfo): Single<Result<ResponseModel<AddAccount>>>

    @POST("accountinfo/api/account/CustomerSearch")
    fun findPersonalInfoAccount(@Body request: RequestFindPersonalInfo): Single<Result<ResponseModel<AddAccount>>>

    @GET("accountinfo/api/user/getUser")
    fun getUser(): Single<Result<GetUserResponse?>>

    @POST("accountinfo/api/account/updatePrimaryAccount")
    fun editAccount(@Body editAccountRequest: RequestEditAccount):Single<Result<ResponseModel<List<Accounts>>?>>

    @POST("accountinfo/api/account/removeAccount")
    fun removeAccount(@Body removeAccountRequest: RemoveAccountRequest) : Single<Result<RemoveAccountResponse>>

}
