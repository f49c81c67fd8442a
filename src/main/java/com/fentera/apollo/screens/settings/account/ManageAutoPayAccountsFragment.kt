/*
 * Lists the selected account's payment methods for auto-pay and drives enrolling, switching,
 * discontinuing and editing bank accounts. onViewCreated requests the list and subscribes to the
 * view model streams; each list result rebuilds the adapter and resubscribes to its click stream,
 * which routes taps by view id. An enroll tap asks the view model for eligibility, and an eligible
 * answer passes through callEnrollInAutoPayScreen, which checks the dashboard bill summary before
 * launching enrollment. Discontinue and edit taps open styled dialogs whose confirmations, like
 * the results of the launched activities, end in a fresh list request. Dialog answer subscriptions
 * are added to disposables.
 */
package com.fentera.apollo.screens.settings.account

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import arrow.core.Either
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmFragment
import com.fentera.apollo.databinding.FragmentManageAutopayAccountsBinding
import com.fentera.apollo.datastore.OperatingCompany
import com.fentera.apollo.models.BillSummary
import com.fentera.apollo.models.GeneralResponse
import com.fentera.apollo.models.IsEligibleAutoResponse
import com.fentera.apollo.models.PaymentMethodDataModel
import com.fentera.apollo.screens.dashboard.SoCoDashboardActivity
import com.fentera.apollo.screens.dashboard.SoCoDashboardViewModel
import com.fentera.apollo.screens.settings.user.support.SocoSupportFragment
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.bindViewModel
import com.fentera.apollo.utils.numericFormatDateTime
import com.fentera.apollo.utils.showToastMessage
import com.fentera.apollo.utils.StringResource
import com.fentera.apollo.utils.makeCall
import com.fentera.apollo.view.GeneralStyledDialogFragment
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance
import timber.log.Timber
import java.util.concurrent.TimeUnit

