/*
 * Routes each payment-side call to one of two services and maps the reply through dataModel into
 * an Either of DataError and the typed answer. The flat and budget bill enrolments come back as
 * Maybe and the rest as Single, so callers must handle the empty case on those two. Both services
 * are fixed at construction, and no other state is kept.
 */
package com.fentera.apollo.datastore.impl

import arrow.core.Either
import com.fentera.apollo.datastore.DataError
import com.fentera.apollo.datastore.PayNowDataStore
import com.fentera.apollo.datastore.dataModel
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
import com.fentera.apollo.service.BillDeliveryService
import com.fentera.apollo.service.PayNowService
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Payments, AutoPay and the enrolments offered while paying; paperless goes to
 * BillDeliveryService.
 */
class PayNowDataStoreImpl(
    private val payNowService: PayNowService,
    private val billDeliveryService: BillDeliveryService
) : PayNowDataStore {

    override fun enrollPaperless(enrollBillDeliveryRequest: EnrollBillDeliveryRequest): Single<Either<DataError, ResponseModel<Boolean>>> =
        billDeliveryService.enrollPaperless(enrollBillDeliveryRequest).map { it.dataModel }

    /**
     * A Maybe that completes empty skips map entirely and emits nothing, so no Either, left or
     * right, is delivered in that case.
     */
    override fun enrolledInFlatBill(request: RequestEnrollBill): Maybe<Either<DataError, ResponseModel<Int>>> =
        payNowService.enrollFlatBill(request).map { it.dataModel }

    /**
     * Same shape as enrolledInFlatBill, but it goes to enrollBudgetBill.
     */
    override fun enrolledInBudgetBill(request: RequestEnrollBill): Maybe<Either<DataError, ResponseModel<Int>>> =
        payNowService.enrollBudgetBill(request).map { it.dataModel }

    override fun isAutoPayEligible(accountNumber: String, opCo: String, accountType: String): Single<Either<DataError, IsEligibleAutoResponse>> =
        payNowService.isAutoPayEligible(accountNumber, opCo, accountType).map { it.dataModel }

    /**
     * Forwards to enrolledAutoPay with the account number only; setAutoPay below sends a full
     * AutoPayRequest and yields the same response type.
     */
    override fun enrollAutoPay(accountNumber: String): Single<Either<DataError, ResponseModel<AutoPayResponse>>> =
        payNowService.enrolledAutoPay(accountNumber).map { it.dataModel }

    override fun setAutoPay(request: AutoPayRequest): Single<Either<DataError, ResponseModel<AutoPayResponse>>> =
        payNowService.setAutoPay(request).map { it.dataModel }

    /**
     * The request passes straight through, and an error from the Single itself bypasses dataModel.
     */
    override fun submitPayment(submitPaymentRequest: SubmitPaymentRequest): Single<Either<DataError, SubmitPayResponse>> =
        payNowService.submitPayment(submitPaymentRequest).map { it.dataModel }

    override fun getAmazonIframeInfo(accountNumber: String): Single<Either<DataError, AmazonPayDataResponseModel>> =
        payNowService.getAmazonIframeInfo(accountNumber).map { it.dataModel }

    override fun submitShadowPayment(digitalWalletShadowPaymentModel: DigitalWalletShadowPaymentModel): Single<Either<DataError, DigitalWalletShadowPaymentResponseModel>> =
        payNowService.submitShadowPayment(digitalWalletShadowPaymentModel).map { it.dataModel }

    /**
     * Discontinuing answers with GeneralResponse, unlike the enrol and set calls, which return
     * ResponseModel<AutoPayResponse>.
     */
    override fun discontinueAutoPay(request: DiscontinueAutoPayRequest): Single<Either<DataError, GeneralResponse>> =
        payNowService.discontinueAutoPay(request).map { it.dataModel }
}
