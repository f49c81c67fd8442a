/*
 * Declares fetches for three forms, each yielding a DataError or the form as a String.
 */
package com.fentera.apollo.datastore

import arrow.core.Either

import io.reactivex.Single

interface FormsDataStore {
    fun getGuarantorForm(): Single<Either<DataError, String>>
    fun getThirdPartyReleaseForm(): Single<Either<DataError, String>>
    fun getLandLordAgreement(): Single<Either<DataError, String>>
}
