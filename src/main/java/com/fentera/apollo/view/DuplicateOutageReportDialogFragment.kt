/*
 * Dialog that tells the user an outage report is a duplicate, showing the restore time label and
 * value, the last update time and an outage message. The Builder copies its settings into a new
 * fragment, and after recreation only the four strings are brought back, through the saved-state
 * Bundle. Clicks on the four buttons do not call callbacks directly; instead, each click pushes a
 * value onto a PublishSubject exposed as an Observable. Callers must therefore subscribe to
 * answer, viewOutageMapAnswer or returnHomeAnswer to react, and clicks made before subscribing are
 * not replayed. When the message holds a placeholder, it is shown with a bold, tappable emergency
 * number that opens the dialer.
 */
package com.fentera.apollo.view

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.fentera.apollo.R
import com.fentera.apollo.base.BaseMvvmFragment
import com.fentera.apollo.base.SoCoBaseMvvmDialogFragment
import com.fentera.apollo.databinding.FragmentDuplicateOutageReportDialogBinding
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import timber.log.Timber
import com.fentera.apollo.utils.makeCall

open class DuplicateOutageReportDialogFragment<T> :
    SoCoBaseMvvmDialogFragment<FragmentDuplicateOutageReportDialogBinding>() {

    private lateinit var positiveButtonClickListener: (
        (dialogFragment: DuplicateOutageReportDialogFragment<*>, customFragment: CustomFragment<*>) -> Unit)
    private var negativeButtonClickListener: (
        (dialogFragment: DuplicateOutageReportDialogFragment<*>, customFragment: CustomFragment<*>) -> Unit)? = null
    private var customFragment: CustomFragment<T>? = null
    private var onCustomFragmentActionListener: ((T) -> Unit)? = null
    private var restoreTimeLabel: String? = null
    private var restoreTime: String? = null
    private var lastUpdatedTime: String? = null
    private var outageMessage: String? = null

    /**
     * Positive emits true and negative emits false on the same stream, so one subscriber can tell
     * the two choices apart.
     */
    private val _answer = PublishSubject.create<Boolean>()
    val answer: Observable<Boolean> = _answer
    private val _viewOutageMapClick = PublishSubject.create<Boolean>()
    val viewOutageMapAnswer: Observable<Boolean> = _viewOutageMapClick
    private val _returnHomeAnswer = PublishSubject.create<Boolean>()
    val returnHomeAnswer: Observable<Boolean> = _returnHomeAnswer

    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        attachToRoot: Boolean
    ) -> FragmentDuplicateOutageReportDialogBinding =
        FragmentDuplicateOutageReportDialogBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Bundle keys here must match those written in onSaveInstanceState.
        savedInstanceState?.let {
            restoreTimeLabel = it.getString("restoreTimeLabel")
            restoreTime = it.getString("restoreTime")
            lastUpdatedTime = it.getString("lastUpdatedTime")
            outageMessage = it.getString("outageMessage")
        }
        // The style is set in onCreate so it is in place before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.SoCOPinPopupDialog)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("restoreTimeLabel", restoreTimeLabel)
        outState.putString("restoreTime", restoreTime)
        outState.putString("lastUpdatedTime", lastUpdatedTime)
        outState.putString("outageMessage", outageMessage)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setView()
        setOnClickListener()
    }

    fun showLoader() {
        binding.loadingSpinnerFrame.visibility = View.VISIBLE
    }

    fun hideLoader() {
        binding.loadingSpinnerFrame.visibility = View.GONE
    }

    private fun setView() {
        binding.txtEstimatedRestoreTimeLabel.text = restoreTimeLabel
        binding.txtEstimatedRestoreTime.text = restoreTime
        binding.txtLastUpdatedTime.text = lastUpdatedTime
        setOutageMessageView()
    }

    private fun setOnClickListener() {
        binding.btnPositive.setOnClickListener {
            _answer.onNext(true)
        }
        binding.btnNegative.setOnClickListener {
            _answer.onNext(false)
        }
        binding.btnViewOutageMap.setOnClickListener {
            _viewOutageMapClick.onNext(true)
        }
        binding.btnReturnHome.setOnClickListener {
            _returnHomeAnswer.onNext(true)
        }
    }

    /**
     * A null or empty message leaves the text view unchanged.
     */
    private fun setOutageMessageView() {
        outageMessage?.let {
            if (it.isNotEmpty()) {
                // The placeholder is removed and the emergency number is appended at the end
                // instead, so the number always sits after the message text.
                if (it.contains(getString(R.string.substitute_opco_number))) {
                    val spannableText = makePhoneNumberSpannable(
                        it.replace(getString(R.string.substitute_opco_number), "")
                    )
                    // LinkMovementMethod is needed for the ClickableSpan to receive taps.
                    binding.txtOutageMessage.movementMethod = LinkMovementMethod.getInstance()
                    binding.txtOutageMessage.text = spannableText
                } else {
                    binding.txtOutageMessage.text = outageMessage
                }
            }
        }
    }


    /**
     * Base for fragments that report actions of type T through the onFragmentAction callback.
     */
    abstract class CustomFragment<T> : BaseMvvmFragment() {

        var onFragmentAction: ((T) -> Unit)? = null
    }

    // Appends the bold emergency contact number, which opens the dialer when tapped.
    private fun makePhoneNumberSpannable(phoneNumber: String): Spannable {
        val spannable = SpannableStringBuilder().append(phoneNumber)
        // Marks where the message ends, so the bold span covers only the appended number and its
        // trailing period.
        val boldStart = spannable.length
        spannable.append("${getString(R.string.emergency_contact_number)}.")
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            boldStart,
            spannable.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                makeCall(requireContext(), getString(R.string.emergency_contact_number))
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }

        try {
            // lastIndexOf finds the number that was just appended, even if the same number also
            // appears earlier in the message.
            val index =
                spannable.lastIndexOf(getString(R.string.emergency_contact_number))
            // The +1 extends the span over the trailing period, so a number of length 10 at index
            // 20 spans 20 to 31, which is the end of the text.
            spannable.setSpan(
                clickableSpan,
                index,
                index + getString(R.string.emergency_contact_number).length + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannable.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.clickable_text_link
                    )
                ), index, index + getString(R.string.emergency_contact_number).length + 1, 0
            )
        } catch (exception: Exception) {
            // A failed span is only logged, and the text is still returned without that styling.
            Timber.e(exception)
        }
        return spannable
    }

    /**
     * Collects the dialog settings and copies them into a new fragment in build; every setter
     * returns the Builder so calls can be chained.
     */
    class Builder<T> {

        private lateinit var positiveButtonClickListener: (
            (dialogFragment: DuplicateOutageReportDialogFragment<*>, customFragment: CustomFragment<*>) -> Unit
        )
        private var negativeButtonClickListener: (
            (dialogFragment: DuplicateOutageReportDialogFragment<*>, customFragment: CustomFragment<*>) -> Unit
        )? = null
        /**
         * Dialogs can be dismissed by back press or an outside touch unless this is set to false.
         */
        private var isCancelable: Boolean = true
        private var customFragment: CustomFragment<T>? = null
        private var onCustomFragmentActionListener: ((T) -> Unit)? = null
        private var restoreTimeLabel: String? = null
        private var restoreTime: String? = null
        private var lastUpdatedTime: String? = null
        private var outageMessage: String? = null

        fun setPositiveButtonClickListener(clickListener: (
            (dialogFragment: DuplicateOutageReportDialogFragment<*>, customFragment: CustomFragment<*>) -> Unit
        )): Builder<T> {
            this.positiveButtonClickListener = clickListener
            return this
        }

        fun setNegativeButtonClickListener(clickListener: (
            (dialogFragment: DuplicateOutageReportDialogFragment<*>, customFragment: CustomFragment<*>) -> Unit
        )): Builder<T> {
            this.negativeButtonClickListener = clickListener
            return this
        }

        fun isCancelable(isCancelable: Boolean): Builder<T> {
            this.isCancelable = isCancelable
            return this
        }

        fun setRestoreTimeLabel(restoreTimeLabel: String): Builder<T> {
            this.restoreTimeLabel = restoreTimeLabel
            return this
        }

        fun setRestoreTime(restoreTime: String): Builder<T> {
            this.restoreTime = restoreTime
            return this
        }

        fun setLastUpdatedTime(lastUpdatedTime: String): Builder<T> {
            this.lastUpdatedTime = lastUpdatedTime
            return this
        }

        fun setOutageMessage(outageMessage: String): Builder<T> {
            this.outageMessage = outageMessage
            return this
        }

        /**
         * setPositiveButtonClickListener must be called before build, because reading the unset
         * lateinit field throws UninitializedPropertyAccessException.
         */
        fun build(): DuplicateOutageReportDialogFragment<T> {
            val dialog = DuplicateOutageReportDialogFragment<T>()
            dialog.positiveButtonClickListener = this.positiveButtonClickListener
            dialog.negativeButtonClickListener = this.negativeButtonClickListener
            dialog.isCancelable = this.isCancelable

            dialog.customFragment = customFragment
            dialog.onCustomFragmentActionListener = onCustomFragmentActionListener
            dialog.restoreTimeLabel = this.restoreTimeLabel
            dialog.restoreTime = this.restoreTime
            dialog.lastUpdatedTime = this.lastUpdatedTime
            dialog.outageMessage = this.outageMessage
            return dialog
        }
    }
}
