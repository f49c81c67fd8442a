/*
 * Declares fetches of two letter PDFs by opco and account, each yielding DataError or String.
 */
package com.fentera.apollo.datastore

import arrow.core.Either
import io.reactivex.Single

interface LettersDataStore {
    fun getLetterOfResidencePdf(opco: String, accountNumber: String): Single<Either<DataError, String>>
    fun getLetterOfCreditPdf(opco:String, accountNumber: String):Single<Either<DataError,String>>
}
