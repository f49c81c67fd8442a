/*
 * Shows a dialog in a light theme without a title bar, with an optional top icon, title,
 * description and up to three buttons, all set through the nested Builder. The Builder copies its
 * values into the fragment's private fields before the fragment is shown. When the view is
 * created, setView hides each element whose value is missing, and the click handlers are wired
 * afterwards. Each button click is reported twice: first as an emission on answer or
 * answerNeutral, then through the listener given to the Builder. Clicks on parts of the
 * description reach callers either through a ClickableSpan passed to the Builder or through
 * spannableTextClick, which is fed by spans added with setClickableSpanText.
 */
package com.fentera.apollo.view

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.fentera.apollo.R
import com.fentera.apollo.base.BaseMvvmFragment
import com.fentera.apollo.base.SoCoBaseMvvmDialogFragment
import com.fentera.apollo.base.getUiModelSuccess
import com.fentera.apollo.databinding.FragmentGeneralStyledDialogBinding
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

open class GeneralStyledDialogFragment<T> : SoCoBaseMvvmDialogFragment<FragmentGeneralStyledDialogBinding>() {
    /**
     * A hot subject, so subscribers get only clicks made after they subscribe: the positive button
     * sends true and the negative button sends false.
     */
    private val _answer = PublishSubject.create<Boolean>()
    val answer: Observable<Boolean>
        get() = _answer
    /**
     * Emits a fixed code on each neutral click; nothing else in this class emits on it.
     */
    private val _answerNeutral = PublishSubject.create<Int>()
    val answerNeutral: Observable<Int>
        get() = _answerNeutral
    /**
     * Fed only by spans added through setClickableSpanText, with the clicked substring as the
     * value.
     */
    private val _spannableTextClick = PublishSubject.create<String>()

    override val bindingInflater: (
        LayoutInflater, ViewGroup?, Boolean,
    ) -> FragmentGeneralStyledDialogBinding
        get() = FragmentGeneralStyledDialogBinding::inflate

    val spannableTextClick: Observable<String>
        get() = _spannableTextClick
    /**
     * Assigned by Builder.build only when setPositiveButton was called, and that call also sets
     * the title that makes the button visible. A click while it is unassigned would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var positiveButtonClickListener: (
        dialog: GeneralStyledDialogFragment<*>,
        customFragment: CustomFragment<*>?,
    ) -> Unit
    private var negativeButtonClickListener: ((
        dialog: GeneralStyledDialogFragment<*>,
        customFragment: CustomFragment<*>?,
    ) -> Unit)? = null
    private var neutralButtonClickListener:
            ((dialog: GeneralStyledDialogFragment<*>, customFragment: CustomFragment<*>?) -> Unit)? =
        null

    private var topIcon: Drawable? = null
    private var title: String? = null
    private var text: String? = null
    private var spannableText: SpannableStringBuilder? = null
    private var subText: String? = null
    private var span: ClickableSpan? = null
    private var positiveButtonTitle: String? = null
    private var negativeButtonTitle: String? = null
    private var neutralButtonTitle: String? = null

    private var descriptionGravity = Gravity.CENTER

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Light_NoTitleBar)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setView()
        setOnClickListener()
    }

    private fun setOnClickListener() {
        binding.btnPositiveButton.setOnClickListener {
            // The subject emits before the listener runs, so subscribers always see the answer
            // first.
            _answer.onNext(true)
            positiveButtonClickListener.invoke(this, null)
            getUiModelSuccess(positiveButtonClickListener)
        }
        binding.btnNegativeButton.setOnClickListener {
            _answer.onNext(false)
            negativeButtonClickListener?.invoke(this, null)
        }
        binding.btnNeutralButton.setOnClickListener {
            // Neutral clicks emit this constant, not a Boolean, on their own stream.
            _answerNeutral.onNext(11)
            neutralButtonClickListener?.invoke(this, null)
        }
    }

    /**
     * Base for content fragments that report a typed value through onFragmentAction. This dialog
     * always passes null as the customFragment argument to its listeners.
     */
    abstract class CustomFragment<T> : BaseMvvmFragment() {
        var onFragmentAction: ((T) -> Unit)? = null
    }

