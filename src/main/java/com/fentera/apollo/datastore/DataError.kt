/*
 * A closed set of failure cases carried on the Left of the data stores' Either results.
 */
package com.fentera.apollo.datastore

sealed class DataError {
    object NoInternetConnection : DataError()

    data class Code(val errorCode: Int) : DataError()

    data class Exception(val throwable: Throwable) : DataError()

    object Unknown : DataError()

    object NoResult : DataError()
}
