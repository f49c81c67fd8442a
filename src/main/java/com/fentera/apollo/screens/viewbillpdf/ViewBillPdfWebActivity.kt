/*
 * Shows a bill or activity statement PDF fetched by the view model, renders each page in a list
 * through a PdfAdapter, and lets the user share the cached file or leave. On first creation the
 * title extra decides which fetch runs. The view model then publishes either a
 * ParcelFileDescriptor or an error message, and the activity observes these through
 * PublisherLiveData cached in the view model. A PdfRenderer built from the descriptor is kept in
 * the companion together with the descriptor, and releasePdf closes both before a new renderer is
 * built and on each exit path. Failures to open the PDF, and error messages, end in a
 * non-cancelable dialog whose answer runs back handling.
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
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import arrow.core.Either
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmActivity
import com.fentera.apollo.base.UIError
import com.fentera.apollo.databinding.ActivityViewBillPdfWebBinding
import com.fentera.apollo.logging.analytics.AnalyticsReporter
import com.fentera.apollo.utils.LoadingSpinnerDecorator
import com.fentera.apollo.utils.PdfAdapter
import com.fentera.apollo.utils.StringResource
import com.fentera.apollo.utils.get
import com.fentera.apollo.utils.hideKeyboard
import com.fentera.apollo.utils.livedata.PublisherLiveData
import com.fentera.apollo.utils.wrapFactory
import com.fentera.apollo.view.ConfirmationDialogFragment
import io.reactivex.Flowable
import io.reactivex.rxkotlin.plusAssign
import java.io.File
import org.kodein.di.DI
import org.kodein.di.DirectDIAware
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.provider

class ViewBillPdfWebActivity :
    SoCoBaseMvvmActivity<ActivityViewBillPdfWebBinding, ViewBillPdfViewModel>() {

    /**
     * Resolved through the binding in configureKodein, so the instance comes from
     * ViewModelProvider and survives configuration changes.
     */
    override val viewModel: ViewBillPdfViewModel by instance()

    /**
     * Assigned only when a renderer is available; a new adapter is created each time a descriptor
     * result arrives.
     */
    private lateinit var adapter: PdfAdapter

    private val loadingSpinner = LoadingSpinnerDecorator(this)

    override val bindingInflater: (LayoutInflater) -> ActivityViewBillPdfWebBinding
        get() = ActivityViewBillPdfWebBinding::inflate

    private val analyticsReporter by instance<AnalyticsReporter>()

    /**
     * For this class this gives "ViewBillPdfWeb"; "???" is used only if the class has no simple
     * name.
     */
    private val screenName by lazy { this::class.simpleName?.removeSuffix("Activity") ?: "???" }

    companion object {
        /**
         * Shared by every instance of the activity; it stays open while mPdfRenderer reads from
         * it, and only releasePdf closes it.
         */
        @JvmField
        var mFileDescriptor: ParcelFileDescriptor? = null

        @JvmField
        var mPdfRenderer: PdfRenderer? = null

        /**
         * The extras are read back by the title, accountType and encryptedAccountNumber
         * properties, and directly for billDate, opCo and traceId, each falling back to an empty
         * value when absent.
         */
        fun start(
            context: Context,
            encryptedAccountNumber: String,
            billDate: String,
            opCo: String,
            traceId: String,
            accountType: String,
            title: String
        ) {
            context.startActivity(
                Intent(
                    context,
                    ViewBillPdfWebActivity::class.java
                )
                    .putExtra("encryptedAccountNumber", encryptedAccountNumber)
                    .putExtra("billDate", billDate)
                    .putExtra("opCo", opCo)
                    .putExtra("traceId", traceId)
                    .putExtra("accountType", accountType)
                    .putExtra("title", title)
            )
        }
    }

    override fun DI.Builder.configureKodein() {
        // The factory pulls three injected dependencies; if wrapFactory returns null, the
        // activity's default view model factory is used instead.
        val factory: DirectDIAware.() -> ViewBillPdfViewModel =
            { ViewBillPdfViewModel(instance(), instance(), instance()) }
        bind<ViewBillPdfViewModel>() with provider {
            val owner: FragmentActivity = this@ViewBillPdfWebActivity
            val viewModelFactory = wrapFactory(factory) ?: owner.defaultViewModelProviderFactory
            // Keyed by class on this activity, so recreation returns the same view model and the
            // getOrPut caches inside it persist.
            ViewModelProvider(owner, viewModelFactory).get(ViewBillPdfViewModel::class)
        }
    }

    @SuppressLint("AutoDispose")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadingSpinner.bind()

        analyticsReporter.trackScreen(screenName, ViewBillPdfWebActivity::class.java.name)

        // getOrPut stores the live data in the view model under this key, so after rotation the
        // same PublisherLiveData is reused; defer waits until subscription to read
        // viewModel.fileDescriptor.
        @Suppress("UNCHECKED_CAST")
        val fileDescriptorLiveData = viewModel.getOrPut("File Descriptor") {
            PublisherLiveData(Flowable.defer { viewModel.fileDescriptor })
        } as PublisherLiveData<Either<UIError, ParcelFileDescriptor>>
        fileDescriptorLiveData.subscribe(observer = fun(result: Either<UIError, ParcelFileDescriptor>) {
            when (result) {
                is Either.Right -> try {
                    // The descriptor and renderer live in the companion, so they outlive this
                    // activity. A redelivered descriptor reuses the held renderer; a different
                    // one closes the held descriptor and renderer and builds a new renderer. Back
                    // handling closes and clears both so the next opening builds a new renderer.
                    if (mFileDescriptor !== result.b) {
                        releasePdf()
                        mFileDescriptor = result.b
                        mPdfRenderer =
                            PdfRenderer(mFileDescriptor!!)
                    }
                    // The list holds the page indices from 0 until pageCount; a 3-page PDF submits
                    // [0, 1, 2], and the adapter receives the renderer and the system screen width
                    // in pixels.
                    mPdfRenderer?.let {
                        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
                        adapter = PdfAdapter(it, screenWidth)
                        binding.pdfViewer.adapter = adapter
                        adapter.submitList(List(it.pageCount) { pdfPageNumber -> pdfPageNumber })
                    }
                } catch (e: Exception) {
                    when (title) {
                        getString(R.string.bill) -> {
                            val billNotAvailableString = StringResource(R.string.bill_not_available)
                            showNoPDFAvailableDialog(billNotAvailableString)
                        }
                        else -> {
                            val activityStatementNtAvailableString =
                                StringResource(R.string.activity_statement_not_available)
                            showNoPDFAvailableDialog(activityStatementNtAvailableString)
                        }
                    }
                }
                is Either.Left -> onErrorSubmitted(result.a)
            }
        })

        // Uses the same caching pattern for fetch errors; a Right carries a message for the
        // dialog, a Left a UIError handed to onErrorSubmitted.
        @Suppress("UNCHECKED_CAST")
        val dataErrorLiveData = viewModel.getOrPut("Network Call Error") {
            PublisherLiveData(Flowable.defer { viewModel.dataErrorResponse })
        } as PublisherLiveData<Either<UIError, StringResource>>
        dataErrorLiveData.subscribe(observer = fun(result: Either<UIError, StringResource>) {
            when (result) {
                is Either.Right -> showNoPDFAvailableDialog(result.b)
                is Either.Left -> onErrorSubmitted(result.a)
            }
        })
        binding.btnBack.setOnClickListener {
            // Closes the shared renderer and descriptor before finishing so no open descriptor is
            // left in the companion.
            releasePdf()
            finish()
        }

        binding.shareButton.setOnClickListener {
            // Shares the file saved in cacheDir under viewModel.fileName; a missing file reports
            // UIError.General instead of starting the chooser.
            val dir = cacheDir
            val file = File(dir, viewModel.fileName)
            if (file.exists()) {
                try {
                    val intent = Intent(Intent.ACTION_SEND)
                    // The authority is the package name plus ".utils.provider", which has to match
                    // a FileProvider declared for this app for the URI to be granted.
                    val uri = FileProvider.getUriForFile(
                        this@ViewBillPdfWebActivity,
                        applicationContext.packageName + ".utils.provider",
                        file
                    )
                    intent.type = "application/pdf"
                    intent.putExtra(Intent.EXTRA_STREAM, uri)
                    val intent1 =
                        Intent.createChooser(intent, getString(R.string.share_pdf))
                    startActivity(intent1)
                } catch (e: StringIndexOutOfBoundsException) {
                    onErrorSubmitted(UIError.General)
                }
            } else onErrorSubmitted(UIError.General)
        }
        binding.toolbar.title = title

        // Fetches only on first creation; after recreation savedInstanceState is non-null and the
        // cached live data redelivers the earlier result. The activity statement title calls
        // fetchActivityStatementPDF, and any other title locks portrait and calls fetchPDF with
        // missing extras passed as empty values.
        savedInstanceState ?: when (title) {
            getString(R.string.activity_statement_label) -> {
                viewModel.fetchActivityStatementPDF(
                    encryptedAccountNumber
                )
            }
            else -> {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                viewModel.fetchPDF(
                    encryptedAccountNumber,
                    intent.getStringExtra("billDate") ?: "",
                    intent.getStringExtra("opCo") ?: "",
                    accountType,
                    intent.getStringExtra("traceId") ?: ""
                )
            }
        }
        onBackPressedDispatcher.addCallback(
            this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val pdfFile = File(cacheDir, viewModel.fileName)
                    pdfFile.exists()

                    // Close the previous file descriptor so the next PDF gets a new renderer
                    releasePdf()
                    finish()
                }
            }
        )
    }

    /**
     * Hides the keyboard whenever the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    /**
     * Closes the renderer before the descriptor it reads from, then nulls both so the next
     * delivered descriptor always differs from the held one and gets a new renderer.
     */
    private fun releasePdf() {
        mPdfRenderer?.close()
        mPdfRenderer = null
        mFileDescriptor?.close()
        mFileDescriptor = null
    }

    /**
     * Non-cancelable, so the user has to answer; any answer runs back handling, which releases the
     * PDF and finishes. The subscription is kept in disposables.
     */
    fun showNoPDFAvailableDialog(dialogMessage: StringResource) {
        val fragment = ConfirmationDialogFragment.newInstance(
            this,
            StringResource(R.string.alert),
            dialogMessage,
            StringResource(R.string.general_ok)
        )
        fragment.isCancelable = false

        // Adds the answer subscription to disposables, so it is tracked together with the
        // activity's other subscriptions.
        disposables += fragment.answer
            .subscribe {
                onBackPressed()
            }
        fragment.show(supportFragmentManager, "Bill PDF not available")
    }

    /**
     * Decides which fetch runs, which not-available message is shown and what the toolbar
     * displays.
     */
    val title: String
        get() = intent.getStringExtra("title") ?: ""

    val accountType: String
        get() = intent.getStringExtra("accountType") ?: ""

    val encryptedAccountNumber: String
        get() = intent.getStringExtra("encryptedAccountNumber") ?: ""
}
