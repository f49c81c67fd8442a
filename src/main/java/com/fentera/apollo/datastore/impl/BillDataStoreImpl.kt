/*
 * Fetches bill and activity-statement PDFs as Retrofit Results and returns each as one Base64
 * String inside an Either.
 */
package com.fentera.apollo.datastore.impl

import android.util.Base64
import arrow.core.Either
import com.fentera.apollo.datastore.BillDataStore
import com.fentera.apollo.datastore.DataError
import com.fentera.apollo.datastore.dataModel
import com.fentera.apollo.service.BillPdfService
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.adapter.rxjava2.Result

/**
 * The PDFs come back Base64 encoded, as LettersDataStoreImpl returns the letters.
 */
class BillDataStoreImpl(private val service: BillPdfService) : BillDataStore {

    /**
     * accountNumber comes last here but first in the service call, so the arguments are reordered
     * on the way.
     */
    override fun getSoCoBillPdf(
        encryptedAccountNumber: String,
        dueDate: String,
        opco: String,
        companyId: String,
        accountNumber: String
    ): Single<Either<DataError, String>> =
        service.getSoCoBillPdf(accountNumber, encryptedAccountNumber, dueDate, opco, companyId).encode()

    override fun getActivityStatementPdf(accountNumber: String): Single<Either<DataError, String>> =
        service.getActivityStatementPdf(accountNumber).encode()

    /**
     * Wraps the service Result with dataModel, then turns only a right-side body into Base64.
     * bytes() reads the whole PDF into memory, and Base64.DEFAULT breaks the output into lines.
     */
    private fun Single<Result<ResponseBody>>.encode(): Single<Either<DataError, String>> =
        map { result ->
            result.dataModel.map { Base64.encodeToString(it.bytes(), Base64.DEFAULT) }
        }
}
