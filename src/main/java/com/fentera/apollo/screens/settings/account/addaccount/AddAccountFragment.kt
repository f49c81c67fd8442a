/*
 * Screen for finding a utility account to add, either by personal details (first name, last name,
 * SSN, ZIP) or by bill details (account number, web access code). Each text field sends its text
 * to AddAccountViewModel on every edit, and the view model's per-field results come back as live
 * streams that restyle the field and show or hide its error text. Pressing look-up asks the view
 * model whether the current mode's fields are valid; a true result starts the search for that
 * mode, and the search result either opens AddAccountResultFragment in AddAccountActivity or shows
 * an error banner. The mode is kept in findAccType, which the radio group, the commercial-account
 * check and the look-up path all read or write.
 */
package com.fentera.apollo.screens.settings.account.addaccount

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import arrow.core.Either
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmFragment
import com.fentera.apollo.databinding.FragmentAddAccountBinding
import com.fentera.apollo.datastore.OperatingCompany
import com.fentera.apollo.models.AddAccount
import com.fentera.apollo.models.ResponseModel
import com.fentera.apollo.models.SearchAccountInfo
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.SocoAccountNumberFormatter
import com.fentera.apollo.utils.StringResource
import com.fentera.apollo.utils.addFilteringListener
import com.fentera.apollo.utils.bindViewModel
import com.fentera.apollo.utils.hideKeyboard
import com.fentera.apollo.utils.setAccessibilityContent
import com.fentera.apollo.utils.setClickableSpan
import com.fentera.apollo.utils.showToastMessage
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance

class AddAccountFragment : SoCoBaseMvvmFragment<FragmentAddAccountBinding>(), DIAware {

    /**
     * Search mode shared by the look-up trigger, the help dialog and the radio listener; it starts
     * as personal info and is forced to bill info for commercial accounts in onViewCreated.
     */
    private var findAccType = AddAccountViewModel.FindAccount.PERSONAL_INFO

    /**
     * Kodein binding for the view model; its three constructor arguments are resolved from the
     * same DI container.
     */
    override fun DI.Builder.configureKodein() {
        bindViewModel<AddAccountViewModel> { AddAccountViewModel(instance(), instance(), instance()) }
    }

    override val viewModel: AddAccountViewModel by instance()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAddAccountBinding
        get() = FragmentAddAccountBinding::inflate

