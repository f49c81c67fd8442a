/*
 * Declares calls for paying several bills together: fetching the accounts, listing one account's
 * payment methods, and submitting a list of bill requests, each as a Single emitting DataError or
 * the response.
 */
package com.fentera.apollo.datastore

import arrow.core.Either
import com.fentera.apollo.models.AllBillsResponse
import com.fentera.apollo.models.MultipleBillsRequestData
import com.fentera.apollo.models.MultipleBillsSubmitResponse
import com.fentera.apollo.models.PaymentMethodDataModel
import io.reactivex.Single
import java.util.ArrayList

interface MultipleBillsDataStore {
    fun getAccounts(): Single<Either<DataError, AllBillsResponse>>
    fun getBankAccounts(accountNumber: String): Single<Either<DataError, ArrayList<PaymentMethodDataModel>>>
    fun submitMultipleBills(multipleBillRequest: ArrayList<MultipleBillsRequestData>): Single<Either<DataError, MultipleBillsSubmitResponse>>
}
