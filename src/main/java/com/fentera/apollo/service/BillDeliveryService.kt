package com.fentera.apollo.service

import com.fentera.apollo.models.EnrollBillDeliveryRequest
import com.fentera.apollo.models.ResponseModel
import com.fentera.apollo.models.SaveBillDeliveryRequest
import com.fentera.apollo.models.SaveBillDeliveryResponse
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.POST

interface BillDeliveryService {

    /**
     * Switches the account back to paper bills, mailed to the given address.
     */
    @POST("accountinfo/api/BillDelivery/saveBillDelivery")
    fun switchToPaperBill(@Body request: SaveBillDeliveryRequest): Single<Result<SaveBillDeliveryResponse>>

    /**
     * Enrols the account in paperless billing at the given email.
     */
    @POST("accountinfo/api/BillDelivery/enrollPaperless")
    fun enrollPaperless(@Body request: EnrollBillDeliveryRequest): Single<Result<ResponseModel<Boolean>>>
}
