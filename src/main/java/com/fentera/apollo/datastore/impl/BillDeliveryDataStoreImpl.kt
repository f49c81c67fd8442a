/*
 * Wraps the bill-delivery service so a paper-bill switch request comes back as a Single holding
 * either a DataError or the save response.
 */
package com.fentera.apollo.datastore.impl

import arrow.core.Either
import com.fentera.apollo.datastore.BillDeliveryDataStore
import com.fentera.apollo.datastore.DataError
import com.fentera.apollo.datastore.dataModel
import com.fentera.apollo.models.SaveBillDeliveryRequest
import com.fentera.apollo.models.SaveBillDeliveryResponse
import com.fentera.apollo.service.BillDeliveryService
import io.reactivex.Single

class BillDeliveryDataStoreImpl(private val billDeliveryService: BillDeliveryService) :
    BillDeliveryDataStore {
    override fun swithToPaperBill(billDeliveryRequest: SaveBillDeliveryRequest): Single<Either<DataError, SaveBillDeliveryResponse>> {
        // The request is forwarded unmodified; dataModel converts the emitted result, while
        // upstream Rx errors skip map.
        return billDeliveryService.switchToPaperBill(billDeliveryRequest).map {
            it.dataModel
        }
    }
}
