/*
 * Retrofit calls that enrol an account in billing programs and fetch the state list for the
 * senior-citizen form. Every enrolment answers with EnrollBillResponse inside Retrofit's Result.
 */
package com.fentera.apollo.service

import com.fentera.apollo.models.EnrollBillResponse
import com.fentera.apollo.models.ProjectShareRequest
import com.fentera.apollo.models.RequestEnrollBillingOptions
import com.fentera.apollo.models.SeniorCitizenEnrollmentRequest
import com.fentera.apollo.models.SeniorCitizenUSStates
import io.reactivex.Maybe
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface BillingProgramService {

    /**
     * The same enrolment calls as PayNowService's, read for their confirmation number.
     */
    @POST("billingAndPayment/api/enrollment/enrollFlatBill")
    fun enrollFlatBill(@Body request: RequestEnrollBillingOptions): Maybe<Result<EnrollBillResponse>>

    /**
     * Like enrollFlatBill, this returns Maybe while the other calls return Single, so callers
     * subscribe to it differently.
     */
    @POST("billingAndPayment/api/enrollment/enrollBudgetBill")
    fun enrollBudgetBill(@Body request: RequestEnrollBillingOptions): Maybe<Result<EnrollBillResponse>>

    /**
     * Project share takes its own ProjectShareRequest, not the RequestEnrollBillingOptions of flat
     * and budget bill.
     */
    @POST("billingAndPayment/api/enrollment/enrollProjectShare")
    fun enrollProjectShare(@Body request: ProjectShareRequest): Single<Result<EnrollBillResponse>>

    /**
     * Takes no parameters and answers with the states offered by the senior-citizen enrolment
     * form.
     */
    @GET("billingAndPayment/api/enrollment/getUSStates")
    fun getUSState(): Single<Result<SeniorCitizenUSStates>>

    @POST("billingAndPayment/api/enrollment/enrollSeniorCitizenDiscount")
    fun enrollSeniorCitizenDiscount(@Body request: SeniorCitizenEnrollmentRequest): Single<Result<EnrollBillResponse>>
}