class ManageAutoPayAccountsFragment :
    SoCoBaseMvvmFragment<FragmentManageAutopayAccountsBinding>(), DIAware {

    /**
     * Adds the PaymentMethodsViewModel binding that the viewModel property resolves lazily through
     * instance().
     */
    override fun DI.Builder.configureKodein() {
        bindViewModel<PaymentMethodsViewModel>(PaymentMethodsViewModelBinding)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentManageAutopayAccountsBinding
        get() = FragmentManageAutopayAccountsBinding::inflate

    override val viewModel: PaymentMethodsViewModel by instance()
    /**
     * Source of the account number, operating company, bill account type and the selected account
     * text used on this screen.
     */
    private val userSettings: UserSettings by di.instance()
    /**
     * Shared with the host activity through activityViewModels, so the bill summary the dashboard
     * loads is visible here.
     */
    private val dashboardViewModel: SoCoDashboardViewModel by activityViewModels()
    /**
     * Replaced on every successful list result; setOnClickListener checks isInitialized because
     * onResume can run before the first list arrives.
     */
    private lateinit var autoPayMethodListAdapter: AutoPayPaymentMethodListAdapter
    /**
     * Reassigned each time an eligibility error dialog is shown; the clickable span reads it only
     * at click time, so it holds the dialog being shown.
     */
    internal lateinit var errorDialog: GeneralStyledDialogFragment<Unit>
    /**
     * Recomputed on each enroll tap: true when any listed method is already enrolled. It picks the
     * switching dialog and is passed on to the enrollment screen.
     */
    private var isEnrolledInAutoPay: Boolean = false
    /**
     * Latest dashboard bill summary; it stays null until one arrives.
     */
    private var mBillSummary: BillSummary? = null
    /**
     * Reassigned per pending or processing dialog and read by the span click and
     * PendingPaymentResultHandler, so it must be set before either runs or the lateinit access
     * throws.
     */
    internal lateinit var pendingProcessDialog: GeneralStyledDialogFragment<Unit>
    /**
     * The method whose enroll button was tapped last; it is handed to the enrollment screen.
     */
    private var selectedPaymentMethodDataModel: PaymentMethodDataModel? = null

    /**
     * Copy of the last successful list, cleared and refilled on each result so the enroll tap
     * checks current enrollment.
     */
    private var accountList = arrayListOf<PaymentMethodDataModel>()

    /**
     * Registered in a field initializer because AndroidX needs registration before the fragment is
     * created. On RESULT_OK from enrollment it flags the dashboard to reload the bill summary,
     * reloads the list and shows the confirmation tooltip; other result codes do nothing. The cast
     * assumes the host is SoCoDashboardActivity and throws otherwise.
     */
    private var startActivityForResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                (activity as SoCoDashboardActivity).reloadBillSummaryForAutoPay = true
                viewModel.getPaymentMethodList()
                showToolTipMessage(getString(R.string.auto_pay_confirmation))
            }
        }
    /**
     * Launcher for the bank account editor; RESULT_OK only reloads the list, with no tooltip and
     * no reload flag. It is internal because PendingPaymentResultHandler launches through it as
     * well.
     */
    internal var startActivityForEditBankAccount: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.getPaymentMethodList()
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Guarded with an is check, so focus is only set when hosted by the dashboard activity.
        if (activity is SoCoDashboardActivity) (activity as SoCoDashboardActivity).setInitialAccessibilityFocus()

        binding.selectedAccountLayout.paymentMethodText.text = userSettings.selectedAccountInfo

        // Requests the list; its result is handled by the Payment Method List subscription in
        // setObserver.
        viewModel.getPaymentMethodList()

        setObserver()

        // Flips the message card once at start from its layout state, e.g. VISIBLE becomes GONE
        // with the down arrow. The !! throws if the title has no card_arrow view.
        toggle(
            binding.autoPayMessage,
            binding.autoPayTitle.findViewById<ImageView>(
                R.id.card_arrow
            )!!
        )

        // Each tap on the title flips the card's visibility and arrow again.
        binding.autoPayTitle.setOnClickListener {
            toggle(
                binding.autoPayMessage,
                binding.autoPayTitle.findViewById<ImageView>(
                    R.id.card_arrow
                )!!
            )
        }
    }

    /**
     * Each stream emits an Either: Right carries data and Left an error that goes to
     * onErrorSubmitted.
     */
    private fun setObserver() {
        // Successful messages are shown as a toast; errors take the shared error path.
        viewModel.live("On Message") { onMessage }.subscribe {
            if (it is Either.Right)
                it.b.showToastMessage(requireContext())
            else {
                val errorSubmitted = it as Either.Left
                onErrorSubmitted(errorSubmitted.a)
            }
        }


        viewModel.live("Payment Method List") { paymentMethodList }.subscribe {
            if (it is Either.Right) {
                it.b.let { banks ->
                    accountList.clear()
                    accountList.addAll(banks)
                    // Runs before the adapter is built; it only changes the card text when some
                    // method is enrolled.
                    updateAutoPayDescription(accountList)
                    // True when any method is temporarily or permanently suspended; the new
                    // adapter receives this single flag for all rows.
                    var isSuspended =
                        banks.any { data -> data.isTemporarilySuspended || data.isPermanentlySuspended }
                    autoPayMethodListAdapter = AutoPayPaymentMethodListAdapter(
                        requireContext(),
                        isSuspended
                    )

                    // The layout manager and adapter are set anew with each result, replacing the
                    // previous adapter.
                    binding.bankAccountsRecyclerView.layoutManager =
                        LinearLayoutManager(activity)
                    binding.bankAccountsRecyclerView.adapter = autoPayMethodListAdapter
                    autoPayMethodListAdapter.submitList(banks)
                }
                // Called after the new adapter exists so its click stream is the one subscribed
                // to.
                setOnClickListener()
            } else {
                onErrorSubmitted((it as Either.Left).a)
            }
        }


        viewModel.live("is Auto Pay Eligible") { isEligibleAutoPay }.subscribe {
            if (it is Either.Right) {
                it.b.apply {
                    // Eligible answers go straight to the bill summary check and enrollment.
                    if (autoPayEligible.isEligible)
                        callEnrollInAutoPayScreen()
                    else {
                        // Contact strings are tested in this fixed order and the first match
                        // becomes the link, e.g. a message with both contact us and the service
                        // number links only contact us; no match gives no link.
                        when {
                            message.contains(getString(R.string.contact_us)) ->
                                showErrorForIsEligibleAutoPay(
                                    message,
                                    getString(R.string.contact_us)
                                )
                            message.contains(getString(R.string.customer_service_contact_number)) ->
                                showErrorForIsEligibleAutoPay(
                                    message,
                                    getString(R.string.customer_service_contact_number)
                                )

                            message.contains(getString(R.string.business_contact_no)) ->
                                showErrorForIsEligibleAutoPay(
                                    message,
                                    getString(R.string.business_contact_no)
                                )
                            else -> showErrorForIsEligibleAutoPay(message)
                        }

                    }
                }
            } else {
                onErrorSubmitted((it as Either.Left).a)
            }
        }


        // On success it flags the dashboard bill summary for reload, reloads the list and resets
        // the card to the long text, which updateAutoPayDescription never restores by itself.
        viewModel.live("DisContinue Auto Pay") { disContinueAutoPay }.subscribe {
            if (it is Either.Right) {
                (activity as SoCoDashboardActivity).reloadBillSummaryForAutoPay = true
                viewModel.getPaymentMethodList()
                showToolTipMessage(getString(R.string.discontinue_success_message))
                binding.autoPayMessage.cardMessage = getString(R.string.auto_pay_is_longform)
            } else {
                onErrorSubmitted((it as Either.Left).a)
            }
        }

        // Stored for callEnrollInAutoPayScreen; an error is reported but leaves the previous
        // summary in place.
        dashboardViewModel.live("BillSummary") { billSummary }.subscribe {
            if (it is Either.Right) {
                mBillSummary = it.b
            } else
                onErrorSubmitted((it as Either.Left).a)
        }

    }

    /**
     * Does nothing until the first list result has built the adapter. debounce passes a tap only
     * after 300 ms with no further tap, so a quick burst yields only its last tap; the
     * subscription ends with scopeProvider.
     */
    private fun setOnClickListener() {
        if (::autoPayMethodListAdapter.isInitialized) {
            autoPayMethodListAdapter.onClickListener.debounce(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(scopeProvider)).subscribe {
                // it is the tapped View, and its tag carries the row's PaymentMethodDataModel.
                when (it.id) {
                    R.id.btn_enroll_in_auto_pay -> {
                        selectedPaymentMethodDataModel = it.tag as PaymentMethodDataModel
                        isEnrolledInAutoPay = accountList.any { data -> data.isAutoPayEnrolled == true }
                        // With any method already enrolled, the user must first confirm switching;
                        // otherwise eligibility is checked at once.
                        if (isEnrolledInAutoPay) {
                            showSwitchingAutoPayDialog()
                        } else
                            viewModel.isAutoPayEligible(
                                userSettings.accountNumber,
                                OperatingCompany.opCoName(userSettings.opCo),
                                userSettings.billAcctType
                            )
                    }
                    // Three cases, tested in order: a payment in process wins over a pending
                    // amount, and only when neither holds does the dialog show the plain account
                    // details.
                    R.id.btn_discontinue_auto_pay -> {
                        val model = (it.tag as PaymentMethodDataModel)
                        if (model.isProcessing == true) {
                            // payment processing condition
                            val processPaymentStr = SpannableStringBuilder()
                            // Amount formatted to two decimals, e.g. processedAmount 12.5 gives
                            // the dollar sign string followed by 12.50.
                            val prefixMsg = "${getString(R.string.process_payment)} " +
                                    "${getString(R.string.dollar_currency)}${
                                        String.format(
                                            String.format(
                                                "%.2f", model.processedAmount
                                            )
                                        )
                                    }"
                            processPaymentStr.append(prefixMsg)
                            val red =
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.primary_red
                                    )
                                )
                            val sfr =
                                StyleSpan(Typeface.BOLD)
                            // midMsg equals prefixMsg.length because the builder began empty, so
                            // the bold and red spans both cover exactly the draft sentence and
                            // leave the amount plain.
                            val midMsg = processPaymentStr.length
                            processPaymentStr
                                .append(
                                    "${getString(R.string.payment_draft)} " +
                                            "${numericFormatDateTime(model.payDraftDate.toString())} " +
                                            getString(R.string.as_scheduled)
                                )
                            // SPAN_INCLUSIVE_EXCLUSIVE does not grow at the end, so the closing
                            // note appended afterwards stays unstyled.
                            processPaymentStr.setSpan(
                                sfr, midMsg,
                                processPaymentStr.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            processPaymentStr.setSpan(
                                red,
                                prefixMsg.length,
                                processPaymentStr.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            processPaymentStr
                                .append("\n\n" + getString(R.string.responsible_for_paying_next_bill))
                            showDisContinueAutoPayDialog(model, processPaymentStr)
                        } else if (model.pendingAmount != 0.0) {
                            // pending payment condition
                            val pending = SpannableStringBuilder()
                            val prefixMsg = "${getString(R.string.pending_payment)} " +
                                    "${getString(R.string.dollar_currency)}${
                                        String.format(
                                            String.format(
                                                "%.2f", model.pendingAmount
                                            )
                                        )
                                    }"
                            pending.append(prefixMsg)
                            val red =
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.primary_red
                                    )
                                )
                            val sfr = StyleSpan(
                                Typeface.BOLD
                            )
                            // Bold and red cover the newline plus the paying current bill text
                            // that follows the amount.
                            val midMsg = pending.length
                            pending
                                .append("\n" + getString(R.string.paying_current_bill))
                            pending.setSpan(
                                sfr, midMsg,
                                pending.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            pending.setSpan(
                                red,
                                prefixMsg.length,
                                pending.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            pending
                                .append(
                                    "\n\n" + getString(
                                        R.string.responsible_for_paying_next_bill
                                    )
                                )
                            showDisContinueAutoPayDialog(model, pending)
                        } else {
                            // The account description wins when non-empty; otherwise the bank name
                            // is used.
                            val bankName = if (model.accountDescription?.isNotEmpty() == true) "${model.accountDescription}" else "${model.bankName}"
                            // Only "S" means savings; any other value, null included, shows
                            // checking.
                            val accountType = if (model.accountType.equals("S")) getString(
                                R.string.savings_account_type
                            ) else
                                getString(R.string.checking_account_type)
                            val info = SpannableStringBuilder()
                            // Three lines: bank name in upper case, account type, masked account
                            // number.
                            info.append(bankName.uppercase() + "\n" +
                                    accountType + "\n" +
                                    model.bankAccountNumberMasked
                            )
                            showDisContinueAutoPayDialog(model, info)
                        }
                    }
                    R.id.edit_bank_account -> {
                        val model = it.tag as PaymentMethodDataModel
                        // Processing: an alert of type 2 that opens the editor after closing.
                        // Pending: a type 1 notice that only closes. Neither: the editor opens at
                        // once.
                        if (model.isProcessing == true) {
                            // Plain text only; no spans are set, and toString would drop them
                            // anyway.
                            val msg1 = SpannableStringBuilder()
                            val prefixMsg = "${getString(R.string.process_payment)} " +
                                    "${getString(R.string.dollar_currency)}${
                                        String.format(
                                            String.format(
                                                "%.2f", model.processedAmount
                                            )
                                        )
                                    }."
                            msg1.append(prefixMsg)
                            msg1
                                .append(
                                    "${getString(R.string.payment_draft)} " +
                                            "${numericFormatDateTime(model.payDraftDate.toString())} " +
                                            getString(R.string.as_scheduled)
                                )
                            msg1.append(getString(R.string.editing_payment_info))
                            msg1.append("\n\n" + getString(R.string.routing_number))
                            msg1.append("\n" + getString(R.string.bank_account_number))
                            showPendingOrProcessPaymentDialog(
                                getString(
                                    R.string.payment_amount_edit_alert
                                ), msg1.toString(), 2, model
                            )

                        } else if (model.pendingAmount != 0.0) {
                            showPendingOrProcessPaymentDialog(
                                getString(R.string.unable_to_update_info),
                                getString(
                                    R.string.payment_pending,
                                    getString(R.string.customer_service_contact_number)
                                ), 1, model
                            )
                        } else
                            AddEditPaymentMethodsActivity.start(
                                requireContext(),
                                false,
                                startActivityForEditBankAccount,
                                model
                            )
                    }
                    // The suspended message opens the support screen under the contact us title.
                    R.id.txt_suspended_msg -> {
                        (activity as SoCoDashboardActivity).showBaseFragment(
                            getString(R.string.contact_us),
                            SocoSupportFragment()
                        )
                    }
                }
            }
        }
    }

    /**
     * Internal so SwitchingAutoPayResultHandler can reach it; it passes the selected method and
     * isEnrolledInAutoPay from the last enroll tap to enrollment.
     */
    internal fun callEnrollInAutoPayScreen() {
        // This reads the dashboard bill summary if it has arrived. A null summary, data or
        // totalDue continues to enrollment. Any positive balance blocks enrollment; zero or a
        // credit continues.
        if (mBillSummary?.data?.totalDue?.let { it > 0 } == true) {
            (activity as SoCoDashboardActivity).handleAutoPayEnrollmentUnavailable()
        } else EnrollInAutoPayActivity.start(
            requireContext(),
            startActivityForResultLauncher,
            selectedPaymentMethodDataModel,
            isEnrolledInAutoPay
        )
    }

    @SuppressLint("RestrictedApi")
    private fun showToolTipMessage(message: String) {
        // Shows the tooltip fully transparent, then animates its alpha to 1.
        binding.tooltip.txtTooltip.text = message
        binding.tooltip.tooltipLayout.setVisibility(View.VISIBLE)
        binding.tooltip.tooltipLayout.alpha = 0.toFloat()
        // Clears any end listener left from an earlier fade-out, since the view reuses one
        // animator and that listener would otherwise hide the tooltip as soon as it has faded in.
        binding.tooltip.tooltipLayout.animate()
            .translationY(0.toFloat())
            .alpha(1.toFloat())
            .setListener(null)
        // After TOOLTIP_TIME it fades the tooltip out and sets it to GONE at the end; an exception
        // thrown while starting the fade-out is logged instead of escaping.
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            try {
                binding.tooltip.tooltipLayout.animate()
                    .translationY(0.toFloat())
                    .alpha(0.toFloat())
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            binding.tooltip.tooltipLayout.visibility = View.GONE
                        }
                    })
            } catch (e: Exception) {
                Timber.d(e)
            }

        }, TOOLTIP_TIME.toLong())
    }

    override fun onResume() {
        super.onResume()
        // Resubscribes to the adapter's clicks when the screen returns; before the first list
        // arrives it does nothing.
        setOnClickListener()
    }

    private fun updateAutoPayDescription(list: List<PaymentMethodDataModel>) {
        // Only switches to the short text when any method is enrolled; it never switches back, so
        // the discontinue success path resets the text.
        if (list.any { it.isAutoPayEnrolled == true }) {
            binding.autoPayMessage.cardMessage = getString(R.string.auto_pay_is)
        }
    }

    /**
     * Swaps between GONE and VISIBLE; INVISIBLE counts as shown and becomes GONE.
     */
    private fun toggle(view: View, imageView: ImageView) {
        if (view.visibility == View.GONE) {
            view.visibility = View.VISIBLE
            imageView.setImageResource(R.drawable.ic_history_up)
        } else {
            view.visibility = View.GONE
            imageView.setImageResource(R.drawable.ic_history_down)
        }
    }

    @SuppressLint("AutoDispose")
    private fun showErrorForIsEligibleAutoPay(message: String, callerType: String = "") {
        // HTML is reduced to plain text, so the link is rebuilt as a span on the parsed text; an
        // empty callerType adds no link.
        val parsedError = Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY).toString()
        val spannableDescription = SpannableStringBuilder().append(parsedError)
        setClickableText(parsedError, callerType, spannableDescription, true)
        // errorDialog is assigned after setClickableText, which is fine because the span reads it
        // only when clicked.
        errorDialog = GeneralStyledDialogFragment.Builder<Unit>()
            .setTopIcon(
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.ic_warning_red
                )
            )
            .setSpannableDescription(spannableDescription)
            .isCancelable(false)
            .setPositiveButton(getString(R.string.general_close)) { _, _ -> }.build()
        // Any answer from the single close button just dismisses the dialog.
        disposables += errorDialog.answer.subscribe {
            errorDialog.dismiss()
        }
        errorDialog.show(parentFragmentManager, null)
    }


    @SuppressLint("AutoDispose")
    private fun showSwitchingAutoPayDialog() {
        val dialog =
            GeneralStyledDialogFragment.Builder<Unit>()
                .setTopIcon(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.ic_warning_red
                    )
                )
                .setTitle(
                    getString(R.string.switching_bank_account_auto_pay)
                )
                .setDescription(
                    getString(R.string.switching_bank_account_auto_pay_message)
                )
                .isCancelable(false)
                .setPositiveButton(
                    getString(R.string.general_confirm)
                ) { _, _ -> }
                .setNegativeButton(getString(R.string.cancel)) { _, _ -> }.build()

        // Confirm runs the eligibility check; cancel only dismisses the dialog.
        disposables += dialog.answer.subscribe { isConfirmed ->
            dialog.dismiss()
            if (isConfirmed) {
                viewModel.isAutoPayEligible(
                    userSettings.accountNumber,
                    OperatingCompany.opCoName(userSettings.opCo),
                    userSettings.billAcctType
                )
            }
        }

        dialog.show(parentFragmentManager, null)
    }

    @SuppressLint("AutoDispose")
    private fun showPendingOrProcessPaymentDialog(
        title: String,
        description: String,
        type: Int,
        paymentMethodDataModel: PaymentMethodDataModel
    ) {
        val spannableDescription = SpannableStringBuilder().append(description)
        val clickable = getString(R.string.customer_service_contact_number)
        // Links the customer service number only if it appears in the description.
        setClickableText(description, clickable, spannableDescription, false)
        pendingProcessDialog = GeneralStyledDialogFragment.Builder<Unit>()
            .setTopIcon(
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.ic_warning_red
                )
            )
            .setTitle(title)
            .setSpannableDescription(spannableDescription)
            .isCancelable(false)
            .setPositiveButton(
                getString(R.string.general_close)
            ) { _, _ -> }.build()
        // Every answer dismisses the dialog; type 1 stops there.
        disposables += pendingProcessDialog.answer.subscribe {
            pendingProcessDialog.dismiss()
            // a payment in process still allows editing the bank account after closing
            if (type == 2) {
                AddEditPaymentMethodsActivity.start(
                    requireContext(),
                    false,
                    startActivityForEditBankAccount,
                    paymentMethodDataModel
                )
            }
        }

        pendingProcessDialog.show(parentFragmentManager, null)
    }


    @SuppressLint("AutoDispose")
    private fun showDisContinueAutoPayDialog(
        item: PaymentMethodDataModel,
        description: SpannableStringBuilder
    ) {

        val dialog = GeneralStyledDialogFragment.Builder<Unit>()
            .setTitle(
                getString(R.string.discontinue_auto_pay_title)
            )
            .setTopIcon(
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.ic_warning_red
                )
            )
            .setSpannableDescription(description)
            .isCancelable(false)
            .setPositiveButton(
                getString(R.string.general_confirm)
            ) { _, _ -> }
            .setNegativeButton(getString(R.string.general_cancel)) { _, _ -> }
            .build()

        // Confirm calls discontinueAutoPay with its default arguments; the outcome arrives on the
        // DisContinue Auto Pay stream.
        disposables += dialog.answer.subscribe { isConfirmed ->
            dialog.dismiss()
            if (isConfirmed) {
                viewModel.discontinueAutoPay(item)
            }
        }

        dialog.show(parentFragmentManager, null)
    }

    /**
     * Indexes are found in description, so spannableDescription must hold the same text.
     * lastIndexOf links only the last occurrence, e.g. a clickable of length 10 found at 10 and 40
     * gets the span 40 to 50.
     */
    private fun setClickableText(
        description: String,
        clickable: String,
        spannableDescription: SpannableStringBuilder,
        isErrorDialog: Boolean
    ) {
        if (clickable.isNotEmpty() && description.contains(clickable)) {
            val startIndexOfLink = description.lastIndexOf(clickable)
            // opens support for the contact link, otherwise dials the linked number
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Dismisses the dialog that owns this span before leaving, picked by
                    // isErrorDialog.
                    if (isErrorDialog) errorDialog.dismiss() else pendingProcessDialog.dismiss()
                    // Only the contact us text opens support; any other clickable is treated as a
                    // number to dial.
                    if (clickable == getString(R.string.contact_us)) {
                        (activity as SoCoDashboardActivity).showBaseFragment(
                            clickable,
                            SocoSupportFragment()
                        )
                    } else {
                        makeCall(requireContext(), clickable)
                    }
                }
            }
            spannableDescription.setSpan(
                clickableSpan,
                startIndexOfLink,
                startIndexOfLink + clickable.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Link color over the same range as the click span.
            spannableDescription.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.clickable_text_link
                    )
                ), startIndexOfLink, startIndexOfLink + clickable.length, 0
            )
        }
    }
}

/**
 * Milliseconds the tooltip stays shown before fading, i.e. 5 seconds.
 */
private const val TOOLTIP_TIME = 5000
