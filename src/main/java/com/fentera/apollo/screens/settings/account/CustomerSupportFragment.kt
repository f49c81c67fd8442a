/*
 * Fills the support screen's header and its version and build cards when the view is created, then
 * wires four cards. Contact us and the FAQs open directly. Privacy and terms only ask the view
 * model for a URL. The answer arrives on the view model's navigator stream, where the fragment
 * turns it into a NavigationData and hands it to the dashboard activity. The fragment binds its
 * own CustomerSupportViewModel provider in its Kodein module and expects to be hosted by
 * SoCoDashboardActivity.
 */
package com.fentera.apollo.screens.settings.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmFragment
import com.fentera.apollo.databinding.FragmentCustomerSupportBinding
import com.fentera.apollo.logging.analytics.AnalyticsReporter
import com.fentera.apollo.models.NavigationData
import com.fentera.apollo.screens.dashboard.SoCoDashboardActivity
import com.fentera.apollo.screens.settings.CustomerSupportViewModel
import com.fentera.apollo.screens.settings.faq.FAQSearchActivity
import com.fentera.apollo.screens.settings.user.support.ContactUsFragment
import com.fentera.apollo.settings.UserSettings
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.provider

/**
 * The Account tab's customer support: contact us, the FAQs, the privacy statement and the terms,
 * and the app's version and build, as the Account tab's own cards show them.
 */
class CustomerSupportFragment : SoCoBaseMvvmFragment<FragmentCustomerSupportBinding>() {

    private val userSettings: UserSettings by instance()

    override val viewModel by instance<CustomerSupportViewModel>()

    private val analyticsReporter by instance<AnalyticsReporter>()

    /**
     * Lazy, so the cast runs on the first click or navigation. A host other than
     * SoCoDashboardActivity fails there with a ClassCastException.
     */
    private val dashboardActivity by lazy {
        activity as SoCoDashboardActivity
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCustomerSupportBinding =
        FragmentCustomerSupportBinding::inflate

    override fun DI.Builder.configureKodein() {
        // A provider binding builds a new view model each time it is retrieved, with its one
        // dependency resolved from the container.
        bind<CustomerSupportViewModel>() with provider {
            CustomerSupportViewModel(instance())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An empty account summary hides the whole header instead of showing a blank row.
        if (userSettings.selectedAccountInfo.isNotEmpty()) {
            binding.selectedAccountLayout.paymentMethodText.text = userSettings.selectedAccountInfo
        } else {
            binding.selectedAccountLayout.root.visibility = View.GONE
        }
        // Version and build are fixed strings set here. The content description puts the label
        // first, so a screen reader hears the label followed by 2.6.2.
        binding.appVersion.cardMessage = "2.6.2"
        binding.appVersion.contentDescription = "${getString(R.string.app_version)} ${"2.6.2"}"
        binding.buildVersion.cardMessage = "310"
        binding.buildVersion.contentDescription = "${getString(R.string.build)} ${"310"}"

        // A Right holds a pair: first the URL type, second a string resource ID used as the web
        // view title. A Left is passed to onErrorSubmitted.
        viewModel.navigator.live { launchWebScreen }.subscribe { either ->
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
        binding.contactUs.setOnClickListener {
            dashboardActivity.showBaseFragment(getString(R.string.contact_us), ContactUsFragment())
        }
        binding.faq.setOnClickListener {
            FAQSearchActivity.start(requireContext(), getString(R.string.settings_faq_card_title))
        }
        // The same string is given as both arguments to trackScreen, and tracking happens before
        // the URL is requested.
        binding.privacyStatement.setOnClickListener {
            analyticsReporter.trackScreen(
                getString(R.string.privacy_policy_screen),
                getString(R.string.privacy_policy_screen)
            )
            // Returns nothing to the click; the URL comes back through the navigator subscription
            // set up in onViewCreated.
            viewModel.getSoCoPrivacyUrl()
        }
        binding.termsCondition.setOnClickListener {
            analyticsReporter.trackScreen(
                getString(R.string.my_profile_terms_service),
                getString(R.string.my_profile_terms_service)
            )
            viewModel.getSoCoTermsOfUseUrl()
        }
    }
}
