/*
 * Shows a PDF fetched by the view model as a scrolling list of rendered pages, and lets the user
 * share the cached copy of the file. onCreate subscribes to two view model streams. Emitted file
 * descriptors become a PdfRenderer that feeds a PdfAdapter. Message emissions open a dialog whose
 * answer leads back out of the screen. The title extra decides which fetch call runs, and it runs
 * only on a fresh start. The renderer and descriptor sit in the companion object, so they outlive
 * a recreated activity until the back callback releases them.
 */
package com.fentera.apollo.screens.viewbillpdf

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ListAdapter
import arrow.core.Either
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmActivity
import com.fentera.apollo.base.UIError
import com.fentera.apollo.databinding.ActivityViewPdfWebBinding
import com.fentera.apollo.logging.analytics.AnalyticsReporter
import com.fentera.apollo.utils.LoadingSpinnerDecorator
import com.fentera.apollo.utils.PdfAdapter
import com.fentera.apollo.utils.StringResource
import com.fentera.apollo.utils.hideKeyboard
import com.fentera.apollo.utils.livedata.PublisherLiveData
import com.fentera.apollo.utils.wrapFactory
import com.fentera.apollo.view.ConfirmationDialogFragment
import io.reactivex.Flowable
import io.reactivex.rxkotlin.plusAssign
import org.kodein.di.DI
import org.kodein.di.DirectDIAware
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.provider
import java.io.File

class ViewPdfWebActivity : SoCoBaseMvvmActivity<ActivityViewPdfWebBinding, ViewPdfViewModel>() {

    override fun DI.Builder.configureKodein() {
        // Builds the view model from five injected instances; wrapFactory turns this lambda into
        // the factory passed to ViewModelProvider below.
        val factory: DirectDIAware.() -> ViewPdfViewModel = {
            ViewPdfViewModel(instance(), instance(), instance(), instance(), instance())
        }
        // The view model is obtained through a ViewModelProvider scoped to this activity
        bind<ViewPdfViewModel>() with provider {
            ViewModelProvider(
                this@ViewPdfWebActivity,
                wrapFactory(factory) ?: this@ViewPdfWebActivity.defaultViewModelProviderFactory
            ).get(ViewPdfViewModel::class)
        }
    }

    override val bindingInflater: (LayoutInflater) -> ActivityViewPdfWebBinding =
        ActivityViewPdfWebBinding::inflate

    /**
     * Resolved by Kodein through the provider binding above, so it returns the
     * ViewModelProvider-held instance.
     */
    override val viewModel: ViewPdfViewModel by instance()

    private val loadingSpinner = LoadingSpinnerDecorator(this)

    @SuppressLint("AutoDispose")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadingSpinner.bind()
        analyticsReporter.trackScreen(screenName, ViewPdfWebActivity::class.java.name)

        (viewModel.getOrPut("File Descriptor") {
            PublisherLiveData(Flowable.defer { viewModel.fileDescriptor })
        } as PublisherLiveData<Either<UIError, ParcelFileDescriptor>>).subscribe {
            when (it) {
                is Either.Right -> {
                    // Right carries the descriptor to draw; Left goes to the base class error
                    // handler.
                    renderPdfFromFile(it.b)
                }
                is Either.Left -> onErrorSubmitted(it.a)
            }
        }
        (viewModel.getOrPut("Network Call Error") {
            PublisherLiveData(Flowable.defer { viewModel.dataErrorResponse })
        } as PublisherLiveData<Either<UIError, StringResource>>).subscribe {
            when (it) {
                is Either.Right -> {
                    // On this stream a Right carries a user-facing message, not data, and opens
                    // the not-available dialog.
                    showNoPDFAvailableDialog(it.b)
                }
                is Either.Left -> onErrorSubmitted(it.a)
            }
        }
        // Routes through the dispatcher so the callback registered below runs and releases the
        // renderer before finishing.
        binding.toolbar.setNavigationOnClickListener {
           onBackPressedDispatcher.onBackPressed()
        }

        binding.shareButton.setOnClickListener {
            sharePdf()
        }

