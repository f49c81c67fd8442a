/*
 * Lets the user add a new bank account or edit a saved one, with the mode chosen by a boolean
 * Intent extra. onCreate reads the extras, fills the fields with masked numbers in edit mode and
 * attaches text watchers; each edit sends the field to the view model for validation and
 * recomputes the submit button state. On the first onResume it subscribes to the view model's
 * result streams, which show or hide per-field errors, enable the button, open an error dialog or
 * drive the next call. Pressing the button first validates the bank account (always when adding,
 * and in edit mode only when a number changed or the last check failed). A valid result then leads
 * to addAccount, updateAutoPay or editAccount, and the navigator's success stream returns
 * RESULT_OK and finishes.
 */
package com.fentera.apollo.screens.settings.account

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import arrow.core.Either

import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmActivity
import com.fentera.apollo.databinding.ActivityAddEditPaymentMethodsBinding
import com.fentera.apollo.models.PaymentMethodDataModel
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.LoadingSpinnerDecorator
import com.fentera.apollo.utils.StringResource
import com.fentera.apollo.utils.asResource
import com.fentera.apollo.utils.bindViewModel
import com.fentera.apollo.utils.hideKeyboard
import com.fentera.apollo.utils.mask
import com.fentera.apollo.utils.showToastMessage
import com.fentera.apollo.view.ConfirmationDialogFragment

import io.reactivex.rxkotlin.plusAssign

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import org.kodein.di.DI
import org.kodein.di.instance

/**
 * Holds the screen's mutable state: the mode flag, the edited model shared with the view model,
 * the last validation error message and flags that guard revalidation and one-time subscription.
 */
