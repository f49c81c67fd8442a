/*
 * Fetches a bill or activity-statement PDF from the bill data store and gives it to the screen as
 * a file descriptor. Each fetch is monitored by the loading spinner. On success the fetch sets
 * fileName and passes the PDF data to getFile, which converts it through PdfUtils and publishes
 * the result on fileDescriptor. Failures at either stage become string resources on
 * dataErrorResponse. Every subscription is added to disposables.
 */
package com.fentera.apollo.screens.viewbillpdf

import android.app.Application
import android.os.ParcelFileDescriptor

import androidx.annotation.VisibleForTesting

import arrow.core.Either

import com.fentera.apollo.R
import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import com.fentera.apollo.base.uiModelSuccess
import com.fentera.apollo.datastore.BillDataStore
import com.fentera.apollo.datastore.DataError
import com.fentera.apollo.utils.LoadingSpinnerViewModel
import com.fentera.apollo.utils.PdfUtils
import com.fentera.apollo.utils.StringResource
import com.fentera.apollo.utils.monitoredBy

import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.FlowableProcessor
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

class ViewBillPdfViewModel(
    private val context: Application,
    private val billsDataStoreWithSelection: BillDataStore,
    private val loadingSpinnerViewModel: LoadingSpinnerViewModel
) : BaseViewModel<ViewBillPdfViewModel>() {
    /**
     * Error messages are wrapped with uiModelSuccess, so observers find the message text on the
     * Right side of the Either. Because this is a PublishProcessor, a subscriber only receives
     * errors emitted after it subscribes.
     */
    val dataErrorResponse = PublishProcessor.create<Either<UIError, StringResource>>()
    private var fileAlreadyLoaded: Boolean = false
    /**
     * Each fetch sets this before calling getFile, which passes it to PdfUtils. For example,
     * fetchPDF with account "123" produces "Bill_123.pdf".
     */
    var fileName: String = ""
    var encryptedAccountNumber: String = ""
    /**
     * A BehaviorProcessor replays the latest descriptor, so an observer that subscribes late still
     * receives the most recently loaded file.
     */
    val fileDescriptor: FlowableProcessor<Either<UIError, ParcelFileDescriptor>> = BehaviorProcessor.create()

    @VisibleForTesting
    fun fetchActivityStatementPDF(accountNumber: String) {
        // A Right result holding a null value emits nothing, so neither an error nor a descriptor
        // reaches observers in that case.
        disposables += billsDataStoreWithSelection.getActivityStatementPdf(accountNumber)
            .monitoredBy(loadingSpinnerViewModel)
            .subscribeBy { result ->
                when (result) {
                    is Either.Right -> result.b?.let { pdfData ->
                        fileName = "Statement_$accountNumber.pdf"
                        // fileName must be assigned first, because getFile reads it when it builds
                        // the descriptor.
                        getFile(pdfData)
                    }
                    is Either.Left -> when (result.a) {
                        // Unknown maps to the general error title and NoInternetConnection maps to
                        // the no-connection title. Every other DataError reports that the
                        // statement is not available.
                        DataError.Unknown -> dataErrorResponse.onNext(
                            StringResource(R.string.error_dialog_general_error_title).uiModelSuccess
                        )
                        DataError.NoInternetConnection -> dataErrorResponse.onNext(
                            StringResource(R.string.application_have_not_internet_connection_title).uiModelSuccess
                        )
                        else -> dataErrorResponse.onNext(
                            StringResource(R.string.activity_statement_not_available).uiModelSuccess
                        )
                    }
                }
            }
    }

    /**
     * The encryptedAccountNumber parameter shadows the property of the same name, and this method
     * does not assign that property. All five values go unchanged to getSoCoBillPdf.
     */
    fun fetchPDF(
        encryptedAccountNumber: String,
        billDate: String,
        opCo: String,
        companyId: String,
        accountNumber: String
    ) {
        disposables += billsDataStoreWithSelection.getSoCoBillPdf(
            encryptedAccountNumber,
            billDate,
            opCo,
            companyId,
            accountNumber
        )
            .monitoredBy(loadingSpinnerViewModel)
            .subscribeBy { result ->
                when (result) {
                    is Either.Right -> result.b?.let { pdfData ->
                        fileName = "Bill_$accountNumber.pdf"
                        getFile(pdfData)
                    }
                    is Either.Left -> when (result.a) {
                        // The error mapping matches the activity-statement fetch, except that the
                        // fallback for other DataErrors is the bill-not-available message.
                        DataError.Unknown -> dataErrorResponse.onNext(
                            StringResource(R.string.error_dialog_general_error_title).uiModelSuccess
                        )
                        DataError.NoInternetConnection -> dataErrorResponse.onNext(
                            StringResource(R.string.application_have_not_internet_connection_title).uiModelSuccess
                        )
                        else -> dataErrorResponse.onNext(
                            StringResource(R.string.bill_not_available).uiModelSuccess
                        )
                    }
                }
            }
    }

    // Turns the fetched PDF data into a file descriptor and publishes it
    private fun getFile(pdfData: String) {
        // A Left from the PdfUtils result and an error terminating the stream both end up as the
        // general error title.
        disposables += PdfUtils.getPdfFileDescriptor(pdfData, context, fileName)
            .subscribe(
                { result ->
                    result.fold(
                        {
                            dataErrorResponse.onNext(
                                StringResource(R.string.error_dialog_general_error_title).uiModelSuccess
                            )
                        },
                        { fileDescriptor.onNext(it.uiModelSuccess) }
                    )
                },
                {
                    // The throwable is printed before the general error message is emitted.
                    it.printStackTrace()
                    dataErrorResponse.onNext(
                        StringResource(R.string.error_dialog_general_error_title).uiModelSuccess
                    )
                }
            )
    }
}
