package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils

/**
 * Base class for components that keep cached data which can be cleaned.
 */
abstract class Dumpable {

    /**
     * To clean the cache data.
     */
    abstract fun dumpCache()
}
