/*
 * Adapts the constants service to the data-store contract by mapping its single result through
 * dataModel into an Either carrying DataError or the model.
 */
package com.fentera.apollo.datastore.impl

import arrow.core.Either
import com.fentera.apollo.datastore.AppConstantsDataStore
import com.fentera.apollo.datastore.DataError
import com.fentera.apollo.datastore.dataModel
import com.fentera.apollo.models.AppConstantsModel
import com.fentera.apollo.service.retrofit.AppConstantsService
import io.reactivex.Single

class AppConstantsDataStoreImpl(private val service: AppConstantsService) : AppConstantsDataStore {
    override fun getAppConstants(): Single<Either<DataError, AppConstantsModel>> {
        // Upstream Rx errors bypass this map unchanged.
        return service.getAppConstants().map {
            it.dataModel
        }
    }
}