        binding.toolbar.title = pdfTitle

        // A recreated activity skips the request and relies on the descriptor subscription above.
        if (savedInstanceState == null)
            callPdfAPI()

        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    File(cacheDir, viewModel.fileName).exists()
                    // Closing and dropping the renderer and descriptor here makes the next screen
                    // opening create a new renderer.
                    releasePdf()
                    this@ViewPdfWebActivity.finish()
                }
            }
        )
    }

    /**
     * The dialog cannot be dismissed by tapping outside, so only its answer leaves it; that answer
     * triggers back, which releases the PDF and finishes. The subscription joins disposables.
     */
    private fun showNoPDFAvailableDialog(message: StringResource) {
        val dialog =
            ConfirmationDialogFragment.newInstance(
                this,
                StringResource(R.string.alert),
                message,
                StringResource(R.string.general_ok))
        dialog.isCancelable = false
        disposables += dialog.answer.subscribe {
            onBackPressedDispatcher.onBackPressed()
        }
        dialog.show(supportFragmentManager, BILL_PDF_ERROR)
    }

    /**
     * Picks the fetch by matching the title extra against localized strings. For example, the
     * letter_of_residency title calls fetchLetterOfResidencePdf with opCo and accountNumber. A
     * title matching none of them, including the empty default, takes the bill path and locks the
     * screen to portrait.
     */
    private fun callPdfAPI() {
        when {
            pdfTitle == getString(R.string.credit_letter) -> {
                viewModel.fetchLetterOfCreditPdf(opCo, accountNumber)
            }
            pdfTitle == getString(R.string.letter_of_residency) -> {
                viewModel.fetchLetterOfResidencePdf(opCo, accountNumber)
            }
            pdfTitle == getString(R.string.landlord_agreements) -> {
                viewModel.fetchLandLordAgreement()
            }
            pdfTitle == getString(R.string.guarantor_form) -> {
                viewModel.fetchGuarantorForm()
            }
            pdfTitle == getString(R.string.release_of_third_party_form) -> {
                viewModel.fetchThirdPartyReleaseForm()
            }
            pdfTitle == getString(R.string.activity_statement_label) -> {
                viewModel.fetchActivityStatementPDF(encryptedAccountNumber)
            }
            else -> {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                viewModel.fetchSoCoBillPdf(encryptedAccountNumber, billDate, opCo, accountType, traceId)
            }
        }
    }


    private val screenName: String by lazy {
        // For example "ViewPdfWebActivity" gives "ViewPdfWeb"; "???" is used only when simpleName
        // is null.
        this::class.simpleName?.removeSuffix("Activity") ?: "???"
    }

    /**
     * Sharing needs the file the view model wrote to cacheDir under fileName. The authority string
     * must match the FileProvider declared for the app. Only StringIndexOutOfBoundsException is
     * mapped to a general error; other exceptions propagate.
     */
    private fun sharePdf() {
        throttle {
            if (File(cacheDir, viewModel.fileName).exists()) {
                val filePath = File(cacheDir, viewModel.fileName)
                try {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    val uri = FileProvider.getUriForFile(
                        this,
                        applicationContext.packageName + ".utils.provider", filePath
                    )
                    shareIntent.type = "application/pdf"
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                    startActivity(Intent.createChooser(shareIntent, getString(R.string.share_pdf)))
                } catch (ex: StringIndexOutOfBoundsException) {
                    onErrorSubmitted(UIError.General)
                }
            } else {
                onErrorSubmitted(UIError.General)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides any open keyboard whenever the screen loses focus.
        hideKeyboard()
    }

    /**
     * Closes the renderer before its descriptor and nulls both. Nulled fields are skipped, so
     * repeated calls do nothing.
     */
    private fun releasePdf() {
        mPdfRenderer?.close()
        mPdfRenderer = null
        mFileDescriptor?.close()
        mFileDescriptor = null
    }

    private fun renderPdfFromFile(fileDescriptor: ParcelFileDescriptor) {
        try {
            // A new renderer is built only when the emitted descriptor differs from the held one;
            // the old renderer and descriptor are then closed. The same descriptor reuses the
            // existing renderer.
            if (mFileDescriptor !== fileDescriptor) {
                releasePdf()
                mFileDescriptor = fileDescriptor
                mPdfRenderer = PdfRenderer(mFileDescriptor!!)
            }
            mPdfRenderer?.let {
                // Uses the full device width from system metrics, not the view's width; the
                // adapter is rebuilt on every call.
                val screenWidth = Resources.getSystem().displayMetrics.widthPixels
                adapter = PdfAdapter(it, screenWidth)
                binding.pdfViewer.adapter = adapter
                // Submits page indices 0 to pageCount minus 1, for example [0, 1, 2] for a
                // three-page file.
                adapter.submitList(MutableList(it.pageCount) { index -> index })
            }
        } catch (e: Exception) {
            // Any failure, such as PdfRenderer rejecting the descriptor, shows the bill message
            // when the title is the bill string, and the activity statement message for every
            // other title.
            if (pdfTitle == getString(R.string.bill)) {
                showNoPDFAvailableDialog(StringResource(R.string.bill_not_available))
            } else {
                showNoPDFAvailableDialog(StringResource(R.string.activity_statement_not_available))
            }
        }
    }

    /**
     * Extras are reread from the intent on each access, and a missing extra reads as an empty
     * string.
     */
    val encryptedAccountNumber: String
        get() = intent.getStringExtra(ENCRYPTED_ACCOUNT_NO) ?: ""

    val accountNumber: String
        get() = intent.getStringExtra(ACCOUNT_NO) ?: ""

    private val billDate: String
        get() = intent.getStringExtra(BILL_DATE) ?: ""

    private val opCo: String
        get() = intent.getStringExtra(OPCO) ?: ""

    private val traceId: String
        get() = intent.getStringExtra(TRACE_ID) ?: ""

    val accountType: String
        get() = intent.getStringExtra(ACCOUNT_TYPE) ?: ""

    val pdfTitle: String
        get() = intent.getStringExtra(TITLE) ?: ""

    /**
     * Assigned only in renderPdfFromFile, so reading it before a descriptor has rendered would
     * throw.
     */
    private lateinit var adapter: ListAdapter<Int, PdfAdapter.PdfViewHolder>

    companion object {

        // Static fields, shared by every instance of this activity and kept across recreation;
        // only releasePdf closes and clears them.
        private var mFileDescriptor: ParcelFileDescriptor? = null
        private var mPdfRenderer: PdfRenderer? = null

        private const val ENCRYPTED_ACCOUNT_NO = "encryptedAccountNumber"
        private const val ACCOUNT_NO = "accountNumber"
        private const val BILL_DATE = "billDate"
        private const val OPCO = "opCo"
        private const val TRACE_ID = "traceId"
        private const val ACCOUNT_TYPE = "accountType"
        private const val TITLE = "title"
        // Fragment manager tag for the not-available dialog.
        private const val BILL_PDF_ERROR = "Bill PDF not available"

        // Packs the arguments into intent extras. Only opCo and title are required; the others
        // default to empty strings. The title later selects the fetch in callPdfAPI.
        fun start(context: Context,
                  encryptedAccountNumber: String = "",
                  accountNumber: String = "",
                  billDate: String = "",
                  opCo: String,
                  traceId: String = "",
                  accountType: String = "",
                  title: String) {
            context.startActivity(
                Intent(context, ViewPdfWebActivity::class.java)
                    .putExtra(ENCRYPTED_ACCOUNT_NO, encryptedAccountNumber)
                    .putExtra(ACCOUNT_NO, accountNumber)
                    .putExtra(BILL_DATE, billDate)
                    .putExtra(OPCO, opCo)
                    .putExtra(TRACE_ID, traceId)
                    .putExtra(ACCOUNT_TYPE, accountType)
                    .putExtra(TITLE, title)
            )
        }
    }

    /**
     * Resolved lazily by Kodein on first use, which happens in onCreate after super.onCreate.
     */
    private val analyticsReporter : AnalyticsReporter by instance()
}
