/*
 * Shows one FAQ article in a bottom sheet with its answer as HTML, a list of related questions and
 * a star rating for the article. A Kodein-built view model loads the article, the related articles
 * and the rating result, and the fragment observes each stream in setObserver, filling the views
 * and clearing a shared loading spinner. Tapping a related question closes this sheet and opens a
 * new one for that article. Links in the answer open a confirmation dialog first, and the browser
 * is launched only after the user picks the positive button.
 */
package com.fentera.apollo.screens.settings.faq

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fentera.apollo.R
import com.fentera.apollo.base.BaseBottomSheetDialogFragment
import com.fentera.apollo.databinding.FaqRelatedQuestionsBottomSheetBinding
import com.fentera.apollo.models.ArticleData
import com.fentera.apollo.screens.dashboard.SoCoDashboardActivity
import com.fentera.apollo.utils.bindViewModel
import com.fentera.apollo.utils.closestKodein
import com.fentera.apollo.utils.livedata.LiveDataOwner
import com.fentera.apollo.utils.showToastMessage
import com.fentera.apollo.view.GeneralStyledDialogFragment
import com.uber.autodispose.autoDispose
import arrow.core.Either
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Each instance is tied to a single article id. Both constructors are needed: the no-argument one
 * lets the system recreate the fragment from its arguments.
 */
