/*
 * Builds and shows a configurable dialog with an optional top icon, a title, a description with
 * one substring that can be made tappable, up to two styled buttons and an optional embedded child
 * fragment. Callers fill a Builder, and its build() copies every setting into the fields of a new
 * dialog. When the view is created, setView reads those fields and setOnClickListener wires the
 * buttons. Each button tap first pushes true or false through the answer stream and then runs the
 * matching builder listener with the dialog and its custom fragment. Because the settings live
 * only in fields, a dialog that the system recreates closes itself at once.
 */
package com.fentera.apollo.view

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import com.fentera.apollo.R
import com.fentera.apollo.base.BaseMvvmFragment
import com.fentera.apollo.base.SoCoBaseMvvmDialogFragment
import com.fentera.apollo.databinding.FragmentSocoStyledDialogBinding

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * T is the value type that a CustomFragment reports through onFragmentAction; a dialog without
 * custom content can use any T.
 */
open class SoCoStyledDialogFragment<T: Any?> :
    SoCoBaseMvvmDialogFragment<FragmentSocoStyledDialogBinding>() {
    private var topIcon: Drawable? = null
    /**
     * Stays uninitialized until build assigns it, so its initialized state tells onViewCreated
     * whether this instance was configured.
     */
    private lateinit var title: String
    private var text: String? = null
    private var subText: String? = null
    private var span: ClickableSpan? = null
    private lateinit var positiveButtonTitle: String
    /**
     * Receives the dialog and its custom fragment, or null when none was set, so a handler can
     * read the embedded content and dismiss the dialog itself; the tap handler never dismisses on
     * its own.
     */
    private lateinit var positiveButtonClickListener: (SoCoStyledDialogFragment<*>, CustomFragment<*>?) -> Unit
    private var negativeButtonTitle: String? = null
    private var negativeButtonClickListener: ((SoCoStyledDialogFragment<*>, CustomFragment<*>?) -> Unit)? = null
    private var customFragment: CustomFragment<T>? = null
    private var onCustomFragmentActionListener: ((T) -> Unit)? = null
    private var positiveButtonStyle: ButtonStyle = ButtonStyle.PRIMARY
    private var negativeButtonStyle: ButtonStyle = ButtonStyle.SECONDARY

    // Emits true when the positive button is clicked and false for the negative one.
    private val _answer = PublishSubject.create<Boolean>()
    /**
     * Read-only view of the subject; a PublishSubject replays nothing, so a caller must subscribe
     * before the tap to see the answer.
     */
    val answer: Observable<Boolean> = _answer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment applies the style when it creates its dialog, so the style is set here,
        // before that happens.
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

    private fun setOnClickListener() {
        // Each tap emits its answer, then calls the builder's listener for that button.
        binding.styledPositiveButton.setOnClickListener {
            _answer.onNext(true)
            positiveButtonClickListener(this, customFragment)
        }

        binding.styledNegativeButton.setOnClickListener {
            _answer.onNext(false)
            negativeButtonClickListener?.invoke(this, customFragment)
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSocoStyledDialogBinding
        get() = FragmentSocoStyledDialogBinding::inflate

    private fun setView() {
        binding.styledDialogTopIcon.visibility = if (topIcon != null) {
            binding.styledDialogTopIcon.setImageDrawable(topIcon)
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.styledDialogTitle.text = title

        setButtonStyle(positiveButtonStyle, binding.styledPositiveButton)
        setButtonStyle(negativeButtonStyle, binding.styledNegativeButton)

        binding.styledDialogText.visibility = if (text != null) {
            binding.styledDialogText.text = text
            View.VISIBLE
        } else {
            View.GONE
        }

        // The span covers only the first occurrence of subText; when subText is not in text, the
        // text stays plain. For example, text "Read the terms" with subText "terms" spans 9 to 14.
        if (span != null && subText != null && text?.contains(subText!!) == true) {
            val ss = SpannableString(text)
            ss.setSpan(span, text!!.indexOf(subText!!), text!!.indexOf(subText!!) + subText!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.styledDialogText.text = ss
            // Without this movement method the ClickableSpan gets no taps; the transparent
            // highlight keeps the tapped range from being tinted.
            binding.styledDialogText.movementMethod = LinkMovementMethod.getInstance()
            binding.styledDialogText.highlightColor =
                Color.TRANSPARENT
        }
        binding.styledPositiveButton.text = positiveButtonTitle
        // The negative button is made visible only here, when a negative title was given; its
        // listener may still be null, which the click handler tolerates.
        if (negativeButtonTitle != null) {
            binding.styledNegativeButton.visibility = View.VISIBLE
            binding.styledNegativeButton.text = negativeButtonTitle
        }
        if (customFragment != null) {
            // When no builder listener was given, the custom fragment keeps any onFragmentAction
            // it already has; the listener is attached before the transaction, so it is in place
            // once the child fragment runs.
            if (onCustomFragmentActionListener != null) {
                customFragment!!.onFragmentAction = onCustomFragmentActionListener
            }
            binding.styledCustomFragment.visibility = View.VISIBLE
            childFragmentManager.beginTransaction()
                .replace(R.id.styled_custom_fragment, customFragment!!)
                .commit()
        }
    }

    /**
     * Applies one of three looks through a background drawable and a text appearance; only PRIMARY
     * also sets a text color directly.
     */
    private fun setButtonStyle(buttonStyle: ButtonStyle,styleButtonView: Button) {

        val paddingStart = styleButtonView.paddingStart
        val paddingEnd = styleButtonView.paddingEnd
        val paddingTop = styleButtonView.paddingTop
        val paddingBottom = styleButtonView.paddingBottom

        when (buttonStyle) {
            ButtonStyle.PRIMARY -> {
                styleButtonView.setBackgroundResource(R.drawable.background_btn_primary_default)
                styleButtonView.setTextColor(R.color.white)
                styleButtonView.setTextAppearance(R.style.DialogButton_Primary)
            }
            ButtonStyle.SECONDARY -> {
                styleButtonView.setBackgroundResource(R.drawable.dialog_btn_secondary_default)
                styleButtonView.setTextAppearance(R.style.DialogButton_Secondary)
            }
            ButtonStyle.DELETE -> {
                styleButtonView.setTextAppearance(R.style.DialogButton_Delete)
                styleButtonView.setBackgroundResource(R.drawable.background_btn_delete_default)
            }
        }
        // Restore the padding, since setting a background resource may replace it.
        styleButtonView.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
    }

    /**
     * Writes straight to the bound button, so it works only while the dialog's view exists; a
     * button listener, which receives the dialog, can use it to toggle the positive action.
     */
    fun positiveButtonEnabled(enabled: Boolean) {
        binding.styledPositiveButton.isEnabled = enabled
    }

    /**
     * Collects settings through chained setters and hands them to build; setTitle and
     * setPositiveButton are required, because build reads their lateinit fields and Kotlin throws
     * UninitializedPropertyAccessException when either is unset.
     */
    class Builder<T : Any?> {
        private var topIcon: Drawable? = null
        private lateinit var title: String
        private var text: String? = null
        private var subText: String? = null
        private var span: ClickableSpan? = null
        private lateinit var positiveButtonTitle: String
        private lateinit var positiveButtonClickListener: (SoCoStyledDialogFragment<*>, CustomFragment<*>?) -> Unit
        private var negativeButtonTitle: String? = null
        private var negativeButtonClickListener: ((SoCoStyledDialogFragment<*>, CustomFragment<*>?) -> Unit)? = null
        private var customFragment: CustomFragment<T>? = null
        private var onCustomFragmentActionListener: ((T) -> Unit)? = null
        private var isCancelable: Boolean = true
        private var positiveButtonStyle: ButtonStyle = ButtonStyle.PRIMARY
        private var negativeButtonStyle: ButtonStyle = ButtonStyle.SECONDARY

        fun setTitle(title: String): Builder<T> {
            this.title = title
            return this
        }

        /**
         * Leaves any subText and span from an earlier three-argument call in place, so they still
         * apply if the new text contains that substring.
         */
        fun setDescription(description: String): Builder<T> {
            this.text = description
            return this
        }

        /**
         * Defaults to true; build copies it into DialogFragment's isCancelable.
         */
        fun isCancelable(isCancelable: Boolean): Builder<T> {
            this.isCancelable = isCancelable
            return this
        }

        fun setDescription(description: String, clickableSubString: String?, span: ClickableSpan?): Builder<T> {
            this.text = description
            this.subText = clickableSubString
            this.span = span
            return this
        }

        fun setPositiveButton(title: String, clickListener: (SoCoStyledDialogFragment<*>, CustomFragment<*>?) -> Unit): Builder<T> {
            this.positiveButtonTitle = title
            this.positiveButtonClickListener = clickListener
            return this
        }

        fun setNegativeButton(title: String, clickListener: (SoCoStyledDialogFragment<*>, CustomFragment<*>?) -> Unit): Builder<T> {
            this.negativeButtonTitle = title
            this.negativeButtonClickListener = clickListener
            return this
        }

        fun setPositiveButtonStyle(buttonStyle: ButtonStyle): Builder<T> {
            this.positiveButtonStyle = buttonStyle
            return this
        }

        fun setNegativeButtonStyle(buttonStyle: ButtonStyle): Builder<T> {
            this.negativeButtonStyle = buttonStyle
            return this
        }

        fun setCustomFragment(fragment: CustomFragment<T>?): Builder<T> {
            this.customFragment = fragment
            return this
        }

        fun setCustomFragmentActionListener(onCustomFragmentActionListener: ((T) -> Unit)?): Builder<T> {
            this.onCustomFragmentActionListener = onCustomFragmentActionListener
            return this
        }

        fun setTopIcon(icon: Drawable?): Builder<T> {
            this.topIcon = icon
            return this
        }

        /**
         * Each call makes a new dialog but passes along the same custom fragment and listener
         * objects, and nothing goes into the arguments bundle.
         */
        fun build(): SoCoStyledDialogFragment<T> {
            val fragment = SoCoStyledDialogFragment<T>()
            fragment.title = title
            fragment.text = text
            fragment.subText = subText
            fragment.span = span
            fragment.positiveButtonTitle = positiveButtonTitle
            fragment.positiveButtonClickListener = positiveButtonClickListener
            fragment.negativeButtonTitle = negativeButtonTitle
            fragment.negativeButtonClickListener = negativeButtonClickListener
            fragment.customFragment = customFragment
            fragment.onCustomFragmentActionListener = onCustomFragmentActionListener
            fragment.topIcon = topIcon
            fragment.isCancelable = isCancelable
            fragment.positiveButtonStyle = positiveButtonStyle
            fragment.negativeButtonStyle = negativeButtonStyle
            return fragment
        }
    }

    /**
     * setButtonStyle picks the look for each button from these values; the positive button
     * defaults to PRIMARY and the negative button to SECONDARY.
     */
    enum class ButtonStyle {
        PRIMARY, SECONDARY, DELETE
    }

    /**
     * Base for content shown in the dialog's styled_custom_fragment container; setView assigns
     * onFragmentAction from the builder, and a subclass can call it with a T to reach that
     * listener.
     */
    abstract class CustomFragment<T> : BaseMvvmFragment() {
        var onFragmentAction: ((T) -> Unit)? = null
    }
}
