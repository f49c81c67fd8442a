/*
 * Declares the contract for posting web log entries: each of the five methods takes one entry
 * model and returns a Single emitting an Arrow Either, with DataError on the left for failure and
 * GeneralResponse on the right for success, so callers must fold the result instead of relying
 * only on the Single's error signal.
 */
package com.fentera.apollo.datastore

import arrow.core.Either
import com.fentera.apollo.models.GeneralResponse
import com.fentera.apollo.models.WebLogEntryBillMatrixFailure
import com.fentera.apollo.models.WebLogEntryBillMatrixSuccess
import com.fentera.apollo.models.WebLogEntryIQD
import com.fentera.apollo.models.WebLogEntryPayGo
import com.fentera.apollo.models.WebLogEntryCydedexError
import io.reactivex.Single

interface WebLogDataStore {
    fun sendWebLogIQD(webLogEntryIQD: WebLogEntryIQD): Single<Either<DataError, GeneralResponse>>
    fun sendWebLogPayGo(webLogEntryPayGo: WebLogEntryPayGo): Single<Either<DataError, GeneralResponse>>
    fun sendWebLogCydedexError(webLogEntryCydedexError: WebLogEntryCydedexError): Single<Either<DataError, GeneralResponse>>
    fun sendWebLogBillMatrixSuccess(webLogEntryBillMatrixSuccess: WebLogEntryBillMatrixSuccess): Single<Either<DataError, GeneralResponse>>
    fun sendWebLogBillMatrixFailure(webLogEntryBillMatrixError: WebLogEntryBillMatrixFailure): Single<Either<DataError, GeneralResponse>>
}
