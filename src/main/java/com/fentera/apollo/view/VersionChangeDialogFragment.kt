/*
 * Shows a full-screen dialog with a title, an optional top icon, a description whose chosen
 * substring can be clickable, a styled positive button and an optional child fragment. Builder
 * collects the settings, and build() copies them straight onto the fields of a new instance rather
 * than into arguments. onViewCreated then draws them in setView and wires the button in
 * setOnClickListener. A tap publishes true on answer before the builder's listener runs, so
 * callers can either subscribe or pass a callback.
 */
package com.fentera.apollo.view

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import com.fentera.apollo.R
import com.fentera.apollo.base.BaseMvvmFragment
import com.fentera.apollo.base.SoCoBaseMvvmDialogFragment
import com.fentera.apollo.databinding.FragmentVersionChangeDialogBinding
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class VersionChangeDialogFragment<T> : SoCoBaseMvvmDialogFragment<FragmentVersionChangeDialogBinding>() {

    /**
     * A PublishSubject only reaches subscribers present when it emits, so a caller that subscribes
     * after a tap misses that answer; answer exposes it typed as a plain Observable.
     */
    private val _answer = PublishSubject.create<Boolean>()
    val answer = _answer as Observable<Boolean>
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentVersionChangeDialogBinding =
        FragmentVersionChangeDialogBinding::inflate

    private var topIcon: Drawable? = null
    private var span: ClickableSpan? = null
    /**
     * Besides holding the text, this lateinit field shows whether build() filled the instance,
     * which onViewCreated checks through isInitialized.
     */
    private lateinit var title: String
    private lateinit var positiveButtonTitle: String
    private var negativeButtonTitle: String? = null
    private var subText: String? = null
    private var text: String? = null
    /**
     * setView passes it to setButtonStyle; the Builder keeps PRIMARY here because none of its
     * setters changes it.
     */
    private var positiveButtonStyle = ButtonStyle.PRIMARY
    private var negativeButtonStyle = ButtonStyle.SECONDARY

    private var onCustomFragmentActionListener: ((T) -> Unit)? = null


    private var customFragment: CustomFragment<T>? = null

    enum class ButtonStyle {
        PRIMARY, SECONDARY, DELETE
    }

    /**
     * setView places the child in the styled_custom_fragment container, and the child calls
     * onFragmentAction to hand a T value back to whoever configured the dialog.
     */
    abstract class CustomFragment<T> : BaseMvvmFragment() {
        var onFragmentAction: ((T) -> Unit)? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // STYLE_NORMAL with a no-title-bar theme gives the dialog window that theme without a
        // title area.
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
     * build() always assigns this from the Builder's own lateinit, so it is set on any instance
     * that reaches onViewCreated through build().
     */
    private lateinit var positiveButtonClickListener: (
        (
        VersionChangeDialogFragment<*>,
        CustomFragment<*>?
    ) -> Unit)
    private var negativeButtonClickListener: (
        (
        VersionChangeDialogFragment<*>,
        CustomFragment<*>
    ) -> Unit)? = null


    private fun setOnClickListener() {

        // A tap emits true, then calls the builder's listener.
        binding.styledPositiveButton.setOnClickListener {
            _answer.onNext(true)
            // The listener gets this dialog and the child fragment, or null without one, so it can
            // dismiss the dialog or read the child's state.
            positiveButtonClickListener(this, customFragment)
        }
    }


    private fun setView() {
        // The if expression sets the drawable as a side effect and yields the visibility, so a
        // missing icon also frees its space with GONE.
        binding.styledDialogTopIcon.visibility =
            if (topIcon != null) {
                binding.styledDialogTopIcon.setImageDrawable(topIcon)
                View.VISIBLE
            } else {
                View.GONE
            }


        binding.styledDialogTitle.text = title

        setButtonStyle(positiveButtonStyle, binding.styledPositiveButton)


        binding.styledDialogText.apply {
            // The qualified this is required because inside apply a bare text would resolve to the
            // TextView's own text.
            visibility = if (this@VersionChangeDialogFragment.text != null) {
                binding.styledDialogText.text = this@VersionChangeDialogFragment.text
                View.VISIBLE
            } else View.GONE
        }


        val linkableSpan = span
        val linkableSubText = subText
        // A null text makes the safe call yield null, which is not true, so the text stays plain;
        // all three values must be present for the link.
        if (linkableSpan != null && linkableSubText != null && text?.contains(linkableSubText) == true) {
            // The local copy shadows the property; the !! holds because the contains check above
            // only passes when text is non-null.
            val text = text!!
            val spannableString = SpannableString(text)
            // The span covers the first occurrence of subText. For text "Read the terms" and
            // subText "terms" it runs from 9 to 14; without an occurrence the text stays plain.
            val from = text.indexOf(linkableSubText)
            // This equals from, and the end is to plus the substring length because the span's end
            // index is exclusive.
            val to = text.indexOf(linkableSubText)
            spannableString.setSpan(
                linkableSpan,
                from,
                to + linkableSubText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.styledDialogText.text = spannableString
            // Without LinkMovementMethod the ClickableSpan never receives taps; the transparent
            // highlight stops the pressed link from getting a coloured background.
            binding.styledDialogText.movementMethod = LinkMovementMethod.getInstance()
            binding.styledDialogText.highlightColor = Color.TRANSPARENT
        }

        binding.styledPositiveButton.text = positiveButtonTitle

        customFragment?.apply {
            if (onCustomFragmentActionListener != null)
                onFragmentAction = onCustomFragmentActionListener
            // replace removes any fragment already in the container before adding this one, and
            // the commit runs asynchronously after setView returns.
            val transaction = this@VersionChangeDialogFragment.childFragmentManager.beginTransaction()
            transaction.replace(
                R.id.styled_custom_fragment,
                this
            )
            transaction.commit()
        }
    }

    private fun setButtonStyle(buttonStyle: ButtonStyle, styleButtonView: Button) {
        // Padding is saved first because setting a background that has padding replaces the view's
        // padding; the values are put back at the end.
        val paddingStart = styleButtonView.paddingStart
        val paddingEnd = styleButtonView.paddingEnd
        val paddingTop = styleButtonView.paddingTop
        val paddingBottom = styleButtonView.paddingBottom

        when(buttonStyle) {
            ButtonStyle.PRIMARY -> {
                styleButtonView.setBackgroundResource(R.drawable.background_btn_primary_default)
                // Only PRIMARY sets a text colour directly; setTextAppearance comes after it, so a
                // colour defined in that style wins, while SECONDARY and DELETE rely on their
                // styles alone.
                styleButtonView.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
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

        styleButtonView.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
    }

    /**
     * Each setter stores one value and returns this for chaining; nothing reaches a dialog until
     * build() runs.
     */
    class Builder<T> {

        private var topIcon: Drawable? = null
        private var span: ClickableSpan? = null
        /**
         * build() reads this and positiveButtonTitle, so it throws
         * UninitializedPropertyAccessException unless setTitle and setPositiveButton were called
         * first.
         */
        private lateinit var title: String
        private var text: String? = null
        private lateinit var positiveButtonTitle: String
        /**
         * Copied onto DialogFragment.isCancelable in build(); true keeps back presses and outside
         * taps able to close the dialog.
         */
        private var isCancelable: Boolean = true
        private var positiveButtonStyle = ButtonStyle.PRIMARY
        private var negativeButtonStyle = ButtonStyle.SECONDARY

        private var negativeButtonTitle: String? = null
        private var subText: String? = null

        private var onCustomFragmentActionListener: ((T) -> Unit)? = null

        private var customFragment: CustomFragment<T>? = null

        private lateinit var positiveButtonClickListener: (
            (
            VersionChangeDialogFragment<*>,
            CustomFragment<*>?
        ) -> Unit)
        private var negativeButtonClickListener: (
            (
            VersionChangeDialogFragment<*>,
            CustomFragment<*>
        ) -> Unit)? = null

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
         * Unlike the one-argument overload, this one also sets subText and span; calling the short
         * form afterwards replaces the text but keeps the earlier subText and span.
         */
        fun setDescription(
            description: String,
            clickableSubString: String?,
            span: ClickableSpan?
        ): Builder<T> {
            text = description
            subText = clickableSubString
            this.span = span
            return this
        }

        fun setPositiveButton(
            title: String,
            clickListener: (
                VersionChangeDialogFragment<*>,
                CustomFragment<*>?
            ) -> Unit
        ): Builder<T> {
            positiveButtonTitle = title
            positiveButtonClickListener = clickListener
            return this
        }

        fun setNegativeButton(
            title: String,
            clickListener: (
                VersionChangeDialogFragment<*>,
                CustomFragment<*>
            ) -> Unit
        ): Builder<T> {
            negativeButtonTitle = title
            negativeButtonClickListener = clickListener
            return this
        }


        fun setTopIcon(icon: Drawable?): Builder<T> {
            topIcon = icon
            return this
        }


        /**
         * Each call makes a new fragment that shares the same listener, span and drawable objects
         * as any other instance built from this Builder; show the result only after build().
         */
        fun build(): VersionChangeDialogFragment<T> {
            val dialog = VersionChangeDialogFragment<T>()
            dialog.title = title
            dialog.text = text
            dialog.subText = subText
            dialog.span = span
            dialog.positiveButtonTitle = positiveButtonTitle
            dialog.positiveButtonClickListener = positiveButtonClickListener
            dialog.negativeButtonTitle = negativeButtonTitle
            dialog.negativeButtonClickListener = negativeButtonClickListener
            dialog.customFragment = customFragment
            dialog.onCustomFragmentActionListener = onCustomFragmentActionListener
            dialog.topIcon = topIcon
            dialog.isCancelable = isCancelable
            dialog.positiveButtonStyle = positiveButtonStyle
            dialog.negativeButtonStyle = negativeButtonStyle

            return dialog
        }
    }
}
