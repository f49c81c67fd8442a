/*
 * Binds payment methods into a RecyclerView list for auto-pay settings, showing each account's
 * name, masked number and type, and choosing which enrollment buttons and suspension message
 * appear. Rows are created in onCreateViewHolder and filled in onBindViewHolder, which calls bind.
 * bind applies the suspension state first and then the enrollment state. Taps on the enroll,
 * discontinue and edit buttons, and on the link in the permanent-suspension message, all go into
 * one shared PublishSubject. Before each button emits, the tapped view's tag is set to its row's
 * item.
 */
package com.fentera.apollo.screens.settings.account

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.fentera.apollo.R
import com.fentera.apollo.databinding.ListItemAutoPayPaymentMethodsBinding
import com.fentera.apollo.models.PaymentMethodDataModel
import com.fentera.apollo.utils.toEachWordCapitalize

import io.reactivex.subjects.PublishSubject

class AutoPayPaymentMethodListAdapter(
    private val context: Context,
    private val isSuspendedAutoPay: Boolean
) : ListAdapter<PaymentMethodDataModel, AutoPayPaymentMethodListAdapter.BaseViewHolder>(
    AutoPayPaymentMethodListAdapterDiffUtil()
) {


    private val mContext by lazy { context }
    /**
     * One subject serves every row, and it emits the tapped View. A PublishSubject does not
     * replay, so taps made before a subscriber attaches are lost.
     */
    val onClickListener: PublishSubject<View> by lazy { PublishSubject.create<View>() }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {

        val binding =
            ListItemAutoPayPaymentMethodsBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // There is only one view type, so every holder is a PaymentMethodListViewHolder.
        return PaymentMethodListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder creates no other holder class.
        val hr = holder as PaymentMethodListViewHolder
        val item = getItem(hr.absoluteAdapterPosition)
        hr.bind(item, mContext)
        // The listeners are set again on every bind, so a recycled holder's lambdas always capture
        // the item now bound to it. The tag is written at tap time, so a subscriber can read
        // view.tag as that PaymentMethodDataModel.
        hr.binding.btnEnrollInAutoPay.setOnClickListener {
            hr.binding.btnEnrollInAutoPay.tag = item
            onClickListener.onNext(it)
        }
        hr.binding.btnDiscontinueAutoPay.setOnClickListener {
            hr.binding.btnDiscontinueAutoPay.tag = item
            onClickListener.onNext(it)
        }
        hr.binding.editBankAccount.setOnClickListener {
            hr.binding.editBankAccount.tag = item
            onClickListener.onNext(it)
        }

    }

    open inner class BaseViewHolder(v: View) : RecyclerView.ViewHolder(v)

    @SuppressLint("CheckResult")
    inner class PaymentMethodListViewHolder(val binding: ListItemAutoPayPaymentMethodsBinding) :
        BaseViewHolder(binding.root) {
        fun bind(item: PaymentMethodDataModel, context: Context) {
            // When neither suspended flag is set, this call hides the suspended views and
            // enables the edit button.
            checkForSuspendedAccount(item, context)
            // isSuspended hides all enrollment controls, whatever isAutoPayEnrolled holds. It is a
            // separate flag from the permanent and temporary flags checked earlier.
            if (item.isSuspended) {
                binding.txtEnrolledInAutoPay.visibility = View.GONE
                binding.btnDiscontinueAutoPay.visibility = View.GONE
                binding.btnEnrollInAutoPay.visibility = View.GONE
            } else if (item.isAutoPayEnrolled == true) {
                binding.txtEnrolledInAutoPay.visibility = View.VISIBLE
                // Enrolled rows let the bank name wrap to two lines, while unenrolled rows keep it
                // to one.
                binding.txtBankName.maxLines = 2
                binding.btnDiscontinueAutoPay.visibility = View.VISIBLE
                binding.btnDiscontinueAutoPay.isEnabled = true
                binding.btnEnrollInAutoPay.visibility = View.GONE
            } else {
                binding.txtEnrolledInAutoPay.visibility = View.GONE
                binding.txtBankName.maxLines = 1
                binding.btnDiscontinueAutoPay.visibility = View.GONE
                binding.btnEnrollInAutoPay.visibility = View.VISIBLE
                binding.btnEnrollInAutoPay.isEnabled = true
            }
            // The account description takes priority, and the bank name is the fallback. The shown
            // text is capitalized word by word, but contentDescription gets the raw value.
            item.accountDescription.isNullOrEmpty().let {
                if (!it) {
                    val description = item.accountDescription.toString().toEachWordCapitalize()
                    binding.txtBankName.text = description
                    binding.txtBankName.contentDescription = item.accountDescription
                } else {
                    val description = item.bankName.toString().toEachWordCapitalize()
                    binding.txtBankName.text = description
                    binding.txtBankName.contentDescription = item.bankName
                }
            }
            binding.bankAccountNumber.text = item.bankAccountNumberMasked
            // Only "S", in either case, selects savings. Any other value shows the checking label.
            if (item.accountType.equals("S", false)) {
                binding.accountType.text =
                    context.getString(R.string.savings_account_type)
            } else {
                binding.accountType.text =
                    context.getString(R.string.checking_account_type)
            }

        }


        private fun checkForSuspendedAccount(
            item: PaymentMethodDataModel,
            context: Context
        ) {
            // The permanent flag is tested first, so when both suspension flags are set, the
            // permanent message with its link wins.
            when {
                item.isPermanentlySuspended -> {
                    setClickableSuspendedMsg(context)
                    binding.editBankAccount.isEnabled = false
                }
                item.isTemporarilySuspended -> {
                    binding.txtSuspendedMsg.text =
                        context.getString(R.string.auto_pay_temp_suspended)
                    binding.suspendedMsgGroup.visibility = View.VISIBLE
                    binding.editBankAccount.isEnabled = false
                }
                else -> {
                    binding.suspendedMsgGroup.visibility = View.GONE
                    binding.editBankAccount.isEnabled = true
                }
            }
        }

        /**
         * The message string must be at least 31 characters long, or the span offsets go negative
         * and setSpan throws. For a 100-character message, each span covers indices 69 to 84,
         * which is 16 characters.
         */
        private fun setClickableSuspendedMsg(context: Context) {
            // Without LinkMovementMethod, the TextView does not pass taps to the ClickableSpan.
            binding.txtSuspendedMsg.movementMethod = LinkMovementMethod.getInstance()
            val spannableString =
                SpannableStringBuilder().append(context.getString(R.string.auto_pay_suspended_message))
            spannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // This emits the message TextView itself, and its tag is not set.
                        // Subscribers have to tell this event apart from the button taps by the
                        // view.
                        onClickListener.onNext(binding.txtSuspendedMsg)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        // The underline is removed, so the link stands out only by the color and
                        // style spans below.
                        ds.isUnderlineText = false
                    }
                },
                // the link covers a fixed range counted back from the end of the message
                spannableString.length - 31,
                spannableString.length - 15,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannableString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.clickable_text_link
                    )
                ),
                spannableString.length - 31,
                spannableString.length - 15,
                0
            )

            val typeface =
                binding.txtSuspendedMsg.resources.getFont(R.font.bernina_sans_semibold)
            // StyleSpan gets only the font's style constant, such as bold, and not the font
            // itself.
            spannableString.setSpan(
                StyleSpan(typeface.style),
                spannableString.length - 31,
                spannableString.length - 15,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            binding.txtSuspendedMsg.text = spannableString
            // The group is shown here because the permanent-suspension branch in
            // checkForSuspendedAccount does not show it.
            binding.suspendedMsgGroup.visibility = View.VISIBLE
        }
    }
}
