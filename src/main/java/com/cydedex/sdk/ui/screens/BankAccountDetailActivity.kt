/*
 * Builds the form for adding or editing a bank-account payment method, filled from the view
 * model's data and finished through save or remove calls. onCreate inflates the binding, then
 * registers observers, click listeners and text watchers, so the binding must exist before any of
 * them. In add mode, each keystroke goes through a validator and then a UI watcher; a valid
 * routing number also starts a bank-name lookup, and each change recomputes whether Done is
 * enabled. Two fields, isRoutingNumberValid and enableEmptyChecks, are shared by the lookup, the
 * watchers and the Done check. A successful save or remove goes through exitAndSendData, which
 * reports to the completion handler, sets the activity result and finishes.
 */
package com.cydedex.sdk.ui.screens

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.google.android.material.textfield.TextInputLayout
import com.cydedex.sdk.BillerConfig
import com.cydedex.sdk.R
import com.cydedex.sdk.Response
import com.cydedex.sdk.apihandlers.controllers.retrofit.ResultWrapper
import com.cydedex.sdk.databinding.CydedexActivityBankAccountDetailBinding
import com.cydedex.sdk.databinding.CydedexInfoDialogBinding
import com.cydedex.sdk.ui.respository.ProfileRespository
import com.cydedex.sdk.ui.screens.adapters.InfoDialogPagerAdapter
import com.cydedex.sdk.ui.viewmodels.BankAccountDetailsViewModel
import com.cydedex.sdk.ui.viewmodels.BankAccountDetailsViewModelFactory
import com.cydedex.sdk.ui.viewmodels.typeDisplayName
import com.cydedex.sdk.utils.FunctionalityMode
import com.cydedex.sdk.utils.ScreenMode
import com.cydedex.sdk.utils.log
import com.cydedex.sdk.utils.setAgreementTextHtml
import com.cydedex.sdk.utils.showErrorDialog
import com.cydedex.sdk.utils.validationutils.FixedLengthValidator
import com.cydedex.sdk.utils.validationutils.NonEmptyValidator
import com.cydedex.sdk.utils.validationutils.NullValidator
import com.cydedex.sdk.utils.validationutils.RangeLengthValidator
import com.cydedex.sdk.utils.validationutils.Validator
import com.cydedex.sdk.utils.visible
import com.cydedex.sdk.utils.PAYMENT_METHOD_ADD_REQUEST_CODE
import com.cydedex.sdk.utils.PAYMENT_METHOD_EDIT_REQUEST_CODE

internal class BankAccountDetailActivity : ProfileDetailsBaseActivity() {

   private val repository: ProfileRespository = ProfileRespository()
   /**
    * The factory receives the launching intent's extras, so the view model is first built on first
    * access, inside onCreate.
    */
   private val viewModel: BankAccountDetailsViewModel by viewModels { BankAccountDetailsViewModelFactory(this, intent.extras, repository) }

   private lateinit var binding: CydedexActivityBankAccountDetailBinding


   /**
    * Cleared each time a bank-name lookup starts and set only when the lookup succeeds for the
    * routing number still in the field. It affects Done only when
    * BillerConfig.isRoutingNumberValidationEnabled() is true.
    */
   private var isRoutingNumberValid: Boolean = false
   /**
    * The three validators are created lazily. In add mode each one is both the input filter and
    * the first text watcher of its field, and onDone reads their value instead of the raw text.
    */
   private val accountHolderNameValidator: NonEmptyValidator by lazy { BankAccountHolderNameValidatorFactory() }
   private val routingNumberValidator: FixedLengthValidator by lazy { BankRoutingNumberValidatorFactory() }
   private val accountNumberValidator: RangeLengthValidator by lazy { BankAccountNumberValidatorFactory() }

