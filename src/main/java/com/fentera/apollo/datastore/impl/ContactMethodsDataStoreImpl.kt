/*
 * Implements the contact-method data store by passing each email add, edit or delete request to
 * ContactMethodService and converting the single service response, via the dataModel extension,
 * into an Either of DataError or AddContactMethod.
 */
package com.fentera.apollo.datastore.impl

import arrow.core.Either
import com.fentera.apollo.datastore.ContactMethodsDataStore
import com.fentera.apollo.datastore.DataError
import com.fentera.apollo.datastore.dataModel
import com.fentera.apollo.models.AddContactMethod
import com.fentera.apollo.models.AddEmailRequestMethod
import com.fentera.apollo.models.DeleteEmailRequest
import com.fentera.apollo.models.EditEmailRequest
import com.fentera.apollo.service.ContactMethodService
import io.reactivex.Single

class ContactMethodsDataStoreImpl(private val service:ContactMethodService):ContactMethodsDataStore {
    override fun addEmail(addEmailRequestMethod: AddEmailRequestMethod): Single<Either<DataError, AddContactMethod>> {
        // The map step runs only on a successful emission, so an error signal from the service
        // Single passes through unchanged rather than becoming a DataError here.
        return service.addEmail(addEmailRequestMethod).map { it.dataModel }
    }

    override fun editEmail(editEmailRequestMethod: EditEmailRequest): Single<Either<DataError, AddContactMethod>> {
        return service.editEmail(editEmailRequestMethod).map { it.dataModel }

    }

    override fun deleteEmail(deleteEmailRequestMethod: DeleteEmailRequest): Single<Either<DataError, AddContactMethod>> {
        return service.deleteEmail(deleteEmailRequestMethod).map { it.dataModel }
    }

}