    private val userSettings: UserSettings by di.instance()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The selected-account summary card is shown only when the stored text is non-empty;
        // otherwise the whole card is removed from layout.
        if (userSettings.selectedAccountInfo.isNotEmpty()) {
            binding.selectedAccountLayout.paymentMethodText.text = userSettings.selectedAccountInfo
        } else {
            binding.selectedAccountLayout.root.visibility = View.GONE
        }
        // Commercial accounts get no choice of mode: the radio group is hidden and only the
        // bill-info fields are shown, so the radio listener never changes findAccType for them.
        if (userSettings.isCommercialAccount) {
            binding.radioGroupAddAccount.visibility = View.GONE
            binding.groupPersonalInfo.visibility = View.GONE
            binding.groupBillInfo.visibility = View.VISIBLE
            binding.textviewAccountInfo.visibility = View.VISIBLE
            binding.textviewFindUsingBill.visibility = View.VISIBLE
            findAccType = AddAccountViewModel.FindAccount.BILL_INFO
        } else {
            binding.radioGroupAddAccount.visibility = View.VISIBLE
            binding.textviewFindUsingBill.visibility = View.GONE
        }
        // Listeners are attached before observers; both must run after the binding exists, which
        // super.onViewCreated provides.
        setListener()
        setObserver()
    }

    private fun setObserver() {
        viewModel.apply {
            // Every field stream follows one pattern: Right carries a Pair of valid flag and
            // message for updateUIState, Left goes to the base fragment's error handler.
            live("first name Field") { firstNameValidateField }.subscribe {
                when (it) {
                    is Either.Right -> updateUIState(it.b, binding.etFirstName, binding.invalidFirstName)
                    is Either.Left -> onErrorSubmitted(it.a)
                }
            }

            live("last name Field") { lastNameValidateField }.subscribe {
                when (it) {
                    is Either.Right -> updateUIState(it.b, binding.etLastName, binding.invalidLastName)
                    is Either.Left -> onErrorSubmitted(it.a)
                }
            }

            live("ssn Field") { ssnValidateField }.subscribe {
                when (it) {
                    is Either.Right -> updateUIState(it.b, binding.etSsn, binding.invalidSsn)
                    is Either.Left -> onErrorSubmitted(it.a)
                }
            }
            live("zip Validate Field") { zipValidateField }.subscribe {
                when (it) {
                    is Either.Right -> updateUIState(it.b, binding.etZip, binding.invalidZip)
                    is Either.Left -> onErrorSubmitted(it.a)
                }
            }

            live("account Validate Field") { accountNumberValidateField }.subscribe {
                when (it) {
                    is Either.Right -> updateUIState(it.b, binding.etAccountNo, binding.invalidAccNo)
                    is Either.Left -> onErrorSubmitted(it.a)
                }
            }

            live("web access code Validate Field") { webAccessValidateField }.subscribe {
                when (it) {
                    is Either.Right -> updateUIState(it.b, binding.etAccessCode, binding.invalidAccessCode)
                    is Either.Left -> onErrorSubmitted(it.a)
                }
            }

            // Second half of the look-up flow: the button calls enableSearchButton, and only when
            // this stream emits true does the fragment start the search for the mode in
            // findAccType; a false result does nothing here.
            live("enable button look up") { buttonEnableState }.subscribe {
                when (it) {
                    is Either.Right -> {
                        val isEnable = it.b
                        if (isEnable) {
                            when (findAccType) {
                                AddAccountViewModel.FindAccount.PERSONAL_INFO -> {
                                    findAccountUsingPersonalInfo()
                                }
                                AddAccountViewModel.FindAccount.BILL_INFO -> {
                                    findAccountUsingBillInfo()
                                }
                            }
                        }
                    }
                    is Either.Left -> onErrorSubmitted(it.a)
                }
            }

            // Search results arrive here; a non-empty result list is routed by the operating
            // company of its first entry only, and an empty or null list falls through to the
            // not-found or already-exists message.
            live("search result") { searchAccountInfo }.subscribe {
                when (it) {
                    is Either.Right -> {
                        val response = it.b
                        val searchAccountInfo = response.data?.results

                        if (searchAccountInfo.isNullOrEmpty().not()) {
                            val activeOpCoCode = searchAccountInfo!![0].opco

                            // The SAV code is treated as GPC whenever SAV's own name isn't already
                            // GPC; any other code is turned into a name by
                            // OperatingCompany.opCoName.
                            val operatingCompany = when {
                                OperatingCompany.SAV.opCoCode == activeOpCoCode &&
                                    OperatingCompany.SAV.toString() != "GPC" -> "GPC"
                                else -> OperatingCompany.opCoName(activeOpCoCode)
                            }
                            // A non-GPC company means the account belongs to another app, so an
                            // install message is shown instead of navigating; a GPC result goes
                            // straight to AddAccountResultFragment with the full list.
                            if (operatingCompany != "GPC") {
                                var errorMessage: String = ""
                                var packageName: String = ""
                                // Each known company picks its message, the sibling app's package
                                // name and the length used to cut the clickable part out of the
                                // message; the else branch leaves both strings empty.
                                val toBeRemove = when (OperatingCompany.opCoName(searchAccountInfo[0].opco)) {
                                    "APC" -> {
                                        packageName = getOtherOpcoPackageName("apc").also {
                                            errorMessage = getString(R.string.error_add_account_install_apc_app)
                                        }
                                        17
                                    }
                                    "MPC" -> {
                                        getOtherOpcoPackageName("mpc").also {
                                            packageName = it
                                            errorMessage = getString(R.string.error_add_account_install_mpc_app)
                                        }
                                        21
                                    }
                                    "GPC" -> {
                                        getOtherOpcoPackageName("gpc").also {
                                            packageName = it
                                            errorMessage = getString(R.string.error_add_account_install_gpc_app)
                                        }
                                        17
                                    }
                                    else -> {
                                        0
                                    }
                                }
                                // The clickable text is the toBeRemove + 1 characters that end 12
                                // characters before the message end. For a 100-character message
                                // and toBeRemove 17: substring(100 - 12 - 18, 88) = substring(70,
                                // 88), 18 characters.
                                val installText = errorMessage.substring(errorMessage.length - 12 - (toBeRemove + 1), errorMessage.length - 12)
                                binding.errorText.text = errorMessage
                                // Tapping that span opens the store page for the package name
                                // picked above.
                                binding.errorText.setClickableSpan(
                                    subString = installText,
                                    handler = { launchPlayStore(packageName) },
                                    drawUnderline = true,
                                    color = R.color.soco_primary_gray
                                )
                                binding.groupError.visibility = View.VISIBLE
                                // Scrolls back to the top after the banner is shown.
                                binding.layoutScrollView.scrollTo(0, 0)
                            } else {
                                (requireActivity() as AddAccountActivity).navigateToNextFragment(
                                    AddAccountResultFragment::class.java.simpleName,
                                    AddAccountResultFragment.newInstance(searchAccountInfo as ArrayList<SearchAccountInfo>)
                                )
                            }
                        } else {
                            // With no results, the response's extra data tells apart an account
                            // that is already linked from one that wasn't found; only the first
                            // case gets a link, which finishes the activity and returns to the
                            // previous screen.
                            if (response.additionalData.isAlreadyExist) {
                                binding.errorText.text = getString(R.string.error_add_account_already_exist)

                                val clickableText: String = getString(R.string.add_account_go_to_manage_account)
                                binding.errorText.setClickableSpan(
                                    subString = clickableText,
                                    handler = { requireActivity().finish() },
                                    drawUnderline = true,
                                    color = R.color.soco_primary_gray
                                )
                            } else {
                                binding.errorText.text = getString(R.string.error_add_account_not_found)
                            }
                            binding.groupError.visibility = View.VISIBLE
                            binding.layoutScrollView.scrollTo(0, 0)
                        }
                    }
                    is Either.Left -> onErrorSubmitted(it.a)
                }
            }

            // Network errors from the view model are shown as a toast rather than in the banner.
            live("Network Call Error") { messageData }.subscribe {
                when (it) {
                    is Either.Right -> {
                        val errorMessage = it.b
                        errorMessage.showToastMessage(requireContext())
                    }
                    is Either.Left -> onErrorSubmitted(it.a)
                }
            }
        }
    }

    private fun setListener() {
        // Toolbar back and Cancel share the same path: the keyboard is hidden first, then the
        // normal back handling runs.
        binding.toolbar.setNavigationOnClickListener {
            hideKeyboard()
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // Switching mode clears all earlier feedback: the banner, every field's error background
        // and the group of invalid-field labels, so errors from the other mode never stay on
        // screen.
        binding.radioGroupAddAccount.setOnCheckedChangeListener { _, checkedId ->
            binding.groupError.visibility = View.GONE
            binding.etFirstName.background = backgroundDrawable(R.drawable.edit_text_background_selector)
            binding.etLastName.background = backgroundDrawable(R.drawable.edit_text_background_selector)
            binding.etSsn.background = backgroundDrawable(R.drawable.edit_text_background_selector)
            binding.etZip.background = backgroundDrawable(R.drawable.edit_text_background_selector)
            binding.etAccountNo.background = backgroundDrawable(R.drawable.edit_text_background_selector)
            binding.etAccessCode.background = backgroundDrawable(R.drawable.edit_text_background_selector)
            // The mode is read from the bill-info button's checked state, so any other checked id
            // counts as personal info.
            findAccType = if (binding.radioBtnBillInfo.isChecked) AddAccountViewModel.FindAccount.BILL_INFO else AddAccountViewModel.FindAccount.PERSONAL_INFO
            hideKeyboard()
            binding.groupInvalidView.visibility = View.GONE
            onRadioClick(checkedId)
        }

        // The account number is reformatted by SocoAccountNumberFormatter as it is typed; text
        // longer than 11 characters is not sent for validation, so the last validation result
        // stays.
        binding.etAccountNo.addFilteringListener(SocoAccountNumberFormatter) { editable ->
            if (editable.toString().length > 11) return@addFilteringListener
            viewModel.performAccountValidation(editable.toString())
        }

        // When the prod string resource isn't "prod", the access code field takes free text with
        // auto-capitals instead of the layout's input type.
        if (getString(R.string.prod) != "prod") {
            binding.etAccessCode.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
        }

        /* edit text listeners */
        binding.etAccessCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Every watcher here validates in afterTextChanged with the whole current text, so
            // each keystroke sends a fresh value to the view model and a null Editable arrives as
            // the text "null".
            override fun afterTextChanged(s: Editable?) {
                viewModel.performWebAccessCodeValidation(s.toString())
            }
        })
        binding.etFirstName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.performFirstNameValidation(s.toString())
            }
        })

        binding.etLastName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.performLastNameValidation(s.toString())
            }
        })
        binding.etSsn.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.performSSNValidation(s.toString())
            }
        })

        binding.etZip.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.performZipValidation(s.toString())
            }
        })

        // Pressing look-up hides any old banner and asks the view model to check the current
        // mode's fields; the search itself starts from the buttonEnableState observer, not here.
        binding.buttonLookUp.setOnClickListener {
            binding.groupError.visibility = View.GONE
            hideKeyboard()
            viewModel.enableSearchButton(findAccType)
        }

        binding.buttonAccInfo.setOnClickListener {
            // The help dialog shows the picture for the current mode, so it follows findAccType
            // changes made by the radio group.
            FindingAccountInfoDialogFragment.invoke(
                when (findAccType) {
                    AddAccountViewModel.FindAccount.PERSONAL_INFO -> {
                        R.drawable.img_acc_personal_info
                    }
                    AddAccountViewModel.FindAccount.BILL_INFO -> {
                        R.drawable.img_acc_bill_info
                    }
                }
            ).show(
                childFragmentManager,
                FindingAccountInfoDialogFragment::class.java.simpleName
            )
        }

        binding.buttonCancel.setOnClickListener {
            hideKeyboard()
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // The close icon only hides the error banner; field errors stay as they are.
        binding.imgClose.setOnClickListener {
            binding.groupError.visibility = View.GONE
        }
    }

    /**
     * Builds a sibling app's package name by swapping the first company marker found in this app's
     * own package, checked in the order gpc, mpc, apc. For example, "a.gpc.app" with "apc" gives
     * "a.apc.app". The check is case-sensitive but replace ignores case, and a package without any
     * marker is returned as is.
     */
    private fun getOtherOpcoPackageName(opCo: String): String {
        val activePackageName = requireActivity().packageName
        return when {
            activePackageName.contains("gpc") -> {
                activePackageName.replace("gpc", opCo, true)
            }
            activePackageName.contains("mpc") -> {
                activePackageName.replace("mpc", opCo, true)
            }
            activePackageName.contains("apc") -> {
                activePackageName.replace("apc", opCo, true)
            }
            else -> {
                activePackageName
            }
        }
    }

    /* Opens the Play Store for the given package name, or the Play Store web page if no store app can handle it. */
    private fun launchPlayStore(packageName: String) {
        try {
            startActivity(
                Intent(Intent.ACTION_VIEW).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    data = Uri.parse("market://details?id=$packageName")
                }
            )
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }

    /**
     * Shows the field group for the chosen mode and marks one radio button selected and the other
     * not selected for accessibility; the info label under the radios appears only in
     * personal-info mode, and any other id changes nothing.
     */
    private fun onRadioClick(radioButtonId: Int) {
        when (radioButtonId) {
            R.id.radio_btn_personal_info -> {
                binding.groupPersonalInfo.visibility = View.VISIBLE
                binding.groupBillInfo.visibility = View.GONE
                binding.textviewAccountInfo.visibility = View.VISIBLE
                binding.radioBtnPersonalInfo.setAccessibilityContent(true, binding.radioBtnPersonalInfo.text.toString())
                binding.radioBtnBillInfo.setAccessibilityContent(false, binding.radioBtnBillInfo.text.toString())
            }
            R.id.radio_btn_bill_info -> {
                binding.groupPersonalInfo.visibility = View.GONE
                binding.groupBillInfo.visibility = View.VISIBLE
                binding.textviewAccountInfo.visibility = View.GONE
                binding.radioBtnBillInfo.setAccessibilityContent(true, binding.radioBtnBillInfo.text.toString())
                binding.radioBtnPersonalInfo.setAccessibilityContent(false, binding.radioBtnPersonalInfo.text.toString())
            }
        }
    }

    /**
     * Applies one field result: a true flag restores the normal background and hides the label, a
     * false flag sets the error background and fills the label with the resolved message.
     */
    private fun updateUIState(
        status: Pair<Boolean, StringResource>,
        editText: EditText,
        invalidText: TextView
    ) {
        if (status.first) {
            editText.background =
                backgroundDrawable(R.drawable.edit_text_background_selector)
            invalidText.visibility = View.GONE
        } else {
            editText.background =
                backgroundDrawable(R.drawable.login_card_edit_text_background_error)
            invalidText.text = status.second.getUiString(requireContext())
            invalidText.visibility = View.VISIBLE
        }
    }

    /**
     * Returns null when the drawable can't be loaded, which clears the field's background.
     */
    private fun backgroundDrawable(@DrawableRes id: Int): Drawable? =
        ContextCompat.getDrawable(requireContext(), id)

    companion object {
        // Takes no arguments, so the fragment needs no Bundle; all its state comes from
        // UserSettings and the view model.
        fun newInstance(): AddAccountFragment {
            return AddAccountFragment()
        }
    }
}
