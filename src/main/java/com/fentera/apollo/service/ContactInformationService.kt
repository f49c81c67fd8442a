/*
 * Retrofit calls under accountinfo contactInfo that read an account's emails, phone numbers and
 * mailing address, and that change its phones and address. Reads are GETs with the identifiers as
 * path segments. Changes are POSTs with a request body and answer with GeneralResponse. Each
 * Single emits Retrofit's Result, so HTTP errors come as values. getState and validateAddress
 * support the address form; saveMailingAddress does not validate on its own.
 */
package com.fentera.apollo.service

import com.fentera.apollo.models.AccountAddressResponse
import com.fentera.apollo.models.AddPhoneNumberRequestModel
import com.fentera.apollo.models.DeletePhoneNumberRequest
import com.fentera.apollo.models.EditPhoneNumberRequest
import com.fentera.apollo.models.GeneralResponse
import com.fentera.apollo.models.GetEmailResponseModel
import com.fentera.apollo.models.GetPhoneNumberResponseModel
import com.fentera.apollo.models.RequestEditMailingAddress
import com.fentera.apollo.models.RequestValidateAddress
import com.fentera.apollo.models.ResponseModel
import com.fentera.apollo.models.States
import com.fentera.apollo.models.ValidationAddressModel
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ContactInformationService {

    /**
     * Emails need only the account number, while phones and address also need the customer and
     * premise numbers.
     */
    @GET("accountinfo/api/contactInfo/getEmails/{accountNumber}")
    fun getAvailableEmails(@Path("accountNumber") accountNumber: String): Single<Result<GetEmailResponseModel>>

    /**
     * The path order is account, customer, premise, the same as getAccountAddress.
     */
    @GET("accountinfo/api/contactInfo/getPhoneNumbers/{accountNumber}/{customerNumber}/{premiseNumber}")
    fun getAvailablePhoneNumber(
        @Path("accountNumber") accountNumber: String,
        @Path("customerNumber") customerNumber: String,
        @Path("premiseNumber") premiseNumber: String
    ): Single<Result<GetPhoneNumberResponseModel>>

    /**
     * This takes the same three identifiers as phone numbers, in the same order.
     */
    @GET("accountinfo/api/contactInfo/getMailingAddress/{accountNumber}/{customerNumber}/{premiseNumber}")
    fun getAccountAddress(
        @Path("accountNumber") accountNumber: String,
        @Path("customerNumber") customerNumber: String,
        @Path("premiseNumber") premiseNumber: String
    ): Single<Result<AccountAddressResponse>>

    /**
     * Add, edit and delete each take their own request model.
     */
    @POST("accountinfo/api/contactInfo/addPhoneNumber")
    fun addPhoneNumber(@Body request: AddPhoneNumberRequestModel): Single<Result<GeneralResponse>>

    @POST("accountinfo/api/contactInfo/editPhoneNumber")
    fun editPhoneNumber(@Body request: EditPhoneNumberRequest): Single<Result<GeneralResponse>>

    /**
     * Deleting is a POST with a body, not an HTTP DELETE.
     */
    @POST("accountinfo/api/contactInfo/deletePhoneNumber")
    fun deletePhoneNumber(@Body request: DeletePhoneNumberRequest): Single<Result<GeneralResponse>>

    /**
     * Takes no parameters and returns the state list the address form chooses from.
     */
    @GET("accountinfo/api/contactInfo/getStates")
    fun getState(): Single<Result<States>>

    /**
     * This saves the address as given. Checking it is a separate call to validateAddress that the
     * caller must make first.
     */
    @POST("accountinfo/api/contactInfo/saveMailingAddress")
    fun saveMailingAddress(@Body request: RequestEditMailingAddress): Single<Result<GeneralResponse>>

    /**
     * Checks a typed address and returns the matching postal addresses.
     */
    @POST("accountinfo/api/contactInfo/validateAddress")
    fun validateAddress(@Body request: RequestValidateAddress): Single<Result<ResponseModel<ValidationAddressModel>>>
}
