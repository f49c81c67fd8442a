/*
 * Declares the bill-side reads. Every result's right side is nullable, so a success can still
 * carry null and callers must check it before use.
 */
package com.fentera.apollo.datastore

import arrow.core.Either
import com.fentera.apollo.models.BillPaymentHistory
import com.fentera.apollo.models.BillSummary
import com.fentera.apollo.models.BillingOption
import com.fentera.apollo.models.MultipleBillsConfigResponse
import com.fentera.apollo.models.NewsLetterResponseModel
import com.fentera.apollo.models.PowerUsageResponse
import com.fentera.apollo.models.ResponseModel
import io.reactivex.Single

/**
 * Bills, bill and payment history, usage for the bill views, newsletters and billing options.
 */
interface SoCoBillDataStore {
    fun getBillSummary(accountId: String, opCo: String): Single<Either<DataError, BillSummary?>>
    fun getPowerUsage(accountNumber: String, startDate: String, endDate: String, opCo: String): Single<Either<DataError, PowerUsageResponse?>>
    /**
     * Shares getPowerUsage's parameters and answer type, so only the method chosen differs.
     */
    fun getDailyPowerUsagePrepay(accountNumber: String, startDate: String, endDate: String, opCo: String): Single<Either<DataError, PowerUsageResponse?>>
    /**
     * Takes six positional inputs, with two date Strings side by side and startDate first;
     * createLog is passed through as given.
     */
    fun getBillAndPaymentHistory(
        accountNumber: String,
        opCo: String,
        acctCategory: String,
        startDate: String,
        endDate: String,
        createLog: Boolean
    ): Single<Either<DataError, BillPaymentHistory?>>
    fun getNewsLetterList(accountType: String, operatingCompany: String): Single<Either<DataError, NewsLetterResponseModel?>>
    /** The newsletter PDF, Base64 encoded. */
    fun getNewsLetterPdfFile(fileId: Int): Single<Either<DataError, String?>>
    /**
     * The answer nests the nullable String inside a ResponseModel, so callers unwrap two layers.
     */
    fun getPayGoUrl(accountNumber: String, targetPage: String): Single<Either<DataError, ResponseModel<String?>>>
    fun getBillingOptions(accountNumber: String): Single<Either<DataError, BillingOption?>>
    /**
     * Takes no arguments, unlike the other calls here.
     */
    fun getMultipleBillConfig(): Single<Either<DataError, MultipleBillsConfigResponse?>>
}
