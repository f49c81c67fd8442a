/*
 * Fetches a PDF from one of three data stores, decodes its base64 payload into a named file, and
 * publishes a file descriptor for display. Each fetch method subscribes to a data-store call with
 * the loading spinner attached. A successful payload sets fileName and then calls getFile, which
 * reads that field. Failures become StringResource messages on dataErrorResponse. The
 * fileDescriptor stream and the fileAlreadyLoaded flag are shared by all fetches, so only the
 * first decoded file on an instance is ever published.
 */
package com.fentera.apollo.screens.viewbillpdf

import android.app.Application
import android.os.ParcelFileDescriptor

import androidx.annotation.VisibleForTesting

import arrow.core.Either

import com.fentera.apollo.R
import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import com.fentera.apollo.base.getUiModelSuccess
import com.fentera.apollo.datastore.BillDataStore
import com.fentera.apollo.datastore.DataError
import com.fentera.apollo.datastore.FormsDataStore
import com.fentera.apollo.datastore.LettersDataStore
import com.fentera.apollo.utils.LoadingSpinnerViewModel
import com.fentera.apollo.utils.PdfUtils
import com.fentera.apollo.utils.StringResource
import com.fentera.apollo.utils.monitoredBy

import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.FlowableProcessor
import io.reactivex.processors.PublishProcessor

import timber.log.Timber

