/*
 * Shows a full-screen dialog with an optional icon, title, description, account number, last name
 * and up to two buttons, configured through the nested Builder. Builder setters store values,
 * build copies them into a new fragment's private fields, and onViewCreated then applies them to
 * the views in setView before wiring taps in setOnClickListener. A button tap is reported twice:
 * first as true or false on the answer stream, then through the listener given to the builder. Two
 * copy icons put the shown account number or last name on the clipboard and confirm with a toast.
 */
package com.fentera.apollo.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.fentera.apollo.base.BaseMvvmFragment
import com.fentera.apollo.base.SoCoBaseMvvmDialogFragment
import com.fentera.apollo.base.getUiModelSuccess
import com.fentera.apollo.databinding.FragmentCustomizedEnergyDialogBinding

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Dialog fragment whose settings live only in memory, set by Builder.build; the type parameter T
 * is passed along but no shown member uses it.
 */
class CustomizedEnergyDialogFragment<T> : SoCoBaseMvvmDialogFragment<FragmentCustomizedEnergyDialogBinding>() {

    /**
     * Base for fragments that report an action of type T through onFragmentAction; the dialog's
     * listeners take one, though this dialog always passes null.
     */
    abstract class CustomFragment<T> : BaseMvvmFragment() {
        var onFragmentAction : ((T) -> Unit)? = null
    }

    private var title: String? = null
    private var accountNumber: String? = null
    private var lastName: String? = null
    private var text: String? = null
    private var spannableText: SpannableStringBuilder? = null
    private var span: ClickableSpan? = null
    private var subText: String? = null
    private var positiveButtonTitle: String? = null
    /**
     * Also serves as the marker that Builder.build configured this instance, which onViewCreated
     * checks.
     */
    private lateinit var positiveButtonClickListener: (CustomizedEnergyDialogFragment<*>, CustomFragment<*>?) -> Unit
    private var negativeButtonTitle: String? = null
    private var negativeButtonClickListener: ((CustomizedEnergyDialogFragment<*>, CustomFragment<*>?) -> Unit)? = null
    private var topIcon: Drawable? = null

    /**
     * A PublishSubject replays nothing, so a subscriber must attach before a tap to see that
     * answer; each tap adds a value and the stream is never completed here.
     */
    private val _answer = PublishSubject.create<Boolean>()
    val answer: Observable<Boolean> get() = _answer

    override val bindingInflater: (LayoutInflater, container: ViewGroup?, attachToParent: Boolean) -> FragmentCustomizedEnergyDialogBinding =
        FragmentCustomizedEnergyDialogBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Normal style with a full light theme and no title bar, rather than a floating dialog
        // frame.
        setStyle(
            STYLE_NORMAL,
            android.R.style.Theme_Light_NoTitleBar
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rebuilt by the system after a turn or a restore, it has lost the builder's settings and
        // its caller's subscription, so it closes.
        if (!::positiveButtonClickListener.isInitialized) return dismiss()
        setView()
        setOnClickListener()
    }

    // Set Click Listener
    private fun setOnClickListener() {
        // Each tap emits its answer, then calls the builder's listener for that button; the dialog
        // has no custom fragment to pass, and it does not dismiss itself.
        binding.btnPositive.setOnClickListener {
            // Emitting first means subscribers see the answer before the listener runs.
            _answer.onNext(true)
            getUiModelSuccess(positiveButtonClickListener)
            positiveButtonClickListener(this, null)
        }

        binding.btnNegative.setOnClickListener {
            _answer.onNext(false)
            negativeButtonClickListener?.invoke(this, null)
        }

        // Both copy buttons read the views' current text, so they copy whatever is shown,
        // including the layout's own text when the builder set no value.
        binding.copyAccountNumber.setOnClickListener {
            val context = binding.copyAccountNumber.context
            saveClipAndLog(context,binding.txtAccountNumberTitle.text.toString(), binding.txtAccountNumber.text.toString() )
        }

        binding.copyLastName.setOnClickListener {
            val context = binding.copyAccountNumber.context
            saveClipAndLog(context,binding.txtLastNameTitle.text.toString(), binding.txtLastName.text.toString())
        }

    }

