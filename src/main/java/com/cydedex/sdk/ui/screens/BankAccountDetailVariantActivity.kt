/*
 * A bank-account detail screen that adds a new account or edits a saved one, depending on the view
 * model's screen mode. The view model supplies the data model, loading state and errors through
 * LiveData that the activity observes. The activity fills the fields from that data and
 * re-validates on every edit. Each field's validator is attached both as an input filter and as a
 * text watcher, and onDone later reads the collected values from those validators. Save and remove
 * go through the view model, report to the completion handler, set an activity result with the
 * profile info and finish.
 */
package com.cydedex.sdk.ui.screens

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.cydedex.sdk.BillerConfig
import com.cydedex.sdk.R
import com.cydedex.sdk.Response
import com.cydedex.sdk.apihandlers.controllers.retrofit.ResultWrapper
import com.cydedex.sdk.apihandlers.exceptionhandling.CydedexSdkException
import com.cydedex.sdk.databinding.CydedexActivityBankAccountDetailVarientBinding
import com.cydedex.sdk.databinding.CydedexInfoDialogBinding
import com.cydedex.sdk.ui.respository.ProfileRespository
import com.cydedex.sdk.ui.screens.adapters.InfoDialogPagerAdapter
import com.cydedex.sdk.ui.viewmodels.BankAccountDetailsViewModel
import com.cydedex.sdk.ui.viewmodels.BankAccountDetailsViewModelFactory
import com.cydedex.sdk.utils.FunctionalityMode
import com.cydedex.sdk.utils.ScreenMode
import com.cydedex.sdk.utils.showErrorDialog
import com.cydedex.sdk.utils.visible
import com.cydedex.sdk.utils.validationutils.FixedLengthValidator
import com.cydedex.sdk.utils.validationutils.NonEmptyValidator
import com.cydedex.sdk.utils.validationutils.NullValidator
import com.cydedex.sdk.utils.validationutils.RangeLengthValidator
import com.cydedex.sdk.utils.validationutils.ValidationConstants
import com.cydedex.sdk.utils.validationutils.Validator
import com.cydedex.sdk.utils.PAYMENT_METHOD_ADD_REQUEST_CODE
import com.cydedex.sdk.utils.PAYMENT_METHOD_EDIT_REQUEST_CODE
import io.card.payment.ui.Appearance

/**
 * Most fields here are wired up once in onCreate, so the listeners and validators set there stay
 * attached to the same views and instances until the activity is destroyed.
 */
class BankAccountDetailVariantActivity : ProfileDetailsBaseActivity() {

    /**
     * Starts empty, is reset to empty on every routing-number edit, and is filled only by a
     * matching bank-name lookup. onDone sends an empty string when the value is null.
     */
    private var bankName: String? = ""

    private val repository = ProfileRespository()
    /**
     * Created lazily on first access; the factory gets this activity, the launching intent's
     * extras and the repository held in the field above.
     */
    private val viewModel: BankAccountDetailsViewModel by viewModels {
        BankAccountDetailsViewModelFactory(
            this,
            intent.extras,
            repository
        )
    }

    private lateinit var binding: CydedexActivityBankAccountDetailVarientBinding
    // Validators
    private val accountHolderNameValidator: NonEmptyValidator by lazy { NonEmptyValidator() }

    /**
     * Used as both the InputFilter and a TextWatcher of the routing field, so the same instance
     * limits input and reports isValid and value.
     */
    private val routingNumberValidator: FixedLengthValidator by lazy { FixedLengthValidator(9) }

    /**
     * Attached to the account number field the same way as the routing validator; its length
     * bounds come from ValidationConstants.
     */
    private val accountNumberValidator: RangeLengthValidator by lazy { RangeLengthValidator(ValidationConstants.accountNumberRangeFRMS) }

    /**
     * Stays a NullValidator outside edit mode. In edit mode setTextChangeListener swaps in a
     * NonEmptyValidator before attaching it, so the attached instance is the same one onDone
     * reads.
     */
    private var nickNameValidator: Validator = NullValidator()


