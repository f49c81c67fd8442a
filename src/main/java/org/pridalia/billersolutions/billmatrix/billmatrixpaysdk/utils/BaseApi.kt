/*
 * Base for API wrappers holding an ApiClient and an optional cached response, which dumpCache
 * clears.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils

import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.infrastructure.ApiClient

internal abstract class BaseApi<T : ApiClient,Cache : Any> {

    open val cache: WrappedResponse<Cache>? = null

    abstract val api: T
    abstract fun dumpCache()

}
