/*
 * Backs NativeAppDataStore with one argument-free call to NativeAppService, whose reply dataModel
 * maps into an Either of DataError or ResponseModel<Any>.
 */
package com.fentera.apollo.datastore.impl

import arrow.core.Either
import com.fentera.apollo.datastore.DataError
import com.fentera.apollo.datastore.NativeAppDataStore
import com.fentera.apollo.datastore.dataModel
import com.fentera.apollo.models.ResponseModel
import com.fentera.apollo.service.NativeAppService
import io.reactivex.Single

class NativeAppDataStoreImpl(private val service: NativeAppService) : NativeAppDataStore {

    override fun saveNativeAppUserInfo(): Single<Either<DataError, ResponseModel<Any>>> =
        service.saveNativeAppUserInfo().map { it.dataModel }
}
