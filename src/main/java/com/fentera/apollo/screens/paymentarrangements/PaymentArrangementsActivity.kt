package com.fentera.apollo.screens.paymentarrangements

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import arrow.core.Either
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmActivity
import com.fentera.apollo.databinding.ActivityPaymentArrangementsBinding
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.LoadingSpinnerDecorator
import com.fentera.apollo.utils.bindViewModel
import com.fentera.apollo.utils.showToastMessage
import org.kodein.di.DI
import org.kodein.di.instance

/**
 * Hosts the payment arrangement screens. The first screen follows the arrangement status the
 * gateway reports: 1 an arrangement in place, 0 an offer for a past-due balance, else not eligible.
 * Its fragments share the activity's PaymentArrangementsViewModel.
 */
class PaymentArrangementsActivity :
    SoCoBaseMvvmActivity<ActivityPaymentArrangementsBinding, PaymentArrangementsViewModel>() {

    companion object {
        private const val BILL_STATUS = "bill_status"

        fun start(context: Context, billStatus: String) {
            context.startActivity(Intent(context, PaymentArrangementsActivity::class.java).putExtra(BILL_STATUS, billStatus))
        }
    }

    override fun DI.Builder.configureKodein() {
        bindViewModel<PaymentArrangementsViewModel> {
            PaymentArrangementsViewModel(instance(), instance(), instance(), instance(), instance())
        }
    }

    override val bindingInflater: (LayoutInflater) -> ActivityPaymentArrangementsBinding
        get() = ActivityPaymentArrangementsBinding::inflate

    override val viewModel: PaymentArrangementsViewModel by instance()
    private val userSettings: UserSettings by instance()
    private val loadingSpinner = LoadingSpinnerDecorator(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbar.title = getString(R.string.card_view_bill_arrangements)
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.selectedAccountLayout.paymentMethodText.text = userSettings.selectedAccountInfo
        loadingSpinner.bind()
        viewModel.live("Network Call Error") { networkCallError }.subscribe {
            when (it) {
                is Either.Right -> it.b.showToastMessage(this)
                is Either.Left -> onErrorSubmitted(it.a)
            }
        }
        viewModel.live("Payment Arrangement") { paymentArrangement }.subscribe {
            val arrangement = (it as? Either.Right)?.b ?: return@subscribe
            // Only the first result picks the screen; later loads refresh the screen shown.
            if (supportFragmentManager.findFragmentById(R.id.fragment_container) != null) return@subscribe
            val first = when (arrangement.status) {
                1 -> ExistingPaymentArrangementFragment()
                0 -> PaymentArrangementOfferFragment()
                else -> NotEligiblePaymentArrangementFragment()
            }
            // Tagged by its class: the screens navigate by title, and a screen under the same tag
            // would be taken for the one asked for.
            navigateToNextFragment(first.javaClass.simpleName, first, false)
        }
    }

    fun getPaymentArrangement() = viewModel.getPaymentArrangement()

    fun updateEmailPhoneList() = viewModel.getPaymentArrangement()

    fun navigateToNextFragment(tagName: String, fragment: Fragment, addToBackStack: Boolean = true, clearBackStack: Boolean = false) {
        showFragment(tagName, addToBackStack = addToBackStack, clearBackStack = clearBackStack) { fragment }
    }
}
