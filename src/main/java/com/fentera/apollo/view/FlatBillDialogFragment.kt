/*
 * Shows a dialog that compares a regular bill with a flat bill, with an optional icon, title,
 * subtitle and up to two action buttons, plus a fixed description holding two tappable links. The
 * nested Builder collects the settings and copies them into the private fields of a new fragment
 * instance. Once the view exists, onViewCreated pushes those fields into the bound views, builds
 * the description spans and wires the button clicks. The positive and negative buttons emit true
 * or false on the answer stream before their listeners run.
 */
package com.fentera.apollo.view

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.fentera.apollo.R
import com.fentera.apollo.base.BaseMvvmFragment
import com.fentera.apollo.base.SoCoBaseActivity
import com.fentera.apollo.base.SoCoBaseMvvmDialogFragment
import com.fentera.apollo.base.getUiModelSuccess
import com.fentera.apollo.databinding.FragmentFlatBillDialogBinding
import com.fentera.apollo.datastore.WebLocalUrls
import com.fentera.apollo.models.NavigationData
import com.fentera.apollo.screens.billdetails.history.PlaceHolderActivity
import com.fentera.apollo.screens.dashboard.SoCoDashboardActivity
import com.fentera.apollo.screens.settings.account.waytopay.FindAnotherLocationActivity
import com.fentera.apollo.settings.UserSettings
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import org.kodein.di.instance

