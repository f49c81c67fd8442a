/*
 * Two GET calls whose PDF bytes come back as an OkHttp ResponseBody inside Retrofit's Result,
 * which the caller must read and close.
 */
package com.fentera.apollo.service

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Bill and activity-statement PDFs, returned as raw bodies.
 */
interface BillPdfService {

    /**
     * The plain account number fills the path, and the encrypted one is sent as a query value
     * alongside it.
     */
    @GET("billingAndPayment/api/Billing/getBillPdf/{accountNumber}")
    fun getSoCoBillPdf(
        @Path("accountNumber") accountNumber: String,
        @Query("encryptedAccountNumber") encryptedAccountNumber: String,
        @Query("dueDate") dueDate: String,
        @Query("opco") opco: String,
        @Query("companyId") companyId: String
    ): Single<Result<ResponseBody>>

    @GET("billingAndPayment/api/Billing/getActivityStatement/{accountNumber}")
    fun getActivityStatementPdf(@Path("accountNumber") accountNumber: String): Single<Result<ResponseBody>>
}
