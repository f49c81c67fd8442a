/*
 * Shows a full-screen dialog whose parts (icon, title, text with an optional tappable phrase,
 * embedded fragment, two buttons) come from a Builder. The Builder gathers settings, and build()
 * copies them into the private fields of a new fragment. When its view exists, setView makes only
 * the configured optional parts visible, and the button clicks call the stored lambdas with the
 * dialog and its custom fragment. setTitle and setPositiveButton must be called before build(),
 * because it reads their lateinit fields.
 */
package com.fentera.apollo.view

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentContainerView
import butterknife.BindView
import butterknife.OnClick
import com.fentera.apollo.R
import com.fentera.apollo.base.BaseMvvmDialogFragment
import com.fentera.apollo.base.BaseMvvmFragment

/**
 * A styled dialog fragment.
 * The UI is divided by several parts, as a list of view IDs described below:
 * styled_dialog_top_icon:      (Optional) A icon shown on the top.
 * styled_dialog_title:         (Required) The title no matter whether the top icon is there or not.
 * styled_dialog_text:          (Optional) A paragraph.
 * styled_custom_fragment:      (Optional) A custom fragment.
 * styled_positive_button:      (Required) The button to be positive or confirmation.
 * styled_negative_button:      (Optional) The button to be negative or canceling.
 */
open class StyledDialogFragment<T> : BaseMvvmDialogFragment() {
    /**
     * setView only ever sets this VISIBLE, and only when topIcon is given; any other visibility
     * comes from the layout.
     */
    @BindView(R.id.styled_dialog_top_icon)
    lateinit var dialogTopIcon: ImageView

    @BindView(R.id.styled_dialog_title)
    lateinit var dialogTitleView: TextView

    @BindView(R.id.styled_dialog_text)
    lateinit var dialogTextView: TextView

    @BindView(R.id.styled_custom_fragment)
    lateinit var customFragmentContainer: FragmentContainerView

    @BindView(R.id.styled_positive_button)
    lateinit var positiveButton: Button

    @BindView(R.id.styled_negative_button)
    lateinit var negativeButton: Button

    /**
     * object to customize the style of views, such as
     * - text title.
     * - hiding description.
     * - remove negative button.
     */
    class Builder<T> {
        /**
         * Reading this in build() throws UninitializedPropertyAccessException if setTitle was
         * never called.
         */
        private lateinit var title: String
        private var text: String? = null
        private var subText: String? = null
        private var span: ClickableSpan? = null
        private lateinit var positiveButtonTitle: String
        /**
         * Like positiveButtonTitle, this must be set through setPositiveButton before build(), or
         * build() throws.
         */
        private lateinit var positiveButtonClickListener: (StyledDialogFragment<*>, CustomFragment<*>?) -> Unit
        private var negativeButtonTitle: String? = null
        private var negativeButtonClickListener: ((StyledDialogFragment<*>, CustomFragment<*>?) -> Unit)? = null
        private var customFragment: CustomFragment<T>? = null
        private var onCustomFragmentActionListener: ((T) -> Unit)? = null
        private var topIcon: Drawable? = null
        /**
         * Copied into DialogFragment.isCancelable by build(); true means back or an outside tap
         * can close the dialog.
         */
        private var isCancelable = true

        fun setTitle(title: String): Builder<T> {
            val builder: Builder<T> = this
            builder.title = title
            return builder
        }

        /**
         * Sets only text, so a subText and span from an earlier three-argument call stay in place.
         */
        fun setDescription(description: String): Builder<T> {
            val builder: Builder<T> = this
            builder.text = description
            return builder
        }

        fun isCancelable(isCancelable: Boolean): Builder<T> {
            val builder: Builder<T> = this
            builder.isCancelable = isCancelable
            return builder
        }

        /**
         * subText is the part of description that setView turns into the clickable span; a null
         * subText or span leaves the text plain.
         */
        fun setDescription(
            description: String,
            clickableSubString: String?,
            span: ClickableSpan?
        ): Builder<T> {
            val builder: Builder<T> = this
            builder.text = description
            builder.subText = clickableSubString
            builder.span = span
            return builder
        }

        fun setPositiveButton(
            title: String,
            clickListener: (StyledDialogFragment<*>, CustomFragment<*>?) -> Unit
        ): Builder<T> {
            val builder: Builder<T> = this
            builder.positiveButtonTitle = title
            builder.positiveButtonClickListener = clickListener
            return builder
        }

        fun setNegativeButton(
            title: String,
            clickListener: (StyledDialogFragment<*>, CustomFragment<*>?) -> Unit
        ): Builder<T> {
            val builder: Builder<T> = this
            builder.negativeButtonTitle = title
            builder.negativeButtonClickListener = clickListener
            return builder
        }

