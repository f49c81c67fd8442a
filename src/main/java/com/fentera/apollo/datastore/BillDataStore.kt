/*
 * Declares calls for a bill PDF and an activity statement PDF. Each yields a String on success or
 * a DataError.
 */
package com.fentera.apollo.datastore

import arrow.core.Either
import io.reactivex.Single

interface BillDataStore {

    fun getSoCoBillPdf(
        encryptedAccountNumber: String,
        dueDate: String,
        opco: String,
        companyId: String,
        accountNumber: String
    ): Single<Either<DataError, String>>

    fun getActivityStatementPdf(accountNumber: String): Single<Either<DataError, String>>

}
