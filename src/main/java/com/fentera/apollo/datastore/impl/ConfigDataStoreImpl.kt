/*
 * Backs ConfigDataStore with ConfigService: the single getConfigs call is forwarded and its reply
 * mapped through dataModel into an Either of DataError or ConfigResponse.
 */
package com.fentera.apollo.datastore.impl

import arrow.core.Either
import com.fentera.apollo.datastore.ConfigDataStore
import com.fentera.apollo.datastore.DataError
import com.fentera.apollo.datastore.dataModel
import com.fentera.apollo.models.ConfigResponse
import com.fentera.apollo.service.retrofit.ConfigService
import io.reactivex.Single

class ConfigDataStoreImpl(private val service: ConfigService) : ConfigDataStore {

    override fun getConfigs(): Single<Either<DataError, ConfigResponse>> =
        service.getConfigs().map { it.dataModel }
}