    private fun setView() {
        // Each optional element is shown only when its value is non-null: let fills the view and
        // yields VISIBLE, and the elvis branch yields GONE.
        binding.imgDialogTopIcon.visibility = topIcon?.let { _ ->
            binding.imgDialogTopIcon.setImageDrawable(topIcon)
            View.VISIBLE
        } ?: run { View.GONE }

        binding.txtDialogTitle.visibility = title?.let {
            binding.txtDialogTitle.text = title
            View.VISIBLE
        } ?: run { View.GONE }

        // Plain text wins over spannableText. The spannable description is shown only when text is
        // null and it is non-empty, and when both are missing the whole scroll view is hidden.
        binding.scrollview.visibility = text?.let {
            binding.txtDialogText.text = text
            View.VISIBLE
        } ?: run {
            spannableText?.takeIf { it.isNotEmpty() }?.let {
                binding.txtDialogText.movementMethod = LinkMovementMethod.getInstance()
                binding.txtDialogText.text = spannableText
                View.VISIBLE
            } ?: run {
                View.GONE
            }
        }
        // Applied even when the description is hidden.
        binding.txtDialogText.gravity = descriptionGravity
        // Makes the first occurrence of subText clickable; for example, text "Call 555 now" with
        // subText "555" gets the span on 5..8. This is skipped when text is null, so a spannable
        // description never gets this span.
        if (span != null && subText != null && text?.contains(subText!!) == true) {
            val ss = SpannableString(text)
            ss.setSpan(
                span,
                text!!.indexOf(subText!!, 0),
                text!!.indexOf(subText!!, 0) + subText!!.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.txtDialogText.text = ss
            binding.txtDialogText.movementMethod = LinkMovementMethod.getInstance()
            // A transparent highlight hides the tint LinkMovementMethod draws while the link is
            // pressed.
            binding.txtDialogText.highlightColor = Color.TRANSPARENT
        }

        // Hidden only when the title is null, so an empty title still leaves a visible, empty
        // button.
        if (positiveButtonTitle != null) {
            binding.btnPositiveButton.text = positiveButtonTitle
        } else {
            binding.btnPositiveButton.visibility = View.GONE
        }

        // Unlike the positive button, this one is also hidden when its title is empty.
        if (negativeButtonTitle?.isNotEmpty() == true) {
            binding.btnNegativeButton.visibility = View.VISIBLE
            binding.btnNegativeButton.text = negativeButtonTitle
        } else {
            binding.btnNegativeButton.visibility = View.GONE
        }

        // setNeutralButton accepts a null title, so a listener can be stored while the button
        // stays hidden.
        binding.btnNeutralButton.visibility = neutralButtonTitle?.let {
            binding.btnNeutralButton.text = it
            View.VISIBLE
        } ?: run {
            View.GONE
        }
    }

    /**
     * Each setter overwrites the earlier value and nothing is checked until setView reads the
     * values. Each build call creates a new fragment from the current settings.
     */
    class Builder<T> {
        private var topIcon: Drawable? = null
        private var title: String? = null
        private var text: String? = null
        private var spannableText: SpannableStringBuilder? = null
        private var subText: String? = null
        private var span: ClickableSpan? = null
        private var positiveButtonTitle: String? = null
        private var negativeButtonTitle: String? = null
        private var neutralButtonTitle: String? = null
        private var positiveButtonClickListener: ((
            dialog: GeneralStyledDialogFragment<*>,
            customFragment: CustomFragment<*>?,
        ) -> Unit)? = null
        private var negativeButtonClickListener: ((
            dialog: GeneralStyledDialogFragment<*>,
            customFragment: CustomFragment<*>?,
        ) -> Unit)? = null
        private var neutralButtonClickListener: ((
            dialog: GeneralStyledDialogFragment<*>,
            customFragment: CustomFragment<*>?,
        ) -> Unit)? = null
        private var gravity: Int = Gravity.CENTER
        private var isCancelable: Boolean = true

        fun setTitle(title: String): Builder<T> {
            this.title = title
            return this
        }

        /**
         * Replaces text only, so any subText and span left by the three-argument overload stay in
         * place.
         */
        fun setDescription(description: String): Builder<T> {
            this.text = description
            return this
        }

        fun setDescriptionGravity(gravity: Int): Builder<T> {
            this.gravity = gravity
            return this
        }

        /**
         * Shown only when no plain description is set, because setView prefers text.
         */
        fun setSpannableDescription(description: SpannableStringBuilder): Builder<T> {
            this.spannableText = description
            return this
        }

        fun isCancelable(isCancelable: Boolean): Builder<T> {
            this.isCancelable = isCancelable
            return this
        }


        /**
         * The span is applied only if clickableSubString occurs in description; otherwise the
         * description is shown without a link.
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
            clickListener: (
                dialog: GeneralStyledDialogFragment<*>,
                customFragment: CustomFragment<*>?,
            ) -> Unit,
        ): Builder<T> {
            this.positiveButtonTitle = title
            this.positiveButtonClickListener = clickListener
            return this
        }

        fun setNegativeButton(
            title: String,
            clickListener: (
                dialog: GeneralStyledDialogFragment<*>,
                customFragment: CustomFragment<*>?,
            ) -> Unit,
        ): Builder<T> {
            this.negativeButtonTitle = title
            this.negativeButtonClickListener = clickListener
            return this
        }

        fun setNeutralButton(
            title: String?,
            clickListener:
                    (dialog: GeneralStyledDialogFragment<*>,
                     customFragment: CustomFragment<*>?) -> Unit,
        ): Builder<T> {
            this.neutralButtonTitle = title
            this.neutralButtonClickListener = clickListener
            return this
        }


        fun setTopIcon(icon: Drawable?): Builder<T> {
            this.topIcon = icon
            return this
        }

        fun build(): GeneralStyledDialogFragment<T> {
            val viewFragment = GeneralStyledDialogFragment<T>()
            viewFragment.title = title
            viewFragment.text = text
            viewFragment.descriptionGravity = gravity
            viewFragment.spannableText = spannableText
            viewFragment.subText = subText
            viewFragment.span = span
            viewFragment.positiveButtonTitle = positiveButtonTitle
            // Left unassigned when no positive button was set; setView then hides the button
            // because its title is null too.
            positiveButtonClickListener?.let {
                viewFragment.positiveButtonClickListener = it
            }
            viewFragment.negativeButtonTitle = negativeButtonTitle
            viewFragment.negativeButtonClickListener = negativeButtonClickListener
            viewFragment.neutralButtonTitle = neutralButtonTitle
            viewFragment.neutralButtonClickListener = neutralButtonClickListener
            viewFragment.topIcon = topIcon
            // This is DialogFragment's own isCancelable property.
            viewFragment.isCancelable = isCancelable
            return viewFragment
        }
    }

    /**
     * Adds clickable, bold and coloured spans in place over the last occurrence of clickableText;
     * for example, description "a b a" with clickableText "a" puts them on 4..5. Nothing changes
     * if clickableText is empty or absent. Spans reach the screen only on the same builder passed
     * to setSpannableDescription, and its clicks go to spannableTextClick.
     */
    fun setClickableSpanText(
        description: String,
        clickableText: String,
        spannableDescription: SpannableStringBuilder, context: Context,
    ) {
        if (clickableText.isNotEmpty() && description.contains(clickableText)) {
            val start = description.lastIndexOf(clickableText)
            spannableDescription.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        _spannableTextClick.onNext(clickableText)
                    }

                    // Not calling super skips ClickableSpan's default link colour, so the colour
                    // comes from the ForegroundColorSpan below and only underlining is decided
                    // here.
                    override fun updateDrawState(ds: TextPaint) {
                        // Only the card care contact number is underlined
                        if (clickableText == getString(R.string.card_care_contact_no)) {
                            ds.isUnderlineText = true
                        } else {
                            ds.isUnderlineText = false
                        }
                    }
                }, start, start + clickableText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannableDescription.setSpan(
                StyleSpan(Typeface.BOLD),
                start, start + clickableText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannableDescription.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(context, R.color.clickable_text_link)
                ), start, start + clickableText.length, 0
            )
        }
    }

    /**
     * Nothing in this class hides the spinner again until onDismiss.
     */
    fun showLoader() {
        binding.loadingSpinnerFrame.visibility = View.VISIBLE
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        binding.loadingSpinnerFrame.visibility = View.GONE
    }
}
