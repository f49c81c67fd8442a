/*
 * Declares Retrofit calls to validate, update and delete a customer PIN.
 */
package com.fentera.apollo.service

import com.fentera.apollo.models.DeletePinRequest
import com.fentera.apollo.models.DeletePinResponse
import com.fentera.apollo.models.UpdatePinRequest
import com.fentera.apollo.models.UpdatePinResponse
import com.fentera.apollo.models.ValidatePinResponse
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PinService {
    /**
     * All four values, including the PIN, become percent-encoded URL path segments in the order
     * account, PIN, bill account type, opCo.
     */
    @GET("accountinfo/api/account/validate/customerPin/{accountNumber}/{customerPin}/{billActType}/{opCo}")
    fun validateCustomerPin(
        @Path("accountNumber") accountNumber: String,
        @Path("customerPin") customerPin : String,
        @Path("billActType") billActType: String,
        @Path("opCo") opco: String
        ) : Single<Result<ValidatePinResponse?>>

    /**
     * Update and delete send the PIN data in a JSON body instead of the path; both response bodies
     * may be null.
     */
    @POST("accountinfo/api/profile/updatePIN")
    fun updatePin(@Body requestBody: UpdatePinRequest): Single<Result<UpdatePinResponse?>>

    @POST("accountinfo/api/profile/deletePIN")
    fun deletePin(@Body requestBody: DeletePinRequest): Single<Result<DeletePinResponse?>>

}
