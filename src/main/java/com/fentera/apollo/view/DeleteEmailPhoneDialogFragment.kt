/*
 * Shows a full-screen dialog with a title, an optional top icon, an optional description that may
 * carry a clickable part, a positive button and an optional negative button. A caller fills a
 * Builder, and build() copies every setting into the fields of a new fragment instance. Once the
 * view exists, onViewCreated writes those fields into the bound views and wires the two buttons.
 * Each press emits its result on answer and then calls the matching listener, which decides
 * whether to dismiss. showLoader and positiveButtonEnabled use the binding, so they can only be
 * called after the view is created.
 */
package com.fentera.apollo.view

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.fentera.apollo.base.BaseMvvmFragment
import com.fentera.apollo.base.SoCoBaseMvvmDialogFragment
import com.fentera.apollo.databinding.FragmentDeleteEmailPhoneBinding

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Settings are held only in plain fields that build() assigns, not in arguments, so the system
 * cannot restore them.
 */
open class DeleteEmailPhoneDialogFragment<T> : SoCoBaseMvvmDialogFragment<FragmentDeleteEmailPhoneBinding>() {
    private lateinit var title: String
    private var text: String? = null
    /**
     * Copied from the Builder, which has no setter for it, so it stays null unless assigned
     * elsewhere.
     */
    private var customFragment: CustomFragment<T>? = null
    private var onCustomFragmentActionListener: ((T) -> Unit)? = null
    private lateinit var positiveButtonTitle: String
    private var negativeButtonTitle: String? = null
    /**
     * Required: build() reads it through a lateinit property, so setPositiveButton must run first.
     */
    private lateinit var positiveButtonClickListener: (DeleteEmailPhoneDialogFragment<*>, CustomFragment<*>?) -> Unit
    private var negativeButtonClickListener: ((DeleteEmailPhoneDialogFragment<*>, CustomFragment<*>?) -> Unit)? =
        null
    private var topIcon: Drawable? = null
    private var subText: String? = null
    private var span: ClickableSpan? = null
    private var spannableDesc: SpannableStringBuilder? = null

