/*
 * Declares Retrofit endpoints for one-time payments, auto-pay eligibility, enrolment and
 * cancellation, flat and budget bill enrolment, and digital-wallet payments. Most return Single,
 * but the two bill enrolment calls return Maybe, so their callers subscribe with a different
 * observer type.
 */
package com.fentera.apollo.service

import com.fentera.apollo.models.AmazonPayDataResponseModel
import com.fentera.apollo.models.AutoPayRequest
import com.fentera.apollo.models.AutoPayResponse
import com.fentera.apollo.models.DigitalWalletShadowPaymentModel
import com.fentera.apollo.models.DigitalWalletShadowPaymentResponseModel
import com.fentera.apollo.models.DiscontinueAutoPayRequest
import com.fentera.apollo.models.GeneralResponse
import com.fentera.apollo.models.IsEligibleAutoResponse
import com.fentera.apollo.models.RequestEnrollBill
import com.fentera.apollo.models.ResponseModel
import com.fentera.apollo.models.SubmitPayResponse
import com.fentera.apollo.models.SubmitPaymentRequest
import io.reactivex.Maybe
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PayNowService {
    @POST("billingAndPayment/api/PayBill/submitPayment")
    fun submitPayment(@Body request:SubmitPaymentRequest):Single<Result<SubmitPayResponse?>?>
    /**
     * The three values fill path segments in order, e.g. accountNumber A, opCo B and accountType C
     * give checkEligibility/A/B/C.
     */
    @GET("billingAndPayment/api/EFT/checkEligibility/{account_number}/{opCo}/{accountType}")
    fun isAutoPayEligible(@Path("account_number") accountNumber:String, @Path("opCo") opCo:String,@Path("accountType") accountType:String):Single<Result<IsEligibleAutoResponse?>?>
    /**
     * Returns Maybe rather than Single, like enrollBudgetBill; both send the same
     * RequestEnrollBill type to different paths.
     */
    @POST("billingAndPayment/api/enrollment/enrollFlatBill")
    fun enrollFlatBill(@Body request:RequestEnrollBill):Maybe<Result<ResponseModel<Int>?>?>
    @POST("billingAndPayment/api/enrollment/enrollBudgetBill")
    fun enrollBudgetBill(@Body request:RequestEnrollBill): Maybe<Result<ResponseModel<Int>?>?>
    /**
     * Shares EFT/process with discontinueAutoPay and updateAutoPayAccount; only the body type
     * differs, so the request content decides the operation.
     */
    @POST("billingAndPayment/api/EFT/process")
    fun setAutoPay(@Body request:AutoPayRequest): Single<Result<ResponseModel<AutoPayResponse>?>?>
    /**
     * A GET returning the same model as setAutoPay, keyed only by account number.
     */
    @GET("billingAndPayment/api/EFT/getEstimatedDraftInfo/{account_number}")
    fun enrolledAutoPay(@Path("account_number") accountNumber:String): Single<Result<ResponseModel<AutoPayResponse>?>?>
    @POST("billingAndPayment/api/EFT/process")
    fun discontinueAutoPay(@Body request:DiscontinueAutoPayRequest):Single<Result<GeneralResponse?>?>
    /**
     * Only the account number varies; the wallet name is a fixed last path segment.
     */
    @GET("billingAndPayment/api/DigitalWallet/getIframeAuthToken/{account_number}/AmazonPay")
    fun getAmazonIframeInfo(@Path("account_number") accountNumber:String):Single<Result<AmazonPayDataResponseModel>>
    @POST("billingAndPayment/api/DigitalWallet/submitPayment")
    fun submitShadowPayment(@Body request:DigitalWalletShadowPaymentModel):Single<Result<DigitalWalletShadowPaymentResponseModel>>
}