    // Frame Visibilities
    private fun setView(){
        // let sets the image and yields VISIBLE; with no icon the elvis yields GONE, so the view
        // takes no space.
        binding.imgDialogTopIcon.visibility = topIcon?.let {
            binding.imgDialogTopIcon.setImageDrawable(it)
            View.VISIBLE
        } ?: View.GONE
        binding.txtDialogTitle.visibility = title?.let {
            binding.txtDialogTitle.text = it
            View.VISIBLE
        } ?: View.GONE
        // Plain text takes precedence: a non-empty spannableText shows only when text is null, and
        // with neither the view is hidden.
        binding.txtDialogText.visibility = when {
            text != null -> {
                binding.txtDialogText.text = text
                // The span covers the first occurrence of subText; LinkMovementMethod makes it
                // take taps.
                val plain = text!!
                val sub = subText
                if (span != null && sub != null && plain.contains(sub)) {
                    // Example: text "Tap here to pay" with subText "here" gives indexOf 4, so the
                    // span covers 4 to 8. A missing span, missing subText or no match leaves plain
                    // text without a link.
                    binding.txtDialogText.text = SpannableStringBuilder(plain).apply { setSpan(span, plain.indexOf(sub), plain.indexOf(sub) + sub.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
                    binding.txtDialogText.movementMethod = LinkMovementMethod.getInstance()
                }
                View.VISIBLE
            }
            (spannableText?.length ?: 0) > 0 -> {
                binding.txtDialogText.movementMethod = LinkMovementMethod.getInstance()
                binding.txtDialogText.text = spannableText
                View.VISIBLE
            }
            else -> View.GONE
        }
        // A null value leaves the layout's own text in place; these rows are never hidden here.
        accountNumber?.let {
            binding.txtAccountNumber.text = it
        }

        lastName?.let {
            binding.txtLastName.text = it
        }
        // let returns Unit, never null, so the elvis branch runs only when no title was set; a set
        // title changes the text but leaves visibility as laid out.
        positiveButtonTitle?.let {
            binding.btnPositive.text = it
        } ?: View.GONE.apply { binding.btnPositive.visibility = this }

        // Unlike the positive button, a set title also forces this button visible.
        negativeButtonTitle?.let {
            binding.btnNegative.visibility = View.VISIBLE
            binding.btnNegative.text = it
        } ?: View.GONE.apply { binding.btnNegative.visibility = this }
    }

    // Show Loader
    fun showLoader() {
        binding.loadingSpinnerFrame.visibility = View.VISIBLE
    }

    /**
     * The clipboard gets only the value, under a fixed clip label; the field's title appears only
     * in the toast.
     */
    private fun saveClipAndLog(context: Context, label: String, labelValue: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("text", labelValue)
        clipboard.setPrimaryClip(clip)
        val toast = Toast.makeText(context.applicationContext, "Copied $label :\n$labelValue", Toast.LENGTH_LONG)
        toast.show()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Hides the spinner that showLoader may have revealed.
        binding.loadingSpinnerFrame.visibility = View.GONE
    }

    /**
     * Collects settings through chaining setters that each return the builder; nothing is checked
     * until build, and cancelable defaults to true.
     */
    class Builder<T> {
        private var title: String? = null
        private var accountNumber: String? = null
        private var lastName: String? = null
        private var text: String? = null
        private var span: ClickableSpan? = null
        private var subText: String? = null
        private var positiveButtonTitle: String? = null
        private lateinit var positiveButtonClickListener: (CustomizedEnergyDialogFragment<*>, CustomFragment<*>?) -> Unit
        private var negativeButtonTitle: String? = null
        private var negativeButtonClickListener: ((CustomizedEnergyDialogFragment<*>, CustomFragment<*>?) -> Unit)? = null
        private var topIcon: Drawable? = null
        private var isCancelable = true

        fun setTitle(title: String): Builder<T> {
            this.title = title
            return this
        }

        fun setAccountNumber(accountNumber: String): Builder<T> {
            this.accountNumber = accountNumber
            return this
        }

        fun setLastName(lastName: String): Builder<T> {
            this.lastName = lastName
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
            clickListener: (CustomizedEnergyDialogFragment<*>, CustomFragment<*>?) -> Unit
        ): Builder<T> {
            this.positiveButtonTitle = title
            this.positiveButtonClickListener = clickListener
            return this
        }

        fun setNegativeButton(
            title: String,
            clickListener: (CustomizedEnergyDialogFragment<*>, CustomFragment<*>?) -> Unit
        ): Builder<T> {
            this.negativeButtonTitle = title
            this.negativeButtonClickListener = clickListener
            return this
        }

        fun setTopIcon(icon: Drawable?): Builder<T> {
            this.topIcon = icon
            return this
        }

        fun build(): CustomizedEnergyDialogFragment<T> {
            val energyDialogFragment = CustomizedEnergyDialogFragment<T>()
            energyDialogFragment.title = title
            energyDialogFragment.accountNumber = accountNumber
            energyDialogFragment.lastName = lastName
            energyDialogFragment.text = text
            energyDialogFragment.subText = subText
            energyDialogFragment.span = span
            energyDialogFragment.positiveButtonTitle = positiveButtonTitle
            // The negative title is copied only when a positive listener was set; the negative
            // listener is copied regardless, and without a title the button stays hidden.
            if (this::positiveButtonClickListener.isInitialized) {
                energyDialogFragment.negativeButtonTitle = negativeButtonTitle
            }
            energyDialogFragment.negativeButtonClickListener = negativeButtonClickListener
            // Reading this lateinit throws if setPositiveButton was never called, so every built
            // dialog needs a positive listener.
            energyDialogFragment.positiveButtonClickListener = positiveButtonClickListener
            energyDialogFragment.topIcon = topIcon
            // On a DialogFragment, false stops the back key and outside taps from closing the
            // dialog.
            energyDialogFragment.isCancelable = isCancelable
            return energyDialogFragment
        }
    }

}
