/*
 * Shows a styled dialog whose title, description, top icon and positive button come from a
 * Builder. build copies the builder's settings into a new fragment, and onViewCreated fills the
 * binding from those fields and wires the positive button. A positive click emits true on answer
 * first and then calls the builder's listener, so subscribers to answer hear of the click before
 * the listener runs. A fragment recreated without those fields dismisses itself at once.
 */
package com.fentera.apollo.view

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fentera.apollo.R
import com.fentera.apollo.base.BaseMvvmFragment
import com.fentera.apollo.base.SoCoBaseMvvmDialogFragment
import com.fentera.apollo.databinding.FragmentAccountLockedDialogBinding
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

open class AccountLockedDialogFragment<T> : SoCoBaseMvvmDialogFragment<FragmentAccountLockedDialogBinding>() {

    /**
     * Used by the base class to inflate the binding that setView and the click listener fill.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAccountLockedDialogBinding =
        FragmentAccountLockedDialogBinding::inflate

    /**
     * Set only through build; onViewCreated checks it to detect a fragment created without the
     * builder.
     */
    private lateinit var title: String
    private lateinit var positiveButtonTitle: String
    private var text: String? = null
    private var subText: String? = null
    private var span: ClickableSpan? = null
    private var topIcon: Drawable? = null
    private  var onCustomFragmentActionListener: ((data: T )->Unit)? = null
    private var customFragment: CustomFragment<T>? = null

    private var negativeButtonTitle: String? = null
    private lateinit var positiveButtonClickListener: ((dialog: AccountLockedDialogFragment<*>, customFragment: CustomFragment<*>?) -> Unit)
    private var negativeButtonClickListener: ((dialog: AccountLockedDialogFragment<*>, customFragment: CustomFragment<*>) -> Unit)? =
        null

    /**
     * Base for fragment content, carrying an optional callback that takes a T.
     */
    abstract class CustomFragment<T> : BaseMvvmFragment() {
        var onFragmentAction: ((data: T )->Unit)? = null
    }

    /**
     * Setters chain. setTitle and setPositiveButton must run before build, because reading an
     * unset lateinit there throws.
     */
    class Builder<T>
    {
        private lateinit var title: String
        private var text: String? = null
        private var subText: String? = null
        private var span: ClickableSpan? = null
        private lateinit var positiveButtonTitle: String
        private var negativeButtonTitle: String? = null
        private lateinit var positiveButtonClickListener: ((dialog: AccountLockedDialogFragment<*>, customFragment: CustomFragment<*>?) -> Unit)
        private var negativeButtonClickListener: ((dialog: AccountLockedDialogFragment<*>, customFragment: CustomFragment<*>) -> Unit)? =
            null
        private var customFragment: CustomFragment<T>? = null
        private var topIcon: Drawable? = null
        /**
         * Defaults to true, so the dialog can be dismissed unless the caller turns this off.
         */
        private var isCancelable = true
        private  var onCustomFragmentActionListener: ((data: T )->Unit)? = null
        fun setTitle(title: String): Builder<T> {
            this.title = title
            return this
        }


        fun setDescription(description: String): Builder<T> {
            this.text = description
            return this
        }

        fun isCancelable(isCancelable: Boolean): Builder<T>
         {
            this.isCancelable = isCancelable
            return this
        }

        /**
         * Also records a substring and a span to accompany the description.
         */
        fun setDescription(description: String, clickableSubString: String?, span: ClickableSpan?): Builder<T> {
            this.text = description
            this.subText = clickableSubString
            this.span = span
            return this
        }

        fun setPositiveButton(
            title: String,
            clickListener: ((dialog: AccountLockedDialogFragment<*>, customFragment: CustomFragment<*>?) -> Unit)
        ): Builder<T> {
            this.positiveButtonTitle = title
            this.positiveButtonClickListener = clickListener
            return this
        }

        fun setNegativeButton(
            title: String,
            clickListener: ((dialog: AccountLockedDialogFragment<*>, customFragment: CustomFragment<*>) -> Unit)
        ): Builder<T> {
            this.negativeButtonTitle = title
            this.negativeButtonClickListener = clickListener
            return this
        }

        fun setTopIcon(icon: Drawable?): Builder<T>
        {
            this.topIcon = icon
            return this
        }

        /**
         * Each call makes a fresh fragment holding the builder's values at that moment; later
         * setter calls do not reach a dialog already built.
         */
        fun build(): AccountLockedDialogFragment<T> {
            return AccountLockedDialogFragment<T>().apply {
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
                // Assigns DialogFragment's own isCancelable property.
                this.isCancelable = this@Builder.isCancelable
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the dialog theme in onCreate, before the dialog window is built.
        setStyle(STYLE_NORMAL, R.style.SoCOPinPopupDialog)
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
     * Positive clicks push true onto answer, then call the builder's listener.
     */
    private  fun setOnClickListener() {
        binding.styledPositiveButton.setOnClickListener{
            _answer.onNext(true)
            positiveButtonClickListener(this, customFragment)
        }
    }

    /**
     * Reads the binding, so it is only valid while the view exists.
     */
    fun showLoader(){
        binding.loadingSpinnerFrame.visibility = View.VISIBLE;
    }

    private fun setView()
    {
        // The icon and description views collapse when their value is null, so an unset field
        // leaves no empty space.
        binding.styledDialogTopIcon.visibility = if (topIcon != null) View.VISIBLE else View.GONE
        topIcon?.let {
            binding.styledDialogTopIcon.setImageDrawable(topIcon)
        }

        binding.styledDialogTitle.text = title
        binding.styledDialogText.visibility = if (text != null) View.VISIBLE else View.GONE
        text?.let {
            binding.styledDialogText.text = it
        }

        binding.styledPositiveButton.text = positiveButtonTitle
        // The button title also serves as its spoken label for accessibility services.
        binding.styledPositiveButton.contentDescription = positiveButtonTitle
    }

    /**
     * Reads the binding, so it is only valid while the view exists.
     */
    fun positiveButtonEnabled(enabled: Boolean)
    {
        binding.styledPositiveButton.isEnabled = enabled
    }

    /**
     * Created with the instance, so answer can be subscribed to right after build, before the
     * dialog is shown.
     */
    private val _answer: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Exposed as Observable so callers can listen but not emit; PublishSubject keeps no past
     * values, so late subscribers miss earlier clicks.
     */
    val answer: Observable<Boolean> = _answer
}
