/*
 * Forwards PIN delete, update and validation requests to the injected service and maps each
 * successful emission through the dataModel extension into Either<DataError, T>; the class holds
 * no state besides the service.
 */
package com.fentera.apollo.datastore.impl

import arrow.core.Either

import com.fentera.apollo.datastore.DataError
import com.fentera.apollo.datastore.PinDataStore
import com.fentera.apollo.datastore.dataModel
import com.fentera.apollo.models.DeletePinRequest
import com.fentera.apollo.models.DeletePinResponse
import com.fentera.apollo.models.UpdatePinRequest
import com.fentera.apollo.models.UpdatePinResponse
import com.fentera.apollo.models.ValidatePinResponse
import com.fentera.apollo.service.PinService

import io.reactivex.Single

/*
* Data source for customer PIN API
* */
class PinDataStoreImpl(private val service: PinService) : PinDataStore {
    override fun deletePin(body: DeletePinRequest): Single<Either<DataError, DeletePinResponse>> =
    service.deletePin(requestBody = body).let { single ->
        single.map {
            it.dataModel
            }
    }

    override fun updatePin(body: UpdatePinRequest): Single<Either<DataError, UpdatePinResponse>> =
    service.updatePin(requestBody = body).let { single ->
        single.map {
            it.dataModel
            }
    }

    /**
     * All four strings are passed through unchanged, and only opCo is renamed to the service's
     * opco parameter.
     */
    override fun validatePin(
        accountNumber: String,
        customerPin: String,
        billActType: String,
        opCo: String
    ): Single<Either<DataError, ValidatePinResponse>> =
    service.validateCustomerPin(
        accountNumber = accountNumber,
        customerPin = customerPin,
        billActType = billActType,
        opco = opCo
    ).let { single ->
        single.map {
            // The validation outcome arrives wrapped in Either; an error signalled by the service
            // Single bypasses this map and surfaces as onError.
            it.dataModel
        }
    }
}
