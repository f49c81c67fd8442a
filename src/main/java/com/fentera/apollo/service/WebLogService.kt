package com.fentera.apollo.service

import com.fentera.apollo.models.GeneralResponse
import com.fentera.apollo.models.WebLogEntryBillMatrixFailure
import com.fentera.apollo.models.WebLogEntryBillMatrixSuccess
import com.fentera.apollo.models.WebLogEntryIQD
import com.fentera.apollo.models.WebLogEntryPayGo
import com.fentera.apollo.models.WebLogEntryCydedexError
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Log Events Send WebLog Entry
 * */
interface WebLogService {

    /** Bill Matrix log service*/
    @POST("utilities/api/Utilities/WebLogEntry")
    fun sendWebLogEntryBillMatrixSuccess(@Body body: WebLogEntryBillMatrixSuccess): Single<Result<GeneralResponse>>

    /** Bill Matrix log service*/
    @POST("utilities/api/Utilities/WebLogEntry")
    fun sendWebLogEntryBillMatrixFailure(@Body body: WebLogEntryBillMatrixFailure): Single<Result<GeneralResponse>>

    /** Pay Go log service*/
    @POST("utilities/api/Utilities/WebLogEntry")
    fun sendWebLogEntryPayGo(@Body body: WebLogEntryPayGo): Single<Result<GeneralResponse>>

    /** Payment us log service*/
    @POST("utilities/api/Utilities/WebLogEntry")
    fun sendWebLogEntryCydedexError(@Body body: WebLogEntryCydedexError): Single<Result<GeneralResponse>>

    /** IQD log service*/
    @POST("utilities/api/Utilities/WebLogEntry")
    fun sendWebLogEntryIQD(@Body body: WebLogEntryIQD): Single<Result<GeneralResponse>>

}
