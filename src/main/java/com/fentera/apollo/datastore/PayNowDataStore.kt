/*
 * Declares payment operations: paperless enrollment, budget and flat bill checks, autopay
 * eligibility, enrollment, setup and discontinuation, payment submission, and digital wallet calls
 * for an Amazon iframe and shadow payments. Results are wrapped in Either with DataError on the
 * left.
 */
package com.fentera.apollo.datastore

import arrow.core.Either
import com.fentera.apollo.models.AmazonPayDataResponseModel
import com.fentera.apollo.models.AutoPayRequest
import com.fentera.apollo.models.AutoPayResponse
import com.fentera.apollo.models.DigitalWalletShadowPaymentModel
import com.fentera.apollo.models.DigitalWalletShadowPaymentResponseModel
import com.fentera.apollo.models.DiscontinueAutoPayRequest
import com.fentera.apollo.models.EnrollBillDeliveryRequest
import com.fentera.apollo.models.GeneralResponse
import com.fentera.apollo.models.IsEligibleAutoResponse
import com.fentera.apollo.models.RequestEnrollBill
import com.fentera.apollo.models.ResponseModel
import com.fentera.apollo.models.SubmitPayResponse
import com.fentera.apollo.models.SubmitPaymentRequest
import io.reactivex.Maybe
import io.reactivex.Single

interface PayNowDataStore {
    fun enrollPaperless(enrollBillDeliveryRequest: EnrollBillDeliveryRequest): Single<Either<DataError, ResponseModel<Boolean>>>
    /**
     * Unlike the other calls, these two return Maybe, so they may complete without emitting any
     * result at all.
     */
    fun enrolledInFlatBill(request: RequestEnrollBill): Maybe<Either<DataError, ResponseModel<Int>>>
    fun enrolledInBudgetBill(request: RequestEnrollBill): Maybe<Either<DataError, ResponseModel<Int>>>
    fun isAutoPayEligible(accountNumber: String, opCo: String, accountType: String): Single<Either<DataError, IsEligibleAutoResponse>>
    /**
     * enrollAutoPay needs only an account number, while setAutoPay takes a full request; both
     * yield ResponseModel of AutoPayResponse.
     */
    fun enrollAutoPay(accountNumber: String): Single<Either<DataError, ResponseModel<AutoPayResponse>>>
    fun setAutoPay(request: AutoPayRequest): Single<Either<DataError, ResponseModel<AutoPayResponse>>>
    fun submitPayment(submitPaymentRequest: SubmitPaymentRequest): Single<Either<DataError, SubmitPayResponse>>
    fun getAmazonIframeInfo(accountNumber: String): Single<Either<DataError, AmazonPayDataResponseModel>>
    /**
     * The shadow payment takes a digital wallet model and returns its own dedicated response type.
     */
    fun submitShadowPayment(digitalWalletShadowPaymentModel: DigitalWalletShadowPaymentModel): Single<Either<DataError, DigitalWalletShadowPaymentResponseModel>>
    fun discontinueAutoPay(request: DiscontinueAutoPayRequest): Single<Either<DataError, GeneralResponse>>
}
