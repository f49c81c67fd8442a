/*
 * Declares the email add, delete and edit calls. Each yields an AddContactMethod or a DataError.
 */
package com.fentera.apollo.datastore

import arrow.core.Either
import com.fentera.apollo.models.AddContactMethod
import com.fentera.apollo.models.AddEmailRequestMethod
import com.fentera.apollo.models.DeleteEmailRequest
import com.fentera.apollo.models.EditEmailRequest
import io.reactivex.Single

interface ContactMethodsDataStore {

    fun addEmail(
        addEmailRequestMethod: AddEmailRequestMethod
    ): Single<Either<DataError, AddContactMethod>>

    /**
     * Delete and edit return the same AddContactMethod type as add.
     */
    fun deleteEmail(
        deleteEmailRequestMethod: DeleteEmailRequest
    ): Single<Either<DataError, AddContactMethod>>

    fun editEmail(
        editEmailRequestMethod: EditEmailRequest

    ): Single<Either<DataError, AddContactMethod>>

}