class FaqRelatedQuestionsBottomSheet() : BaseBottomSheetDialogFragment(), DIAware,
    LiveDataOwner {

    // The article id travels in the arguments, so the system can rebuild the sheet on restore.
    constructor(articleData: ArticleData) : this() {
        // The key must match the one read in the view model binding below, or the `!!` there
        // throws.
        arguments = Bundle().apply { putString("articleId", articleData.id) }
    }

    /**
     * The view model receives three injected dependencies plus the article id from the arguments.
     * It throws if the fragment has no "articleId" argument.
     */
    override val di: DI = closestKodein(this) {
        bindViewModel {
            FAQBottomSheetViewModel(
                instance(),
                instance(),
                instance(),
                requireArguments().getString("articleId")!!
            )
        }
    }
    /**
     * Resolved from the container above the first time it is used, which happens in setObserver.
     */
    private val viewModel: FAQBottomSheetViewModel by instance()

    override val lifecycleOwner: LifecycleOwner
        get() = this

    val disposables = CompositeDisposable()
    private lateinit var binding: FaqRelatedQuestionsBottomSheetBinding

    /**
     * These three flags decide when checkAndHideLoader removes the spinner. Each is set once and
     * is never reset.
     */
    private var isFaqArticleLoaded = false
    private var isFaqRelatedArticlesLoaded = false
    private var isDataErrorResponse = false
    private var currentRating: Float = 0f

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FaqRelatedQuestionsBottomSheetBinding.inflate(inflater, container, false)
        // This sets the soft input mode on the host activity's window, not on the dialog, so it
        // stays in effect after the sheet is gone.
        requireActivity().window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
        return binding.root
    }

    private fun setOnClickListener() {
        binding.imgCancel.setOnClickListener { dismiss() }
        binding.buttonSubmit.setOnClickListener { onSubmitClick() }
        binding.buttonGoToHome.setOnClickListener { onGoToHomeClick() }
        // Submit is usable only with at least a partial star, so a rating of 0 can never be sent.
        binding.faqRelatedQuestionBottomSheetStars.setOnRatingBarChangeListener { _, rating, _ ->
            binding.buttonSubmit.isEnabled = rating > 0f
        }
        // Rapid taps within 300 ms are collapsed to the last one, so only one new sheet opens. The
        // subscription ends with scopeProvider.
        adapter.onClickListener
            .debounce(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .autoDispose(scopeProvider)
            .subscribe {
                dismiss()
                // The adapter is expected to put the ArticleData in the clicked view's tag. Any
                // other tag type throws ClassCastException here.
                val articleData = it.tag as ArticleData
                activity?.supportFragmentManager?.let { supportFragmentManager ->
                    FaqRelatedQuestionsBottomSheet(articleData).show(
                        supportFragmentManager,
                        FaqRelatedQuestionsBottomSheet::class.java.simpleName
                    )
                }
            }
    }

    /**
     * The sheet opens fully expanded, and skipCollapsed makes a downward drag hide it rather than
     * stop at the peek height.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        (dialog as? BottomSheetDialog)?.behavior?.skipCollapsed = true
        binding.recyclerViewRelatedQuestions.layoutManager = LinearLayoutManager(context)
        // The adapter must exist before setObserver, because the related-articles observer calls
        // submitList on it, and before onResume, which subscribes to its clicks.
        adapter = FaqRelatedQuestionsAdapter()
        binding.recyclerViewRelatedQuestions.adapter = adapter
        setObserver()
    }

    override fun onResume() {
        super.onResume()
        setOnClickListener()
    }

    private fun onGoToHomeClick() {
        SoCoDashboardActivity.start(requireContext())
    }

    private fun onSubmitClick() {
        currentRating = binding.faqRelatedQuestionBottomSheetStars.rating
        Timber.d("Star Rating $currentRating")
        // The rating is truncated before sending, so 3.5 stars is sent as "3". The UI swaps to the
        // thank-you state right away, without waiting for the rate result.
        viewModel.rateArticle(currentRating.toInt().toString())
        binding.faqRelatedQuestionBottomSheetRatingTv.visibility = View.INVISIBLE
        binding.faqRelatedQuestionBottomSheetStars.visibility = View.INVISIBLE
        binding.buttonSubmit.visibility = View.INVISIBLE
        binding.faqFeedbackReceivedTickImg.visibility = View.VISIBLE
        binding.thankYouForFeedback.visibility = View.VISIBLE
        binding.buttonGoToHome.visibility = View.VISIBLE
    }

    /**
     * The spinner stays until both the article and the related list have reported, in success or
     * failure, or until a data error arrives. For example, if the article has loaded and the
     * related list has not, it stays visible.
     */
    private fun checkAndHideLoader() {
        if ((isFaqArticleLoaded && isFaqRelatedArticlesLoaded) || isDataErrorResponse) {
            binding.loadingSpinnerFrame.visibility = View.GONE
        }
    }

    private lateinit var adapter: FaqRelatedQuestionsAdapter

    fun setObserver() {
        viewModel.apply {
            // Here Right carries an error to show as a toast and counts as a load end for the
            // spinner. Left is an HTTP error passed to onErrorSubmitted.
            subscribe(live("Network Call Error") { dataErrorResponse }) {
                when (it) {
                    is Either.Right -> {
                        val (error) = it
                        isDataErrorResponse = true
                        error.showToastMessage(requireActivity())
                        checkAndHideLoader()
                    }
                    is Either.Left -> {
                        val (httpError) = it
                        onErrorSubmitted(httpError)
                    }
                }
            }
            subscribe(live("FAQ Article") { faqArticle }) {
                when (it) {
                    is Either.Right -> {
                        val (articles) = it
                        // Only the first article is shown. A null or empty list leaves the
                        // question and answer views as they are, but still marks the article as
                        // loaded below.
                        if (!articles.data?.article.isNullOrEmpty()) {
                            val articleData = articles.data?.article?.elementAt(0) as ArticleData

                            binding.faqRelatedQuestionBottomSheetQuestion.text = articleData.name
                            setHtmlWithCustomLinks(
                                binding.faqRelatedQuestionBottomSheetAnswer,
                                getArticleContent(articleData),
                                requireContext()
                            )
                        }
                    }
                    is Either.Left -> {
                        val (error) = it
                        onErrorSubmitted(error)
                    }
                }
                isFaqArticleLoaded = true
                checkAndHideLoader()
            }
            subscribe(live("FAQ Related Articles") { faqRelatedArticles }) {
                when (it) {
                    is Either.Right -> {
                        val (articles) = it
                        // Entries with a null or empty name are dropped. If none remain, the title
                        // and list keep their layout visibility.
                        val article = articles.data?.article?.filter { faqData ->
                            !faqData.name.isNullOrEmpty()
                        }
                        if (!article.isNullOrEmpty()) {
                            binding.faqRelatedQuestionBottomSheetRelatedQuestionTitle.visibility =
                                View.VISIBLE
                            binding.recyclerViewRelatedQuestions.visibility = View.VISIBLE
                            adapter.submitList(article)
                        }
                    }
                    is Either.Left -> {
                        val (error) = it
                        onErrorSubmitted(error)
                    }
                }
                isFaqRelatedArticlesLoaded = true
                checkAndHideLoader()
            }
            // A successful rating is only logged; the thank-you UI was already shown in
            // onSubmitClick.
            subscribe(live("Rate Article") { rateArticleBehaviour }) {
                when (it) {
                    is Either.Right -> {
                        val (isSuccess) = it
                        Timber.d("Rated Article $isSuccess")
                    }
                    is Either.Left -> {
                        val (httpError) = it
                        onErrorSubmitted(httpError)
                    }
                }
            }
        }
    }

    fun setHtmlWithCustomLinks(textView: TextView, html: String, context: Context) {
        // Span and font tags are renamed to class, a tag the parser gives no styling, so their
        // attributes are not applied but their text is kept. For example, `<font
        // color="red">Hi</font>` renders as plain "Hi".
        val sanitezedHtml = html
            .replace(Regex("(</?)span\\b"), "$1class")
            .replace(Regex("(</?)font\\b"), "$1class")
        val spanned = SpannableStringBuilder(Html.fromHtml(sanitezedHtml, Html.FROM_HTML_MODE_LEGACY))
        // Each URL span is replaced by a bold custom clickable span over the same range.
        spanned.getSpans(0, spanned.length, URLSpan::class.java)
            .forEach { span ->
                val start = spanned.getSpanStart(span)
                val end = spanned.getSpanEnd(span)
                val spannable: ClickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val redirectUrl = span.url
                        showExternalRedirectDialog(redirectUrl)
                    }

                    // The link is drawn without an underline, using the app's link colour resource
                    // instead of the default link style.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                        ds.color = ContextCompat.getColor(context, R.color.clickable_text_link)
                    }
                }
                spanned.setSpan(spannable, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spanned.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spanned.setSpan(spannable, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The original URLSpan is also clickable, so removing it stops LinkMovementMethod
                // from opening the link directly alongside the dialog.
                spanned.removeSpan(span)
            }
        // Trimming drops leading and trailing whitespace, such as the newlines the parser adds
        // after block tags.
        textView.text = spanned.trim()
        // Without this movement method, taps would never reach the clickable spans' onClick.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    @SuppressLint("AutoDispose")
    private fun showExternalRedirectDialog(redirectUrl: String) {
        // The dialog cannot be cancelled, so the user must choose a button. Both buttons only
        // dismiss it, and the choice reaches the code through the answer stream.
        GeneralStyledDialogFragment.Builder<Unit>()
            .setTitle(getString(R.string.leaving_the_app))
            .setTopIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_info_blue))
            .setDescription(getString(R.string.about_to_be_redirected_to_your_web_browser))
            .isCancelable(false)
            .setPositiveButton(getString(R.string.continue_to_website)) { dialog, _ ->
                dialog.dismiss()
            }
            .setNegativeButton(getString(R.string.general_cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            .build()
            .apply {
                // The subscription is kept in disposables. A true value means the positive button
                // was chosen.
                disposables += answer.subscribe { isPositiveActionSelected ->
                    this.dismiss()
                    if (isPositiveActionSelected) {
                        val intent = Intent(
                            Intent.ACTION_VIEW, Uri.parse(redirectUrl)
                        )
                        // The browser intent is started from this bottom sheet, using the link URL
                        // exactly as it appeared in the article HTML.
                        this@FaqRelatedQuestionsBottomSheet.startActivity(intent)
                    }
                }
            }.show(parentFragmentManager, null)
    }
}
