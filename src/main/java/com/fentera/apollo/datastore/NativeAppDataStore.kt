/*
 * Declares one call saving native app user info; it takes no arguments.
 */
package com.fentera.apollo.datastore

import arrow.core.Either
import com.fentera.apollo.models.ResponseModel
import io.reactivex.Single

interface NativeAppDataStore {
    fun saveNativeAppUserInfo():Single<Either<DataError,ResponseModel<Any>>>
}