open class FlatBillDialogFragment<T> : SoCoBaseMvvmDialogFragment<FragmentFlatBillDialogBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentFlatBillDialogBinding = FragmentFlatBillDialogBinding::inflate
    private val userSettings: UserSettings by instance()
    private var title: String? = null
    private var regularBill: String? = null
    private var flatBill: String? = null
    private var text: String? = null
    private var positiveButtonTitle: String? = null
    private var negativeButtonTitle: String? = null
    private var topIcon: Drawable? = null

    /**
     * Must be set before build runs, because build reads it unconditionally and reading an
     * uninitialized lateinit throws UninitializedPropertyAccessException.
     */
    private lateinit var positiveButtonClickListener: ((FlatBillDialogFragment<*>, FlatBillFragment<*>?) -> Unit)
    private var negativeButtonClickListener: ((FlatBillDialogFragment<*>, FlatBillFragment<*>?) -> Unit)? = null

    /**
     * A PublishSubject replays nothing, so subscribers only receive answers emitted after they
     * subscribe.
     */
    private val _answer = PublishSubject.create<Boolean>()

    /**
     * Provide observable (hot source) for actions that user selected in the dialog
     */
    val answer: Observable<Boolean>
        get() = _answer

    /**
     * Every setter returns the same builder so calls can be chained, and nothing reaches a
     * fragment until build copies the values over.
     */
    class Builder<T>() {
        private var title: String? = null
        private var regularBill: String? = null
        private var flatBill: String? = null
        private var text: String? = null
        private var positiveButtonTitle: String? = null
        private var negativeButtonTitle: String? = null
        private var isCancelable = true
        private var topIcon: Drawable? = null

        private lateinit var positiveButtonClickListener: ((FlatBillDialogFragment<*>, FlatBillFragment<*>?) -> Unit)
        private var negativeButtonClickListener: ((FlatBillDialogFragment<*>, FlatBillFragment<*>?) -> Unit)? = null

        fun setTitle(title: String): Builder<T> {
            this.title = title
            return this
        }

        fun setRegularBill(regularBill: String): Builder<T> {
            this.regularBill = regularBill
            return this
        }

        fun setFlatBill(flatBill: String): Builder<T> {
            this.flatBill = flatBill
            return this
        }

        fun setDescription(description: String): Builder<T> {
            this.text = description
            return this
        }

        fun isCancelable(isCancelable: Boolean): Builder<T> {
            this.isCancelable = isCancelable
            return this
        }

        fun setPositiveButton(
            title: String,
            clickListener: (FlatBillDialogFragment<*>, FlatBillFragment<*>?) -> Unit
        ): Builder<T> {
            positiveButtonTitle = title
            positiveButtonClickListener = clickListener

            return this
        }

        fun setNegativeButton(
            title: String,
            clickListener: (FlatBillDialogFragment<*>, FlatBillFragment<*>?) -> Unit
        ): Builder<T> {
            negativeButtonTitle = title
            negativeButtonClickListener = clickListener
            return this
        }

        fun setTopIcon(icon: Drawable?): Builder<T> {
            topIcon = icon
            return this
        }

        fun build(): FlatBillDialogFragment<T> {
            val flatBillDialog = FlatBillDialogFragment<T>()
            flatBillDialog.title = title
            flatBillDialog.regularBill = regularBill
            flatBillDialog.flatBill = flatBill
            flatBillDialog.text = text
            flatBillDialog.positiveButtonTitle = positiveButtonTitle
            // The negative title is copied only when a positive listener was set, while the
            // negative listener itself is copied either way.
            if (this::positiveButtonClickListener.isInitialized) {
                flatBillDialog.negativeButtonTitle = negativeButtonTitle
            }
            flatBillDialog.negativeButtonClickListener = negativeButtonClickListener
            flatBillDialog.positiveButtonClickListener = positiveButtonClickListener
            flatBillDialog.topIcon = topIcon
            // Applied through the DialogFragment property, so back presses and outside taps follow
            // this flag.
            flatBillDialog.isCancelable = isCancelable
            return flatBillDialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses a full-screen light theme with no title bar instead of the default dialog framing.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Light_NoTitleBar)
    }

    /**
     * All three steps touch binding, so they run only after the view has been inflated here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setView()
        setDescription()
        setOnClickListener()
    }

    private fun setOnClickListener() {
        binding.btnPositive.setOnClickListener {
            _answer.onNext(true)
            // The positive listener goes to getUiModelSuccess instead of being invoked directly,
            // after true has been emitted.
            getUiModelSuccess(positiveButtonClickListener)
        }

        binding.btnNegative.setOnClickListener {
            _answer.onNext(false)
            // Passes null for the fragment argument, and does nothing when no negative listener
            // was set.
            negativeButtonClickListener?.invoke(this, null)
        }

        // Closes the dialog without emitting anything on answer.
        binding.buttonCancel.setOnClickListener {
            dismiss()
        }
    }

    private fun setView() {
        // Each optional element starts hidden and is shown only when its value is non-null.
        binding.imgDialogTopIcon.visibility = View.GONE
        topIcon?.let {
            binding.imgDialogTopIcon.apply {
                visibility = View.VISIBLE
                setImageDrawable(it)
            }
        }

        binding.txtDialogTitle.visibility = View.GONE
        title?.let {
            binding.txtDialogTitle.apply {
                visibility = View.VISIBLE
                setText(it)
            }
        }

        binding.txtSubtitle.visibility = View.GONE
        text?.let {
            binding.txtSubtitle.apply {
                visibility = View.VISIBLE
                setText(it)
            }
        }

        // With no value, the bill text views keep their layout default and stay visible.
        regularBill?.let {
            binding.txtRegularBill.setText(it)
        }

        flatBill?.let {
            binding.txtFlatBill.setText(it)
        }

        // A missing positive title hides the button, so its click listener can never fire.
        positiveButtonTitle?.let {
            binding.btnPositive.setText(it)
        } ?: run {
            binding.btnPositive.visibility = View.GONE
        }

        negativeButtonTitle?.let {
            binding.btnNegative.visibility = View.VISIBLE
            binding.btnNegative.setText(it)
        } ?: run {
            binding.btnNegative.visibility = View.GONE
        }
    }

    private fun setDescription() {
        // LinkMovementMethod is what routes taps to the ClickableSpan onClick handlers below.
        binding.txtDesc.movementMethod = LinkMovementMethod()

        val ssb = SpannableStringBuilder()
        // Trimming matters because both span ranges are counted back from the end, so trailing
        // whitespace would shift them.
        ssb.append(getString(R.string.flat_bill_desc).trim())

        // Both spans draw as link-coloured text on a white background, with no underline.
        val spDrawStateClicked: ClickableSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
                ds.color =
                    ContextCompat.getColor(binding.txtDesc.context, R.color.clickable_text_link)
                ds.bgColor = ContextCompat.getColor(requireActivity(), R.color.white)
            }

            override fun onClick(widget: View) {
                PlaceHolderActivity.start(
                    requireContext(),
                    getString(R.string.flat_bill_terms_conditions_title)
                )
            }
        }
        // The offset where is in your text
        ssb.setSpan(
            spDrawStateClicked,
            ssb.length - 35,
            ssb.length - 15,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val firstSpan: ClickableSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
                ds.color =
                    ContextCompat.getColor(binding.txtDesc.context, R.color.clickable_text_link)
                ds.bgColor = ContextCompat.getColor(requireActivity(), R.color.white)
            }

            override fun onClick(widget: View) {
                // Any host other than SoCoDashboardActivity is cast to
                // FindAnotherLocationActivity, so a different host throws ClassCastException.
                val activity: SoCoBaseActivity<*> = when (activity) {
                    is SoCoDashboardActivity -> activity as SoCoDashboardActivity
                    else -> activity as FindAnotherLocationActivity
                }
                // The URL is looked up under the APC_TARIFF_SHEET_URL key, with the local
                // WebLocalUrls value passed as the second argument.
                activity.navigationBrowserOrWebView(
                    NavigationData(
                        userSettings.getWebUrls("APC_TARIFF_SHEET_URL", WebLocalUrls.APC_TARIFF_SHEET_URL.url),
                        webViewTitle = getString(R.string.fdf)
                    )
                )
            }
        }
        ssb.setSpan(firstSpan, ssb.length - 7, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.txtDesc.setLinksClickable(true)
        binding.txtDesc.setText(ssb)
    }

    /**
     * A fragment type that dialog listeners may receive. Its onFragmentAction callback is null
     * until a caller assigns one.
     */
    abstract class FlatBillFragment<T> : BaseMvvmFragment() {
        var onFragmentAction: (((result: T) -> Unit)?) = null
    }
}
