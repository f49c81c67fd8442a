/*
 * Sends five kinds of web log entries through WebLogService and converts each reply for callers.
 * Each method passes its entry to the matching service call and maps the emitted value with the
 * dataModel extension into Either<DataError, GeneralResponse>. The injected service is the only
 * shared state, so the methods need no call order and keep no state between calls.
 */
package com.fentera.apollo.datastore.impl

import arrow.core.Either

import com.fentera.apollo.datastore.DataError
import com.fentera.apollo.datastore.WebLogDataStore
import com.fentera.apollo.datastore.dataModel
import com.fentera.apollo.models.GeneralResponse
import com.fentera.apollo.models.WebLogEntryBillMatrixFailure
import com.fentera.apollo.models.WebLogEntryBillMatrixSuccess
import com.fentera.apollo.models.WebLogEntryIQD
import com.fentera.apollo.models.WebLogEntryPayGo
import com.fentera.apollo.models.WebLogEntryCydedexError
import com.fentera.apollo.service.WebLogService

import io.reactivex.Single

/**
 * The service is passed in rather than built here, so any WebLogService can be supplied.
 */
class WebLogDataStoreImpl(private val service: WebLogService): WebLogDataStore {
    /**
     * Pay-as-you-go entries go to sendWebLogEntryPayGo; the mapping runs only once the service's
     * Single emits.
     */
    override fun sendWebLogPayGo(
        webLogEntryPayGo: WebLogEntryPayGo
    ): Single<Either<DataError, GeneralResponse>> =
        service.sendWebLogEntryPayGo(webLogEntryPayGo)
            .map { it.dataModel }

    /**
     * Same pattern as sendWebLogPayGo, but routed to the service's IQD endpoint.
     */
    override fun sendWebLogIQD(
        webLogEntryIQD: WebLogEntryIQD
    ): Single<Either<DataError, GeneralResponse>> =
        service.sendWebLogEntryIQD(webLogEntryIQD)
            .map { it.dataModel }

    /**
     * Cydedex error entries use the same map step, so callers get the same Either shape as for the
     * other entries.
     */
    override fun sendWebLogCydedexError(
        webLogEntryCydedexError: WebLogEntryCydedexError
    ): Single<Either<DataError, GeneralResponse>> =
        service.sendWebLogEntryCydedexError(webLogEntryCydedexError)
            .map { it.dataModel }

    /**
     * Successful bill matrix entries go to their own service call, kept apart from failures.
     */
    override fun sendWebLogBillMatrixSuccess(
        webLogEntryBillMatrixSuccess: WebLogEntryBillMatrixSuccess
    ): Single<Either<DataError, GeneralResponse>> =
        service.sendWebLogEntryBillMatrixSuccess(webLogEntryBillMatrixSuccess)
            .map { it.dataModel }

    /**
     * The parameter is named as an error, but it holds a WebLogEntryBillMatrixFailure and is sent
     * to the failure call.
     */
    override fun sendWebLogBillMatrixFailure(
        webLogEntryBillMatrixError: WebLogEntryBillMatrixFailure
    ): Single<Either<DataError, GeneralResponse>> =
        service.sendWebLogEntryBillMatrixFailure(webLogEntryBillMatrixError)
            .map { it.dataModel }
}
