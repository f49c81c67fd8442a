/*
 * Shows a four-digit PIN prompt whose text, buttons and icon come from a nested Builder that
 * copies its settings straight onto a fresh instance. When the view is created, setView fills the
 * layout from those fields and mirrors the typed text into userInputPin. setOnClickListener then
 * turns taps into events: answer emits true or false for the positive or negative button, and
 * forgotClick emits true for the forgot-PIN link. The caller subscribes to both streams and reads
 * userInputPin. While the PIN is checked, it drives the dialog with showLoader, hideLoader and
 * setErrorState; the dialog never dismisses itself on a tap.
 */
package com.fentera.apollo.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.fentera.apollo.R
import com.fentera.apollo.base.BaseMvvmFragment
import com.fentera.apollo.base.SoCoBaseMvvmDialogFragment
import com.fentera.apollo.databinding.FragmentEditAccountPinPopupDialogBinding
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

open class EditAccountPinPopupDialogFragment<T> :
    SoCoBaseMvvmDialogFragment<FragmentEditAccountPinPopupDialogBinding>(){

    /**
     * These settings are written only by Builder.build, which can reach these private members
     * because Builder is nested in this class.
     */
    private lateinit var title: String
    private var text: String? = null
    private var subText: String? = null
    private var span: ClickableSpan? = null
    private lateinit var positiveButtonTitle: String
    private lateinit var positiveButtonClickListener: (EditAccountPinPopupDialogFragment<*>, CustomFragment<*>) -> Unit

    private var negativeButtonTitle: String? = null
    private var isNegativeDisable: Boolean = false
    private var negativeButtonClickListener: ((EditAccountPinPopupDialogFragment<*>, CustomFragment<*>) -> Unit)? =
        null
    private var customFragment: CustomFragment<T>? = null
    private var onCustomFragmentActionListener: ((T) -> Unit)? = null

    private var topIcon: Drawable? = null

    /**
     * A PublishSubject sends only to current subscribers, so a tap made before the caller
     * subscribes is lost and never replayed.
     */
    private val _answer = PublishSubject.create<Boolean>()
    /**
     * Exposed as a plain Observable so callers can listen but cannot emit answers themselves.
     */
    val answer: Observable<Boolean> = _answer

    private val _forgotClick = PublishSubject.create<Boolean>()
    val forgotClick: Observable<Boolean> = _forgotClick


    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentEditAccountPinPopupDialogBinding
        get() = FragmentEditAccountPinPopupDialogBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog window is created, which is why it sits in onCreate
        // and not in onViewCreated.
        setStyle(
            STYLE_NORMAL,
            R.style.SoCOPinPopupDialog
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rebuilt by the system after a turn or a restore, it has lost the builder's settings and
        // its caller's subscription, so it closes.
        if (!::title.isInitialized) return dismiss()
        setView()
        setOnClickListener()
    }


    private fun setView() {
        // With no icon the view is removed from layout, not left as empty space.
        binding.styledDialogTopIcon.visibility = if (topIcon != null) {
            binding.styledDialogTopIcon.setImageDrawable(topIcon)
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.styledDialogTitle.text = title
        binding.btnPositiveButton.text = positiveButtonTitle
        binding.btnPositiveButton.contentDescription = positiveButtonTitle

        // The negative button is touched only when a title was given. isNegativeDisable keeps it
        // visible but not clickable.
        if (negativeButtonTitle != null) {
            binding.btnNegativeButton.isEnabled = !isNegativeDisable
            binding.btnNegativeButton.visibility = View.VISIBLE
            binding.btnNegativeButton.text = negativeButtonTitle
            binding.btnNegativeButton.contentDescription = negativeButtonTitle
        }

        // Positive button is enabled only once a 4-digit PIN has been entered
        binding.btnPositiveButton.isEnabled = false
        binding.userPinInput.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    //Do nothing
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    //Do nothing
                }

                override fun afterTextChanged(s: Editable?) {
                    // Runs on every edit, so userInputPin always matches the field. Typing "123"
                    // leaves the button disabled, a fourth character enables it, and deleting one
                    // disables it again. The check counts characters, not digits.
                    userInputPin = binding.userPinInput.text.toString()
                    binding.btnPositiveButton.isEnabled = binding.userPinInput.text.toString().length == 4
                }
            }
        )
    }

    private fun setOnClickListener() {
        // The keyboard is hidden before emitting, so it is already gone when the caller shows the
        // loader or an error.
        binding.btnPositiveButton.setOnClickListener {
            hideKeyboard(binding.userPinInput)
            _answer.onNext(true)
        }

        binding.btnNegativeButton.setOnClickListener {
            hideKeyboard(binding.userPinInput)
            _answer.onNext(false)
        }
        binding.forgotPin.setOnClickListener{
            hideKeyboard(binding.userPinInput)
            _forgotClick.onNext(true)
        }
    }

    open fun hideKeyboard(view: View) {
        // Flags 0 means no special hide behaviour. The method is open so subclasses can change how
        // the keyboard is closed.
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE)  as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Both loader methods go through binding, so they only work while the view exists, between
     * onViewCreated and view destruction.
     */
    fun showLoader(){
        binding.loadingSpinnerFrame.visibility = View.VISIBLE
    }

    fun hideLoader(){
        binding.loadingSpinnerFrame.visibility = View.GONE
    }

    /**
     * Swaps the normal title for the error title, shows the attempts text and tints the input
     * background. It does not clear the PIN or change the button state. setView hides the icon
     * view when no top icon was given, and this method only swaps its drawable, so the error icon
     * appears only if a top icon was set.
     */
    fun setErrorState(icon: Drawable?, attemptLeft: String){
        binding.styledDialogTitle.visibility = View.GONE
        binding.styledDialogErrorTitle.visibility = View.VISIBLE
        binding.attemptLeft.visibility = View.VISIBLE
        binding.styledDialogTopIcon.setImageDrawable(icon)
        binding.attemptLeft.text = attemptLeft
        binding.userPinInput.background = ContextCompat.getDrawable(requireContext(), R.drawable.login_card_edit_text_background_error)
    }

    /**
     * Base for a fragment that reports a value of type T to its host through onFragmentAction.
     */
    abstract class CustomFragment<T> : BaseMvvmFragment() {
        var onFragmentAction: ((T) -> Unit)? = null
    }

    /**
     * title and positiveButtonTitle are lateinit and build reads them. Calling build before
     * setTitle and setPositiveButton throws UninitializedPropertyAccessException.
     */
    class Builder<T> {
        private lateinit var title: String
        private var text: String? = null
        private var subText: String? = null
        private var span: ClickableSpan? = null
        private lateinit var positiveButtonTitle: String
        private lateinit var positiveButtonClickListener: (EditAccountPinPopupDialogFragment<*>, CustomFragment<*>) -> Unit
        private var isCancelable: Boolean = true
        private var negativeButtonTitle: String? = null
        private var negativeButtonClickListener: ((EditAccountPinPopupDialogFragment<*>, CustomFragment<*>) -> Unit)? =
            null

        private var isNegativeDisable: Boolean = false
        private var customFragment: CustomFragment<T>? = null
        private var onCustomFragmentActionListener: ((T) -> Unit)? = null
        private var topIcon: Drawable? = null

        fun setTitle(title: String) = apply { this.title = title }

        /**
         * The one-argument form changes only the text and keeps any subText and span set earlier.
         */
        fun setDescription(description: String) =
            apply { this.text = description }

        /**
         * Defaults to true, so the dialog closes on back press or an outside touch unless this is
         * set to false.
         */
        fun isCancelable(isCancelable: Boolean) =
            apply { this.isCancelable = isCancelable }

        fun isNegativeDisable(isNegativeDisable: Boolean) =
            apply { this.isNegativeDisable = isNegativeDisable }

        /**
         * Can add one clickable sub-string in one string
         * @param description : Full string of text message
         * @param clickableSubString : Sub-string to make Clickable, it must be part of [description]
         * @param span : ClickableSpan Object
         */
        fun setDescription(description: String, clickableSubString: String?, span: ClickableSpan?) =
            apply {
                this.text = description
                this.subText = clickableSubString
                this.span = span
            }

        fun setPositiveButton(
            title: String,
            clickListener: (EditAccountPinPopupDialogFragment<*>, CustomFragment<*>) -> Unit
        ) = apply {
            this.positiveButtonTitle = title
            this.positiveButtonClickListener = clickListener
        }

        fun setNegativeButton(
            title: String,
            clickListener: (EditAccountPinPopupDialogFragment<*>, CustomFragment<*>) -> Unit
        ) = apply {
            this.negativeButtonTitle = title
            this.negativeButtonClickListener = clickListener
        }


        fun setTopIcon(icon:Drawable?) = apply{
            this.topIcon = icon
        }

        fun build(): EditAccountPinPopupDialogFragment<T> {

            // Each call makes a new instance, so one Builder can produce several dialogs. Those
            // dialogs share the same Drawable and listener objects.
            val dialog = EditAccountPinPopupDialogFragment<T>()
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
            // This assigns DialogFragment's own isCancelable property, which controls dismissal by
            // back press and outside touch.
            dialog.isCancelable = this.isCancelable
            dialog.isNegativeDisable = this.isNegativeDisable
            return dialog
        }

    }

    /**
     * Starts empty and is written only by the text watcher, so it reads "" until the user types.
     */
    var userInputPin: String = ""
}
