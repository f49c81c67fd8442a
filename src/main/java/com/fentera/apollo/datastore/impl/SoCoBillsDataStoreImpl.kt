/*
 * Wraps a bill service so that each call returns a Single holding an Either of a DataError or a
 * model, by mapping every response through the dataModel extension. Each method forwards its
 * arguments to the service, sometimes in a different order or with fixed extra values. The
 * newsletter PDF method adds a second step that turns a successful response body into Base64 text.
 * Calls share no state beyond the injected service.
 */
package com.fentera.apollo.datastore.impl

import android.util.Base64
import arrow.core.Either
import com.fentera.apollo.datastore.DataError
import com.fentera.apollo.datastore.SoCoBillDataStore
import com.fentera.apollo.datastore.dataModel
import com.fentera.apollo.datastore.dataModelSuccess
import com.fentera.apollo.models.BillPaymentHistory
import com.fentera.apollo.models.BillSummary
import com.fentera.apollo.models.BillingOption
import com.fentera.apollo.models.MultipleBillsConfigResponse
import com.fentera.apollo.models.NewsLetterResponseModel
import com.fentera.apollo.models.PowerUsageResponse
import com.fentera.apollo.models.ResponseModel
import com.fentera.apollo.service.SoCoBillService
import io.reactivex.Single

class SoCoBillsDataStoreImpl(private val billService: SoCoBillService) : SoCoBillDataStore {

    override fun getBillSummary(accountId: String, opCo: String): Single<Either<DataError, BillSummary?>> {
        return billService.getBillSummary(accountId, opCo).map { response ->
            response.dataModel
        }
    }

    override fun getPowerUsage(
        accountNumber: String,
        startDate: String,
        endDate: String,
        opCo: String
    ): Single<Either<DataError, PowerUsageResponse?>> {
        // The service takes opCo second, before the dates, though this method receives it last;
        // "Automatic" and 13 are always sent as they stand.
        return billService.getPowerUsage(accountNumber, opCo, startDate, endDate, "Automatic", 13).map { response ->
            response.dataModel
        }
    }

    override fun getDailyPowerUsagePrepay(
        accountNumber: String,
        startDate: String,
        endDate: String,
        opCo: String
    ): Single<Either<DataError, PowerUsageResponse?>> {
        // Same reordering as getPowerUsage, with "Automatic" but no numeric argument.
        return billService.getDailyPowerUsagePrepay(accountNumber, opCo, startDate, endDate, "Automatic").map { response ->
            response.dataModel
        }
    }

    override fun getBillAndPaymentHistory(
        accountNumber: String,
        opCo: String,
        acctCategory: String,
        startDate: String,
        endDate: String,
        createLog: Boolean
    ): Single<Either<DataError, BillPaymentHistory?>> {
        return billService.getBillPaymentHistory(accountNumber, opCo, acctCategory, startDate, endDate, createLog).map { response ->
            response.dataModel
        }
    }

    override fun getNewsLetterList(accountType: String, operatingCompany: String): Single<Either<DataError, NewsLetterResponseModel?>> {
        // The service expects operatingCompany before accountType, the reverse of this method's
        // parameter order.
        return billService.getNewsLetterList(operatingCompany, accountType)
            .map { response ->
                response.dataModel
            }
    }

    override fun getNewsLetterPdfFile(fileId: Int): Single<Either<DataError, String?>> {
        return billService.getNewsLetterPdfFile(fileId).map { response ->
            response.dataModel
        }.flatMap {
            // A Right holds the raw body; its bytes are read whole into memory and encoded with
            // Base64.DEFAULT, which wraps the text in lines. A Left is passed on as a new Left
            // with the same error.
            when (it) {
                is Either.Right -> {
                    Single.just(it.b).map { responseBody ->
                        Base64.encodeToString(responseBody.bytes(), Base64.DEFAULT).dataModelSuccess
                    }
                }
                is Either.Left -> {
                    Single.just(Either.left(it.a))
                }
            }
        }
    }

    override fun getPayGoUrl(accountNumber: String, targetPage: String): Single<Either<DataError, ResponseModel<String?>>> {
        // The map over the Either is an identity, so the ResponseModel is kept whole rather than
        // unwrapped.
        return billService.getPayGoUrl(accountNumber, targetPage).map { response ->
            response.dataModel.map { it }
        }
    }

    override fun getBillingOptions(accountNumber: String): Single<Either<DataError, BillingOption?>> {
        return billService.getBillingOptions(accountNumber).map { response ->
            response.dataModel
        }
    }

    override fun getMultipleBillConfig(): Single<Either<DataError, MultipleBillsConfigResponse?>> {
        // This call takes no arguments, so the config does not depend on an account.
        return billService.getMultipleBillConfig().map { response ->
            response.dataModel
        }
    }

}
