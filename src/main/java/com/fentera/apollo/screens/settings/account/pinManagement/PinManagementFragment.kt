/*
 * Shows whether the selected account has a PIN and lets the user edit or delete it in PinActivity.
 * On view creation it asks the view model for the accounts, picks the one that matches the stored
 * account number, and switches between the enrolled and not-enrolled cards. Launching PinActivity
 * records the chosen action in pinScreen. When PinActivity returns RESULT_OK, the matching tooltip
 * appears and the accounts reload, so the cards reflect the change. Messages from the view model's
 * error stream show as toasts.
 */
package com.fentera.apollo.screens.settings.account.pinManagement

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import arrow.core.Either
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmFragment
import com.fentera.apollo.databinding.FragmentPinManagementBinding
import com.fentera.apollo.screens.settings.account.manageaccount.ManageAccountsViewModel
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.bindViewModel
import com.fentera.apollo.utils.showToastMessage
import org.kodein.di.DI
import org.kodein.di.instance

/**
 * The PIN of the selected account: edit or delete it when the account has one (PinActivity),
 * else say that none is set. The outcome of an edit or delete shows in a tooltip.
 */
class PinManagementFragment : SoCoBaseMvvmFragment<FragmentPinManagementBinding>() {

    override fun DI.Builder.configureKodein() {
        bindViewModel { ManageAccountsViewModel(instance(), instance(), instance()) }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPinManagementBinding
        get() = FragmentPinManagementBinding::inflate

    override val viewModel: ManageAccountsViewModel by instance()

    private val userSettings: UserSettings by instance()

    /**
     * Holds the label of the last action launched. The result callback compares it with the same
     * edit_pin and delete_pin strings that openPin is given, so both sides must use those
     * resources.
     */
    private var pinScreen = ""

    /**
     * Registered as a property initializer, because the activity-result API requires registration
     * before the fragment is started.
     */
    private val pinActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            // Only the tooltip whose label matches pinScreen becomes visible and the other is
            // hidden, so a delete that follows an edit replaces the edit message.
            binding.editSuccessfulTooltip.root.visibility =
                if (pinScreen == getString(R.string.edit_pin)) View.VISIBLE else View.GONE
            binding.editSuccessfulTooltip.txtTooltip.setText(R.string.pin_edit_successful)
            binding.deletionSuccessfulTooltip.root.visibility =
                if (pinScreen == getString(R.string.delete_pin)) View.VISIBLE else View.GONE
            binding.deletionSuccessfulTooltip.txtInfoTooltip.setText(R.string.pin_delete_successful)
            // Reloads the accounts, so the subscription below switches the cards, for example to
            // not enrolled after a delete.
            viewModel.getAccounts()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.selectedAccountLayout.paymentMethodText.text = userSettings.selectedAccountInfo
        binding.txtPinNotEnrolledDesc.setText(R.string.pin_not_enrolled_desc)
        binding.editPin.setOnClickListener { openPin(getString(R.string.edit_pin)) }
        binding.deletePin.setOnClickListener { openPin(getString(R.string.delete_pin)) }
        // A Left result is ignored, so after a failed load the cards keep whatever visibility they
        // already had.
        viewModel.live("accounts") { getAccountResponse }.subscribe { result ->
            if (result !is Either.Right) return@subscribe
            // Matches by comparing the account number as text with the stored number. A null list
            // or no match gives null.
            val account = result.b.data.accounts?.firstOrNull { it.accountNumber.toString() == userSettings.accountNumber }
            // A null account counts as not enrolled, so the not-enrolled card shows.
            val enrolled = account?.isPinRequired == true
            binding.pinEnrolledCard.visibility = if (enrolled) View.VISIBLE else View.GONE
            binding.pinNotEnrolledCard.visibility = if (enrolled) View.GONE else View.VISIBLE
        }
        viewModel.live("Network Call Error") { messageData }.subscribe { result ->
            if (result is Either.Right) result.b.showToastMessage(requireContext())
        }
        viewModel.getAccounts()
    }

    private fun openPin(screen: String) {
        // pinScreen must be set before the launch, because the result callback reads it to choose
        // which tooltip to show.
        pinScreen = screen
        PinActivity.start(requireContext(), screen, pinActivity)
    }
}