class AddEditPaymentMethodsActivity :
    SoCoBaseMvvmActivity<ActivityAddEditPaymentMethodsBinding, AddEditPaymentMethodsViewModel>(false) {

    companion object {
        /**
         * Extra key for the add/edit mode flag, read in onCreate with false as default, so a
         * missing extra opens edit mode.
         */
        private const val IS_FROM_ADD_PAYMENT_METHODS = "is_from_add_payment_methods"
        /**
         * Extra key for the Parcelable model to edit; it is absent or null in add mode.
         */
        private const val PAYMENT_MODEL_DATA = "payment_model_data"
        /**
         * Launches through the caller's ActivityResultLauncher so the caller receives the
         * RESULT_OK set when the navigator reports success; paymentMethodsDataModel may be left
         * null when adding.
         */
        fun start(
            context: Context,
            isFromAddPaymentMethods: Boolean,
            startActivityForResultLauncher: ActivityResultLauncher<Intent>,
            paymentMethodsDataModel: PaymentMethodDataModel? = null
        ) {
            val intent = Intent(context, AddEditPaymentMethodsActivity::class.java)
            intent.putExtra(IS_FROM_ADD_PAYMENT_METHODS, isFromAddPaymentMethods)
            intent.putExtra(PAYMENT_MODEL_DATA, paymentMethodsDataModel)
            startActivityForResultLauncher.launch(intent)
        }
    }

    override fun DI.Builder.configureKodein() {
        bindViewModel<AddEditPaymentMethodsViewModel>(AddEditPaymentMethodsViewModelBinding)
    }

    override val bindingInflater: (LayoutInflater) -> ActivityAddEditPaymentMethodsBinding
        get() = ActivityAddEditPaymentMethodsBinding::inflate

    /**
     * Resolved lazily from the DI container; the observers subscribed in setObserver read all of
     * its result streams.
     */
    override val viewModel: AddEditPaymentMethodsViewModel by instance()
    private val userSettings: UserSettings by instance()
    /**
     * lateinit: assigned in setBankAccountTypeAdapter, which onCreate calls before any dropdown
     * interaction.
     */
    private lateinit var adapter: ArrayAdapter<String>
    /**
     * Read once in onCreate; true selects add mode, and every watcher and handler below branches
     * on it.
     */
    private var isFromAddPaymentMethods: Boolean = false
    /**
     * Null in add mode; in edit mode the same reference is also given to the view model, so
     * setDataIntoDataModel changes the object both sides hold.
     */
    private var paymentMethodsDataModel: PaymentMethodDataModel? = null
    private val loadingSpinner = LoadingSpinnerDecorator(this)
    /**
     * Locale.US keeps the digits and pattern fixed regardless of device locale; the formatted date
     * is passed to validateBankAccount.
     */
    private val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    /**
     * Captured once when the activity is constructed and not updated in this file, so the date
     * sent is the one from when the screen was created.
     */
    private val calendar = Calendar.getInstance()
    /**
     * Starts empty; set to the raw text from validateAccountError and forwarded to later
     * validateBankAccount and addAccount calls.
     */
    private var errorMessage: String = ""
    /**
     * Starts true so an edit with unchanged numbers skips revalidation; set false before each
     * edit-mode validation and back to true only on a valid result.
     */
    private var numbersValidated = true
    /**
     * Guards onResume so the observers and click listeners are attached only once per activity
     * instance.
     */
    private var listenersAttached = false

    /**
     * Every stream yields an Either: Left errors go to onErrorSubmitted, Right values are handled
     * per stream below.
     */
    private fun setObserver() {
        viewModel.live<StringResource>("Network Call Error") { networkCallError }.subscribe { errorStringResourceOrUIError ->
            when (errorStringResourceOrUIError) {
                is Either.Right -> errorStringResourceOrUIError.b.showToastMessage(this)
                is Either.Left -> onErrorSubmitted(errorStringResourceOrUIError.a)
            }
        }

        // The bank account check started by the save button arrives here and decides whether to
        // add, update autopay or edit.
        viewModel.live<Boolean>("Validate Bank Account") { isValidBankAccount }.subscribe { isValidBankAccount ->
            when (isValidBankAccount) {
                is Either.Right -> processForValidBankAccount(isValidBankAccount.b)
                is Either.Left -> onErrorSubmitted(isValidBankAccount.a)
            }
        }

        // Add-account errors are shown as-is in the blocking dialog, whose OK clears both number
        // fields.
        viewModel.live<String>("Add Account Call Error") { addAccountError }.subscribe { errorStringResourceOrUIError ->
            when (errorStringResourceOrUIError) {
                is Either.Right -> openConfirmationDialog(errorStringResourceOrUIError.b)
                is Either.Left -> onErrorSubmitted(errorStringResourceOrUIError.a)
            }
        }

        viewModel.live<String>("Validate Account Call Error") { validateAccountError }.subscribe { errorStringResourceOrUIError ->
            when (errorStringResourceOrUIError) {
                is Either.Right -> {
                    // Stored raw so the next validateBankAccount or addAccount call carries it,
                    // while the dialog shows the message with its HTML markup converted to plain
                    // text.
                    errorMessage = errorStringResourceOrUIError.b
                    openConfirmationDialog(
                        Html.fromHtml(errorStringResourceOrUIError.b, Html.FROM_HTML_MODE_LEGACY).toString()
                    )
                }
                is Either.Left -> onErrorSubmitted(errorStringResourceOrUIError.a)
            }
        }
        // Each field stream routes its Boolean to updateUIState together with that field's
        // EditText and error TextView, so true hides the error and false shows field-specific
        // text.
        viewModel.live<Boolean>("Account Name Validate Field") { accountNameValidateField }.subscribe { accountNameValidateOrUIError ->
            when (accountNameValidateOrUIError) {
                is Either.Right -> updateUIState(
                    accountNameValidateOrUIError.b,
                    binding.nameOnBankAccountInput,
                    binding.invalidBankAccountName
                )
                is Either.Left -> onErrorSubmitted(accountNameValidateOrUIError.a)
            }
        }

        viewModel.live<Boolean>("Nickname Validate Field") { nickNameValidateField }.subscribe { nicknameValidateOrUIError ->
            when (nicknameValidateOrUIError) {
                is Either.Right -> updateUIState(
                    nicknameValidateOrUIError.b,
                    binding.paymentMethodNicknameInput,
                    binding.invalidNickname
                )
                is Either.Left -> onErrorSubmitted(nicknameValidateOrUIError.a)
            }
        }

        viewModel.live<Boolean>("Bank Name Validate Field") { bankNameValidateField }.subscribe { bankNameValidateOrUIError ->
            when (bankNameValidateOrUIError) {
                is Either.Right -> updateUIState(
                    bankNameValidateOrUIError.b,
                    binding.nameOfBankInput,
                    binding.invalidBankName
                )
                is Either.Left -> onErrorSubmitted(bankNameValidateOrUIError.a)
            }
        }

        viewModel.live<Boolean>("Routing Number Validate Field") { routingNumberValidateField }.subscribe { routingNumberValidateOrUIError ->
            when (routingNumberValidateOrUIError) {
                is Either.Right -> updateUIState(
                    routingNumberValidateOrUIError.b,
                    binding.routingNumberInput,
                    binding.invalidRoutingNumber
                )
                is Either.Left -> onErrorSubmitted(routingNumberValidateOrUIError.a)
            }
        }

        viewModel.live<Boolean>("Account Number Validate Field") { accountNumberValidateField }.subscribe { accountNumberValidateOrUIError ->
            when (accountNumberValidateOrUIError) {
                is Either.Right -> updateUIState(
                    accountNumberValidateOrUIError.b,
                    binding.bankAccountNumberInput,
                    binding.invalidAccountNumber
                )
                is Either.Left -> onErrorSubmitted(accountNumberValidateOrUIError.a)
            }
        }

        // The only place the submit button's enabled state is changed; checkButtonEnableState just
        // sends values to the view model.
        viewModel.live<Boolean>("Update Button State") { buttonEnableState }.subscribe { updateButtonOrUIError ->
            when (updateButtonOrUIError) {
                is Either.Right -> binding.buttonAddAccount.isEnabled = updateButtonOrUIError.b
                is Either.Left -> onErrorSubmitted(updateButtonOrUIError.a)
            }
        }
        // Navigator streams are subscribed in the same one-time pass as the field streams.
        setNavigatorObserver()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shows the currently selected account summary from user settings at the top of the
        // screen.
        binding.selectedAccountLayout.paymentMethodText.text =
            userSettings.selectedAccountInfo
        isFromAddPaymentMethods = intent.getBooleanExtra(IS_FROM_ADD_PAYMENT_METHODS, false)
        paymentMethodsDataModel = intent.getParcelableExtra(PAYMENT_MODEL_DATA)
        // Add mode only sets the title; edit mode also hands the model to the view model, relabels
        // the button and prefills every field.
        if (isFromAddPaymentMethods) {
            binding.toolbar.title = getString(R.string.add_bank_account)
        } else {
            binding.toolbar.title = getString(R.string.edit_bank_account)
            viewModel.paymentMethodsDataModel = paymentMethodsDataModel
            binding.buttonAddAccount.text = getString(R.string.edit_payment_save_changes)
            paymentMethodsDataModel?.let {
                // Only an exact, case-sensitive "S" maps to savings; any other stored value is
                // shown as checking.
                val accountType =
                    if (it.accountType.equals(
                            "S",
                            false
                        )
                    ) getString(R.string.bank_account_saving) else getString(R.string.bank_account_checking)
                binding.bankAccountTypeInput.setText(accountType)
                binding.nameOnBankAccountInput.setText(it.owner)
                binding.paymentMethodNicknameInput.setText(it.accountDescription)
                binding.nameOfBankInput.setText(it.bankName)
                // The masked numbers are displayed; checkRouting and checkBankAccount map an
                // unchanged mask back to the stored full numbers.
                binding.routingNumberInput.setText(it.routingNumberMasked)
                binding.bankAccountNumberInput.setText(it.bankAccountNumberMasked)
                // Focus listeners are attached in a posted runnable after the prefilled text is
                // set, and only in edit mode with a model present.
                binding.bankAccountNumberInput.post {
                    setFocusChangeListener()
                }
            }
        }
        // Watchers are attached after the prefill above, so the setText calls in edit mode do not
        // start validation or button checks.
        setBankAccountTypeAdapter()
        loadingSpinner.bind()
        setTextChangeListener()
    }

    /**
     * Picking an account type only rechecks the button; the type itself has no validator stream
     * here.
     */
    private fun setTextChangeListener() {
        (binding.bankAccountTypeDropDown.editText as AutoCompleteTextView)
            .setOnItemClickListener { _, _, _, _ ->
                checkButtonEnableState()
            }
        binding.nameOnBankAccountInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The field is validated first, then the whole form is re-sent for the button
                // state, so every keystroke triggers both.
                viewModel.performAccountNameValidation(s.toString())
                checkButtonEnableState()
            }
        })

        binding.paymentMethodNicknameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.performNickNameValidation(s.toString())
                checkButtonEnableState()
            }
        })

        binding.nameOfBankInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.performBankNameValidation(s.toString())
                checkButtonEnableState()
            }
        })
        binding.routingNumberInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // In edit mode the stored full numbers are sent while a field still shows its
                // mask; both numbers go together so the validator can compare routing and account
                // number.
                if (!isFromAddPaymentMethods) {
                    viewModel.performRoutingNumberValidation(checkRouting(), checkBankAccount()!!)
                } else {
                    viewModel.performRoutingNumberValidation(
                        s.toString(),
                        binding.bankAccountNumberInput.text.toString()
                    )
                }
                checkButtonEnableState()
            }
        })

        binding.bankAccountNumberInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Same mapping as the routing watcher, with the argument order reversed: account
                // number first, routing number second.
                if (!isFromAddPaymentMethods) {
                    viewModel.performAccountNumberValidation(checkBankAccount()!!, checkRouting())
                } else {
                    viewModel.performAccountNumberValidation(
                        s.toString(),
                        binding.routingNumberInput.text.toString()
                    )
                }
                checkButtonEnableState()
            }
        })

        // A second watcher on the nickname field; with the one above, each nickname change runs
        // checkButtonEnableState twice.
        binding.paymentMethodNicknameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                checkButtonEnableState()
            }
        })
    }

    /**
     * Gives the dropdown a white background and fills it from the bank_account_type string array.
     */
    private fun setBankAccountTypeAdapter() {
        (binding.bankAccountTypeDropDown.editText as? AutoCompleteTextView)
            ?.setDropDownBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
            )
        // The first character of the chosen entry is later sent as the account type code, matching
        // the "S" test in onCreate.
        val stateList = resources.getStringArray(R.array.bank_account_type)
        adapter = ArrayAdapter(this, R.layout.drop_down_state_list_item, stateList)
        (binding.bankAccountTypeDropDown.editText as? AutoCompleteTextView)?.setAdapter(adapter)
    }

    /**
     * Used only in edit mode so the user can replace a masked number by focusing the field.
     */
    private fun setFocusChangeListener() {
        binding.bankAccountNumberInput.setOnFocusChangeListener { _, hasFocus ->
            onAccountNumberInputFocusChange(hasFocus)
        }

        binding.routingNumberInput.setOnFocusChangeListener { _, hasFocus ->
            onRoutingNumberInputFocusChange(hasFocus)
        }
    }

    // Clears the masked value when the field gains focus and restores it when left empty.
    private fun onRoutingNumberInputFocusChange(hasFocus: Boolean) {
        // Example: the field shows the stored mask; focusing clears it, and leaving it empty sets
        // the mask back, which checkRouting then maps to the stored routing number.
        val inputText = binding.routingNumberInput.text.toString().trim()

        if (hasFocus) {
            val routingNumberInput = paymentMethodsDataModel?.routingNumberMasked?.trim()
            // Both sides are trimmed; text the user already changed is kept on focus.
            if (routingNumberInput == inputText) {
                binding.routingNumberInput.setText("")
            }
        }

        if (!hasFocus && inputText.isEmpty()) {
            // inputText was read before any change in this call; setting the mask back fires the
            // text watcher, which revalidates.
            binding.routingNumberInput.setText(paymentMethodsDataModel?.routingNumberMasked)
        }
    }

    // Clears the masked value when the field gains focus and restores it when left empty.
    private fun onAccountNumberInputFocusChange(hasFocus: Boolean) {
        // Same clear-on-focus and restore-on-empty rule as the routing field, using the masked
        // account number.
        val inputText = binding.bankAccountNumberInput.text.toString().trim()

        if (hasFocus) {
            val bankAccountNumber = paymentMethodsDataModel?.bankAccountNumberMasked?.trim()
            if (bankAccountNumber == inputText) {
                binding.bankAccountNumberInput.setText("")
            }
        }

        if (!hasFocus && inputText.isEmpty()) {
            binding.bankAccountNumberInput.setText(
                paymentMethodsDataModel?.bankAccountNumberMasked
            )
        }
    }

    /**
     * Returns the stored full account number when the field shows the mask exactly (no trimming),
     * otherwise the typed text; the stored value may be null.
     */
    private fun checkBankAccount() =
        if (paymentMethodsDataModel?.bankAccountNumberMasked == binding.bankAccountNumberInput.text.toString()) {
            paymentMethodsDataModel?.bankAccountNumber
        } else {
            binding.bankAccountNumberInput.text.toString()
        }

    /**
     * Same rule for routing: the unchanged mask maps to the stored routing number, any other text
     * is used as typed.
     */
    private fun checkRouting() =
        if (paymentMethodsDataModel?.routingNumberMasked == binding.routingNumberInput.text.toString()) {
            paymentMethodsDataModel?.routingNumber.toString()
        } else {
            binding.routingNumberInput.text.toString()
        }

    /**
     * The pair is always (routing, account); in edit mode unchanged masked fields are replaced by
     * the stored numbers.
     */
    private fun checkButtonEnableState() {
        val pair = if (!isFromAddPaymentMethods) {
            Pair(checkRouting(), checkBankAccount())
        } else {
            Pair(
                binding.routingNumberInput.text.toString(),
                binding.bankAccountNumberInput.text.toString()
            )
        }
        viewModel.checkAllFields(
            binding.bankAccountTypeInput.text.toString(),
            binding.nameOnBankAccountInput.text.toString(),
            binding.nameOfBankInput.text.toString(),
            binding.paymentMethodNicknameInput.text.toString(),
            pair
        )
    }

    /**
     * Valid: restores the normal background and hides the error text. Invalid: sets field-specific
     * error text and the error background, then shows the error.
     */
    private fun updateUIState(isInputFieldValid: Boolean, editText: EditText, errorField: TextView) {
        errorField.isVisible = if (isInputFieldValid) {
            editText.background = ContextCompat.getDrawable(
                this,
                R.drawable.edit_text_background_selector
            )
            false
        } else {
            setTextOnErrorState(errorField, editText)
            true
        }
    }

    /**
     * The error text is chosen by the EditText's view id, so the same method serves every field.
     */
    private fun setTextOnErrorState(errorField: TextView, editText: EditText) {
        errorField.text = when (editText.id) {
            // Example: routing "123456789" and account "123456789" give the match error; an empty
            // or other invalid account number gives the generic invalid text.
            R.id.bank_account_number_input -> {
                if (editText.text.isNotEmpty() &&
                    editText.text.toString().trim() == binding.routingNumberInput.text.toString()
                        .trim()
                ) {
                    getString(R.string.account_number_match_error)
                } else {
                    getString(R.string.invalid_account_number)
                }
            }

            R.id.bank_account_type_input -> {
                getString(R.string.bank_account_type_error)
            }

            // Whitespace-only input counts as empty and gets the empty-name error; other invalid
            // text gets the letters-and-numbers message.
            R.id.name_of_bank_input -> {
                if (editText.text.trim().isEmpty()) {
                    getString(R.string.name_of_bank_empty_error)
                } else {
                    getString(R.string.letters_and_numbers_only)
                }
            }

            R.id.name_on_bank_account_input -> {
                if (editText.text.trim().isEmpty()) {
                    getString(R.string.name_on_bank_account_empty_error)
                } else {
                    getString(R.string.letters_and_numbers_only)
                }
            }

            R.id.payment_method_nickname_input -> {
                getString(R.string.letters_and_numbers_only)
            }

            R.id.routing_number_input -> {
                getString(R.string.routing_number_validation_error)
            }

            else -> {
                getString(R.string.require_field)
            }
        }

        editText.background = ContextCompat.getDrawable(
            this,
            R.drawable.edit_text_error_background
        )

        // Sets the field's accessibility description to its current text while it is in error.
        editText.contentDescription = editText.text.toString()
    }

    /**
     * Observers and click listeners are set up on the first resume, not in onCreate.
     */
    override fun onResume() {
        super.onResume()
        // onResume runs every time the screen returns to the foreground; the flag keeps repeat
        // resumes from adding duplicate subscriptions and listeners.
        if (!listenersAttached) {
            listenersAttached = true
            setObserver()
            setOnClickListener()
        }
    }

    private fun setOnClickListener() {
        binding.toolbar.setNavigationOnClickListener {
            hideKeyboard()
            onBackPressedDispatcher.onBackPressed()
        }

        // Edit mode goes through setDataIntoDataModel; add mode always validates the typed
        // numbers, and the result returns on the isValidBankAccount stream.
        binding.buttonAddAccount.setOnClickListener {
            hideKeyboard()
            if (!isFromAddPaymentMethods) {
                setDataIntoDataModel()
            } else {
                viewModel.validateBankAccount(
                    binding.bankAccountNumberInput.text.toString(),
                    binding.routingNumberInput.text.toString(),
                    dateFormatter.format(calendar.timeInMillis),
                    errorMessage
                )
            }
        }
    }

    /**
     * Copies the form into the shared model in place, then either revalidates the numbers or saves
     * directly, depending on whether they changed.
     */
    private fun setDataIntoDataModel() {
        if (paymentMethodsDataModel != null) {
            // Only the first character of the chosen type is stored, the same single-letter code
            // onCreate tests for "S".
            paymentMethodsDataModel?.accountType =
                binding.bankAccountTypeInput.text.first().toString()
            paymentMethodsDataModel?.owner = binding.nameOnBankAccountInput.text.toString()
            // Every character is replaced by an X, so "abcd" becomes "XXXX". An empty name stays
            // empty.
            paymentMethodsDataModel?.ownerMasked =
                binding.nameOnBankAccountInput
                    .text
                    .toString()
                    .replaceRange(
                        binding.nameOnBankAccountInput.text.toString().indices,
                        "X"
                            .repeat(
                                binding
                                    .nameOnBankAccountInput
                                    .text
                                    .toString()
                                    .length
                            )
                    )
            paymentMethodsDataModel?.accountDescription =
                binding.paymentMethodNicknameInput.text.toString()
            paymentMethodsDataModel?.bankName = binding.nameOfBankInput.text.toString()
            // Trimmed values are compared with the stored masks below.
            val routing = binding.routingNumberInput.text.toString().trim().toString()
            val bankAccount = binding.bankAccountNumberInput.text.toString().trim().toString()
            var callValidate = false

            // The bank account is validated again only when routing or account number was changed,
            // or when the last validation did not pass.
            if (!numbersValidated ||
                paymentMethodsDataModel?.routingNumberMasked != routing ||
                paymentMethodsDataModel?.bankAccountNumberMasked != bankAccount
            ) {
                callValidate = true
            }

            // The stored number and mask are replaced only when the field no longer shows the old
            // mask; an untouched field keeps the stored full number.
            if (paymentMethodsDataModel?.routingNumberMasked?.trim() != routing) {
                paymentMethodsDataModel?.routingNumber = routing
                paymentMethodsDataModel?.routingNumberMasked = routing.mask()
            }
            if (paymentMethodsDataModel?.bankAccountNumberMasked?.trim() != bankAccount) {
                paymentMethodsDataModel?.bankAccountNumber = bankAccount
                paymentMethodsDataModel?.bankAccountNumberMasked = bankAccount.mask()
            }

            if (callValidate) {
                // Stays false until a valid result arrives, so a failed check forces revalidation
                // on the next save even if nothing is edited.
                numbersValidated = false
                viewModel.validateBankAccount(
                    paymentMethodsDataModel?.bankAccountNumber.toString(),
                    paymentMethodsDataModel?.routingNumber.toString(),
                    dateFormatter.format(calendar.timeInMillis),
                    errorMessage
                )
            } else if (paymentMethodsDataModel?.isAutoPayEnrolled == true) {
                viewModel.updateAutoPay(paymentMethodsDataModel!!)
            } else {
                viewModel.editAccount(paymentMethodsDataModel!!)
            }
        }
    }

    /**
     * Shows a blocking error dialog whose OK button clears both number fields and marks them
     * invalid.
     */
    @SuppressLint("AutoDispose")
    private fun openConfirmationDialog(errorMsg: String) {
        val dialog =
            ConfirmationDialogFragment.newInstance(
                this,
                dialogTitle = StringResource(R.string.dialog_error_title),
                message = errorMsg.asResource,
                possitiveButton = StringResource(R.string.general_ok)
            )
        // Not cancelable, so OK is the only way to close it and run the cleanup below.
        dialog.isCancelable = false
        // The subscription is added to disposables so it is disposed along with the activity's
        // other subscriptions.
        disposables += dialog.answer.subscribe {
            clearRoutingAndAccountNumber()
            dialog.dismiss()
            // Only a message equal to the invalid_bank_account string closes the screen; any other
            // error leaves the user on the form.
            if (errorMsg == getString(R.string.invalid_bank_account)) {
                finish()
            }
        }
        dialog.show(supportFragmentManager, "Add Account Validation Error")
    }

    /**
     * Clearing fires the text watchers first; the explicit calls then force both fields into the
     * error state.
     */
    private fun clearRoutingAndAccountNumber() {
        binding.routingNumberInput.text.clear()
        binding.bankAccountNumberInput.text.clear()
        updateUIState(false, binding.routingNumberInput, binding.invalidRoutingNumber)
        updateUIState(false, binding.bankAccountNumberInput, binding.invalidAccountNumber)
    }

    /**
     * A false result changes nothing here; a true one also marks the numbers validated for later
     * edit-mode saves.
     */
    private fun processForValidBankAccount(isValid: Boolean) {
        if (isValid) numbersValidated = true
        // Add mode sends the typed values as they are, with the type reduced to its first
        // character.
        if (isValid && isFromAddPaymentMethods) {
            viewModel.addAccount(
                binding.bankAccountTypeInput.text.first().toString(),
                binding.nameOnBankAccountInput.text.toString(),
                binding.paymentMethodNicknameInput.text.toString(),
                binding.nameOfBankInput.text.toString(),
                binding.routingNumberInput.text.toString(),
                binding.bankAccountNumberInput.text.toString(),
                errorMessage
            )
        } else if (isValid && paymentMethodsDataModel?.isAutoPayEnrolled == true) {
            // Edit mode sends the model already updated by setDataIntoDataModel.
            viewModel.updateAutoPay(paymentMethodsDataModel!!)
        } else if (isValid) {
            viewModel.editAccount(paymentMethodsDataModel!!)
        }
    }

    /**
     * exitScreen just goes back, while exitScreenSuccess shows a toast, sets RESULT_OK with an
     * empty Intent and finishes, which the caller's launcher receives.
     */
    private fun setNavigatorObserver() {
        val navigator = viewModel.navigator
        navigator.live<Unit> { exitScreen }.subscribe { unitOrUIError ->
            when (unitOrUIError) {
                is Either.Right -> onBackPressedDispatcher.onBackPressed()
                is Either.Left -> onErrorSubmitted(unitOrUIError.a)
            }
        }

        navigator.live<StringResource> { exitScreenSuccess }.subscribe { strResourceOrUIError ->
            when (strResourceOrUIError) {
                is Either.Right -> {
                    Toast.makeText(
                        this,
                        strResourceOrUIError.b.getUiString(this),
                        Toast.LENGTH_SHORT
                    ).show()
                    setResult(RESULT_OK, Intent())
                    finish()
                }
                is Either.Left -> onErrorSubmitted(strResourceOrUIError.a)
            }
        }
    }
}