    /**
     * The binding must be inflated and set as content before any helper runs, because every helper
     * after it reads views through binding.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CydedexActivityBankAccountDetailVarientBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setRightIcon(binding.llRightIcon)

        setCustomisedToolBar(binding.toolbar)

        // Observers are registered before the listeners exist, but LiveData only delivers to
        // observers once the activity is at least started. By the time the model's setText calls
        // run, the text watchers are attached and recompute colours, the Done state and bankName.
        initObservers()
        setClickListener()
        setTextChangeListener()

        // Each field gets a spoken description from a string resource through the base class's
        // accessibilityDelegate helper.
        binding.contentVariant.etRoutingNumber.setAccessibilityDelegate(
            accessibilityDelegate(
                binding.contentVariant.etRoutingNumber,
                getString(R.string.cydedex_varient_routing_number)
            )
        )
        binding.contentVariant.etAccountNumber.setAccessibilityDelegate(
            accessibilityDelegate(
                binding.contentVariant.etAccountNumber,
                getString(R.string.cydedex_varient_account_number_cont_desc)
            )
        )
        binding.contentVariant.etConfirmAccountNumber.setAccessibilityDelegate(
            accessibilityDelegate(
                binding.contentVariant.etConfirmAccountNumber,
                getString(R.string.cydedex_varient_verify_account_number_cont_desc)
            )
        )
    }

    private fun initObservers() {
        // Each emission rewrites every field, so typed input is replaced by whatever the model
        // holds. The editable fields feed the validators, while the tv* views are read-only copies
        // of the same values.
        viewModel.dataModelLive.observe(this) { varientModel ->
            binding.contentVariant.etRoutingNumber.setText(varientModel.routingNumber ?: "")
            binding.contentVariant.tvRoutingNUmber.text = varientModel.routingNumber ?: ""
            binding.contentVariant.etAccountNumber.setText(varientModel.accountNumber ?: "")
            binding.contentVariant.tvAccountNumber.text = varientModel.accountNumber
            binding.contentVariant.etAccountNumber.setContentDescWithSpace(varientModel.accountNumber)
            binding.contentVariant.etRoutingNumber.setContentDescWithSpace(varientModel.routingNumber)
            binding.contentVariant.tvAccountNumber.setContentDescWithSpace(varientModel.accountNumber)
            binding.contentVariant.tvRoutingNUmber.setContentDescWithSpace(varientModel.routingNumber)
            binding.contentVariant.etAccountHolderName.setText(varientModel.accountHolderName ?: "")
            // The switch state and its visibility come separately from the model, so a hidden
            // switch can still be checked and its state is still passed to saveAccount.
            binding.contentVariant.swSave.isChecked = varientModel.saveForFutureEnabled
            binding.contentVariant.swSave.visible(varientModel.saveForFutureButtonVisibility)
            binding.IVDeleteIcon.visibility = varientModel.removeButtonVisibility
            binding.contentVariant.etRoutingNumber.isEnabled = varientModel.isRoutingNumberEditable
            binding.contentVariant.etAccountNumber.isEnabled = varientModel.isAccountNumberEditable
            binding.contentVariant.etAccountHolderName.isEnabled =
                varientModel.isAccountHolderNameEditable
            binding.contentVariant.btDone.visibility = varientModel.doneButtonVisibility

            binding.contentVariant.etNickNameBank.isEnabled = varientModel.isNickNameEditable
            binding.contentVariant.etNickNameBank.setText(varientModel.nickname)
            binding.contentVariant.tvAccountHolderName.text = varientModel.accountHolderName

            // In add mode the read-only labels and text views are hidden, leaving only the inputs.
            // In edit mode the number and name inputs are hidden and the read-only values stay
            // visible. Any other mode leaves visibility as the layout defines it.
            when (viewModel.screenMode) {
                ScreenMode.ADD_PAYMENT_METHOD -> {
                    binding.contentVariant.accountLabel.visibility = View.GONE
                    binding.contentVariant.tvAccountNumber.visibility = View.GONE
                    binding.contentVariant.accountHolderNameLabel.visibility = View.GONE
                    binding.contentVariant.tvAccountHolderName.visibility = View.GONE
                    binding.contentVariant.routingNumberLabel.visibility = View.GONE
                    binding.contentVariant.tvRoutingNUmber.visibility = View.GONE
                    binding.tvHeading.text =
                        getString(R.string.cydedex_screen_heading_frms_add_pm)

                }

                ScreenMode.EDIT_PAYMENT_METHOD -> {
                    binding.contentVariant.textInputLayoutAccountNumber.visibility = View.GONE
                    binding.contentVariant.textInputLayoutAccountHolderName.visibility = View.GONE
                    binding.contentVariant.textInputLayoutConfirmAccount.visibility = View.GONE
                    binding.contentVariant.textInputLayoutRoutingNumber.visibility = View.GONE
                    val accountTypeName = viewModel.bankAccountType.displayName
                    // The label is built from the account type and the account-number label. For
                    // example, a type shown as "Checking" gives "Checking " followed by that
                    // string.
                    binding.contentVariant.accountLabel.text =
                        "$accountTypeName ${getString(R.string.cydedex_lable_account_number)}"
                    binding.tvHeading.text =
                        getString(R.string.cydedex_screen_heading_frms_edit_pm)
                }

                else -> Unit
            }

        }
        // How an error is handled depends on the functionality mode. Profile details reports the
        // error and closes, make payment shows a dialog and keeps the screen open, and add profile
        // reports it, returns RESULT_OK with the error under "error", then closes. Other modes
        // ignore the error.
        viewModel.exception.observe(this) {
            when (viewModel.functionalityMode) {
                FunctionalityMode.PROFILE_DETAILS -> {
                    sendResponseToCompletionHandler(it.responseInfo)
                    finish()
                }

                FunctionalityMode.MAKE_PAYMENT -> {
                    showErrorDialog(this, it)
                }

                FunctionalityMode.ADD_PROFILE -> {
                    sendResponseToCompletionHandler(it.responseInfo)
                    val returnIntent = Intent()
                    returnIntent.putExtra("error", it.responseInfo)
                    setResult(Activity.RESULT_OK, returnIntent)
                    finish()
                }

                else -> Unit
            }

        }
        // Each loading event either opens the loading dialog with its text or closes it.
        viewModel.loading.observe(this) {
            if (it.isLoading) {
                showLoadingDialog(it.loadingText)
            } else {
                stopLoading()
            }
        }
        // Observing the returned LiveData is what gets the fetch delivered; the results themselves
        // reach the screen through dataModelLive.
        viewModel.fetchBankAccountDetails().observe(this) {

        }
    }

    /**
     * Values come from the validators rather than from the views. Null values become empty
     * strings, except the nickname, which is passed as it is.
     */
    private fun onDone() {
        viewModel.saveAccount(
            saveForFuture = binding.contentVariant.swSave.isChecked,
            accountNumber = accountNumberValidator.value ?: "",
            routingNumber = routingNumberValidator.value ?: "",
            bankName = bankName ?: "",
            accountHolderName = accountHolderNameValidator.value ?: "",
            profileDescription = nickNameValidator.value
        ).observe(this) {
            // Only a success ends the screen; any other result leaves it open, and errors arrive
            // through the exception observer. The response is cast to String, so a non-String
            // payload throws here.
            if (it is ResultWrapper.Success) {
                sendResponseToCompletionHandler(Response(true, null, null, it.response as String))
                val returnIntent = Intent().apply {
                    putExtra("profileInfo", it.response as String)
                    putExtra("opstype", "edit")
                }
                // Edit mode sets result code 104 and add mode sets 103. Both intents carry opstype
                // "edit".
                if (viewModel.screenMode == ScreenMode.EDIT_PAYMENT_METHOD) setResult(
                    104,
                    returnIntent
                ) else setResult(
                    103,
                    returnIntent
                )
                finish()

            }
        }
    }

