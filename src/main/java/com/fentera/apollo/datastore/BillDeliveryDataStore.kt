/*
 * Declares one call that submits a SaveBillDeliveryRequest and yields a SaveBillDeliveryResponse
 * or a DataError.
 */
package com.fentera.apollo.datastore

import arrow.core.Either
import com.fentera.apollo.models.SaveBillDeliveryRequest
import com.fentera.apollo.models.SaveBillDeliveryResponse
import io.reactivex.Single

interface BillDeliveryDataStore{

    fun swithToPaperBill(
        billDeliveryRequest: SaveBillDeliveryRequest
    ): Single<Either<DataError, SaveBillDeliveryResponse>> //Switch to E/Paper bills
}
