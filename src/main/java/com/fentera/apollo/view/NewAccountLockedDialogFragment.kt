/*
 * Shows a styled dialog with an optional top icon, a title, an optional description with one
 * substring that can be made clickable, a positive button and a "how to unlock" button, and
 * reports taps through answer. A caller fills a Builder, and build() copies every setting into a
 * new fragment's fields. Once the view exists, onViewCreated binds those fields in setView and
 * wires the buttons. The settings live only in fields, not in arguments. The positive listener
 * receives the dialog itself, so it can dismiss it, and showLoader can cover the content in the
 * meantime.
 */
package com.fentera.apollo.view

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fentera.apollo.R
import com.fentera.apollo.base.BaseMvvmFragment
import com.fentera.apollo.base.SoCoBaseMvvmDialogFragment
import com.fentera.apollo.databinding.FragmentNewAccountLockedDialogBinding
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

open class NewAccountLockedDialogFragment<T> : SoCoBaseMvvmDialogFragment<FragmentNewAccountLockedDialogBinding>() {

    private var topIcon: Drawable? = null
    private lateinit var title: String
    private var text: String? = null
    private var subText: String? = null
    private var span: ClickableSpan? = null
    private lateinit var positiveButtonTitle: String
    private var negativeButtonTitle: String? = null
    private lateinit var positiveButtonClickListener: (dialogFragment: NewAccountLockedDialogFragment<*>, customFragment: CustomFragment<*>?) -> Unit
    private var negativeButtonClickListener: ((dialogFragment: NewAccountLockedDialogFragment<*>, customFragment: CustomFragment<*>?) -> Unit)? =
        null
    private var customFragment: CustomFragment<T>? = null
    private var onCustomFragmentActionListener: ((T) -> Unit)? = null

    /**
     * A PublishSubject replays nothing, so a subscriber must attach before a tap to see it.
     * Exposing it only as an Observable keeps outside code from emitting, and nothing in this
     * class ever completes it.
     */
    private val _answer = PublishSubject.create<Boolean>()
    val answer: Observable<Boolean> = _answer

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentNewAccountLockedDialogBinding =
        FragmentNewAccountLockedDialogBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before DialogFragment creates its dialog, which happens after
        // onCreate, so the theme reaches the dialog window.
        setStyle(STYLE_NORMAL, R.style.SoCOPinPopupDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setView reads the lateinit title and positiveButtonTitle, which only a Builder sets. One
        // rebuilt by the system after a turn or a restore has lost them and its caller's
        // subscription, so it closes.
        if (!::title.isInitialized) return dismiss()
        setView()
        setOnClickListener()
    }

    private fun setOnClickListener() {
        // The positive button emits true, then calls the builder's listener; the "how to unlock"
        // button emits false. Neither tap dismisses the dialog by itself.
        binding.styledPositiveButton.setOnClickListener {
            _answer.onNext(true)
            positiveButtonClickListener(this, customFragment)
        }

        binding.buttonHowToUnlock.setOnClickListener {
            _answer.onNext(false)
        }
    }

    /**
     * Only makes the loading frame visible over the content; no method here hides it again.
     */
    fun showLoader() {
        binding.loadingSpinnerFrame.visibility = View.VISIBLE
    }