    /**
     * Returns true for every item, so no selection reaches the superclass. Only the home item
     * closes the screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return true
    }

    /**
     * Mirrors onDone, but sends opstype "delete" and takes its result codes from the
     * PAYMENT_METHOD_*_REQUEST_CODE constants.
     */
    private fun onRemove() {
        viewModel.removeAccount().observe(this) {
            if (it is ResultWrapper.Success) {
                sendResponseToCompletionHandler(Response(true, null, null, it.response as String))
                val returnIntent = Intent()
                returnIntent.apply {
                    putExtra("profileInfo", it.response as String)
                    putExtra("opstype", "delete")
                }
                if (viewModel.screenMode == ScreenMode.EDIT_PAYMENT_METHOD)
                    setResult(PAYMENT_METHOD_EDIT_REQUEST_CODE, returnIntent)
                else {
                    setResult(PAYMENT_METHOD_ADD_REQUEST_CODE, returnIntent)
                }
                finish()
            }
        }
    }

    /**
     * The title is the formatted string filled with the profile type's display name. The message
     * comes from BillerConfig.
     */
    private fun onShowRemoveDialog() {
        val dialog = AlertDialog.Builder(this)
            .setTitle(
                String.format(
                    getString(R.string.cydedex_confirm_remove_payment_method_dialog_title_frms),
                    viewModel.profileData.getProfileTypeDisplayName()
                )
            )
            .setMessage(BillerConfig.getRemoveDialogueMessageTextFRMS())
        // When deletion is not allowed, the positive button only dismisses the dialog and no
        // negative button is added. Otherwise it dismisses and then starts onRemove.
        if (!BillerConfig.canDeletePM()) {
            dialog.setPositiveButton(getString(R.string.cydedex_short_ok))
            { dialog, _ -> dialog.dismiss() }
        } else {
            dialog.setPositiveButton(getString(R.string.cydedex_confirm_delete))
            { dialog, _ ->
                dialog.dismiss()
                onRemove()
            }
        }
        if (BillerConfig.canDeletePM())
            dialog.setNegativeButton(android.R.string.no, null)
        // The dialog must be shown before getButton can return its buttons for recolouring.
        val alertDialog = dialog.show()
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(this, R.color.cydedex_removeLabelTextColor))
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            .setTextColor(ContextCompat.getColor(this, R.color.cydedex_primaryThemeColor))
    }

    /**
     * Both link listeners open WebViewActivity with a url and title taken from resources, and open
     * nothing when the URL resource is empty.
     */
    private fun setClickListener() {
        binding.contentVariant.btDone.setOnClickListener { onDone() }
        binding.IVDeleteIcon.setOnClickListener { onShowRemoveDialog() }
        binding.contentVariant.tvInfoStorageLinkBank.setOnClickListener {
            val termsURL = resources.getString(R.string.cydedex_information_storage_terms_url)
            val title =
                resources.getString(R.string.cydedex_information_storage_auth)
            if (termsURL.toString().isNotEmpty()) {
                val intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("url", termsURL)
                intent.putExtra("title", title)
                startActivity(intent)
            }
        }
        binding.contentVariant.tvPaymentTermsLinkBank.setOnClickListener {
            val termsURL = resources.getString(R.string.cydedex_payment_terms_url)
            val title = resources.getString(R.string.cydedex_payment_ach_terms_auth)
            if (termsURL.toString().isNotEmpty()) {
                val intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("url", termsURL)
                intent.putExtra("title", title)
                startActivity(intent)
            }
        }
        // Returning false lets the EditText still handle the touch itself, such as focus and
        // cursor placement, while an ACTION_UP inside the end drawable also opens the info dialog.
        binding.contentVariant.etRoutingNumber.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // compoundDrawables[2] is the right-hand drawable, so the hit area is the
                // rightmost strip as wide as that icon. For example, a width of 600 with a 48-wide
                // icon means x must be 552 or more.
                if (event.x >= (binding.contentVariant.etRoutingNumber.width - binding.contentVariant.etRoutingNumber.compoundDrawables[2].bounds.width())) {
                    showInfoDialog(true)
                }
            }
            false
        }
        // Same end-icon hit test as the routing field, but opens the info dialog on its
        // account-number page.
        binding.contentVariant.etAccountNumber.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                if (event.x >= (binding.contentVariant.etAccountNumber.width - binding.contentVariant.etAccountNumber.compoundDrawables[2].bounds.width())) {
                    showInfoDialog(false)
                }
            }
            false
        }
    }

    /**
     * For each field the validator watcher is added before the colour and Done watcher. Watchers
     * run in the order they were added, so the validator is updated before isValid is checked.
     */
    private fun setTextChangeListener() {
        binding.contentVariant.etRoutingNumber.filters = arrayOf(routingNumberValidator)
        binding.contentVariant.etRoutingNumber.addTextChangedListener(routingNumberValidator)
        binding.contentVariant.etRoutingNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Any routing edit drops the previously looked-up bank name, so a name is never
                // kept for a routing number it was not fetched for.
                bankName = ""
                validateRoutingNumber()
                validateAndEnableDoneButtonIfValid()
            }
        })
        binding.contentVariant.etAccountNumber.filters = arrayOf(accountNumberValidator)
        binding.contentVariant.etAccountNumber.addTextChangedListener(accountNumberValidator)
        binding.contentVariant.etAccountNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                validateAccountNumber()
                validateAndEnableDoneButtonIfValid()
            }
        })
        binding.contentVariant.etAccountHolderName.filters = arrayOf(accountHolderNameValidator)
        binding.contentVariant.etAccountHolderName.addTextChangedListener(
            accountHolderNameValidator
        )
        binding.contentVariant.etAccountHolderName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                validateAccountHolderName()
                validateAndEnableDoneButtonIfValid()
            }
        })
        // The confirm field has no validator or filter; it is checked only by comparing its text
        // with the account number field.
        binding.contentVariant.etConfirmAccountNumber.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                validateConfirmAccountNumber()
                validateAndEnableDoneButtonIfValid()
            }
        })
        // The swap must happen before addTextChangedListener below; swapping later would leave a
        // different instance attached than the one onDone reads.
        if (viewModel.screenMode == ScreenMode.EDIT_PAYMENT_METHOD) {
            nickNameValidator = NonEmptyValidator()
        }
        binding.contentVariant.etNickNameBank.addTextChangedListener(nickNameValidator)
        // Nickname edits only re-run the Done check, which itself does not consult
        // nickNameValidator.
        binding.contentVariant.etNickNameBank.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                validateAndEnableDoneButtonIfValid()
            }
        })
        // The bank name lookup runs when the routing field loses focus. onDone sends whatever
        // bankName holds at that moment, which is "" until a lookup for the current routing number succeeds.
        binding.contentVariant.etRoutingNumber.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    val accountNumberText = binding.contentVariant.etRoutingNumber.text.toString()
                    // A lookup starts only for non-blank, digits-only text. For example, "" and
                    // "12a" start no lookup. The result is kept only if the field still holds the
                    // same text when it arrives.
                    if (accountNumberText.trim().isNotEmpty() && TextUtils.isDigitsOnly(accountNumberText)) {
                        viewModel.fetchBankName(accountNumberText).observe(this) { result ->
                            if (result is ResultWrapper.Success && binding.contentVariant.etRoutingNumber.text.toString() == accountNumberText) {
                                bankName = result.response as String

                            }
                        }
                    }
                }
            }
    }

    /**
     * Valid names use the normal value colour; invalid ones use the card.io error text colour.
     */
    private fun validateAccountHolderName() {
        val color = if (accountHolderNameValidator.isValid()) {
            ContextCompat.getColor(this, R.color.cydedex_valueTextColor)
        } else {
            Appearance.TEXT_COLOR_ERROR
        }
        binding.contentVariant.etAccountHolderName.setTextColor(color)
    }

    /**
     * Plain string equality, so "12345" against a confirm of "1234" shows the error colour, and
     * two empty fields count as matching.
     */
    private fun validateConfirmAccountNumber() {
        val color = if (binding.contentVariant.etConfirmAccountNumber.text.toString() == binding.contentVariant.etAccountNumber.text.toString()) {
            ContextCompat.getColor(this, R.color.cydedex_valueTextColor)
        } else {
            Appearance.TEXT_COLOR_ERROR
        }
        binding.contentVariant.etConfirmAccountNumber.setTextColor(color)
    }

    private fun validateRoutingNumber() {
        val color = if (routingNumberValidator.isValid()) {
            ContextCompat.getColor(this, R.color.cydedex_valueTextColor)
        } else {
            Appearance.TEXT_COLOR_ERROR
        }
        binding.contentVariant.etRoutingNumber.setTextColor(color)
    }

    private fun validateAccountNumber() {
        val color = if (accountNumberValidator.isValid()) {
            ContextCompat.getColor(this, R.color.cydedex_valueTextColor)
        } else {
            Appearance.TEXT_COLOR_ERROR
        }

        binding.contentVariant.etAccountNumber.setTextColor(color)
        // Re-checks the confirm field too, because changing the primary number can make an
        // unchanged confirmation match or stop matching.
        validateConfirmAccountNumber()

    }


    /**
     * The name and routing number must always be valid. Outside edit mode, the account number must
     * also be valid and equal to its confirmation; in edit mode those inputs are hidden and are
     * not checked.
     */
    private fun validateAndEnableDoneButtonIfValid() {
        // If all the validators returns true then enable the Done button.
        val doneButtonVisible = accountHolderNameValidator.isValid() &&
                routingNumberValidator.isValid() &&
                if (viewModel.screenMode == ScreenMode.EDIT_PAYMENT_METHOD)
                    true
                else {
                    accountNumberValidator.isValid() &&
                    binding.contentVariant.etAccountNumber.text.toString() == binding.contentVariant.etConfirmAccountNumber.text.toString()
                }
        binding.contentVariant.btDone.isEnabled = doneButtonVisible
    }

    /**
     * Shows the info dialog pager, opened on the routing number page when
     * [showSampleImage] is true and on the account number page otherwise.
     * */
    private fun showInfoDialog(showSampleImage: Boolean) {
        // This local binding shadows the activity's binding, so views here belong to the dialog
        // layout.
        val binding = CydedexInfoDialogBinding.inflate(layoutInflater, null, false)
        binding.viewpager.adapter = InfoDialogPagerAdapter(this)
        // Page 0 is chosen for the routing icon and page 1 for the account icon, matching the true
        // and false values the touch listeners pass.
        binding.viewpager.currentItem = if (showSampleImage) 0 else 1
        val infoDialogBuilder = android.app.AlertDialog.Builder(this)
        infoDialogBuilder.setCancelable(true)
        infoDialogBuilder.setView(binding.root)
        infoDialogBuilder.setPositiveButton(R.string.cydedex_short_ok) { dialog, _ -> dialog.dismiss() }
        val dialog: Dialog = infoDialogBuilder.create()
        // The window's current attributes are copied first so that only its width and height
        // change to WRAP_CONTENT.
        if (dialog.window != null) {
            val layoutParams = WindowManager.LayoutParams()
            layoutParams.copyFrom(dialog.window?.attributes)
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog.window?.attributes = layoutParams
        }
        dialog.show()
    }
}
