/*
 * Shows how the account's bills are delivered and lets the user change it, driven by four streams
 * of BillDeliveryViewModel. onViewCreated subscribes to all four before requesting the state, so
 * published results arrive after the observers are in place. billDelivery switches between the
 * paperless and paper layouts, and mailingAddress fills the paper one. Going paperless or changing
 * the email is done in another activity whose RESULT_OK triggers a reload. Going back to paper
 * passes through a confirmation dialog held in removeDialog, which the deliveryChanged and
 * errorMessage streams close or stop loading.
 */
package com.fentera.apollo.screens.settings.user.alerts

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import arrow.core.Either
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmFragment
import com.fentera.apollo.databinding.FragmentBillDeliveryBinding
import com.fentera.apollo.models.AccountAddressModel
import com.fentera.apollo.models.AlertsDataModel
import com.fentera.apollo.screens.settings.account.paperless.SwitchPaperlessBillDeliveryActivity
import com.fentera.apollo.screens.settings.user.profile.FragmentMainActivity
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.bindViewModel
import com.fentera.apollo.utils.showToastMessage
import com.fentera.apollo.view.RemovePaperlessBillingDialogFragment
import io.reactivex.rxkotlin.plusAssign
import org.kodein.di.DI
import org.kodein.di.instance

/**
 * Bill delivery of the selected account: by email (the paperless address, with a way to change it
 * or to go back to paper) or by mail (the mailing address, with a way to go paperless). Accounts
 * that can't be paperless see why instead of the switch.
 */
class BillDeliveryFragment : SoCoBaseMvvmFragment<FragmentBillDeliveryBinding>() {

    /**
     * The five instances fill BillDeliveryViewModel's data stores and settings in constructor
     * order.
     */
    override fun DI.Builder.configureKodein() {
        bindViewModel { BillDeliveryViewModel(instance(), instance(), instance(), instance(), instance()) }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBillDeliveryBinding
        get() = FragmentBillDeliveryBinding::inflate

    override val viewModel: BillDeliveryViewModel by instance()

    private val userSettings: UserSettings by instance()

    /**
     * Set while the paper-bill confirmation is open, so results that arrive later can dismiss it
     * or hide its loader. It is cleared once a change is reported.
     */
    private var removeDialog: RemovePaperlessBillingDialogFragment<Any>? = null

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the fragment starts. Any result other than RESULT_OK, such as the user
     * backing out, leaves the screen unchanged.
     */
    private val switchToPaperless = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) viewModel.getBillDelivery()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.selectedAccountLayout.paymentMethodText.text = userSettings.selectedAccountInfo
        viewModel.live("Bill delivery") { billDelivery }.subscribe { result ->
            when (result) {
                is Either.Right -> showDelivery(result.b)
                is Either.Left -> onErrorSubmitted(result.a)
            }
        }
        viewModel.live("Mailing address") { mailingAddress }.subscribe { result ->
            if (result is Either.Right) binding.tvMailingAddress.text = result.b.format()
        }
        // Any reported change closes the dialog. On Right the state is reloaded.
        viewModel.live("Delivery changed") { deliveryChanged }.subscribe { result ->
            removeDialog?.dismiss()
            removeDialog = null
            if (result is Either.Right) {
                (activity as? FragmentMainActivity)?.isChangedToPaperBill = !result.b
                viewModel.getBillDelivery()
            }
        }
        // The dialog stays open but its loader stops, so the user can confirm again or cancel.
        viewModel.live("Bill delivery error") { errorMessage }.subscribe { result ->
            removeDialog?.hideLoader()
            if (result is Either.Right) result.b.showToastMessage(requireContext())
        }
        // Both buttons open the same activity; only the title passed in EXTRA_TEXT differs.
        binding.btnSwitchToPaperlessBill.setOnClickListener { openPaperless(getString(R.string.paperless_billing)) }
        binding.btnPaperlessBillOption.setOnClickListener { openPaperless(getString(R.string.change_paperless_email)) }
        binding.btnSwitchToPaperBill.setOnClickListener { confirmPaperBill() }
        viewModel.getBillDelivery()
    }

    private fun showDelivery(delivery: AlertsDataModel) {
        val paperless = delivery.isPaperlessBillDelivery
        // Exactly one of the two layouts is visible.
        binding.paperlessScreen.visibility = if (paperless) View.VISIBLE else View.GONE
        binding.paperBillScreen.visibility = if (paperless) View.GONE else View.VISIBLE
        // A null email is shown as empty text.
        binding.tvEmailAddress.text = delivery.paperlessEmailContact.orEmpty()
        // Ineligible accounts see the banner and lose the switch card, and eligible accounts see
        // the reverse.
        binding.bannerGroup.visibility = if (delivery.isPaperlessEligible) View.GONE else View.VISIBLE
        binding.txtNotEligibleMsg.text = getString(R.string.not_eligible_alert)
        binding.switchToPaperlessCard.visibility = if (delivery.isPaperlessEligible) View.VISIBLE else View.GONE
    }

    private fun openPaperless(title: String) {
        switchToPaperless.launch(Intent(requireContext(), SwitchPaperlessBillDeliveryActivity::class.java).putExtra(Intent.EXTRA_TEXT, title))
    }

    private fun confirmPaperBill() {
        // The button listeners do nothing; the user's choice arrives through dialog.answer
        // instead.
        val dialog = RemovePaperlessBillingDialogFragment.Builder<Any>()
            .setPositiveButton(getString(R.string.label_btn_switch_to_paper_bill)) { _, _ -> }
            .setNegativeButton(getString(R.string.cancel)) { _, _ -> }
            .build()
        disposables += dialog.answer.subscribe { switch ->
            if (switch) {
                dialog.showLoader()
                viewModel.switchToPaperBill()
            } else {
                dialog.dismiss()
            }
        }
        removeDialog = dialog
        dialog.show(childFragmentManager, RemovePaperlessBillingDialogFragment::class.java.simpleName)
    }

    /**
     * Blank address lines are dropped. For example, addressLine1 "Unit 4", a blank addressLine2
     * and city X, state Y, zip Z give "Unit 4\nX, Y Z".
     */
    private fun AccountAddressModel.format() =
        listOf(addressLine1, addressLine2).filter { it.isNotBlank() }.joinToString("\n") + "\n$city, $state $zip"
}