    /**
     * A PublishSubject replays nothing, so a subscriber only sees presses made after it
     * subscribes.
     */
    private val _answer = PublishSubject.create<Boolean>()
    val answer: Observable<Boolean> = _answer

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDeleteEmailPhoneBinding =
        FragmentDeleteEmailPhoneBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the platform's light theme without a title bar, so the dialog takes the whole
        // window rather than a floating frame.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Light_NoTitleBar)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rebuilt by the system after a turn or a restore, it has lost the builder's settings and
        // its caller's subscription, so it closes.
        if (!::title.isInitialized) return dismiss()
        setView()
        setOnClickListener()
    }

    /**
     * A subclass can override fragmentAction, which does nothing by default; onFragmentAction is a
     * slot for a callback carrying a T.
     */
    abstract class CustomFragment<T> : BaseMvvmFragment() {
        open fun fragmentAction() = run {
        }
        var onFragmentAction: ((T) -> Unit)? = null
    }

    /**
     * Both handlers are set again each time the view is created, replacing any earlier ones.
     */
    private fun setOnClickListener() {
        binding.styledPositiveButton.setOnClickListener {
            // Emits true for the positive button and false for the negative one, then calls the
            // builder's listener for that button; the dialog does not close itself here.
            _answer.onNext(true)
            positiveButtonClickListener(this, customFragment)
        }

        binding.styledNegativeButton.setOnClickListener {
            _answer.onNext(false)
            negativeButtonClickListener?.invoke(this, customFragment)
        }
    }

    /**
     * Only shows the spinner frame; nothing here hides it again.
     */
    fun showLoader() {
        binding.loadingSpinnerFrame.visibility = View.VISIBLE
    }

    /**
     * Runs only after the title check in onViewCreated, so title and positiveButtonTitle are set
     * by then.
     */
    private fun setView() {
        binding.styledDialogTopIcon.apply {
            // A null icon collapses the view with GONE, so it takes no space.
            topIcon?.let {
                setImageDrawable(it)
                visibility = View.VISIBLE
            } ?: kotlin.run {
                visibility = View.GONE
            }
        }
        binding.styledDialogTitle.apply {
            text = this@DeleteEmailPhoneDialogFragment.title
            contentDescription = this@DeleteEmailPhoneDialogFragment.title
        }

        binding.styledDialogText.apply {
            // The text view shows a non-empty spannableDesc, else the plain description with the
            // span over the first occurrence of its clickable part; otherwise it is hidden.
            val description = spannableDesc?.takeIf { it.isNotEmpty() } ?: this@DeleteEmailPhoneDialogFragment.text?.let { plain ->
                SpannableStringBuilder(plain).apply {
                    val sub = subText
                    // The span covers only the first match; for example, plain "Tap here to retry"
                    // with sub "here" gives start 4 and end 4 + 4 = 8. A missing span, sub or
                    // match leaves the text unstyled.
                    if (span != null && sub != null && plain.contains(sub)) setSpan(span, plain.indexOf(sub), plain.indexOf(sub) + sub.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            // A null description and an empty one are both hidden.
            if (description?.isNotEmpty() == true){
                text = description
                contentDescription = description
                // Without LinkMovementMethod, taps on a ClickableSpan would not reach its onClick.
                movementMethod = LinkMovementMethod.getInstance()
                visibility = View.VISIBLE
            }else {
                visibility = View.GONE
            }
        }

        binding.styledPositiveButton.apply {
            text = positiveButtonTitle
            contentDescription = positiveButtonTitle
        }

        // The negative button is only changed when a title was given; otherwise it keeps the
        // layout's own visibility.
        negativeButtonTitle?.let {
            binding.styledNegativeButton.apply {
                visibility = View.VISIBLE
                text = it
                contentDescription = it
            }
        }
    }

    /**
     * Method to enable / disable positive button according to need
     * */
    fun positiveButtonEnabled(enabled: Boolean) {
        binding.styledPositiveButton.isEnabled = enabled
    }

    /**
     * Each setter returns the same Builder so calls can be chained; a later call overwrites an
     * earlier value.
     */
    class Builder<T> {
        private lateinit var title: String
        private var text: String? = null
        private var customFragment: CustomFragment<T>? = null
        private var onCustomFragmentActionListener: ((T) -> Unit)? = null
        private lateinit var positiveButtonTitle: String
        private var negativeButtonTitle: String? = null
        private lateinit var positiveButtonClickListener: (DeleteEmailPhoneDialogFragment<*>, CustomFragment<*>?) -> Unit
        private var negativeButtonClickListener: ((DeleteEmailPhoneDialogFragment<*>, CustomFragment<*>?) -> Unit)? =
            null
        private var topIcon: Drawable? = null
        /**
         * Defaults to true, so the dialog can be cancelled unless isCancelable(false) is set.
         */
        private var isCancelable: Boolean = true
        private var subText: String? = null
        private var span: ClickableSpan? = null
        private var spannableDesc: SpannableStringBuilder? = null

        fun setTitle(title: String): Builder<T> {
            this.title = title
            return this
        }

        fun setDescription(description: String): Builder<T> {
            this.text = description
            return this
        }

        /**
         * When it is non-empty, setView shows it in place of any plain description and clickable
         * part.
         */
        fun setSpannableDesc(description: SpannableStringBuilder): Builder<T> {
            this.spannableDesc = description
            return this
        }

        fun isCancelable(isCancelable: Boolean): Builder<T> {
            this.isCancelable = isCancelable
            return this
        }

        /**
         * The clickable part is matched against description as given; a null part or span leaves
         * the text plain.
         */
        fun setDescription(description: String, clickableSubString: String?, span: ClickableSpan?): Builder<T> {
            this.text = description
            this.subText = clickableSubString
            this.span = span
            return this
        }

        fun setPositiveButton(
            title: String,
            clickListener: (DeleteEmailPhoneDialogFragment<*>, CustomFragment<*>?) -> Unit
        ): Builder<T> {
            this.positiveButtonTitle = title
            this.positiveButtonClickListener = clickListener
            return this
        }

        /**
         * Setting a title here is what makes the negative button visible in setView.
         */
        fun setNegativeButton(
            title: String,
            clickListener: (DeleteEmailPhoneDialogFragment<*>, CustomFragment<*>?) -> Unit
        ): Builder<T> {
            this.negativeButtonTitle = title
            this.negativeButtonClickListener = clickListener
            return this
        }

        fun setTopIcon(icon: Drawable?): Builder<T> {
            this.topIcon = icon
            return this
        }

        /**
         * Throws if setTitle or setPositiveButton was never called, because reading an unset
         * lateinit property fails.
         */
        fun build(): DeleteEmailPhoneDialogFragment<T> {
            val dialog = DeleteEmailPhoneDialogFragment<T>()
            dialog.title = this.title
            dialog.text = this.text
            dialog.subText = this.subText
            dialog.span = this.span
            dialog.positiveButtonTitle = this.positiveButtonTitle
            dialog.positiveButtonClickListener = this.positiveButtonClickListener
            dialog.negativeButtonTitle = this.negativeButtonTitle
            dialog.negativeButtonClickListener = this.negativeButtonClickListener
            dialog.customFragment = this.customFragment
            dialog.onCustomFragmentActionListener = this.onCustomFragmentActionListener
            dialog.topIcon = this.topIcon
            // Applied to the fragment, so it controls whether back presses and outside taps close
            // the dialog.
            dialog.isCancelable = this.isCancelable
            dialog.spannableDesc = this.spannableDesc
            return dialog
        }
    }
}
