package com.fentera.apollo.datastore

import arrow.core.Either
import com.fentera.apollo.models.ConfigModelResponse
import io.reactivex.Single

/**
 * The app configuration fetched at start.
 */
interface SoCoConfigDataStore {
    fun getConfigs(): Single<Either<DataError, ConfigModelResponse>>
}
