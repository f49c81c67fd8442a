/*
 * Lists the profile's accounts from ManageAccountsViewModel.getAccounts and routes each row's
 * callbacks. Edit either opens EditAccountActivity directly or first asks for the account's PIN.
 * Remove asks for confirmation before calling removeAccount. Any path that may change the accounts
 * sets RESULT_OK for the caller. Returning edits and new intents carrying the EXTRA_USER flag also
 * reload the list. The PIN popup talks to the view model's validatePin stream and opens the edit
 * screen only after a successful check.
 */
package com.fentera.apollo.screens.settings.account.manageaccount

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import arrow.core.Either
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmActivity
import com.fentera.apollo.databinding.ActivityManageAccountsBinding
import com.fentera.apollo.datastore.OperatingCompany
import com.fentera.apollo.models.Accounts
import com.fentera.apollo.models.RemoveAccountRequest
import com.fentera.apollo.screens.settings.account.addaccount.AddAccountActivity
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.LoadingSpinnerDecorator
import com.fentera.apollo.utils.bindViewModel
import com.fentera.apollo.utils.showToastMessage
import com.fentera.apollo.view.EditAccountPinPopupDialogFragment
import com.fentera.apollo.view.GeneralStyledDialogFragment
import org.kodein.di.DI
import org.kodein.di.instance

/**
 * The accounts on the profile: edit one (nickname, primary), remove one, open one that needs its
 * PIN, or add another. Any change is reported to the caller as RESULT_OK.
 */
class ManageAccountsActivity : SoCoBaseMvvmActivity<ActivityManageAccountsBinding, ManageAccountsViewModel>() {

    companion object {
        fun start(context: Context, startActivityForResult: ActivityResultLauncher<Intent>) {
            startActivityForResult.launch(Intent(context, ManageAccountsActivity::class.java))
        }
    }

    override val bindingInflater: (LayoutInflater) -> ActivityManageAccountsBinding
        get() = ActivityManageAccountsBinding::inflate

    override val viewModel: ManageAccountsViewModel by instance()

    private val userSettings: UserSettings by instance()

    private val loadingSpinner = LoadingSpinnerDecorator(this)

    /**
     * The adapter's callbacks are this activity's own functions, editAccount(Accounts) and
     * confirmRemove.
     */
    private val adapter = ManageAccountsAdapter(onEdit = ::editAccount, onRemove = ::confirmRemove)

    /**
     * Registered as a field initializer, so it exists before the activity starts, as
     * registerForActivityResult requires. Only RESULT_OK from the edit screen reloads the list.
     */
    private val editAccount = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) accountsChanged()
    }

    override fun DI.Builder.configureKodein() {
        bindViewModel { ManageAccountsViewModel(instance(), instance(), instance()) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadingSpinner.bind()
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        if (userSettings.selectedAccountInfo.isNotEmpty()) {
            binding.selectedAccountLayout.paymentMethodText.text = userSettings.selectedAccountInfo
        } else {
            binding.selectedAccountLayout.root.visibility = View.GONE
        }
        // Hides the info card for this screen only; nothing is stored.
        binding.imageviewClose.setOnClickListener { binding.cardInformation.visibility = View.GONE }
        binding.buttonAddAccount.setOnClickListener { AddAccountActivity.start(this, getString(R.string.edit_profile_add_account)) }
        binding.recyclerviewAccounts.layoutManager = LinearLayoutManager(this)
        binding.recyclerviewAccounts.adapter = adapter
        // A null account list shows as empty.
        viewModel.live("accounts") { getAccountResponse }.subscribe { result ->
            if (result is Either.Right) adapter.submitList(result.b.data.accounts.orEmpty())
        }
        viewModel.live("Network Call Error") { messageData }.subscribe { result ->
            if (result is Either.Right) result.b.showToastMessage(this)
        }
        // Accounts added from the search come back here (AddAccountResultFragment), so they show.
        if (intent.getBooleanExtra(Intent.EXTRA_USER, false)) setResult(RESULT_OK, Intent())
        viewModel.getAccounts()
    }

    /**
     * A new intent for the running instance reloads only when it carries the EXTRA_USER flag.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.getBooleanExtra(Intent.EXTRA_USER, false)) accountsChanged()
    }

    /**
     * Marks the change for the caller and fetches the list again.
     */
    private fun accountsChanged() {
        setResult(RESULT_OK, Intent())
        viewModel.getAccounts()
    }

    private fun editAccount(account: Accounts) {
        // Asks for the PIN only if one is required, not yet validated and the account is not
        // locked. For example, a locked account that needs a PIN goes straight to the edit screen.
        if (account.isPinRequired && !account.isPinValidated && !account.isLocked) {
            showPinPopup(account)
        } else {
            EditAccountActivity.start(this, account, editAccount)
        }
    }

    private fun confirmRemove(account: Accounts) {
        val dialog = GeneralStyledDialogFragment.Builder<Unit>()
            .setTitle(getString(R.string.remove_account_title))
            .setDescription(account.description ?: account.accountNumber.toString())
            .setPositiveButton(getString(R.string.remove_account_title)) { dialog, _ ->
                dialog.dismiss()
                // The result is set as soon as the user confirms, before the removal call returns.
                setResult(RESULT_OK, Intent())
                viewModel.removeAccount(
                    RemoveAccountRequest(
                        account.accountNumber, account.userSid, account.primaryAccount,
                        account.premiseNumber, account.company, false
                    )
                )
            }
            .setNegativeButton(getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() }
            .build()
        dialog.show(supportFragmentManager, GeneralStyledDialogFragment::class.java.simpleName)
    }

    private fun showPinPopup(account: Accounts) {
        val dialog = EditAccountPinPopupDialogFragment.Builder<Unit>()
            .setTitle(getString(R.string.pin_popup_title))
            .setDescription(account.description ?: account.accountNumber.toString())
            .setPositiveButton(getString(R.string.label_button_submit)) { _, _ -> }
            .setNegativeButton(getString(R.string.cancel)) { _, _ -> }
            .isCancelable(false)
            .build()
        // Set only on submit. The validatePin subscription below ignores emissions before this
        // popup has sent a PIN, and ignores them once its dialog is gone. This keeps subscriptions
        // from earlier popups from acting on this popup's result.
        var pinSent = false
        dialog.answer.subscribe { submitted ->
            if (submitted) {
                pinSent = true
                dialog.showLoader()
                // The operating company name comes from the account's own company, not from the
                // user settings.
                viewModel.validateCustomerPin(account, dialog.userInputPin, OperatingCompany.opCoName(account.company))
            } else {
                dialog.dismiss()
            }
        }
        viewModel.live("Validate Pin") { validatePin }.subscribe { result ->
            if (result !is Either.Right || !pinSent || !dialog.isAdded) return@subscribe
            dialog.hideLoader()
            // On success the account is marked validated in memory, so a later edit tap on the
            // same object skips the popup.
            if (result.b.Data) {
                dialog.dismiss()
                account.isPinValidated = true
                EditAccountActivity.start(this, account, editAccount)
            } else {
                // On failure the dialog stays open and shows the warning icon and the server's
                // message.
                dialog.setErrorState(getDrawable(R.drawable.ic_warning_red), result.b.message)
            }
        }
        dialog.show(supportFragmentManager, "pin_popup")
    }
}
