/*
 * Bridges the contact-information service to the data-store interface by turning each service
 * reply into an Either of DataError or a result. Read calls pass the account, customer and premise
 * numbers from userSettings, convert the reply with dataModel, and unwrap its data field on
 * success. Write calls send the caller's request model as given and return the converted reply
 * without unwrapping.
 */
package com.fentera.apollo.datastore.impl

import arrow.core.Either

import com.fentera.apollo.datastore.ContactInformationDataStore
import com.fentera.apollo.datastore.DataError
import com.fentera.apollo.datastore.dataModel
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
import com.fentera.apollo.service.ContactInformationService
import com.fentera.apollo.settings.UserSettings

import io.reactivex.Single

import java.util.ArrayList

/**
 * userSettings is read each time a method is called, so every request uses the identifiers held at
 * that moment.
 */
class ContactInformationDataStoreImpl(
    private val service: ContactInformationService,
    private val userSettings: UserSettings
) : ContactInformationDataStore {
    override fun getEmailList(): Single<Either<DataError, ArrayList<EmailDataModel>>> {
        return service.getAvailableEmails(userSettings.accountNumber).map {
            // Either.map changes only the success side, so a DataError passes through untouched;
            // the inner it is the converted reply, not the raw one.
            it.dataModel.map { it.data }
        }
    }

    override fun getPhoneNumberList(): Single<Either<DataError, ArrayList<PhoneNumberDataModel>>> {
        // These identifiers are read when the Single is built, not when it is subscribed, so
        // changes made in between are not seen.
        return service.getAvailablePhoneNumber(
            userSettings.accountNumber,
            userSettings.customerNumber,
            userSettings.premiseNumber
        ).map {
            it.dataModel.map { it.data }
        }
    }

    override fun getAccountAddress(): Single<Either<DataError, AddressData>> {
        return service.getAccountAddress(
            userSettings.accountNumber,
            userSettings.customerNumber,
            userSettings.premiseNumber
        ).map { res ->
            res.dataModel.map { it.data }
        }
    }

    override fun addPhoneNumber(addPhoneNumberRequest: AddPhoneNumberRequestModel): Single<Either<DataError, GeneralResponse>> {
        // No data unwrapping here: the caller gets the whole GeneralResponse or the DataError.
        return service.addPhoneNumber(addPhoneNumberRequest).map { it.dataModel }
    }

    override fun editPhoneNumber(editPhoneRequestMethod: EditPhoneNumberRequest): Single<Either<DataError, GeneralResponse>> {
        return service.editPhoneNumber(editPhoneRequestMethod).map { it.dataModel }
    }

    override fun deletePhoneNumber(deletePhoneNumberRequest: DeletePhoneNumberRequest): Single<Either<DataError, GeneralResponse>> {
        return service.deletePhoneNumber(deletePhoneNumberRequest).map { it.dataModel }
    }

    override fun fetchState(): Single<Either<DataError, States>> {
        return service.getState().map { it.dataModel }
    }

    override fun saveMailingAddress(requestEditMailingAddress: RequestEditMailingAddress): Single<Either<DataError, GeneralResponse>> {
        return service.saveMailingAddress(requestEditMailingAddress).map { it.dataModel }
    }

    /**
     * Unlike the read calls, the ResponseModel wrapper is kept, so callers reach
     * ValidationAddressModel through it.
     */
    override fun validateAddress(validateAddress: RequestValidateAddress): Single<Either<DataError, ResponseModel<ValidationAddressModel>>> {
        return service.validateAddress(validateAddress).map { it.dataModel }
    }
}
