/*
 * Declares one call that loads the app constants model or yields a DataError.
 */
package com.fentera.apollo.datastore

import arrow.core.Either
import com.fentera.apollo.models.AppConstantsModel
import io.reactivex.Single

interface AppConstantsDataStore {
    fun getAppConstants(): Single<Either<DataError, AppConstantsModel>>
}
