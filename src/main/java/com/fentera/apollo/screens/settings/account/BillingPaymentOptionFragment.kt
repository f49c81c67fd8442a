/*
 * Shows the selected account's billing and payment cards inside the dashboard activity. It reads
 * account details and web navigation from the dashboard's view model. The account details stream
 * is stored in that view model under "Account Details" and reused when already there, and its bill
 * status is kept here for the payment arrangement card. Most card taps replace the dashboard's
 * content with another fragment. Energy assistance instead asks the view model for a page that
 * comes back on launchWebScreen.
 */
package com.fentera.apollo.screens.settings.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import arrow.core.Either
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmFragment
import com.fentera.apollo.base.UIError
import com.fentera.apollo.databinding.FragmentBillingPaymentOptionBinding
import com.fentera.apollo.models.NavigationData
import com.fentera.apollo.models.SoCoGetAccountDetails
import com.fentera.apollo.screens.billingprogram.BillingProgramsFragment
import com.fentera.apollo.screens.dashboard.SoCoDashboardActivity
import com.fentera.apollo.screens.dashboard.SoCoDashboardViewModel
import com.fentera.apollo.screens.paymentarrangements.PaymentArrangementsActivity
import com.fentera.apollo.screens.settings.account.waytopay.WaysToPayFragment
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.livedata.PublisherLiveData
import io.reactivex.Flowable
import org.kodein.di.instance

/**
 * The billing and payment options of the selected account: each card opens its screen in the
 * dashboard, as the Account tab's own cards do.
 */
class BillingPaymentOptionFragment : SoCoBaseMvvmFragment<FragmentBillingPaymentOptionBinding>() {

    private val dashboardViewModel by instance<SoCoDashboardViewModel>()

    private val userSettings: UserSettings by instance()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBillingPaymentOptionBinding =
        FragmentBillingPaymentOptionBinding::inflate

    /**
     * Cast on first use, so the host activity must be a SoCoDashboardActivity by the time a card
     * is tapped or a web launch arrives.
     */
    private val dashboardActivity by lazy {
        activity as SoCoDashboardActivity
    }

    /**
     * Payment arrangements need the bill status; until the account details arrive the card does
     * nothing.
     */
    private var billStatus: Int? = null

    /**
     * getOrPut returns an untyped entry, so the cast to the account details stream is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The header is hidden when there is no selected account text.
        if (userSettings.selectedAccountInfo.isNotEmpty()) {
            binding.selectedAccountLayout.paymentMethodText.text = userSettings.selectedAccountInfo
        } else {
            binding.selectedAccountLayout.root.visibility = View.GONE
        }
        (dashboardViewModel.getOrPut("Account Details") {
            // Flowable.defer reads dashboardViewModel.accountDetails only when someone subscribes,
            // not when the entry is created.
            PublisherLiveData(Flowable.defer { dashboardViewModel.accountDetails })
        } as PublisherLiveData<Either<UIError, SoCoGetAccountDetails>>).subscribe { either ->
            either.fold({ error -> onErrorSubmitted(error) }) { accountDetail ->
                billStatus = accountDetail.accountDetails.billStatus
            }
        }
        // Opens the page in a browser or a web view. The title comes from the string resource in
        // the pair's second value.
        dashboardViewModel.navigator.live { launchWebScreen }.subscribe { either ->
            either.fold({ error -> onErrorSubmitted(error) }) { navigation ->
                dashboardActivity.navigationBrowserOrWebView(
                    NavigationData(
                        urlType = navigation.first,
                        webViewTitle = getString(navigation.second)
                    )
                )
            }
        }
        setOnClickListener()
    }

    private fun setOnClickListener() {
        binding.paymentMethodsCard.setOnClickListener {
            dashboardActivity.showBaseFragment(
                getString(R.string.settings_payment_methods_card_title),
                PaymentMethodsFragment()
            )
        }
        binding.programOptionsCard.setOnClickListener {
            dashboardActivity.reloadBillingPrograms = false
            dashboardActivity.showBaseFragment(
                getString(R.string.billing_programs), BillingProgramsFragment()
            )
        }
        binding.waysToPayCard.setOnClickListener {
            dashboardActivity.showBaseFragment(
                getString(R.string.where_to_pay), WaysToPayFragment()
            )
        }
        binding.paymentArrangement.setOnClickListener {
            // A tap before the details arrive, or after they failed, does nothing. The bill status
            // is passed on as text.
            billStatus?.let {
                PaymentArrangementsActivity.start(requireContext(), it.toString())
            }
        }
        binding.energyAssistance.setOnClickListener {
            // The answer comes back through the launchWebScreen subscription set up in
            // onViewCreated.
            dashboardViewModel.getEnergyAssistanceUrl(R.string.payment_assistance)
        }
    }
}
