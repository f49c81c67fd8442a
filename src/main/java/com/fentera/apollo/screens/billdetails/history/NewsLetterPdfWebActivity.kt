/*
 * Renders a PDF as a scrolling list of pages and lets the user share the cached copy; the view
 * model fetches the PDF by a file id from the intent. onCreate subscribes to the descriptor
 * result, builds a PdfRenderer and feeds page indexes to PdfAdapter. The descriptor and renderer
 * are kept in fields so onDestroy can release them. The fetch runs only on first creation. The
 * share button needs the view model to have written the file to the cache directory under
 * fileName.
 */
package com.fentera.apollo.screens.billdetails.history

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.LayoutInflater
import androidx.core.content.FileProvider
import arrow.core.Either
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmActivity
import com.fentera.apollo.base.UIError
import com.fentera.apollo.databinding.ActivityNewsLetterPdfWebBinding
import com.fentera.apollo.utils.LoadingSpinnerDecorator
import com.fentera.apollo.utils.PdfAdapter
import com.fentera.apollo.utils.bindViewModel
import com.fentera.apollo.utils.showToastMessage
import org.kodein.di.DI
import org.kodein.di.instance
import java.io.File

/**
 * One newsletter issue as a PDF, page by page, with a share button; the issue is fetched from the
 * gateway by its file id.
 */
class NewsLetterPdfWebActivity : SoCoBaseMvvmActivity<ActivityNewsLetterPdfWebBinding, SoCoNewsLetterPdfViewModel>() {

    companion object {
        private const val FILE_ID = "fileId"
        private const val TITLE = "title"

        fun start(context: Context, fileId: Int, title: String) {
            context.startActivity(Intent(context, NewsLetterPdfWebActivity::class.java).putExtra(FILE_ID, fileId).putExtra(TITLE, title))
        }
    }

    override val viewModel: SoCoNewsLetterPdfViewModel by instance()

    override fun DI.Builder.configureKodein() {
        bindViewModel { SoCoNewsLetterPdfViewModel(instance(), instance(), instance()) }
    }

    override val bindingInflater: (LayoutInflater) -> ActivityNewsLetterPdfWebBinding
        get() = ActivityNewsLetterPdfWebBinding::inflate

    private val loadingSpinner = LoadingSpinnerDecorator(this)
    private var renderer: PdfRenderer? = null
    private var descriptor: ParcelFileDescriptor? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadingSpinner.bind()
        binding.toolbar.title = intent.getStringExtra(TITLE) ?: getString(R.string.label_bill_detail_newsletter)
        binding.toolbar.setNavigationOnClickListener { finish() }
        viewModel.live("File Descriptor") { fileDescriptor }.subscribe { result: Either<UIError, ParcelFileDescriptor> ->
            when (result) {
                is Either.Right -> {
                    // Kept so onDestroy can close it once the screen finishes.
                    descriptor = result.b
                    // PdfRenderer takes ownership of the descriptor it is given and closes it
                    // along with itself. It therefore gets a duplicate, and the view model's
                    // original stays open for a recreated screen.
                    val pdf = PdfRenderer(result.b.dup()).also { renderer = it }
                    // Pages are rendered at the full physical screen width.
                    val adapter = PdfAdapter(pdf, Resources.getSystem().displayMetrics.widthPixels)
                    binding.pdfViewer.adapter = adapter
                    // One list entry per page index: a three-page file gives 0, 1, 2.
                    adapter.submitList(List(pdf.pageCount) { it })
                }
                is Either.Left -> onErrorSubmitted(result.a)
            }
        }
        viewModel.live("Network Call Error") { networkCallError }.subscribe {
            when (it) {
                is Either.Right -> it.b.showToastMessage(this)
                is Either.Left -> onErrorSubmitted(it.a)
            }
        }
        binding.shareButton.setOnClickListener {
            // Sharing works only after the view model has written the file into the cache
            // directory; otherwise a general error is shown.
            val file = File(cacheDir, viewModel.fileName)
            if (file.exists()) {
                // The authority must match a FileProvider declared for this package with the
                // .utils.provider suffix, or getUriForFile throws.
                val uri = FileProvider.getUriForFile(this, applicationContext.packageName + ".utils.provider", file)
                startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("application/pdf").putExtra(Intent.EXTRA_STREAM, uri), getString(R.string.share_pdf)))
            } else onErrorSubmitted(UIError.General)
        }
        // A missing file id reaches the view model as 0, and recreation skips the fetch.
        savedInstanceState ?: viewModel.fetchNewsLetterPDF(intent.getIntExtra(FILE_ID, 0))
    }

    override fun onDestroy() {
        // Closing the renderer also closes the duplicated descriptor it owns.
        renderer?.close()
        // The view model's descriptor is kept for a recreated screen and closed once it finishes.
        if (isFinishing) descriptor?.close()
        super.onDestroy()
    }
}