   /**
    * Stays false until any field gains focus, and is never reset after that. While false, empty
    * fields get no error, so a form that has not been touched shows none.
    */
   private var enableEmptyChecks = false
   private var nickNameValidator: Validator = NullValidator()

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      binding = CydedexActivityBankAccountDetailBinding.inflate(layoutInflater)
      setContentView(binding.root)
      setRightIcon(binding.llRightIcon)
      setCustomisedToolBar(binding.toolbar)
      setCellBG(arrayListOf(binding.contentDetails.llCellBankAccounts))
      // LiveData delivers values only once the activity is started, so the observer that fills the
      // form runs after the watchers below are attached, and prefilled text also passes through
      // them.
      initObservers()
      setClickListener()
      setTextChangeListener()
      // Starts with the labelled delegates; the data model observer replaces them once it knows
      // whether masking is on.
      setAccessibilityDelegates(false)
      // Sets the initial Done state before any input arrives. In add mode with empty fields this
      // leaves Done disabled.
      validateAndEnableDoneButtonIfValid()
      // Puts the terms URL string resource in place of the literal token payment_terms_url inside
      // the agreement HTML before it is rendered.
      setAgreementTextHtml(this, binding.contentDetails.tvAgreement, getString(R.string.cydedex_bank_payment_method_agreement_html).replace("payment_terms_url", getString(R.string.cydedex_payment_terms_url)))
      binding.contentDetails.llAgreement.visible(BillerConfig.isTermsAndConditionsEnabled())
   }

   private fun onDone() {
      with(binding.contentDetails) {
         // Routing number, account number and holder name come from the validators' values, with
         // null turned into an empty string. Bank name and nickname are read from the fields and
         // trimmed.
         val routingNumber = routingNumberValidator.value ?: ""
         val accountNumber = accountNumberValidator.value ?: ""
         val bankName = textInputBankName.text.toString().trim()
         val accountHolderName = accountHolderNameValidator.value ?: ""
         val nickname = textInputNickName.text.toString().trim()
         // Null means the primary switch was hidden, which is different from the user turning it
         // off.
         val isPrimaryPaymentMethod: Boolean? = if (swPrimaryPaymentMethod.visibility == View.VISIBLE) swPrimaryPaymentMethod.isChecked else null
         // In add mode the save switch decides this. In edit mode the stored profile value is
         // kept, and a null value counts as false.
         val isSaveForFutureEnabled: Boolean = when (viewModel.screenMode) {
            ScreenMode.ADD_PAYMENT_METHOD -> swSave.isChecked
            ScreenMode.EDIT_PAYMENT_METHOD -> viewModel.profileData.isSaveForFutureEnabled ?: false
         }
         // Only Success leaves the screen. Loading and any other result are ignored by this
         // observer. Both add and edit report the operation as "edit"; the result code set in
         // exitAndSendData tells the two modes apart.
         viewModel.saveAccount(isSaveForFutureEnabled, accountNumber, routingNumber, bankName, accountHolderName, nickname, isPrimaryPaymentMethod).observe(this@BankAccountDetailActivity) {
            when (it) {
               is ResultWrapper.Success -> {
                  exitAndSendData(it.response, "edit")
               }
               else -> return@observe
            }
         }
      }
   }

   /**
    * Home finishes without setting a result. The method returns true for every item, so the menu
    * event is always treated as handled.
    */
   override fun onOptionsItemSelected(item: MenuItem): Boolean {
      when (item.itemId) {
         android.R.id.home -> finish()
      }
      return true
   }

   /**
    * Runs only from the confirmation dialog's callback in setClickListener. A successful removal
    * exits with the operation tag "delete".
    */
   internal fun onRemove() {
      viewModel.removeAccount().observe(this) {
         when (it) {
            is ResultWrapper.Success -> {
               exitAndSendData(it.response, "delete")
            }
            else -> return@observe
         }
      }
   }

   private fun exitAndSendData(profileInfo: String, operation: String) {

      // The completion handler gets the response before the activity result is set and the
      // activity finishes.
      sendResponseToCompletionHandler(Response(true, data = profileInfo))
      val returnIntent = Intent()
      returnIntent.putExtra("profileInfo", profileInfo)
      returnIntent.putExtra("opstype", operation)
      returnIntent.putExtra("isSelected", viewModel.profileData.isSelected)
      // The result code is chosen by screen mode. Edit mode uses PAYMENT_METHOD_EDIT_REQUEST_CODE,
      // and any other mode uses PAYMENT_METHOD_ADD_REQUEST_CODE.
      if (viewModel.screenMode == ScreenMode.EDIT_PAYMENT_METHOD) setResult(PAYMENT_METHOD_EDIT_REQUEST_CODE, returnIntent) else
         setResult(PAYMENT_METHOD_ADD_REQUEST_CODE, returnIntent)
      finish()
   }

   private fun fetchBankName(routingNumber: String) {
      binding.contentDetails.pbBankNameAPI.visibility = View.VISIBLE
      // Clearing the flag before the request keeps Done disabled during the lookup when routing
      // validation is on. An earlier success therefore cannot carry over to a new number.
      isRoutingNumberValid = false
      viewModel.fetchBankName(routingNumber).observe(this) { result ->
         // A result for a routing number that has since been edited only hides the spinner.
         if (routingNumber != routingNumberValidator.value) {
            if (result !is ResultWrapper.Loading) binding.contentDetails.pbBankNameAPI.visibility = View.GONE
            return@observe
         }
         when (result) {
            is ResultWrapper.Exception -> {
               binding.contentDetails.pbBankNameAPI.visibility = View.GONE
               // We want to show the error only when validation is true.
               if (BillerConfig.isRoutingNumberValidationEnabled()) {
                  binding.contentDetails.textLayoutRoutingNumber.error = getString(R.string.cydedex_invalid_routing_number)
                  isRoutingNumberValid = false
               }

            }
            is ResultWrapper.Success -> {
               isRoutingNumberValid = true
               binding.contentDetails.pbBankNameAPI.visibility = View.GONE
               // Fills the bank name field, then recomputes Done because the flag has just turned
               // true.
               binding.contentDetails.textInputBankName.setText(result.response)
               validateAndEnableDoneButtonIfValid()
            }
            else -> {}
         }
      }
   }

   private fun validateAndEnableDoneButtonIfValid() {
      // In edit mode Done is always enabled. In add mode every condition must hold.
      when (viewModel.screenMode) {
         ScreenMode.ADD_PAYMENT_METHOD -> {
            val request = binding.contentDetails
            // The agreement box counts only while its row is shown; a hidden agreement counts as
            // accepted.
            val isAgreementSpaceVisible = if (request.llAgreement.visibility == View.VISIBLE) request.cbAgreement.isChecked else true
            // The confirm field is trimmed but the account field is not. Example: confirm "1234 "
            // matches account "1234", but account "1234 " fails to match confirm "1234".
            val isConfirmAccountNumberVisible = if (request.textLayoutConfirmAccountNumber.visibility == View.VISIBLE) request.textInputConfirmAccountNumber.text.toString().trim() == request.textInputAccountNumber.text.toString() else true
            // The first term is true when validation is off or the lookup has succeeded. Example:
            // validation on and flag false gives (true && true).not() = false, so Done stays
            // disabled whatever the other fields hold.
            binding.contentDetails.btDone.isEnabled = (BillerConfig.isRoutingNumberValidationEnabled() && isRoutingNumberValid.not()).not() && (accountHolderNameValidator.isValid() && routingNumberValidator.isValid() && accountNumberValidator.isValid() && isAgreementSpaceVisible && isConfirmAccountNumberVisible)

         }
         ScreenMode.EDIT_PAYMENT_METHOD -> binding.contentDetails.btDone.isEnabled = true
      }
   }

   /**
    * Runs whether or not the confirm field is shown. In that case it only updates that field's
    * error text.
    */
   private fun validateConfirmAccountNumber() {
      val confirmAccountNumberEditText = binding.contentDetails.textInputConfirmAccountNumber.text.toString().trim()
      if (confirmAccountNumberEditText.isEmpty()) {
         // An empty confirm field gets an error only after empty checks are on. Otherwise any
         // error it already shows is left in place.
         if (enableEmptyChecks) {
            binding.contentDetails.textLayoutConfirmAccountNumber.error = getString(R.string.cydedex_empty_confirm_account_number)
         }
      } else {
         // A match clears the error and turns off the error area. A mismatch shows the mismatch
         // message.
         binding.contentDetails.textLayoutConfirmAccountNumber.error = if (confirmAccountNumberEditText == binding.contentDetails.textInputAccountNumber.text.toString()) {
            binding.contentDetails.textLayoutConfirmAccountNumber.isErrorEnabled = false
            null
         } else {
            getString(R.string.cydedex_confirm_account_number_error_text)
         }
      }
   }

   private fun initObservers() {
      viewModel.dataModelLive.observe(this) { bankAccountDataModel ->

         binding.contentDetails.textInputRoutingNumber.setText(bankAccountDataModel.routingNumber ?: "")
         binding.contentDetails.textInputBankName.setText(bankAccountDataModel.bankName ?: "")
         binding.contentDetails.textInputAccountNumber.setText(bankAccountDataModel.accountNumber ?: "")
         binding.contentDetails.textInputAccountHolderName.setText(bankAccountDataModel.accountHolderName ?: "")
         binding.contentDetails.swSave.visible(bankAccountDataModel.saveForFutureButtonVisibility)
         binding.contentDetails.textInputNickName.setText(bankAccountDataModel.nickname ?: "")
         binding.contentDetails.swSave.isChecked = bankAccountDataModel.saveForFutureEnabled
         binding.contentDetails.btRemove.visibility = bankAccountDataModel.removeButtonVisibility
         binding.contentDetails.textLayoutRoutingNumber.isEnabled = bankAccountDataModel.isRoutingNumberEditable
         binding.contentDetails.textLayoutBankName.isEnabled = bankAccountDataModel.isBankNameEditable
         binding.contentDetails.textLayoutAccountNumber.isEnabled = bankAccountDataModel.isAccountNumberEditable
         binding.contentDetails.textLayoutAccountHolderName.isEnabled = bankAccountDataModel.isAccountHolderNameEditable
         binding.contentDetails.btDone.visibility = bankAccountDataModel.doneButtonVisibility
         binding.contentDetails.textLayoutConfirmAccountNumber.visible(bankAccountDataModel.confirmAccountNumberVisibility)

         // Without masking, the end icon is removed and the inputs become plain numeric, so the
         // digits show as typed.
         if (bankAccountDataModel.maskingEnabled.not()) {
            binding.contentDetails.textLayoutRoutingNumber.endIconMode = TextInputLayout.END_ICON_NONE
            binding.contentDetails.textLayoutAccountNumber.endIconMode = TextInputLayout.END_ICON_NONE
            binding.contentDetails.textLayoutConfirmAccountNumber.endIconMode = TextInputLayout.END_ICON_NONE
            binding.contentDetails.textInputRoutingNumber.setInputType(InputType.TYPE_CLASS_NUMBER)
            binding.contentDetails.textInputAccountNumber.inputType = InputType.TYPE_CLASS_NUMBER
            binding.contentDetails.textInputConfirmAccountNumber.inputType = InputType.TYPE_CLASS_NUMBER
         }
         setAccessibilityDelegates(bankAccountDataModel.maskingEnabled)

         // Edit mode needs the stored default flag to be present. Add mode needs save-for-future
         // to be on, just as the swSave listener does.
         val isPrimaryPaymentButtonVisible = when (viewModel.screenMode) {
            ScreenMode.EDIT_PAYMENT_METHOD -> bankAccountDataModel.isPrimaryPaymentMethodAvailable && viewModel.profileData.default != null

            ScreenMode.ADD_PAYMENT_METHOD -> bankAccountDataModel.isPrimaryPaymentMethodAvailable && bankAccountDataModel.saveForFutureEnabled
         }
         binding.contentDetails.swPrimaryPaymentMethod.visible(isPrimaryPaymentButtonVisible)
         // Edit mode removes the start icons that open the info dialog, turns off the counters and
         // hides the agreement. It may hide the primary switch again after the visibility set just
         // above.
         if (viewModel.screenMode == ScreenMode.EDIT_PAYMENT_METHOD) {
            binding.contentDetails.textLayoutRoutingNumber.setStartIconDrawable(0)
            binding.contentDetails.textLayoutAccountNumber.setStartIconDrawable(0)
            binding.contentDetails.textLayoutRoutingNumber.isCounterEnabled = false
            binding.contentDetails.textLayoutAccountNumber.isCounterEnabled = false
            binding.contentDetails.textLayoutConfirmAccountNumber.isCounterEnabled = false
            binding.contentDetails.llAgreement.visibility = View.GONE
            binding.contentDetails.textInputAccountNumber.setContentDescWithSpace(bankAccountDataModel.accountNumber)
            binding.contentDetails.textInputRoutingNumber.setContentDescWithSpace(bankAccountDataModel.routingNumber)
            if (bankAccountDataModel.bankName.isNullOrEmpty()) binding.contentDetails.textLayoutBankName.visibility = View.GONE
            // The switch takes the stored default only if primary payment methods are enabled in
            // config. Otherwise it is hidden even when it was made visible above.
            if (bankAccountDataModel.defaultValue != null && BillerConfig.isPrimaryPaymentMethodEnabled()) {
               binding.contentDetails.swPrimaryPaymentMethod.isChecked = bankAccountDataModel.defaultValue!!
            } else {
               binding.contentDetails.swPrimaryPaymentMethod.visibility = View.GONE
            }
            binding.tvAccountDetailsHeading.text = "${getString(R.string.cydedex_edit)} ${typeDisplayName(viewModel.bankAccountType)} ${getString(R.string.cydedex_bank_details_screen_heading)}"
         } else {
            binding.tvAccountDetailsHeading.text = "${getString(R.string.cydedex_add)} ${typeDisplayName(viewModel.bankAccountType)} ${getString(R.string.cydedex_bank_details_screen_heading)}"
         }
      }
      // What happens on an error depends on the mode. Profile details reports the error and
      // finishes without a result. Make payment shows a dialog and stays on screen. Add profile
      // reports the error, returns it under "error" with the add result code, and finishes. Any
      // other mode ignores it.
      viewModel.exception.observe(this) { exception ->
         when (viewModel.functionalityMode) {
            FunctionalityMode.PROFILE_DETAILS -> {
               sendResponseToCompletionHandler(exception.responseInfo)
               finish()
            }
            FunctionalityMode.MAKE_PAYMENT -> showErrorDialog(this, exception)
            FunctionalityMode.ADD_PROFILE -> {
               sendResponseToCompletionHandler(exception.responseInfo)
               val returnIntent = Intent()
               returnIntent.putExtra("error", exception.responseInfo)
               setResult(PAYMENT_METHOD_ADD_REQUEST_CODE, returnIntent)
               finish()
            }
            else -> {}
         }

      }
      viewModel.loading.observe(this) {
         if (it.isLoading) showLoadingDialog(it.loadingText) else stopLoading()
      }

      // Observing starts the fetch of the bank account details
      viewModel.fetchBankAccountDetails().observe(this) {}
   }

   private fun setClickListener() {
      binding.contentDetails.btDone.setOnClickListener {
         onDone()
      }
      binding.contentDetails.btRemove.setOnClickListener {
         // Removal runs only after the user confirms in the dialog.
         showRemoveConfirmationDialog { onRemove() }
      }
      // Page 0 of the info dialog explains the routing number and page 1 the account number.
      binding.contentDetails.textLayoutRoutingNumber.setStartIconOnClickListener {
         showInfoDialog(true)
      }

      binding.contentDetails.textLayoutAccountNumber.setStartIconOnClickListener {
         showInfoDialog(false)
      }
      // Checking the box flags each empty required field in turn: holder name, confirm number,
      // account number, then routing number. Each one requests focus, so the last empty field
      // keeps it. Example: if both holder name and routing number are empty, focus ends on routing
      // number.
      binding.contentDetails.cbAgreement.setOnCheckedChangeListener { _, b ->
         if (b) {
            if (binding.contentDetails.textInputAccountHolderName.text.toString().trim().isEmpty()) {
               binding.contentDetails.textLayoutAccountHolderName.error = getString(R.string.cydedex_empty_account_holder_name)
               binding.contentDetails.textLayoutAccountHolderName.requestFocus()
               with(binding.contentDetails.textInputAccountHolderName) {
                  val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                  imm.showSoftInput(this, 0)
               }
            }
            if (binding.contentDetails.textLayoutConfirmAccountNumber.visibility == View.VISIBLE) {
               if (binding.contentDetails.textInputConfirmAccountNumber.text.toString().trim().isEmpty()) {
                  binding.contentDetails.textLayoutConfirmAccountNumber.error = getString(R.string.cydedex_empty_confirm_account_number)
                  binding.contentDetails.textLayoutConfirmAccountNumber.requestFocus()
                  with(binding.contentDetails.textInputConfirmAccountNumber) {
                     val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                     imm.showSoftInput(this, 0)
                  }
               }
            }
            if (binding.contentDetails.textInputAccountNumber.text.toString().trim().isEmpty()) {
               binding.contentDetails.textLayoutAccountNumber.error = getString(R.string.cydedex_empty_account_number)
               binding.contentDetails.textLayoutAccountNumber.requestFocus()
               with(binding.contentDetails.textInputAccountNumber) {
                  val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                  imm.showSoftInput(this, 0)
               }
            }
            if (binding.contentDetails.textInputRoutingNumber.text.toString().trim().isEmpty()) {
               binding.contentDetails.textLayoutRoutingNumber.error = getString(R.string.cydedex_empty_routing_number)

               binding.contentDetails.textLayoutRoutingNumber.requestFocus()
               with(binding.contentDetails.textInputRoutingNumber) {
                  val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                  imm.showSoftInput(this, 0)
               }

            }
         }
         // Runs on both checking and unchecking. Unchecking a shown agreement disables Done in add
         // mode.
         validateAndEnableDoneButtonIfValid()
      }
      // Turning save-for-future off also clears the primary switch. The primary switch is shown
      // only while saving is on and primary payment methods are enabled in config.
      binding.contentDetails.swSave.setOnCheckedChangeListener { _, isChecked ->
         if (!isChecked)
            binding.contentDetails.swPrimaryPaymentMethod.isChecked = false
         binding.contentDetails.swPrimaryPaymentMethod.visible(isChecked && BillerConfig.isPrimaryPaymentMethodEnabled())
      }

   }

   private fun setTextChangeListener() {
      // Only add mode validates the number and name fields. Edit mode watches just the nickname.
      if (viewModel.screenMode == ScreenMode.ADD_PAYMENT_METHOD) {
         // Setting filters replaces any filters the layout declared. The validator is added as a
         // watcher before the UI watcher because watchers run in the order they were added, so its
         // value is up to date when the UI watcher reads it.
         binding.contentDetails.textInputRoutingNumber.filters = arrayOf(routingNumberValidator)
         binding.contentDetails.textInputRoutingNumber.addTextChangedListener(routingNumberValidator)
         binding.contentDetails.textInputRoutingNumber.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
               // Non-empty but invalid text shows the routing error. Valid text clears the error
               // and starts a new lookup on every such edit. Empty text shows the empty error only
               // once empty checks are on.
               binding.contentDetails.textLayoutRoutingNumber.error = if (routingNumberValidator.value.isNullOrEmpty().not()) {
                  if ((routingNumberValidator.isValid().not())) getString(R.string.cydedex_routing_error_text) else {
                     binding.contentDetails.textLayoutRoutingNumber.isErrorEnabled = false
                     fetchBankName(routingNumberValidator.value ?: "")
                     null
                  }
               } else if (enableEmptyChecks) getString(R.string.cydedex_empty_routing_number) else null
               validateAndEnableDoneButtonIfValid()
            }
         })

         binding.contentDetails.textInputAccountNumber.filters = arrayOf(accountNumberValidator)
         binding.contentDetails.textInputAccountNumber.addTextChangedListener(accountNumberValidator)
         binding.contentDetails.textInputAccountNumber.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
               binding.contentDetails.textLayoutAccountNumber.error = if (accountNumberValidator.value.isNullOrEmpty().not()) {
                  if ((accountNumberValidator.isValid().not())) getString(R.string.cydedex_account_number_error_text) else {
                     binding.contentDetails.textLayoutAccountNumber.isErrorEnabled = false
                     null
                  }
               } else if (enableEmptyChecks) getString(R.string.cydedex_empty_account_number) else null
               // A change to the account number can turn the confirm field's match into a
               // mismatch, or the reverse, so the confirm field is checked again.
               validateConfirmAccountNumber()
               validateAndEnableDoneButtonIfValid()
            }
         })

         binding.contentDetails.textInputAccountHolderName.filters = arrayOf(accountHolderNameValidator)
         binding.contentDetails.textInputAccountHolderName.addTextChangedListener(accountHolderNameValidator)
         binding.contentDetails.textInputAccountHolderName.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
               // Any invalid value shows the empty-name message, and only after empty checks are
               // on.
               binding.contentDetails.textLayoutAccountHolderName.error = if (accountHolderNameValidator.isValid()) {
                  binding.contentDetails.textLayoutAccountHolderName.isErrorEnabled = false
                  null
               } else {
                  if (enableEmptyChecks) getString(R.string.cydedex_empty_account_holder_name) else null
               }
               validateAndEnableDoneButtonIfValid()

            }
         })
         // The confirm field has no filter or validator. It is only compared with the account
         // number.
         binding.contentDetails.textInputConfirmAccountNumber.addTextChangedListener(object :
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
      } else {
         // Swaps the NullValidator for a NonEmptyValidator on the nickname. Done stays enabled in
         // edit mode regardless.
         nickNameValidator = NonEmptyValidator()
         binding.contentDetails.textInputNickName.addTextChangedListener(nickNameValidator)
         binding.contentDetails.textInputNickName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
               validateAndEnableDoneButtonIfValid()
            }
         })
      }

      // The first focus on any of these fields turns on empty-field errors for the rest of the
      // screen.
      binding.contentDetails.textInputRoutingNumber.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) enableEmptyChecks = true }
      binding.contentDetails.textInputAccountNumber.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) enableEmptyChecks = true }
      binding.contentDetails.textInputConfirmAccountNumber.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) enableEmptyChecks = true }
      binding.contentDetails.textInputAccountHolderName.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) enableEmptyChecks = true }
      binding.contentDetails.textInputBankName.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) enableEmptyChecks = true }
      binding.contentDetails.textInputNickName.setOnFocusChangeListener { _, hasFocus ->
         if(hasFocus) {
            enableEmptyChecks = true
            // Puts the cursor at the end of the existing nickname when the field gains focus.
            binding.contentDetails.textInputNickName.setSelection(binding.contentDetails.textInputNickName.text.toString().length)
         }
      }
   }

   private fun showInfoDialog(isRoutingInfo: Boolean) {
      val dialogBinding = CydedexInfoDialogBinding.inflate(layoutInflater, null, false)

      dialogBinding.viewpager.adapter = InfoDialogPagerAdapter(this)
      // Opens on the page that matches the icon that was tapped.
      dialogBinding.viewpager.currentItem = if (isRoutingInfo) 0 else 1
      dialogBinding.viewpager.addOnPageChangeListener(object :
         ViewPager.SimpleOnPageChangeListener() {
         override fun onPageSelected(position: Int) {
            val titleId = if (position == 0) getString(R.string.cydedex_routing_number) else getString(R.string.cydedex_account_number)
            // Announces the new page's title to accessibility services when the user swipes
            // between the two pages.
            dialogBinding.viewpager.announceForAccessibility("Showing $titleId")
         }
      })

      AlertDialog.Builder(this, R.style.cydedex_DialogTheme)
         .setCancelable(true)
         .setView(dialogBinding.root)
         .setPositiveButton(R.string.cydedex_short_ok) { dialogInterface, _ ->
            dialogInterface.dismiss()
         }
         .create()
         .apply {
            // Starts from the window's existing attributes so that only the width and height
            // change to wrap the content.
            if (window != null) {
               val layoutParams = WindowManager.LayoutParams()
               layoutParams.copyFrom(window?.attributes)
               layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
               layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
               window?.attributes = layoutParams
            }
            // The button colour is set in the show listener because the dialog's buttons are
            // available only once it is shown.
            setOnShowListener {
               this.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this@BankAccountDetailActivity, R.color.cydedex_primaryThemeColor))
            }
         }.show()
   }


   private fun setAccessibilityDelegates(preventLeakingSensitiveInfo: Boolean) {
      val scollOnlyMsg = ""
      // Masked fields get the message held in scollOnlyMsg, while unmasked fields get their own
      // label strings. The confirm field uses its own label string.
      if (preventLeakingSensitiveInfo) {
         log("passwordBank", "mask enable")

         binding.contentDetails.textInputRoutingNumber.accessibilityDelegate = accessibilityDelegate(binding.contentDetails.textInputRoutingNumber, scollOnlyMsg)
         binding.contentDetails.textInputAccountNumber.accessibilityDelegate = accessibilityDelegate(binding.contentDetails.textInputAccountNumber, scollOnlyMsg)
         binding.contentDetails.textInputConfirmAccountNumber.accessibilityDelegate = accessibilityDelegate(binding.contentDetails.textInputConfirmAccountNumber, scollOnlyMsg)

      } else {
         log("passwordBank", "mask disable")

         binding.contentDetails.textInputRoutingNumber.accessibilityDelegate = accessibilityDelegate(binding.contentDetails.textInputRoutingNumber, getString(R.string.cydedex_routing_number))
         binding.contentDetails.textInputAccountNumber.accessibilityDelegate = accessibilityDelegate(binding.contentDetails.textInputAccountNumber, getString(R.string.cydedex_account_number))
         binding.contentDetails.textInputConfirmAccountNumber.accessibilityDelegate = accessibilityDelegate(binding.contentDetails.textInputConfirmAccountNumber, getString(R.string.cydedex_confirm_account_number_edittext_text))
      }
   }

}
