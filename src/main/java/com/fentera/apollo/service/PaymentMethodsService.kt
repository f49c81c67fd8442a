/*
 * Declares Retrofit endpoints for listing, adding, editing, validating and deleting payment
 * methods, for fetching external payment page data, and for digital-wallet configuration and
 * profiles. Four calls post to bankAccounts/process and differ only in body type, so the request
 * object chosen decides the action; a separate bankAccounts/add path also exists.
 */
package com.fentera.apollo.service

import com.fentera.apollo.models.AddBankAccountRequest
import com.fentera.apollo.models.AddBankAccountRequestDataModel
import com.fentera.apollo.models.AddBankAccountResponse
import com.fentera.apollo.models.BillMatrix
import com.fentera.apollo.models.DeleteBankAccountRequest
import com.fentera.apollo.models.DigitalWalletConfigurationResponse
import com.fentera.apollo.models.DigitalWalletProfilesResponse
import com.fentera.apollo.models.EditBankAccountRequest
import com.fentera.apollo.models.EditEnrolledAutoPayAccountRequest
import com.fentera.apollo.models.GeneralResponse
import com.fentera.apollo.models.PaymentMethodListResponse
import com.fentera.apollo.models.ResponseModel
import com.fentera.apollo.models.UpdateAutoPayRequest
import com.fentera.apollo.models.ValidateBankAccountRequest
import com.fentera.apollo.models.ValidateBankAccountResponse
import com.fentera.apollo.models.ValidateCityBaseRequest
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PaymentMethodsService {
    /**
     * Returns the same list type as MultipleBillsService.getBankAccounts, but on a different path
     * without the fixed true segment.
     */
    @GET("billingAndPayment/api/account/paymentMethods/{accountNumber}")
    fun getPaymentMethods(@Path("accountNumber") accNumber: String): Single<Result<PaymentMethodListResponse?>>

    @POST("billingAndPayment/api/account/bankAccounts/process")
    fun deletePaymentMethod(@Body request: DeleteBankAccountRequest): Single<Result<AddBankAccountResponse?>>

    @POST("billingAndPayment/api/account/bankAccounts/process")
    fun editPaymentMethod(@Body request: EditBankAccountRequest): Single<Result<AddBankAccountResponse?>>

    /**
     * Card type, opCo and account number fill path segments in that order, e.g. V, B and A give
     * Redirect/V/B/A.
     */
    @GET("billingAndPayment/api/Redirect/{cardType}/{opCo}/{accountNumber}")
    fun getBillMatrixUrl(
        @Path("cardType") cardType: String,
        @Path("opCo") opCo: String,
        @Path("accountNumber") accountNumberEnc: String
    ): Single<Result<ResponseModel<BillMatrix?>>?>

    /**
     * Despite the get prefix this is a POST; the ResponseModel payload is a nullable String, and
     * the outer wrappers can also be null.
     */
    @POST("billingAndPayment/api/PayBill/submitCityBasePayment")
    fun getCityBaseUrl(@Body request: ValidateCityBaseRequest): Single<Result<ResponseModel<String?>?>?>

    /**
     * Posts bank details for validation; the response body may be null.
     */
    @POST("billingAndPayment/api/PayBill/validateBankAccount")
    fun validateBankAccount(@Body request: ValidateBankAccountRequest): Single<Result<ValidateBankAccountResponse?>>

    @POST("billingAndPayment/api/account/bankAccounts/process")
    fun editEnrolledAutoPayAccount(@Body request: EditEnrolledAutoPayAccountRequest): Single<Result<AddBankAccountResponse?>>

    @POST("billingAndPayment/api/EFT/process")
    fun updateAutoPayAccount(@Body request: UpdateAutoPayRequest): Single<Result<GeneralResponse?>?>

    /**
     * Uses bankAccounts/add with AddBankAccountRequest, while addBankAccount sends
     * AddBankAccountRequestDataModel to bankAccounts/process; both return AddBankAccountResponse.
     */
    @POST("billingAndPayment/api/account/bankAccounts/add")
    fun addPaymentMethod(@Body request: AddBankAccountRequest): Single<Result<AddBankAccountResponse?>>

    @POST("billingAndPayment/api/account/bankAccounts/process")
    fun addBankAccount(@Body request: AddBankAccountRequestDataModel): Single<Result<AddBankAccountResponse?>>

    /**
     * Only opCo is needed, so the configuration does not depend on an account.
     */
    @GET("billingAndPayment/api/DigitalWallet/getConfiguration/{opCo}")
    fun getDigitalWalletConfiguration(@Path("opCo") opCo: String): Single<Result<DigitalWalletConfigurationResponse>>

    @GET("billingAndPayment/api/DigitalWallet/getProfiles/{accountNumber}/{opCo}")
    fun getDigitalWalletProfile(@Path("accountNumber")accountNumber: String,@Path("opCo")opco:String): Single<Result<DigitalWalletProfilesResponse>>
}