    private fun setView() = with(binding) {
        // The icon view shows only when a Drawable was given; with null it is GONE and takes no
        // space.
        styledDialogTopIcon.apply {
            topIcon?.let {
                setImageDrawable(it)
                visibility = View.VISIBLE
            } ?: kotlin.run { visibility = View.GONE }
        }

        styledDialogTitle.text = title

        styledDialogText.apply {
            // Qualified with the fragment's name because inside apply a bare text would resolve to
            // the TextView's own text property. A null description hides the whole view.
            this@NewAccountLockedDialogFragment.text?.let {
                binding.styledDialogText.text = it
                // The span covers the first occurrence of subText; LinkMovementMethod makes it
                // take taps.
                val sub = subText
                if (span != null && sub != null && it.contains(sub)) {
                    // Example: description "Tap here to unlock" with subText "here" puts the span
                    // on indices 4 to 8. When the span or subText is missing, or subText is not in
                    // the description, the plain string stays and no movement method is set.
                    binding.styledDialogText.text = SpannableString(it).apply { setSpan(span, it.indexOf(sub), it.indexOf(sub) + sub.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
                    movementMethod = LinkMovementMethod.getInstance()
                }
                visibility = View.VISIBLE
            } ?: kotlin.run { visibility = View.GONE }
        }

        // Buttons
        binding.styledPositiveButton.text = positiveButtonTitle
        // The content description repeats the title so screen readers announce the button's label.
        binding.styledPositiveButton.contentDescription = positiveButtonTitle
    }

    /**
     * Collects settings through chained setters that each return the same Builder. title,
     * positiveButtonTitle and positiveButtonClickListener are lateinit, so build() throws
     * UninitializedPropertyAccessException unless setTitle and setPositiveButton were called
     * first.
     */
    class Builder<T> {

        private var topIcon: Drawable? = null
        private lateinit var title: String
        private var text: String? = null
        private var subText: String? = null
        private var span: ClickableSpan? = null
        private lateinit var positiveButtonTitle: String
        private lateinit var positiveButtonClickListener: (NewAccountLockedDialogFragment<*>, CustomFragment<*>?) -> Unit
        private var negativeButtonTitle: String? = null
        private var negativeButtonClickListener: ((NewAccountLockedDialogFragment<*>, CustomFragment<*>?) -> Unit)? =
            null
        private var customFragment: CustomFragment<T>? = null
        private var onCustomFragmentActionListener: ((T) -> Unit)? = null
        /**
         * Defaults to true; build() passes it to the DialogFragment's own isCancelable, which
         * decides whether the user can cancel the dialog.
         */
        private var isCancelable = true

        fun setTitle(title: String): Builder<T> {
            this.title = title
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

        /**
         * setView applies the clickable part only when clickableSubString and span are both
         * non-null and the description contains the substring.
         */
        fun setDescription(
            description: String,
            clickableSubString: String?,
            span: ClickableSpan?
        ): Builder<T> {
            this.text = description
            this.subText = clickableSubString
            this.span = span
            return this
        }

        fun setPositiveButton(
            title: String,
            clickListener: (NewAccountLockedDialogFragment<*>, CustomFragment<*>?) -> Unit
        ): Builder<T> {
            this.positiveButtonTitle = title
            this.positiveButtonClickListener = clickListener
            return this
        }

        fun setNegativeButton(
            title: String,
            clickListener: (NewAccountLockedDialogFragment<*>, CustomFragment<*>?) -> Unit
        ): Builder<T> {
            this.negativeButtonTitle = title
            this.negativeButtonClickListener = clickListener
            return this
        }

        fun setTopIcon(
            icon: Drawable?
        ): Builder<T> {
            this.topIcon = icon
            return this
        }

        /**
         * Creates a fresh fragment on every call and copies the current settings into it, so one
         * Builder can produce several dialogs that share the same listener and span objects.
         */
        fun build(): NewAccountLockedDialogFragment<T> {
            return NewAccountLockedDialogFragment<T>().apply {
                this.title = this@Builder.title
                this.text = this@Builder.text
                this.subText = this@Builder.subText
                this.span = this@Builder.span
                this.positiveButtonTitle = this@Builder.positiveButtonTitle
                this.positiveButtonClickListener = this@Builder.positiveButtonClickListener
                this.negativeButtonTitle = this@Builder.negativeButtonTitle
                this.negativeButtonClickListener = this@Builder.negativeButtonClickListener
                this.customFragment = this@Builder.customFragment
                this.onCustomFragmentActionListener = this@Builder.onCustomFragmentActionListener
                this.topIcon = this@Builder.topIcon
                this.isCancelable = this@Builder.isCancelable
            }
        }
    }

    /**
     * Type of the optional fragment handed, possibly as null, to the button listeners;
     * onFragmentAction is a public callback slot that takes a T.
     */
    abstract class CustomFragment<T> : BaseMvvmFragment() {
        var onFragmentAction: ((T) -> Unit)? = null
    }
}
