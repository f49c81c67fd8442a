/*
 * Fills the app information screen. It shows the selected account from UserSettings, or hides that
 * row when the value is empty. It also shows fixed version and build labels, each with a spoken
 * content description.
 */
package com.fentera.apollo.screens.settings.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmFragment
import com.fentera.apollo.databinding.FragmentAppInformationBinding
import com.fentera.apollo.settings.UserSettings
import org.kodein.di.instance

class AppInformationFragment : SoCoBaseMvvmFragment<FragmentAppInformationBinding>() {
    /**
     * Kodein resolves this lazily, so it is fetched on the first read in initView.
     */
    private val userSettings: UserSettings by instance()
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAppInformationBinding =
        FragmentAppInformationBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the base class has set up the view, so binding can be read here.
        initView()
    }

    private fun initView() {
        // Only an empty string hides the row. Any other text, even spaces, is shown as it is.
        if (userSettings.selectedAccountInfo.isNotEmpty()) {
            binding.selectedAccountLayout.paymentMethodText.text =
                userSettings.selectedAccountInfo
        } else {
            // This hides the whole account layout instead of leaving a blank text line.
            binding.selectedAccountLayout.root.visibility = View.GONE
        }
        binding.appVersion.cardMessage = "2.6.2"
        // The description joins the localized label, a space and the version, for example the
        // app_version text followed by " 2.6.2".
        binding.appVersion.contentDescription =
            "${getString(R.string.app_version)} ${"2.6.2"}"

        binding.buildVersion.cardMessage = "310"
        binding.buildVersion.contentDescription =
            "${getString(R.string.build)} ${"310"}"
    }
}
