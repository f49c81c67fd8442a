/*
 * Declares one call that loads the ConfigResponse or yields a DataError.
 */
package com.fentera.apollo.datastore

import arrow.core.Either
import com.fentera.apollo.models.ConfigResponse
import io.reactivex.Single

interface ConfigDataStore {
    fun getConfigs(): Single<Either<DataError, ConfigResponse>>
}
