/*
 * Fetches a newsletter PDF by id from SoCoBillDataStore while the loading spinner tracks the
 * request. A successful body is handed to PdfUtils together with a file name built from the id,
 * and the resulting ParcelFileDescriptor is published on fileDescriptor. Data and file failures
 * are turned into string resources on networkCallError. Both outputs are BehaviorProcessors, so a
 * subscriber that attaches late still receives the most recent value.
 */
package com.fentera.apollo.screens.billdetails.history

import android.app.Application
import android.os.ParcelFileDescriptor

import arrow.core.Either

import com.fentera.apollo.R
import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import com.fentera.apollo.base.uiModelSuccess
import com.fentera.apollo.datastore.DataError
import com.fentera.apollo.datastore.SoCoBillDataStore
import com.fentera.apollo.utils.LoadingSpinnerViewModel
import com.fentera.apollo.utils.PdfUtils
import com.fentera.apollo.utils.StringResource
import com.fentera.apollo.utils.monitoredBy

import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.FlowableProcessor
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import timber.log.Timber

class SoCoNewsLetterPdfViewModel(
    private val context: Application,
    private val soCoBillDataStore: SoCoBillDataStore,
    private val loadingSpinnerViewModel: LoadingSpinnerViewModel
) : BaseViewModel<SoCoNewsLetterPdfViewModel>() {
    /**
     * Stays true after the first descriptor is emitted, so later successful loads in this
     * instance, even for another fileId, emit nothing.
     */
    private var fileAlreadyLoaded = false
    val networkCallError: BehaviorProcessor<Either<UIError, StringResource>> = BehaviorProcessor.create()
    /**
     * Must be assigned before getFile runs, because getFile passes it to PdfUtils as the target
     * name.
     */
    var fileName = ""

    val fileDescriptor: FlowableProcessor<Either<UIError, ParcelFileDescriptor>> =
        BehaviorProcessor.create()

    fun fetchNewsLetterPDF(fileId: Int) {
        disposables += soCoBillDataStore
            .getNewsLetterPdfFile(fileId)
            .monitoredBy(loadingSpinnerViewModel)
            .subscribeBy(
                onSuccess = { result ->
                    if (result is Either.Right) {
                        val pdfString = result.b
                        // A Right carrying null sets no file name and emits on neither processor.
                        if (pdfString != null) {
                            // For example, fileId 7 gives "NewsLetter_7.pdf".
                            fileName = "NewsLetter_$fileId.pdf"
                            getFile(pdfString)
                        }
                    } else if (result is Either.Left) {
                        // Unknown maps to the general error title, NoInternetConnection maps to
                        // the no-connection title, and every other DataError maps to the
                        // not-available message.
                        when (result.a) {
                            DataError.Unknown -> {
                                networkCallError.onNext(
                                    StringResource(R.string.error_dialog_general_error_title).uiModelSuccess
                                )
                            }

                            DataError.NoInternetConnection -> {
                                networkCallError.onNext(
                                    StringResource(R.string.application_have_not_internet_connection_title).uiModelSuccess
                                )
                            }

                            else -> {
                                networkCallError.onNext(
                                    StringResource(R.string.newsletter_recipes_not_available).uiModelSuccess
                                )
                            }
                        }
                    }
                }
            )
    }

    private fun getFile(pdfString: String) {
        val pdfFileDescriptor = PdfUtils.getPdfFileDescriptor(
            pdfString, context, fileName
        ).subscribe({ fileResponse ->
            when (fileResponse) {
                is Either.Right -> {
                    if (!fileAlreadyLoaded) {
                        fileAlreadyLoaded = true
                        fileDescriptor.onNext(
                            fileResponse.b.uiModelSuccess
                        )
                    }
                }

                is Either.Left -> {
                    // A Left from PdfUtils is reported with the same general title as a stream
                    // error, so subscribers cannot tell the two apart.
                    networkCallError.onNext(
                        StringResource(R.string.error_dialog_general_error_title).uiModelSuccess
                    )
                }
            }
        }, {
            // Only this error path is logged, at debug level, before the general title is emitted.
            Timber.d(it)
            networkCallError.onNext(
                StringResource(R.string.error_dialog_general_error_title).uiModelSuccess
            )
        })
        // Kept in disposables next to the fetch subscription.
        disposables += pdfFileDescriptor
    }
}
