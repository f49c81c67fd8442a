/*
 * Shows the account preferences screen, filling the selected account text from injected user
 * settings and routing taps to the contact information or alerts screens through the dashboard
 * activity. A static flag on the dashboard activity, checked on every resume, lets other code
 * request a direct jump to contact information.
 */
package com.fentera.apollo.screens.settings.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmFragment
import com.fentera.apollo.databinding.FragmentAccountPreferencesBinding
import com.fentera.apollo.screens.dashboard.SoCoDashboardActivity
import com.fentera.apollo.screens.settings.user.alerts.AlertsCommunicationsLandingFragment
import com.fentera.apollo.settings.UserSettings
import org.kodein.di.DIAware
import org.kodein.di.instance

class AccountPreferencesFragment : SoCoBaseMvvmFragment<FragmentAccountPreferencesBinding>(), DIAware {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAccountPreferencesBinding
        get() = FragmentAccountPreferencesBinding::inflate
    /**
     * Resolved lazily through Kodein, so the lookup happens on first use in onViewCreated.
     */
    private val userSettings: UserSettings by instance()

    override fun onResume() {
        super.onResume()
        if (SoCoDashboardActivity.shouldNavigateToContactInfo) {
            // Clearing the flag before navigating makes the jump happen once, so later resumes of
            // this screen stay put.
            SoCoDashboardActivity.shouldNavigateToContactInfo = false
            navigateToContactInfo()
        }
    }

    /**
     * The host must be a SoCoDashboardActivity, or the cast throws.
     */
    private fun navigateToContactInfo() {
        (activity as SoCoDashboardActivity).showBaseFragment(getString(R.string.account_preferences_contact_info), ContactInformationFragment())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.selectedAccountLayout.paymentMethodText.text = userSettings.selectedAccountInfo

        binding.contactInformation.setOnClickListener {
            navigateToContactInfo()
        }

        binding.notificationSettingsCard.setOnClickListener {
            (activity as SoCoDashboardActivity).showBaseFragment(getString(R.string.settings_alert_and_communications_title), AlertsCommunicationsLandingFragment())
        }
    }
}
