/*
 * Declares the bank-account operations behind the payment-methods and AutoPay screens: listing,
 * adding, editing, deleting and validating accounts, and changing the AutoPay account and setting.
 * Every call returns a Single whose value is an Either, with a DataError on the left and the typed
 * response on the right.
 */
package com.fentera.apollo.datastore

import arrow.core.Either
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
import io.reactivex.Single
import java.util.ArrayList

/**
 * The saved bank accounts of the selected account and the AutoPay account.
 */
interface PaymentMethodsDataStore {
    fun getPaymentMethodList(): Single<Either<DataError, ArrayList<PaymentMethodDataModel>>>
    /**
     * There are two add paths with different request models, and both answer with
     * AddBankAccountResponse, as do edit, delete and the AutoPay account change.
     */
    fun addPaymentMethod(request: AddBankAccountRequest): Single<Either<DataError, AddBankAccountResponse>>
    fun addBankAccount(request: AddBankAccountRequestDataModel): Single<Either<DataError, AddBankAccountResponse>>
    fun editPaymentMethod(request: EditBankAccountRequest): Single<Either<DataError, AddBankAccountResponse>>
    fun deletePaymentMethod(request: DeleteBankAccountRequest): Single<Either<DataError, AddBankAccountResponse>>
    fun validateBankAccount(request: ValidateBankAccountRequest): Single<Either<DataError, ValidateBankAccountResponse>>
    fun editEnrolledAutoPayAccount(request: EditEnrolledAutoPayAccountRequest): Single<Either<DataError, AddBankAccountResponse>>
    /**
     * The only call here that answers with GeneralResponse.
     */
    fun updateAutoPay(request: UpdateAutoPayRequest): Single<Either<DataError, GeneralResponse>>
}