class ViewPdfViewModel(
    private val context: Application,
    private val billsDataStoreWithSelection: BillDataStore,
    private val lettersDataStore: LettersDataStore,
    private val formsDataStore: FormsDataStore,
    private val loadingSpinnerViewModel: LoadingSpinnerViewModel
) : BaseViewModel<ViewPdfViewModel>() {

    /**
     * Carries every user-facing error message as a StringResource passed through
     * getUiModelSuccess. As a PublishProcessor, it delivers a message only to subscribers attached
     * at the moment of emission.
     */
    val dataErrorResponse =
        PublishProcessor.create<Either<UIError, StringResource>>()
    /**
     * Shared state that each fetch sets just before calling getFile, which reads it at call time.
     * For example, fetchSoCoBillPdf with accountNumber "123" names the file "Bill_123.pdf".
     */
    var fileName = ""
    var encryptedAccountNumber = ""

    // Only the first successfully loaded descriptor is published
    private var fileAlreadyLoaded = false

    /**
     * A BehaviorProcessor replays the latest descriptor to a subscriber that attaches after it was
     * emitted.
     */
    val fileDescriptor: FlowableProcessor<Either<UIError, ParcelFileDescriptor>> =
        BehaviorProcessor.create()

    /**
     * Maps a data-store failure to a message. Unknown and NoInternetConnection always get fixed
     * messages. Any other DataError falls back to the caller-specific errorStringId.
     */
    private fun process(dataError: DataError, errorStringId: Int) {
        when (dataError) {
            DataError.Unknown -> {
                dataErrorResponse.onNext(getUiModelSuccess(StringResource(R.string.error_dialog_general_error_title)))
            }
            DataError.NoInternetConnection -> {
                dataErrorResponse.onNext(getUiModelSuccess(StringResource(R.string.application_have_not_internet_connection_title)))
            }
            else -> {
                dataErrorResponse.onNext(
                    getUiModelSuccess(StringResource(errorStringId))
                )
            }
        }
    }

    /**
     * Only onSuccess is handled here. A Right whose payload is null emits nothing on either
     * stream, so the screen gets neither a file nor an error.
     */
    fun fetchSoCoBillPdf(
        encryptedAccountNumber: String,
        billDate: String,
        opCo: String,
        companyId: String,
        accountNumber: String
    ) {
        // The subscription is added to disposables so it is released along with the view model's
        // other subscriptions.
        disposables +=
            billsDataStoreWithSelection.getSoCoBillPdf(
                encryptedAccountNumber,
                billDate,
                opCo,
                companyId,
                accountNumber
            ).monitoredBy(loadingSpinnerViewModel)
                .subscribeBy(onSuccess = {
                    when (it) {
                        is Either.Right -> {
                            it.b?.let { base64Pdf ->
                                fileName = "Bill_$accountNumber.pdf"
                                // fileName must be assigned before this call because getFile uses
                                // the field, not a parameter.
                                getFile(base64Pdf)
                            }
                        }
                        is Either.Left -> {
                            // Unless the error is Unknown or NoInternetConnection, the user sees
                            // bill_not_available.
                            process(it.a, R.string.bill_not_available)
                        }
                    }
                })
    }

    @VisibleForTesting
    fun fetchActivityStatementPDF(accountNumber: String) {
        disposables +=
            billsDataStoreWithSelection.getActivityStatementPdf(accountNumber)
                .monitoredBy(loadingSpinnerViewModel)
                .subscribeBy(onSuccess = {
                    when (it) {
                        is Either.Right -> {
                            it.b?.let { base64Pdf ->
                                fileName = "Statement_$accountNumber.pdf"
                                getFile(base64Pdf)
                            }
                        }
                        is Either.Left -> {
                            process(it.a, R.string.activity_statement_not_available)
                        }
                    }
                })
    }

    @VisibleForTesting
    fun fetchLetterOfCreditPdf(opco: String, accountNumber: String) {
        disposables +=
            lettersDataStore.getLetterOfCreditPdf(opco, accountNumber)
                .monitoredBy(loadingSpinnerViewModel)
                .subscribeBy(onSuccess = {
                    when (it) {
                        is Either.Right -> {
                            it.b?.let { base64Pdf ->
                                fileName = "LOC$accountNumber.pdf"
                                getFile(base64Pdf)
                            }
                        }
                        is Either.Left -> {
                            process(it.a, R.string.letter_of_credit_not_available)
                        }
                    }
                })
    }

    @VisibleForTesting
    fun fetchLetterOfResidencePdf(opco: String, accountNumber: String) {
        disposables +=
            lettersDataStore.getLetterOfResidencePdf(opco, accountNumber)
                .monitoredBy(loadingSpinnerViewModel)
                .subscribeBy(onSuccess = {
                    when (it) {
                        is Either.Right -> {
                            it.b?.let { base64Pdf ->
                                fileName = "LOR$accountNumber.pdf"
                                getFile(base64Pdf)
                            }
                        }
                        is Either.Left -> {
                            // The letter_of_residency string is the fallback message for errors
                            // other than Unknown and NoInternetConnection.
                            process(it.a, R.string.letter_of_residency)
                        }
                    }
                })
    }

    @VisibleForTesting
    fun fetchLandLordAgreement() {
        disposables +=
            formsDataStore.getLandLordAgreement()
                .monitoredBy(loadingSpinnerViewModel)
                .subscribeBy(onSuccess = {
                    when (it) {
                        is Either.Right -> {
                            it.b?.let { base64Pdf ->
                                fileName = "LandlordAgreement.pdf"
                                getFile(base64Pdf)
                            }
                        }
                        is Either.Left -> {
                            process(it.a, R.string.activity_Landlord_not_available)
                        }
                    }
                })
    }

    /**
     * Same flow as fetchLandLordAgreement, with its own fixed file name and fallback message.
     */
    fun fetchGuarantorForm() {
        disposables +=
            formsDataStore.getGuarantorForm()
                .monitoredBy(loadingSpinnerViewModel)
                .subscribeBy(onSuccess = {
                    when (it) {
                        is Either.Right -> {
                            it.b?.let { base64Pdf ->
                                fileName = "GurarantorForm.pdf"
                                getFile(base64Pdf)
                            }
                        }
                        is Either.Left -> {
                            process(it.a, R.string.activity_Guarantor_not_available)
                        }
                    }
                })
    }

    /**
     * Same flow again, with a fixed name and activity_Third_label_not_available as the fallback.
     */
    fun fetchThirdPartyReleaseForm() {
        disposables +=
            formsDataStore.getThirdPartyReleaseForm()
                .monitoredBy(loadingSpinnerViewModel)
                .subscribeBy(onSuccess = {
                    when (it) {
                        is Either.Right -> {
                            it.b?.let { base64Pdf ->
                                fileName = "ThirdPartyReleaseForm.pdf"
                                getFile(base64Pdf)
                            }
                        }
                        is Either.Left -> {
                            process(it.a, R.string.activity_Third_label_not_available)
                        }
                    }
                })
    }

    /**
     * Decodes the base64 payload into a file named by the current fileName. Only the first success
     * reaches fileDescriptor; later descriptors are closed. Left results emit a general error message.
     */
    private fun getFile(pdfString: String) {
        // Decoding and file creation happen inside PdfUtils, using the application context and the
        // fileName value current at this moment. The success consumer handles both Either
        // branches, and the second lambda handles stream errors.
        disposables +=
            PdfUtils.getPdfFileDescriptor(pdfString, context, fileName)
                .subscribe({ either ->
                    when (either) {
                        is Either.Right -> {
                            val pdfFileDescriptor = either.b
                            // The flag is never reset, so a later successful fetch on this
                            // instance still writes its file but its descriptor is closed
                            // instead of being published to fileDescriptor.
                            if (!fileAlreadyLoaded) {
                                fileAlreadyLoaded = true
                                // This runs only once per instance, because the flag set just
                                // above is checked first.
                                fileDescriptor.onNext(getUiModelSuccess(pdfFileDescriptor))
                            } else {
                                // Closing here releases a descriptor that no subscriber will
                                // receive.
                                pdfFileDescriptor.close()
                            }
                        }
                        is Either.Left -> {
                            val exception = either.a
                            // Whatever exception PdfUtils reports, the user sees the same general
                            // error title rather than a document-specific message.
                            dataErrorResponse.onNext(getUiModelSuccess(StringResource(R.string.error_dialog_general_error_title)))
                        }
                    }
                }, {
                    // Stream errors are logged at debug level and shown as a general error
                    // message.
                    Timber.d(it)
                    // Uses the same message as a Left result, so the UI cannot tell a stream error
                    // apart from a decoding failure.
                    dataErrorResponse.onNext(getUiModelSuccess(StringResource(R.string.error_dialog_general_error_title)))
                })
    }
}
