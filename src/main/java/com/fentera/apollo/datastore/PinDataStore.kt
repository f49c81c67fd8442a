/*
 * Declares the PIN calls: delete and update take request bodies, while validation takes four
 * separate strings.
 */
package com.fentera.apollo.datastore

import arrow.core.Either
import com.fentera.apollo.models.DeletePinRequest
import com.fentera.apollo.models.DeletePinResponse
import com.fentera.apollo.models.UpdatePinRequest
import com.fentera.apollo.models.UpdatePinResponse
import com.fentera.apollo.models.ValidatePinResponse
import io.reactivex.Single

/**
 * Sets, changes, deletes and checks the PIN of an account.
 */
interface PinDataStore {
    fun deletePin(body: DeletePinRequest): Single<Either<DataError, DeletePinResponse>>
    fun updatePin(body: UpdatePinRequest): Single<Either<DataError, UpdatePinResponse>>
    /**
     * All four arguments are Strings, so the compiler does not check their order.
     */
    fun validatePin(
        accountNumber: String,
        customerPin: String,
        billActType: String,
        opCo: String
    ): Single<Either<DataError, ValidatePinResponse>>
}
