package com.fentera.apollo.view

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentContainerView

import butterknife.BindView

import com.fentera.apollo.R
import com.fentera.apollo.base.BaseMvvmDialogFragment
import com.fentera.apollo.base.BaseMvvmFragment

/**
 * The purpose of this [DialogFragment] is to display a customizable dialog in situations where the user has to wait for the system. An optional message is passed in through the Builder's [Builder.setDescription].
 *
 * A custom fragment can be displayed in addition to the text. Its results are passed out as a callback to [onCustomFragmentActionListener]. The generic of that lambda matches the generic bound to the parent fragment, which keeps the results coming out of the custom fragment type-safe.
 *
 * The layout can be overridden, as long as the same ids are kept in the new xml.
 */
open class LatencyMessageDialogFragment<T> : BaseMvvmDialogFragment() {

    /** [subText], [text], and [span] are used for setting a ClickableSpan into a TextView if clickable text is desired. **/
    var subText: String? = null
    /**
     * These are plain fields, not arguments, so they must be assigned before the view is created.
     */
    var text: String? = null
    var span: ClickableSpan? = null
    var customFragment: CustomFragment<T>? = null
    var onCustomFragmentActionListener: ((T) -> Unit)? = null
    var topIcon: Drawable? = null

    /** View binding fields **/
    @BindView(R.id.latency_message_custom_fragment)
    lateinit var customFragmentContainer: FragmentContainerView
    @BindView(R.id.latency_message_dialog_text)
    lateinit var dialogTextView: TextView
    @BindView(R.id.loading_spinner_frame) lateinit var loadingSpinnerFrame: FrameLayout
    @BindView(R.id.latency_message_dialog_top_icon) lateinit var dialogTopIcon: ImageView

    override val layoutResourceId = R.layout.fragment_latency_message_dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Full-screen light theme without a title bar.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Light_NoTitleBar)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The icon view is only made visible when a drawable was given.
        if (topIcon != null) {
            dialogTopIcon.setImageDrawable(topIcon)
            dialogTopIcon.visibility = View.VISIBLE
        }

        if (text != null) {
            dialogTextView.visibility = View.VISIBLE
            dialogTextView.text = text
        }

        // Only the first occurrence of subText in text becomes clickable; without one the text
        // stays plain. For example, text "Tap here to retry" with subText "here" spans 4 to 8.
        if ((span != null) && (subText != null) && (text?.contains(subText!!) == true)) {
            val spannableStringBuilder = SpannableString(this.text)
            span?.let {
                spannableStringBuilder.setSpan(it, this.text!!.indexOf(this.subText!!), this.text!!.indexOf(this.subText!!) + this.subText!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            dialogTextView.text = spannableStringBuilder
            // A ClickableSpan only receives taps with LinkMovementMethod. The transparent
            // highlight hides the pressed background.
            dialogTextView.movementMethod = LinkMovementMethod.getInstance()
            dialogTextView.highlightColor = Color.TRANSPARENT
        }
        // The spinner is always shown, with or without text or a custom fragment.
        loadingSpinnerFrame?.visibility = View.VISIBLE
        customFragment?.let {
            // The listener is handed over before the commit, so the child fragment has it from its
            // first lifecycle call.
            onCustomFragmentActionListener?.let { lambda -> it.onFragmentAction = lambda }
            customFragmentContainer.visibility = View.VISIBLE
            childFragmentManager.beginTransaction().replace(R.id.latency_message_custom_fragment, customFragment!!).commit()
        }
    }

    /**
     * Subclasses report results by invoking onFragmentAction, which receives the dialog's
     * listener.
     */
    abstract class CustomFragment<T> : BaseMvvmFragment() {

        /**
         * Actual argument that your implemented fragment should be expected to have
         */
        var onFragmentAction: ((T) -> Unit)? = null
    }
    /**
     * build always leaves customFragment and its listener null; set them on the returned fragment
     * to embed extra content.
     */
    class Builder<T> {

        var isCancelable = true
        var subText: String? = null
        var text: String? = null
        var span: ClickableSpan? = null
        var topIcon: Drawable? = null

        fun setDescription(description: String): Builder<T> {
            text = description
            return this
        }

        /**
         * When span is non-null, clickableSubString must appear within description.
         */
        fun setDescription(description: String, clickableSubString: String?, span: ClickableSpan?): Builder<T> {
            text = description
            this.subText = clickableSubString
            this.span = span
            return this
        }

        fun isCancelable(isCancelable: Boolean): Builder<T> {
            this.isCancelable = isCancelable
            return this
        }

        fun setTopIcon(icon: Drawable?): Builder<T> {
            this.topIcon = icon
            return this
        }

        fun build(): LatencyMessageDialogFragment<T> {
            val latencyMessageDialogFragment = LatencyMessageDialogFragment<T>()

            latencyMessageDialogFragment.text = text
            latencyMessageDialogFragment.subText = subText
            latencyMessageDialogFragment.span = span
            latencyMessageDialogFragment.customFragment = null
            latencyMessageDialogFragment.onCustomFragmentActionListener = null
            latencyMessageDialogFragment.topIcon = topIcon

            // Controls whether back press or an outside touch dismisses the dialog.
            latencyMessageDialogFragment.isCancelable = isCancelable

            return latencyMessageDialogFragment
        }
    }

}
