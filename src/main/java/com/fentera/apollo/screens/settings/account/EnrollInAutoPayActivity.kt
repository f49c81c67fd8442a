/*
 * Started for a result, with the chosen payment method in its intent. It fills the account details
 * from that model and subscribes to four view model streams. Only then does it call
 * viewModel.load, which fetches the draft dates and the email list. Submit passes the bank account
 * ID and the email field's text to viewModel.enroll. A success on the enrolled stream sets
 * RESULT_OK and finishes, while failures and server messages come through onMessage.
 */
package com.fentera.apollo.screens.settings.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResultLauncher
import arrow.core.Either
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmActivity
import com.fentera.apollo.databinding.ActivityEnrollInAutoPayBinding
import com.fentera.apollo.models.PaymentMethodDataModel
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.LoadingSpinnerDecorator
import com.fentera.apollo.utils.bindViewModel
import com.fentera.apollo.utils.showToastMessage
import org.kodein.di.DI
import org.kodein.di.instance

/**
 * Reviews the AutoPay enrolment of the bank account chosen on the AutoPay screen: the account,
 * the estimated draft dates and the e-mail address for the confirmation. Submit is enabled once
 * the terms are accepted; a successful enrolment returns RESULT_OK to the launcher.
 */
class EnrollInAutoPayActivity :
    SoCoBaseMvvmActivity<ActivityEnrollInAutoPayBinding, EnrollInAutoPayViewModel>(false) {

    companion object {
        private const val PAYMENT_MODEL_DATA = "payment_model_data"
        private const val IS_ENROLLED_IN_AUTO_PAY = "is_enrolled_in_auto_pay"

        /**
         * Both extras use the private keys above. A null payment model is allowed, and onCreate
         * then falls back to blank or default labels.
         */
        fun start(
            context: Context,
            startActivityForResultLauncher: ActivityResultLauncher<Intent>,
            paymentMethodDataModel: PaymentMethodDataModel?,
            isEnrolledInAutoPay: Boolean
        ) {
            val intent = Intent(context, EnrollInAutoPayActivity::class.java)
            intent.putExtra(PAYMENT_MODEL_DATA, paymentMethodDataModel)
            intent.putExtra(IS_ENROLLED_IN_AUTO_PAY, isEnrolledInAutoPay)
            startActivityForResultLauncher.launch(intent)
        }
    }

    override fun DI.Builder.configureKodein() {
        // The four instance() calls are resolved by the constructor's parameter types, in order.
        bindViewModel<EnrollInAutoPayViewModel> { EnrollInAutoPayViewModel(instance(), instance(), instance(), instance()) }
    }

    override val bindingInflater: (LayoutInflater) -> ActivityEnrollInAutoPayBinding
        get() = ActivityEnrollInAutoPayBinding::inflate

    override val viewModel: EnrollInAutoPayViewModel by instance()
    private val userSettings: UserSettings by instance()
    private val loadingSpinner = LoadingSpinnerDecorator(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returns null when the extra is missing, so every use below goes through model?.
        @Suppress("DEPRECATION")
        val model = intent.getParcelableExtra<PaymentMethodDataModel>(PAYMENT_MODEL_DATA)
        binding.toolbar.title = getString(R.string.enroll_in_auto_pay_home)
        binding.selectedAccountLayout.paymentMethodText.text = userSettings.selectedAccountInfo
        // The description wins unless it is null or empty. For example, a description of "" with
        // bank name "First Bank" shows "First Bank".
        binding.txtBankName.text = if (model?.accountDescription?.isNotEmpty() == true) model.accountDescription else model?.bankName
        // Only an exact, case-sensitive "S" means savings. Any other value, including a null
        // model, shows the checking label.
        binding.accountType.text = getString(if (model?.accountType == "S") R.string.savings_account_type else R.string.checking_account_type)
        binding.bankAccountNumber.text = model?.bankAccountNumberMasked
        loadingSpinner.bind()

        // Only Right values are handled; the view model reports load failures on onMessage
        // instead.
        viewModel.live("Estimated Draft Info") { estimatedDraftInfo }.subscribe {
            if (it is Either.Right) {
                binding.nextBillDraftDate.text = it.b.nextBillDate
                binding.txtProjectDraftDate.text = it.b.projectedDraftDate
            }
        }
        // setText with filter false preselects the first address without opening the dropdown. An
        // empty list leaves the field unchanged.
        viewModel.live("Email List") { emailList }.subscribe {
            if (it is Either.Right) {
                val emails = it.b.map { email -> email.email }
                binding.emailInput.setAdapter(ArrayAdapter(this, android.R.layout.simple_list_item_1, emails))
                emails.firstOrNull()?.let { email -> binding.emailInput.setText(email, false) }
            }
        }
        viewModel.live("On Message") { onMessage }.subscribe {
            when (it) {
                is Either.Right -> it.b.showToastMessage(this)
                is Either.Left -> onErrorSubmitted(it.a)
            }
        }
        // enrolled is a PublishProcessor, so it reaches this screen only because the subscription
        // exists before enroll can be called.
        viewModel.live("Enrolled") { enrolled }.subscribe {
            if (it is Either.Right) {
                setResult(RESULT_OK, Intent())
                finish()
            }
        }

        // Submit follows the terms checkbox both ways: checking enables it and unchecking disables
        // it again.
        binding.btnSubmit.isEnabled = false
        binding.termsOfServices.setOnCheckedChangeListener { _, checked -> binding.btnSubmit.isEnabled = checked }
        binding.btnSubmit.setOnClickListener {
            // A null model sends an empty bank account ID. The email is sent exactly as typed,
            // even if edited away from the list.
            viewModel.enroll(model?.bankAccountID.orEmpty(), binding.emailInput.text.toString())
        }
        binding.btnCancel.setOnClickListener { finish() }
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // Called last so that messages emitted during loading reach subscriptions that already
        // exist; onMessage does not replay.
        viewModel.load()
    }
}