        fun setTopIcon(icon: Drawable?): Builder<T> {
            val builder: Builder<T> = this
            builder.topIcon = icon
            return builder
        }

        /**
         * Each call makes a new fragment with the current settings, so one Builder can produce
         * several dialogs.
         */
        fun build(): StyledDialogFragment<T> {
            val fragment: StyledDialogFragment<T> = StyledDialogFragment<T>()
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
            return fragment
        }
    }

    /**
     * These mirror the Builder fields and are filled only by build(); nothing puts them into
     * arguments or saved state.
     */
    private lateinit var title: String
    private var text: String? = null
    private var subText: String? = null
    private var span: ClickableSpan? = null
    private lateinit var positiveButtonTitle: String
    private lateinit var positiveButtonClickListener: (StyledDialogFragment<*>, CustomFragment<*>?) -> Unit
    private var negativeButtonTitle: String? = null
    private var negativeButtonClickListener: ((StyledDialogFragment<*>, CustomFragment<*>?) -> Unit)? =
        null

    private var customFragment: CustomFragment<T>? = null
    private var onCustomFragmentActionListener: ((T) -> Unit)? = null
    private var topIcon: Drawable? = null

    /**
     * The layout must contain every view ID bound above, or the bindings fail.
     */
    override val layoutResourceId: Int = R.layout.fragment_styled_dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is created, so the light no-title theme applies to
        // it.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Light_NoTitleBar)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rebuilt by the system after a turn or a restore, it has lost the builder's settings and
        // its caller's listeners, so it closes.
        if (!::title.isInitialized) return dismiss()
        setView(view)
    }

    /**
     * Optional views are only ever switched to VISIBLE here and never hidden, so their default
     * state comes from the layout.
     */
    private fun setView(view: View) {
        if (topIcon != null) {
            dialogTopIcon.setImageDrawable(topIcon)
            dialogTopIcon.visibility = View.VISIBLE
        }
        dialogTitleView.text = title
        if (text != null) {
            dialogTextView.visibility = View.VISIBLE
            dialogTextView.text = text
        }
        // A span needs subText inside text; otherwise the text stays plain. Example: text "Read the
        // terms" with subText "terms" gives start 9 and end 14.
        if (span != null && subText != null && text?.contains(subText!!) == true) {
            val spanable = SpannableString(text)
            // indexOf finds the first match, so if subText occurs twice, only the first occurrence
            // becomes clickable.
            val start = text!!.indexOf(subText!!)
            spanable.setSpan(span, start, start + subText!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            dialogTextView.text = spanable
            // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
            dialogTextView.movementMethod = LinkMovementMethod.getInstance()
            // Stops the span from showing a colored highlight while it is pressed.
            dialogTextView.highlightColor = Color.TRANSPARENT
        }
        positiveButton.text = positiveButtonTitle
        if (negativeButtonTitle != null) {
            negativeButton.visibility = View.VISIBLE
            negativeButton.text = negativeButtonTitle
        }
        // Inside apply, onFragmentAction is the custom fragment's property, while
        // onCustomFragmentActionListener still resolves to this dialog's field.
        customFragment?.apply {
            if (null != onCustomFragmentActionListener) {
                onFragmentAction = onCustomFragmentActionListener
            }
            customFragmentContainer.visibility = View.VISIBLE
            // replace swaps any fragment already in the container; commit runs asynchronously, so
            // the child is not attached when setView returns.
            this@StyledDialogFragment.childFragmentManager.beginTransaction()
                .replace(R.id.styled_custom_fragment, this).commit()
        }
    }

    /**
     * Lets a listener or custom fragment block confirmation; calling it before the views are bound
     * throws on the lateinit button.
     */
    fun positiveButtonEnabled(enabled: Boolean) {
        positiveButton.isEnabled = enabled
    }

    @OnClick(R.id.styled_positive_button)
    fun onPositiveButtonPressed() {
        // The listener gets the custom fragment, possibly null, so it can read its state before
        // deciding whether to dismiss.
        positiveButtonClickListener.invoke(this, customFragment)
    }

    @OnClick(R.id.styled_negative_button)
    fun onNegativeButtonPressed() {
        // The safe call makes the tap a no-op when setNegativeButton was never called.
        negativeButtonClickListener?.invoke(this, customFragment)
    }

    /**
     * Base for content embedded in the dialog; setView sets onFragmentAction, and fragmentAction
     * does nothing unless overridden.
     */
    abstract class CustomFragment<T> : BaseMvvmFragment() {
        var onFragmentAction: ((T) -> Unit)? = null
        open fun fragmentAction() { }
    }
}
