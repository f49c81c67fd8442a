/*
 * Shows the enrollment screen for one billing program, budget billing or flat bill, and submits
 * the enrollment through the view model. The start method packs the bill type, amount and account
 * text into intent extras, and lazy properties read them back. In onCreate the loading spinner is
 * bound, the view model's error and enrollment streams are subscribed, the views are filled from
 * the extras and user settings, and then the click listeners are wired. The terms checkbox toggles
 * whether Continue is enabled, and Continue calls enrollBudgetBill or enrollFlatBill. A confirmed
 * result opens the confirmation screen; otherwise an error dialog or toast is shown.
 */
package com.fentera.apollo.screens.billingprogram

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import arrow.core.Either
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmActivity
import com.fentera.apollo.databinding.ActivityBillEnrollmentBinding
import com.fentera.apollo.datastore.OperatingCompany
import com.fentera.apollo.logging.analytics.AnalyticsReporter
import com.fentera.apollo.screens.billdetails.history.SortByBottomSheetFragment
import com.fentera.apollo.screens.offers.BudgetBillLearnMoreBottomSheet
import com.fentera.apollo.screens.settings.faq.FAQSearchActivity
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.LoadingSpinnerDecorator
import com.fentera.apollo.utils.StringResource
import com.fentera.apollo.utils.amountFormatter
import com.fentera.apollo.utils.amountFormatterPlusTax
import com.fentera.apollo.utils.asResource
import com.fentera.apollo.utils.bindViewModel
import com.fentera.apollo.utils.showToastMessage
import com.fentera.apollo.view.ConfirmationDialogFragment
import com.fentera.apollo.view.FlatBillTermsConditionsDialogFragment
import com.fentera.apollo.view.GeneralStyledDialogFragment
import io.reactivex.rxkotlin.plusAssign
import org.kodein.di.DI
import org.kodein.di.instance

class BillEnrollmentActivity : SoCoBaseMvvmActivity<ActivityBillEnrollmentBinding, BillEnrollmentViewModel>() {

    /**
     * Resolved from Kodein, which builds it through the bindViewModel binding in configureKodein.
     */
    override val viewModel: BillEnrollmentViewModel by instance()

    val analyticsReporter: AnalyticsReporter by instance()

    /**
     * Extras are read lazily, on first use, because the intent is only available once the activity
     * is running; each is null if the activity was launched without that extra.
     */
    private val selectedBillType: String? by lazy {
        intent.getStringExtra(SELECTED_BILL_TYPE)
    }

    private val accountDetails: String? by lazy {
        intent.getStringExtra(ACCOUNT_DETAILS)
    }

    /**
     * Defaults to 0.0 when the extra is absent; the same value is displayed, sent with the
     * enrollment call and passed on to the confirmation screen.
     */
    private val billOfferAmount: Double by lazy {
        intent.getDoubleExtra(BILL_AMOUNT, 0.0)
    }

    /**
     * Shown on the dropdown when the description group is made visible; the collapse drawable
     * below is shown when it is hidden.
     */
    private val imageExpandDrawable by lazy {
        ContextCompat.getDrawable(this, R.drawable.ic_history_up)
    }

    private val imageCollapseDrawable by lazy {
        ContextCompat.getDrawable(this, R.drawable.ic_history_down)
    }

    private val userSettings: UserSettings by instance()

    /**
     * Created at field initialisation with this activity and bound in onCreate.
     */
    private val loadingSpinner = LoadingSpinnerDecorator(this)

    companion object {
        private const val SELECTED_BILL_TYPE = "selected_bill_type"
        private const val ACCOUNT_DETAILS = "account_details"
        private const val BILL_AMOUNT = "bill_amount"

        // Any bill type other than the budget billing string, including the default empty string,
        // takes the flat-bill path in initViews and on Continue; for example, start(context,
        // getString(R.string.budget_billing), 85.0) shows the budget layout with 85.0 formatted by
        // amountFormatter.
        fun start(
            context: Context,
            selectedBillType: String = "",
            billAmount: Double = 0.00,
            accountDetails: String = ""
        ) {
            val intent = Intent(context, BillEnrollmentActivity::class.java)
                .putExtra(SELECTED_BILL_TYPE, selectedBillType)
                .putExtra(ACCOUNT_DETAILS, accountDetails)
                .putExtra(BILL_AMOUNT, billAmount)
            context.startActivity(intent)
        }
    }

    override fun DI.Builder.configureKodein() {
        bindViewModel<BillEnrollmentViewModel> {
            BillEnrollmentViewModel(
                instance(),
                instance(),
                instance() // loading spinner view model
            )
        }
    }

