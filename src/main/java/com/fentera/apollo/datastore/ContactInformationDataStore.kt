/*
 * Declares the contact information calls: mailing address read, validation and save, the states
 * lookup, and phone number list, add, edit and delete, plus the email list. Every call returns a
 * Single of Either with DataError on the Left.
 */
package com.fentera.apollo.datastore

import arrow.core.Either
import com.fentera.apollo.models.AddPhoneNumberRequestModel
import com.fentera.apollo.models.AddressData
import com.fentera.apollo.models.DeletePhoneNumberRequest
import com.fentera.apollo.models.EditPhoneNumberRequest
import com.fentera.apollo.models.EmailDataModel
import com.fentera.apollo.models.GeneralResponse
import com.fentera.apollo.models.PhoneNumberDataModel
import com.fentera.apollo.models.RequestEditMailingAddress
import com.fentera.apollo.models.RequestValidateAddress
import com.fentera.apollo.models.ResponseModel
import com.fentera.apollo.models.States
import com.fentera.apollo.models.ValidationAddressModel
import io.reactivex.Single
import java.util.ArrayList

interface ContactInformationDataStore {

    /**
     * Takes no arguments, so which account's address comes back is decided by the implementation.
     */
    fun getAccountAddress(
    ): Single<Either<DataError, AddressData>>

    fun fetchState(
    ): Single<Either<DataError, States>>

    fun saveMailingAddress(
        requestEditMailingAddress: RequestEditMailingAddress
    ): Single<Either<DataError, GeneralResponse>>

    /**
     * Validation wraps its model in ResponseModel, while saveMailingAddress returns a plain
     * GeneralResponse.
     */
    fun validateAddress(
        validateAddress: RequestValidateAddress
    ): Single<Either<DataError, ResponseModel<ValidationAddressModel>>>

    /**
     * Phone and email lists arrive as java.util.ArrayList, which is the same type as Kotlin's
     * ArrayList.
     */
    fun getPhoneNumberList(

    ): Single<Either<DataError, ArrayList<PhoneNumberDataModel>>>

    fun getEmailList(
    ): Single<Either<DataError, ArrayList<EmailDataModel>>>

    /**
     * Add, edit and delete each take their own request type but share GeneralResponse as the
     * result.
     */
    fun addPhoneNumber(
        addPhoneNumberRequest: AddPhoneNumberRequestModel
    ): Single<Either<DataError, GeneralResponse>>

    fun editPhoneNumber(
        editPhoneRequestMethod : EditPhoneNumberRequest
    ): Single<Either<DataError, GeneralResponse>>

    fun deletePhoneNumber(
        deletePhoneNumberRequest : DeletePhoneNumberRequest
    ): Single<Either<DataError, GeneralResponse>>
}
