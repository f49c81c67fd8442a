/*
 * Adapts PaymentMethodsService to the PaymentMethodsDataStore interface. Every method makes one
 * service call and maps its reply through the dataModel extension into an Either of DataError or
 * the response. Requests are handed to the service as given, and nothing is cached or retried
 * here. Only getPaymentMethodList reads userSettings; the other methods depend on the service
 * alone.
 */
package com.fentera.apollo.datastore.impl

import arrow.core.Either
import com.fentera.apollo.datastore.DataError
import com.fentera.apollo.datastore.PaymentMethodsDataStore
import com.fentera.apollo.datastore.dataModel
import com.fentera.apollo.models.AddBankAccountRequest
import com.fentera.apollo.models.AddBankAccountRequestDataModel
import com.fentera.apollo.models.AddBankAccountResponse
import com.fentera.apollo.models.DeleteBankAccountRequest
import com.fentera.apollo.models.EditBankAccountRequest
import com.fentera.apollo.models.EditEnrolledAutoPayAccountRequest
import com.fentera.apollo.models.GeneralResponse
import com.fentera.apollo.models.PaymentMethodDataModel
import com.fentera.apollo.models.UpdateAutoPayRequest
import com.fentera.apollo.models.ValidateBankAccountRequest
import com.fentera.apollo.models.ValidateBankAccountResponse
import com.fentera.apollo.service.PaymentMethodsService
import com.fentera.apollo.settings.UserSettings
import io.reactivex.Single
import java.util.ArrayList

/**
 * The list is read for the selected account of userSettings at call time.
 */
class PaymentMethodsDataStoreImpl(
    private val service: PaymentMethodsService,
    private val userSettings: UserSettings
) : PaymentMethodsDataStore {

    /**
     * The outer map turns the reply into an Either. The inner map touches only the Right side and
     * unwraps the response's data list, so a DataError reaches the caller unchanged.
     */
    override fun getPaymentMethodList(): Single<Either<DataError, ArrayList<PaymentMethodDataModel>>> =
        service.getPaymentMethods(userSettings.accountNumber).map { it.dataModel.map { response -> response.data } }

    /**
     * There are two add paths: this one takes an AddBankAccountRequest and addBankAccount below
     * takes an AddBankAccountRequestDataModel. Each goes to its own service method, but both yield
     * AddBankAccountResponse.
     */
    override fun addPaymentMethod(request: AddBankAccountRequest): Single<Either<DataError, AddBankAccountResponse>> =
        service.addPaymentMethod(request).map { it.dataModel }

    override fun addBankAccount(request: AddBankAccountRequestDataModel): Single<Either<DataError, AddBankAccountResponse>> =
        service.addBankAccount(request).map { it.dataModel }

    override fun editPaymentMethod(request: EditBankAccountRequest): Single<Either<DataError, AddBankAccountResponse>> =
        service.editPaymentMethod(request).map { it.dataModel }

    override fun deletePaymentMethod(request: DeleteBankAccountRequest): Single<Either<DataError, AddBankAccountResponse>> =
        service.deletePaymentMethod(request).map { it.dataModel }

    override fun validateBankAccount(request: ValidateBankAccountRequest): Single<Either<DataError, ValidateBankAccountResponse>> =
        service.validateBankAccount(request).map { it.dataModel }

    override fun editEnrolledAutoPayAccount(request: EditEnrolledAutoPayAccountRequest): Single<Either<DataError, AddBankAccountResponse>> =
        service.editEnrolledAutoPayAccount(request).map { it.dataModel }

    /**
     * The data-store name differs from the service's updateAutoPayAccount, and unlike the other
     * writes the result is a GeneralResponse.
     */
    override fun updateAutoPay(request: UpdateAutoPayRequest): Single<Either<DataError, GeneralResponse>> =
        service.updateAutoPayAccount(request).map { it.dataModel }
}
