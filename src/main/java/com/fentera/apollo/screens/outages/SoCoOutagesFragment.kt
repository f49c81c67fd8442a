/*
 * Runs the Outages tab. It shows the outage status for the saved account number and launches the
 * report and search screens. onViewCreated first subscribes to the view model's status and error
 * streams. It then wires three buttons to one shared result launcher. Finally it asks the view
 * model for the status of userSettings.accountNumber. The report button reads the latest status
 * value from the view model, so the report screen opens with the status this tab last received.
 */
package com.fentera.apollo.screens.outages

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import arrow.core.Either
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmFragment
import com.fentera.apollo.databinding.FragmentSoCoOutagesBinding
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.bindViewModel
import com.fentera.apollo.utils.numericFormatDateTime
import com.fentera.apollo.utils.showToastMessage
import org.kodein.di.DI
import org.kodein.di.instance

/**
 * The Outages tab: the outage status at the selected account's address, over the outage jobs'
 * cards (report an outage, alerts, map).
 */
class SoCoOutagesFragment : SoCoBaseMvvmFragment<FragmentSoCoOutagesBinding>() {

    override fun DI.Builder.configureKodein() {
        // The view model is built with three injected dependencies.
        bindViewModel { OutageAccountSearchViewModel(instance(), instance(), instance()) }
    }

    override val viewModel: OutageAccountSearchViewModel by instance()
    private val userSettings: UserSettings by instance()

    /**
     * Registered at construction because launchers must exist before the fragment is started.
     * The result is ignored.
     */
    private val startActivityForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSoCoOutagesBinding
        get() = FragmentSoCoOutagesBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A Left result goes to onErrorSubmitted. A Right result whose data is null leaves the
        // status views unchanged.
        viewModel.live("Outage Status") { outageStatusResponse }.subscribe { result ->
            when (result) {
                is Either.Left -> onErrorSubmitted(result.a)
                is Either.Right -> result.b.data?.let { status ->
                    binding.statusTitle.text = status.outageStatus
                    binding.statusDescription.text = status.statusDescription
                    // When lastUpdated is null, the date text is set to empty.
                    binding.statusDate.text = status.lastUpdated?.let(::numericFormatDateTime).orEmpty()
                    binding.repairTime.text = status.restoreTimeText
                    // The estimated-time group is hidden when restoreTimeText is null or empty.
                    // For example, "" hides it.
                    binding.estimatedTimeGroup.visibility = if (status.restoreTimeText.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
            }
        }
        // A Right result here carries a message, which is shown as a toast.
        viewModel.live("Network Call Error") { networkCallError }.subscribe { result ->
            when (result) {
                is Either.Left -> onErrorSubmitted(result.a)
                is Either.Right -> result.b.showToastMessage(requireContext())
            }
        }
        binding.reportOutageButton.setOnClickListener {
            // The report form shows the status this tab shows
            val status = (viewModel.outageStatusResponse.value as? Either.Right)?.b?.data
            ReportOutagesActivity.startActivityForResult(
                requireContext(), startActivityForResult, status?.outageStatus.orEmpty(), status?.lastUpdated.orEmpty(),
                "", status?.restoreTimeText.orEmpty(), status?.statusDescription.orEmpty()
            )
        }
        binding.reportStreetlightOutage.setOnClickListener {
            // The string resource text is passed only as a non-empty value. ReportOutagesActivity
            // checks it for emptiness to choose the streetlight form.
            ReportOutagesActivity.startStreetLightOutage(requireContext(), startActivityForResult, getString(R.string.report_streetlight_outage))
        }
        binding.reportOutageOther.setOnClickListener {
            OutageAccountSearchActivity.start(requireContext(), startActivityForResult, true)
        }
        // This is requested only after both subscriptions are in place.
        viewModel.getOutageStatus(userSettings.accountNumber)
    }
}
