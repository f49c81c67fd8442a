/*
 * Backs the multiple-bills store with MultipleBillsService. Each call maps its reply through
 * dataModel into an Either, and getBankAccounts also replaces a right-side response with its data
 * field, so callers get the ArrayList directly.
 */
package com.fentera.apollo.datastore.impl

import arrow.core.Either
import com.fentera.apollo.datastore.DataError
import com.fentera.apollo.datastore.MultipleBillsDataStore
import com.fentera.apollo.datastore.dataModel
import com.fentera.apollo.models.AllBillsResponse
import com.fentera.apollo.models.MultipleBillsRequestData
import com.fentera.apollo.models.MultipleBillsSubmitResponse
import com.fentera.apollo.models.PaymentMethodDataModel
import com.fentera.apollo.service.MultipleBillsService
import io.reactivex.Single
import java.util.ArrayList

class MultipleBillsDataStoreImpl(private val service: MultipleBillsService) : MultipleBillsDataStore {

    override fun getAccounts(): Single<Either<DataError, AllBillsResponse>> =
        service.getAccounts().map { it.dataModel }

    /**
     * The bank accounts of the payment-methods list.
     */
    override fun getBankAccounts(accountNumber: String): Single<Either<DataError, ArrayList<PaymentMethodDataModel>>> =
        service.getBankAccounts(accountNumber).map { it.dataModel.map { response -> response.data } }

    /**
     * ArrayList(...) makes a shallow copy, so later adds or removes on the caller's list do not
     * reach the request, though the element objects are shared.
     */
    override fun submitMultipleBills(multipleBillRequest: ArrayList<MultipleBillsRequestData>): Single<Either<DataError, MultipleBillsSubmitResponse>> =
        service.submitMultipleBills(ArrayList(multipleBillRequest)).map { it.dataModel }
}
