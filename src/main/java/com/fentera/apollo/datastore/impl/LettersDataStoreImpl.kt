/*
 * Fetches letter-of-credit and letter-of-residence PDFs through LettersService and returns them as
 * Base64 text inside an Either. Both methods take the same path: the response is mapped through
 * dataModel, a Right body is read and encoded, and a Left error is rebuilt so its type matches the
 * String result.
 */
package com.fentera.apollo.datastore.impl

import android.util.Base64
import arrow.core.Either
import com.fentera.apollo.datastore.DataError
import com.fentera.apollo.datastore.LettersDataStore
import com.fentera.apollo.datastore.dataModel
import com.fentera.apollo.datastore.dataModelSuccess
import com.fentera.apollo.service.LettersService
import io.reactivex.Single
import okhttp3.ResponseBody

class LettersDataStoreImpl(private val lettersService: LettersService) :
    LettersDataStore {
    override fun getLetterOfCreditPdf(
        opco: String,
        accountNumber: String
    ): Single<Either<DataError, String>> {
        // The service takes accountNumber before opco, the reverse of this method's parameter
        // order.
        return lettersService.getLetterOfCredit(accountNumber, opco).map { it.dataModel }
            .flatMap {
                when (it) {
                    is Either.Right -> Single.just(it.b).encode()
                    is Either.Left -> Single.just(Either.left(it.a))
                }
            }
    }

    override fun getLetterOfResidencePdf(
        opco: String,
        accountNumber: String
    ): Single<Either<DataError, String>> {
        return lettersService.getLetterOfResidence(accountNumber, opco).map { it.dataModel }
            .flatMap {
                when (it) {
                    is Either.Right -> Single.just(it.b).encode()
                    is Either.Left -> Single.just(Either.left(it.a))
                }
            }

    }

    // Turns the PDF body into a Base64 string
    private fun Single<ResponseBody>.encode(): Single<Either<DataError, String>> = this.map {
        // bytes() reads the whole body into memory, and Base64.DEFAULT inserts line breaks into
        // the encoded output.
        Base64.encodeToString(it.bytes(), Base64.DEFAULT).dataModelSuccess
    }
}
