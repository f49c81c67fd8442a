/*
 * Edits one account's nickname and primary flag through ManageAccountsViewModel, taking the
 * account from its arguments. Typing sends each change of the nickname to
 * performFirstNameValidation. The result comes back on nickNameValidateField and drives the error
 * text and field background. Save does not send anything itself: it calls editButtonClicked, and
 * only a true on buttonSaveValidate builds the RequestEditAccount and calls editAccount. A success
 * on editSuccess is passed to the host EditAccountActivity, and server messages appear as toasts.
 */
package com.fentera.apollo.screens.settings.account.manageaccount

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmFragment
import com.fentera.apollo.databinding.FragmentEditAccountBinding
import com.fentera.apollo.models.Accounts
import com.fentera.apollo.models.RequestEditAccount
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.bindViewModel
import com.fentera.apollo.utils.hideKeyboard
import com.fentera.apollo.utils.showToastMessage
import org.kodein.di.DI
import org.kodein.di.instance

/**
 * Edits one account of the profile: its nickname and whether it is the primary account.
 */
class EditAccountFragment : SoCoBaseMvvmFragment<FragmentEditAccountBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentEditAccountBinding
        get() = FragmentEditAccountBinding::inflate

    override val viewModel: ManageAccountsViewModel by instance()

    private val userSettings: UserSettings by instance()

    /**
     * Null when the fragment was created without the bundle from newInstance; the save path then
     * sends nothing.
     */
    private val account: Accounts? by lazy { arguments?.getParcelable(ACCOUNT) }

    companion object {
        private const val ACCOUNT = "account"

        /**
         * Keeping the account in arguments means it survives the fragment being recreated.
         */
        fun newInstance(accounts: Accounts?) = EditAccountFragment().apply {
            arguments = Bundle().apply { putParcelable(ACCOUNT, accounts) }
        }
    }

    override fun DI.Builder.configureKodein() {
        bindViewModel { ManageAccountsViewModel(instance(), instance(), instance()) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (userSettings.selectedAccountInfo.isNotEmpty()) {
            binding.selectedAccountLayout.paymentMethodText.text = userSettings.selectedAccountInfo
        } else {
            binding.selectedAccountLayout.root.visibility = View.GONE
        }
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.buttonCancel.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.etAccNickName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // This also runs for the setText below, so the initial nickname is validated as
                // soon as it is filled in.
                viewModel.performFirstNameValidation(s.toString())
            }
        })
        binding.buttonSave.setOnClickListener {
            hideKeyboard()
            // Validation decides first; the request is built in the buttonSaveValidate
            // subscription.
            viewModel.editButtonClicked()
        }
        // Filled after the watcher is set, so the view model holds the nickname shown.
        account?.let {
            // Falls back to the raw account number when no display form exists.
            binding.textviewAccountNo.text = it.accountNumberDisplay ?: it.accountNumber.toString()
            binding.textviewAddressValue.text = listOfNotNull(it.localAddress.addressLine1, it.localAddress.city)
                .joinToString(", ") + " ${it.localAddress.state} ${it.localAddress.zip}"
            binding.etAccNickName.setText(it.description)
            // Only an exact "Y" checks the box.
            binding.checkBoxPrimary.isChecked = it.primaryAccount == "Y"
        }
        setObservers()
    }

    private fun setObservers() {
        // The Right value is a pair: whether the nickname is valid and the message to show under
        // the field.
        viewModel.live("nick name Field") { nickNameValidateField }.subscribe { either ->
            either.fold(::onErrorSubmitted) { (isValid, message) ->
                binding.invalidNickName.text = message.getUiString(requireContext())
                binding.invalidNickName.visibility = if (isValid) View.GONE else View.VISIBLE
                binding.etAccNickName.background = ContextCompat.getDrawable(
                    requireContext(),
                    if (isValid) R.drawable.edit_text_background_selector else R.drawable.login_card_edit_text_background_error
                )
            }
        }
        viewModel.live("save button") { buttonSaveValidate }.subscribe { either ->
            either.fold(::onErrorSubmitted) { isValid ->
                val it = account ?: return@fold
                if (!isValid) return@fold
                val nickName = binding.etAccNickName.text.toString()
                // The change flags compare the form with the original account. For example, an
                // original "N" with the box checked gives "Y", so isPrimaryAccountChanged is true.
                // A null accountType is sent as 0.
                val primary = if (binding.checkBoxPrimary.isChecked) "Y" else "N"
                viewModel.editAccount(
                    RequestEditAccount(
                        accountNumber = it.accountNumber,
                        company = it.company,
                        userSid = it.userSid,
                        accountType = it.accountType ?: 0,
                        description = nickName,
                        primaryAccount = primary,
                        premiseNumber = it.premiseNumber,
                        isCurrentViewAccount = it.isCurrentViewAccount,
                        isPrimaryAccountChanged = primary != it.primaryAccount,
                        isNicknameChanged = nickName != it.description
                    )
                )
            }
        }
        // Assumes the host is EditAccountActivity; another host fails here with a
        // ClassCastException.
        viewModel.live("edit success") { editSuccess }.subscribe { either ->
            either.fold(::onErrorSubmitted) {
                (activity as EditAccountActivity).editSuccess()
            }
        }
        viewModel.live("Network Call Error") { messageData }.subscribe { either ->
            either.fold(::onErrorSubmitted) { it.showToastMessage(requireContext()) }
        }
    }
}
