package com.fentera.apollo.utils

import android.content.Context
import android.os.ParcelFileDescriptor
import android.util.Base64
import arrow.core.Either
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.File

/**
 * Writes a PDF the gateway sends as Base64 to the cache (where sharing finds it by name) and opens
 * it for PdfRenderer. A payload that does not decode or write is a Left.
 */
object PdfUtils {

    fun getPdfFileDescriptor(pdfData: String, context: Context, fileName: String): Single<Either<Exception, ParcelFileDescriptor>> =
        Single.fromCallable<Either<Exception, ParcelFileDescriptor>> {
            try {
                val file = File(context.cacheDir, fileName)
                file.writeBytes(Base64.decode(pdfData, Base64.DEFAULT))
                Either.right(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY))
            } catch (e: Exception) {
                Either.left(e)
            }
        }.subscribeOn(Schedulers.io())
}
