/*
 * Declares Retrofit endpoints for payment arrangements: loading the offer and its status,
 * enrolling, declining, modifying and editing reminders. Enrol and modify share one path, as do
 * the two decline calls, so each pair differs only in request body type.
 */
package com.fentera.apollo.service

import com.fentera.apollo.models.AddEditDeleteReminderRequest
import com.fentera.apollo.models.DeclineModifyPaymentArrangementRequest
import com.fentera.apollo.models.EnrollPaymentArrangementRequest
import com.fentera.apollo.models.EnrollPmtArrangementResponse
import com.fentera.apollo.models.ModifyPaymentArrangementRequest
import com.fentera.apollo.models.PmtArrangementResponse
import com.fentera.apollo.models.PmtArrangementStatusResponse
import com.fentera.apollo.models.ReminderResponse
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PaymentArrangementService {
    /**
     * Account number and opCo fill path segments in that order; the body may be null even when the
     * call succeeds.
     */
    @GET("billingAndPayment/api/PmtArrangement/SingleLanding/{account_number}/{opCo}")
    fun getPaymentArrangement(
        @Path("account_number") accNum: String,
        @Path("opCo") opCo: String
    ): Single<Result<PmtArrangementResponse?>>

    @POST("billingAndPayment/api/PmtArrangement/Enroll")
    fun enrollPaymentArrangementOffer(@Body request: EnrollPaymentArrangementRequest): Single<Result<EnrollPmtArrangementResponse?>>

    /**
     * Declines with the same request type used for enrolling, sent to the Declined path.
     */
    @POST("billingAndPayment/api/PmtArrangement/Declined")
    fun declinePaymentArrangementOffer(@Body request: EnrollPaymentArrangementRequest): Single<Result<PmtArrangementResponse>>

    @POST("billingAndPayment/api/PmtArrangement/EditReminders")
    fun editReminder(@Body request: AddEditDeleteReminderRequest): Single<Result<ReminderResponse>>

    /**
     * Same path parameters as getPaymentArrangement but a non-nullable status body type.
     */
    @GET("billingAndPayment/api/PmtArrangement/Status/{account_number}/{opCo}")
    fun getPaymentArrangementStatus(
        @Path("account_number") accNum: String,
        @Path("opCo") opCo: String
    ): Single<Result<PmtArrangementStatusResponse>>

    /**
     * Posts to Enroll like enrollPaymentArrangementOffer and returns the same response type, but
     * with a modification request body.
     */
    @POST("billingAndPayment/api/PmtArrangement/Enroll")
    fun modifyPaymentArrangementOffer(@Body model: ModifyPaymentArrangementRequest):
            Single<Result<EnrollPmtArrangementResponse?>>

    @POST("billingAndPayment/api/PmtArrangement/Declined")
    fun declineModifyPaymentArrangementOffer(@Body request: DeclineModifyPaymentArrangementRequest): Single<Result<PmtArrangementResponse>>
}
