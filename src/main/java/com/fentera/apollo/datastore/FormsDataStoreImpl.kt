/*
 * Fetches the landlord agreement, guarantor and third-party release forms from FormsService as
 * Base64 strings. Each method sends the partner code, unpacks the response through dataModel into
 * an Either, passes a Left error on unchanged and hands a Right body to encode.
 */
package com.fentera.apollo.datastore

import android.util.Base64

import arrow.core.Either

import com.fentera.apollo.service.FormsService

import io.reactivex.Single

import okhttp3.ResponseBody

class FormsDataStoreImpl(private val formsService: FormsService) :
    FormsDataStore {
    override fun getLandLordAgreement(): Single<Either<DataError, String>> {
        // The partner code is fixed, and uppercase turns it into "GPC" on every request.
        val partner = "gpc".uppercase()
        return formsService
            .getLandLordAgreement(partner)
            .map { responseBody -> responseBody.dataModel }
            .flatMap {
                // Only a Right reaches encode, so a failed call never reads a body.
                when (it) {
                    is Either.Left -> Single.just(Either.left(it.a))
                    is Either.Right -> encode(Single.just(it.b))
                }
            }
    }

    override fun getGuarantorForm(): Single<Either<DataError, String>> {
        val partner = "gpc".uppercase()
        return formsService
            .getGuarantorForm(partner)
            .map { responseBody -> responseBody.dataModel }
            .flatMap {
                when (it) {
                    is Either.Left -> Single.just(Either.left(it.a))
                    is Either.Right -> encode(Single.just(it.b))
                }
            }
    }

    override fun getThirdPartyReleaseForm(): Single<Either<DataError, String>> {
        val partner = "gpc".uppercase()
        return formsService
            .getThirdPartyReleaseForm(partner)
            .map { responseBody -> responseBody.dataModel }
            .flatMap {
                when (it) {
                    is Either.Left -> Single.just(Either.left(it.a))
                    is Either.Right -> encode(Single.just(it.b))
                }
            }

    }

    private fun encode(bodies: Single<ResponseBody>): Single<Either<DataError, String>> {
        // bytes() reads the whole body into memory and closes it; Base64.DEFAULT wraps lines, so
        // the string can contain newlines.
        return bodies.map { Base64.encodeToString(it.bytes(), Base64.DEFAULT).dataModelSuccess }
    }

}
