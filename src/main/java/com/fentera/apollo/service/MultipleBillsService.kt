/*
 * Declares Retrofit calls for paying several bills at once: listing all bills, listing an
 * account's bank accounts and submitting one batched payment.
 */
package com.fentera.apollo.service

import com.fentera.apollo.models.AllBillsResponse
import com.fentera.apollo.models.MultipleBillsRequestData
import com.fentera.apollo.models.MultipleBillsSubmitResponse
import com.fentera.apollo.models.PaymentMethodListResponse
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import java.util.ArrayList

interface MultipleBillsService {
    /**
     * The trailing true is a fixed path segment on every call; only the account number varies.
     */
    @GET("billingAndPayment/api/account/bankAccounts/{accountNumber}/true")
    fun getBankAccounts(@Path("accountNumber") accountNumber: String): Single<Result<PaymentMethodListResponse>>

    @GET("billingAndPayment/api/Billing/getAllBills")
    fun getAccounts(): Single<Result<AllBillsResponse>>

    /**
     * Sends all selected bills in one body, so the batch yields one Result.
     */
    @POST("billingAndPayment/api/PayBill/submitMultiPayment")
    fun submitMultipleBills(@Body request: ArrayList<MultipleBillsRequestData?>): Single<Result<MultipleBillsSubmitResponse>>

}