    override val bindingInflater: (LayoutInflater) -> ActivityBillEnrollmentBinding
        get() = ActivityBillEnrollmentBinding::inflate

    /**
     * Both streams emit Either values: on the error stream a Right carries a message shown as a
     * toast, and on either stream a Left is passed to onErrorSubmitted.
     */
    private fun setObserver() {
        with(viewModel) {
            live("On Error") {
                errorResponse
            }.subscribe {
                when (it) {
                    is Either.Right -> it.b.showToastMessage(this@BillEnrollmentActivity)
                    is Either.Left -> onErrorSubmitted(it.a)
                }
            }
            live("submit Payment") {
                enrollBillingProgramSuccess
            }.subscribe {
                when (it) {
                    is Either.Right -> {
                        with(it.b) {
                            // A null confirmation number means the enrollment was not confirmed,
                            // so the server's message is shown in an error dialog instead of
                            // opening the confirmation screen. If that message is also null, the
                            // general error message is shown.
                            if (confirmationNumber != null) {
                                // Forwards the confirmation number with this screen's amount,
                                // account text and bill type, so the confirmation screen shows the
                                // same values that were enrolled.
                                BillingProgramConfirmationActivity.start(
                                    this@BillEnrollmentActivity,
                                    confirmationNumber,
                                    billOfferAmount,
                                    accountDetails,
                                    selectedBillType
                                )
                            } else {
                                ConfirmationDialogFragment.newInstance(
                                    this@BillEnrollmentActivity,
                                    StringResource(R.string.dialog_error_title),
                                    message?.asResource ?: StringResource(R.string.error_dialog_general_error_message),
                                    StringResource(R.string.general_ok)
                                )
                                    .show(supportFragmentManager, BillEnrollmentActivity::class.java.simpleName)
                            }
                        }
                    }
                    is Either.Left -> onErrorSubmitted(it.a)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The spinner is bound and the observers are subscribed before any click listener exists,
        // so a Continue tap cannot trigger an enrollment before its result has a subscriber.
        loadingSpinner.bind()
        setObserver()
        initViews()
        setWidgetOnClickListener()
    }

    private fun setWidgetOnClickListener() {
        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.textviewBillTitle.setOnClickListener {
            // Visibility of the description group decides the direction, and the content
            // description always names the action that the next tap performs: after collapsing it
            // offers expand, after expanding it offers collapse.
            if (binding.groupBillDescription.isVisible) {
                binding.imageviewDropdown.setImageDrawable(imageCollapseDrawable)
                binding.groupBillDescription.isVisible = false
                binding.textviewBillTitle.contentDescription = getString(
                    R.string.content_desc_expand_button,
                    binding.textviewBillTitle.text.toString()
                )
            } else {
                binding.groupBillDescription.isVisible = true
                binding.textviewBillTitle.contentDescription = getString(
                    R.string.content_desc_collapse_button,
                    binding.textviewBillTitle.text.toString()
                )
                binding.imageviewDropdown.setImageDrawable(imageExpandDrawable)
            }
        }
        binding.buttonDescription.setOnClickListener {
            // initViews sets this text to learn_more only for budget billing, so the button text
            // decides between the budget bottom sheet and the FAQ screen.
            if (binding.buttonDescription.text == getString(R.string.learn_more)) {
                BudgetBillLearnMoreBottomSheet().show(
                    supportFragmentManager,
                    SortByBottomSheetFragment::class.java.simpleName
                )
                analyticsReporter.trackBillingProgramBudgetBillLearnMoreLearnMore()
            } else {
                FAQSearchActivity.start(
                    this,
                    getString(R.string.settings_faq_card_title)
                )
                analyticsReporter.trackBillingProgramFlatBillLearnMoreFAQ()
            }
        }
        // Continue follows the checkbox state on every change, so unchecking the box disables it
        // again.
        binding.checkboxTermsCondition.setOnCheckedChangeListener { _, isChecked ->
            binding.buttonContinue.isEnabled = isChecked
        }
        binding.buttonTermsCondition.setOnClickListener {
            // Budget billing shows the styled popup; a flat bill opens the terms dialog with
            // argument 0 for APC and 1 for GPC. For a flat bill under any other operating company,
            // none of the branches match and the tap does nothing.
            when {
                selectedBillType == getString(R.string.budget_billing) -> {
                    showBudgetBillTermsConditionPopup()
                    analyticsReporter.trackBillingProgramBudgetBillLearnMoreTermsAndConditions()
                }
                selectedBillType == getString(R.string.flat_bill) &&
                        OperatingCompany.opCoName(userSettings.opCo) == "APC" -> {
                    FlatBillTermsConditionsDialogFragment.newInstance(
                        0
                    ).show(supportFragmentManager, FlatBillTermsConditionsDialogFragment::class.java.simpleName)
                    analyticsReporter.trackBillingProgramFlatBillLearnMoreTermsAndConditions()
                }
                selectedBillType == getString(R.string.flat_bill) &&
                        OperatingCompany.opCoName(userSettings.opCo) == "GPC" -> {
                    FlatBillTermsConditionsDialogFragment.newInstance(
                        1
                    ).show(supportFragmentManager, FlatBillTermsConditionsDialogFragment::class.java.simpleName)
                }
            }
        }
        binding.buttonCancel.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.buttonContinue.setOnClickListener {
            // The same budget-billing test as in initViews, so the enrollment call matches the
            // layout that was shown, with billOfferAmount as the amount.
            if (selectedBillType == getString(R.string.budget_billing)) {
                viewModel.enrollBudgetBill(billOfferAmount)
                analyticsReporter.trackBillingProgramBudgetBillLearnMoreEnroll()
            } else {
                viewModel.enrollFlatBill(billOfferAmount)
                analyticsReporter.trackBillingProgramFlatBillLearnMoreEnroll()
            }
        }
    }

    @SuppressLint("AutoDispose")
    private fun showBudgetBillTermsConditionPopup() {
        // Not cancelable, so the popup closes only through its Close button, which dismisses the
        // dialog directly.
        val dialog = GeneralStyledDialogFragment.Builder<Unit>()
            .setTopIcon(ContextCompat.getDrawable(this, R.drawable.ic_info_billing_program))
            .setTitle(getString(R.string.budget_bill_terms_condition_title))
            .setDescription(getString(R.string.budget_bill_terms_condition_desc))
            .isCancelable(false)
            .setNegativeButton(getString(R.string.general_close)) { dialog, _ ->
                dialog.dismiss()
            }
            .build()
        // The answer subscription is added to disposables so that it is disposed together with the
        // activity's other subscriptions; any answer also dismisses the dialog.
        disposables += dialog.answer
            .subscribe {
                dialog.dismiss()
            }
        dialog.show(supportFragmentManager, null)
    }

    private fun initViews() {
        // The toolbar title is the raw bill-type extra, so it is empty or null when start got no
        // bill type.
        binding.toolbar.title = selectedBillType
        binding.selectedAccountLayout.paymentMethodText.text = userSettings.selectedAccountInfo

        when {
            selectedBillType == getString(R.string.budget_billing) -> {
                binding.textviewBillTitle.text = getString(R.string.what_is_budget_billing)
                binding.textviewBillDescription.text = getString(R.string.budget_billing_description)
                binding.buttonDescription.text = getString(R.string.learn_more)
                binding.textviewDetailsTitle.text = getString(R.string.estimated_budget_billing_amount)
                binding.textviewAmount.text = billOfferAmount.amountFormatter(true)
            }
            else -> {
                binding.textviewBillTitle.text = getString(R.string.what_is_flat_bill)
                // For a flat bill, only APC gets the APC description; every other operating
                // company gets the GPC description.
                if (OperatingCompany.opCoName(userSettings.opCo) == "APC") {
                    binding.textviewBillDescription.text = getString(R.string.apc_flat_bill_description)
                } else {
                    binding.textviewBillDescription.text = getString(R.string.gpc_flat_bill_description)
                }
                binding.buttonDescription.text = getString(R.string.frequently_asked_questions)
                binding.textviewDetailsTitle.text = getString(R.string.your_flat_bill_amount)
                // For a GPC flat bill the amount is formatted with amountFormatterPlusTax; for APC
                // and any other operating company the plain amountFormatter is used.
                binding.textviewAmount.text =
                    if (OperatingCompany.opCoName(userSettings.opCo) == "GPC") {
                        billOfferAmount.amountFormatterPlusTax(true)
                    } else {
                        billOfferAmount.amountFormatter(true)
                    }
            }
        }

        binding.textviewAccountNumber.text = userSettings.accountNumberForDisplay
        binding.textviewAccountDetails.text = accountDetails
        binding.textviewAccountDescription.text = userSettings.accountNickName
        binding.checkboxTermsCondition.contentDescription = getString(R.string.agree_to_the_terms_and_conditions)
        // The initial description offers collapse, which matches the click handler's branch for a
        // visible description group.
        binding.textviewBillTitle.contentDescription =
            getString(R.string.content_desc_collapse_button, binding.textviewBillTitle.text.toString())
    }
}
