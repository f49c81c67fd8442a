/*
 * Fetches the configuration through the configuration service and uses the shared dataModel
 * extension to turn its result into an Either of DataError or ConfigModelResponse, keeping no
 * state of its own.
 */
package com.fentera.apollo.datastore.impl

import arrow.core.Either
import com.fentera.apollo.datastore.DataError
import com.fentera.apollo.datastore.SoCoConfigDataStore
import com.fentera.apollo.datastore.dataModel
import com.fentera.apollo.models.ConfigModelResponse
import com.fentera.apollo.service.SoCoConfigurationService
import io.reactivex.Single

internal class SoCoConfigDataStoreImpl(
    private val configService: SoCoConfigurationService
) : SoCoConfigDataStore {

    override fun getConfigs(): Single<Either<DataError, ConfigModelResponse>> {
        return configService.getConfig().map {result ->
            result.dataModel
        }
    }
}
