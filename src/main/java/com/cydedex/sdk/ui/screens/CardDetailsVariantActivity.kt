/*
 * Lets the user add a new payment card or edit a saved one, then saves or removes it through
 * CardDetailsViewModel. LiveData observers fill the form and switch the layout between add and
 * edit modes. Validators are attached to each field as text watchers and input filters, and every
 * edit recomputes text colours and whether Done is enabled. When a save or removal succeeds, the
 * result goes to sendResponseToCompletionHandler, an Intent result is set and the activity
 * finishes. Scanned card data comes back through an activity-result launcher, is written into the
 * fields and marks the card as scanned.
 */
package com.cydedex.sdk.ui.screens

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.DateKeyListener
import android.text.method.DigitsKeyListener
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.cydedex.sdk.BillerConfig
import com.cydedex.sdk.R
import com.cydedex.sdk.Response
import com.cydedex.sdk.apihandlers.controllers.retrofit.ResultWrapper
import com.cydedex.sdk.apihandlers.datamodels.profile.CardCreditDebitType
import com.cydedex.sdk.apihandlers.datamodels.profile.CardType
import com.cydedex.sdk.databinding.CydedexActivityCardDetailsVariantBinding
import com.cydedex.sdk.ui.respository.ProfileRespository
import com.cydedex.sdk.ui.viewmodels.CardDetailsViewModel
import com.cydedex.sdk.ui.viewmodels.CardDetailsViewModelFactory
import com.cydedex.sdk.utils.FunctionalityMode
import com.cydedex.sdk.utils.ScreenMode
import com.cydedex.sdk.utils.showErrorDialog
import com.cydedex.sdk.utils.visible
import com.cydedex.sdk.utils.validationutils.CardNumberTextValidator
import com.cydedex.sdk.utils.validationutils.ExpiryValidator
import com.cydedex.sdk.utils.validationutils.FixedLengthValidator
import com.cydedex.sdk.utils.validationutils.MinLengthValidator
import com.cydedex.sdk.utils.validationutils.NonEmptyValidator
import com.cydedex.sdk.utils.validationutils.NullValidator
import com.cydedex.sdk.utils.validationutils.Validator
import com.cydedex.sdk.utils.PAYMENT_METHOD_ADD_REQUEST_CODE
import com.cydedex.sdk.utils.PAYMENT_METHOD_EDIT_REQUEST_CODE
import io.card.payment.CreditCard
import io.card.payment.ui.Appearance

/**
 * Screen state lives in the view model, the validators and isCardScanned, and all of it is driven
 * by the listeners registered in onCreate.
 */
class CardDetailsVariantActivity : ProfileDetailsBaseActivity() {

    private lateinit var binding: CydedexActivityCardDetailsVariantBinding

    /**
     * Each activity instance gets its own repository, which the factory below hands to the view
     * model.
     */
    private val repository = ProfileRespository()

    /**
     * The view model is created lazily on first access. Its first access may come from a
     * validator's lazy initializer rather than from onCreate, and the factory reads the launch
     * extras from intent at that moment.
     */
    private val viewModel: CardDetailsViewModel by viewModels {
        CardDetailsViewModelFactory(this, intent.extras, repository)
    }
    /**
     * Becomes true only after a card number is filled in from a scan result. validateCardNumber
     * resets it on every card-number change, so any later manual edit clears the flag before it is
     * sent with saveCard.
     */
    private var isCardScanned = false

    /**
     * Reading viewModel.creditDebitType here forces the view model into existence the first time
     * the card-number validator is touched.
     */
    private val cardNumberValidator by lazy {
        CardNumberTextValidator(viewModel.creditDebitType)
    }
    private val expiryValidator by lazy {
        ExpiryValidator()
    }
    /**
     * The constructor length of 4 is only a starting value. addTextWatchers replaces it with the
     * profile's allowed CVV length, and validateCardNumber replaces it again with the detected
     * card type's cvvLength.
     */
    private val cvvValidator by lazy {
        FixedLengthValidator(4)
    }
    private val cardHolderNameValidator by lazy {
        NonEmptyValidator()
    }
    private val zipCodeValidator by lazy {
        MinLengthValidator(5)
    }
    /**
     * Stays a NullValidator unless edit mode finds an existing non-empty nickname. It is not part
     * of the Done-button check; only its value is read when Done is pressed.
     */
    private var nickNameValidator: Validator = NullValidator()

    /**
     * Order matters: the binding must be inflated and set before any view is touched. The
     * observers and watchers are registered here, but LiveData delivers values only once the
     * activity is started. By then the text watchers exist, so values set by the data observer
     * pass through the validators.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CydedexActivityCardDetailsVariantBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setRightIcon(binding.llRightIcon)
        setCustomisedToolBar(binding.toolbar)
        initObservers()
        setClickListener()
        addTextWatchers()
        binding.content.etCardNumber.accessibilityDelegate = accessibilityDelegate(binding.content.etCardNumber, getString(R.string.cydedex_varient_card_number))
        // The CVV field gets an empty label string, unlike the card-number and zip fields.
        binding.content.etCVVNumber.accessibilityDelegate = accessibilityDelegate(binding.content.etCVVNumber, "")
        binding.content.etZipCode.accessibilityDelegate = accessibilityDelegate(binding.content.etZipCode, getString(R.string.cydedex_varient_zip_code))

        disableAutoFill()
    }


    /**
     * Every menu item is reported as handled; only the toolbar's home item actually closes the
     * screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return true
    }

    private fun initObservers() {
        // Shared fields are filled first, then the screen mode decides the layout. Add mode hides
        // the read-only text views and keeps the input layouts. Edit mode hides the card-number,
        // holder-name and zip input layouts and shows their values as plain text instead.
        viewModel.dataModelLive.observe(this) { it ->
            binding.content.etCardHolderName.setText(it.cardHolderName)
            binding.content.etExpiryDate.setText(it.expiryDate)
            binding.content.etCVVNumber.setText(it.securityCode)
            binding.content.swSave.visible(it.saveForFutureButtonVisibility)
            binding.IVDeleteIcon.visibility = it.removeButtonVisibility
            binding.content.swSave.isChecked = it.saveForFutureEnabled
            binding.content.etCardHolderName.isEnabled = it.cardHolderNameEditable
            binding.content.btDone.visibility = it.doneButtonVisibility
            binding.content.etNickName.setText(it.nickName)
            when (viewModel.screenMode) {
                ScreenMode.ADD_PAYMENT_METHOD -> {
                    binding.content.staticHeading.visibility = View.GONE
                    binding.content.tvCardNumber.visibility = View.GONE
                    binding.content.staticHeadingCardNumber.visibility = View.GONE
                    binding.content.tvCardHolderName.visibility = View.GONE
                    binding.content.staticHeadingZipCode.visibility = View.GONE
                    binding.content.tvZipCode.visibility = View.GONE
                    binding.tvHeading.text = getString(R.string.cydedex_screen_heading_frms_add_pm)
                }

                ScreenMode.EDIT_PAYMENT_METHOD -> {
                    binding.content.textInputLayoutCardNumber.visibility = View.GONE
                    binding.content.textInputLayoutCardHolderName.visibility = View.GONE
                    binding.content.textInputLayoutZipCode.visibility = View.GONE
                    // The card number is still written into the hidden input field, not only into
                    // the visible text view.
                    binding.content.etCardNumber.setText(it.cardNumber)
                    binding.content.tvCardNumber.text = it.cardNumber
                    binding.content.tvCardNumber.setContentDescWithSpace(it.cardNumber)

                    binding.content.tvCardHolderName.text = it.cardHolderName
                    binding.content.tvZipCode.text = it.zipCode
                    // An empty or missing zip code hides both the zip heading and its value
                    // instead of showing a blank row.
                    if ((it.zipCode.isNullOrEmpty())) {
                        binding.content.staticHeadingZipCode.visibility = View.GONE
                        binding.content.tvZipCode.visibility = View.GONE
                    }
                    binding.tvHeading.text = getString(R.string.cydedex_screen_heading_frms_edit_pm)
                }
            }
        }
        // Errors are handled according to the functionality mode. MAKE_PAYMENT shows a dialog and
        // stays on screen. PROFILE_DETAILS reports the error and closes. ADD_PROFILE also returns
        // RESULT_OK carrying the error under "error". Any other mode ignores the error.
        viewModel.exception.observe(this) {
            when (viewModel.functionalityMode) {
                FunctionalityMode.MAKE_PAYMENT -> {
                    showErrorDialog(context = this, exception = it)
                }

                FunctionalityMode.PROFILE_DETAILS -> {
                    sendResponseToCompletionHandler(it.responseInfo)
                    finish()
                }

                FunctionalityMode.ADD_PROFILE -> {
                    sendResponseToCompletionHandler(it.responseInfo)
                    val intent = Intent()
                    intent.putExtra("error", it.responseInfo)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }

                else -> {}
            }
        }
        viewModel.loading.observe(this) {
            if (it.isLoading) {
                showLoadingDialog(it.loadingText)
            } else {
                stopLoading()
            }
        }
        // The empty observer only keeps the returned LiveData active for this lifecycle; its
        // emitted values are not used here.
        viewModel.fetchCardDetails().observe(this) {}
    }

    /**
     * Collects the form values and asks the view model to save them. In edit mode the card number,
     * holder name and type come from the stored profile data; in add mode they come from the
     * validators.
     */
    private fun onDone() {
        val accountNumber = when (viewModel.screenMode) {
            ScreenMode.EDIT_PAYMENT_METHOD -> {
                viewModel.profileData.accountNumber.orEmpty()
            }

            ScreenMode.ADD_PAYMENT_METHOD -> {
                cardNumberValidator.value
            }
        }
        val cardHolderName = when (viewModel.screenMode) {
            ScreenMode.EDIT_PAYMENT_METHOD -> {
                viewModel.profileData.cardHolderName.orEmpty()
            }

            ScreenMode.ADD_PAYMENT_METHOD -> {
                cardHolderNameValidator.value.orEmpty()
            }
        }
        // In edit mode profileData.type must be non-null and must exactly match a CardType
        // constant name, because valueOf throws IllegalArgumentException for any other string.
        val cardType = when (viewModel.screenMode) {
            ScreenMode.EDIT_PAYMENT_METHOD -> {
                CardType.valueOf(
                    viewModel.profileData.type!!
                )
            }

            ScreenMode.ADD_PAYMENT_METHOD -> {
                cardNumberValidator.cardType
            }
        }
        val cardCreditDebitType = viewModel.creditDebitType
        // When any card kind is accepted, no card type is sent. For example, creditDebitType ANY
        // with a detected VISA passes null, while any other creditDebitType passes VISA.
        val filteredCardType =
            if (cardCreditDebitType == CardCreditDebitType.ANY) null else cardType
        val securityCode = cvvValidator.value.orEmpty()
        val nickName = nickNameValidator.value

        // Expiry and zip are read straight from their fields, whereas CVV and nickname come from
        // their validators.
        val zipCode: String = binding.content.etZipCode.text.toString()

        val saveForFutureUse = binding.content.swSave.isChecked
        viewModel.saveCard(
            saveForFutureUse,
            cardHolderName,
            binding.content.etExpiryDate.text.toString(),
            securityCode,
            accountNumber,
            filteredCardType,
            nickName,
            zipCode,
            isCardScanned = isCardScanned
        )
            .observe(this) {
                // Only a Success result is acted on; any other wrapper leaves the screen open. The
                // response is cast to String and treated as the account id.
                if (it is ResultWrapper.Success<*>) {
                    val newAccountId = it.response as String
                    sendResponseToCompletionHandler(Response(true, data = newAccountId))
                    val intent = Intent()
                    intent.putExtra("profileInfo", newAccountId)
                    intent.putExtra("opstype", "edit")
                    // The request-code constants are used here as result codes, so the caller can
                    // tell an add from an edit. The "opstype" extra is "edit" in both cases.
                    if (viewModel.screenMode == ScreenMode.ADD_PAYMENT_METHOD) {
                        setResult(PAYMENT_METHOD_ADD_REQUEST_CODE, intent)
                    } else {
                        setResult(PAYMENT_METHOD_EDIT_REQUEST_CODE, intent)
                    }
                    finish()
                }
            }
    }

    /**
     * Same result flow as onDone, except that "opstype" is "delete".
     */
    private fun onRemove() {
        viewModel.removeCard().observe(this) {
            if (it is ResultWrapper.Success<*>) {
                val newAccountId = it.response as String
                sendResponseToCompletionHandler(Response(true, data = newAccountId))
                val intent = Intent()
                intent.putExtra("profileInfo", newAccountId)
                intent.putExtra("opstype", "delete")
                if (viewModel.screenMode == ScreenMode.ADD_PAYMENT_METHOD) {
                    setResult(PAYMENT_METHOD_ADD_REQUEST_CODE, intent)
                } else {
                    setResult(PAYMENT_METHOD_EDIT_REQUEST_CODE, intent)
                }
                finish()
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setClickListener() {
        binding.content.btDone.setOnClickListener { onDone() }
        binding.IVDeleteIcon.setOnClickListener { showRemoveDialog() }
        // With scanning enabled, touches on the card-number field are inspected for taps on the
        // scan icon. Otherwise the field's compound drawables are cleared.
        if (BillerConfig.isCardScanningEnabled()) {
            // Tapping the scan icon at the end of the empty card number field starts scanning
            binding.content.etCardNumber.setOnTouchListener { _, event ->
                if (binding.content.etCardNumber.text.isNullOrEmpty() &&
                    event.action == MotionEvent.ACTION_UP
                ) {
                    // Index 2 of compoundDrawables is the right-hand drawable, so the tap must
                    // land within the icon's width from the field's right edge. For example, a
                    // width of 600 and an icon 48 wide start scanning for x ≥ 552.
                    if (event.x >= binding.content.etCardNumber.width - binding.content.etCardNumber.compoundDrawables[2].bounds.width()) {
                        onScanPress(getResult)
                    }
                }
                // Returning false lets the EditText still handle the touch normally, including
                // focus and cursor placement.
                false
            }
        } else {
            binding.content.etCardNumber.setCompoundDrawablesWithIntrinsicBounds(
                null, null, null, null
            )
        }
        binding.content.tvInfoStorageLink.setOnClickListener {
            val url = resources.getString(R.string.cydedex_information_storage_terms_url)
            val title = resources.getString(R.string.cydedex_information_storage_auth)
            // A link opens the web view only if its URL string resource is non-empty; otherwise
            // the tap does nothing.
            if (url.isNotEmpty()) {
                val intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("url", url)
                intent.putExtra("title", title)
                startActivity(intent)
            }
        }
        binding.content.tvPaymentTermsLink.setOnClickListener {
            val url = resources.getString(R.string.cydedex_payment_terms_url)
            val title = resources.getString(R.string.cydedex_payment_card_terms_auth)
            if (url.isNotEmpty()) {
                val intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("url", url)
                intent.putExtra("title", title)
                startActivity(intent)
            }
        }
    }

    /**
     * Add mode needs five valid validators. Edit mode checks only expiry, CVV and holder name,
     * which passes because the data observer also writes the holder name into its hidden field.
     */
    private fun validateAndEnableDoneButtonIfValid() {
        when (viewModel.screenMode) {
            ScreenMode.ADD_PAYMENT_METHOD -> {
                binding.content.btDone.isEnabled = cardNumberValidator.isValid() &&
                        expiryValidator.isValid() &&
                        cvvValidator.isValid() &&
                        cardHolderNameValidator.isValid() && zipCodeValidator.isValid()
            }

            ScreenMode.EDIT_PAYMENT_METHOD -> {
                binding.content.btDone.isEnabled =
                    expiryValidator.isValid() && cvvValidator.isValid() && cardHolderNameValidator.isValid()
            }
        }
    }

    private fun validateCVV() {
        // CVV turns red only once the required length is reached and the value is still invalid,
        // so a partial entry keeps the normal colour.
        binding.content.etCVVNumber.setTextColor(if (cvvValidator.hasFullLength() && !cvvValidator.isValid()) Appearance.TEXT_COLOR_ERROR else ContextCompat.getColor(this, R.color.cydedex_valueTextColor))
    }

    private fun validateCardHolderName() {
        binding.content.etCardHolderName.setTextColor(if (cardHolderNameValidator.hasFullLength() && !cardHolderNameValidator.isValid()) Appearance.TEXT_COLOR_ERROR else ContextCompat.getColor(this, R.color.cydedex_valueTextColor))
    }

    /**
     * Runs after every card-number change, so it is also where the scanned flag is cleared. The
     * end icon becomes the camera while the field is empty and scanning is enabled; otherwise it
     * shows the detected card type's icon.
     */
    private fun validateCardNumber() {
        isCardScanned = false
        if (binding.content.etCardNumber.text.isNullOrEmpty() && BillerConfig.isCardScanningEnabled()) {
            binding.content.etCardNumber.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.cydedex_ic_camera_scan, 0)
        } else {
            binding.content.etCardNumber.setCompoundDrawablesWithIntrinsicBounds(0, 0, cardNumberValidator.cardType.iconDrawable, 0)
        }
        // Any validation state other than VALIDATION_SUCCESS, including a number still being
        // typed, shows error colouring.
        when (cardNumberValidator.validationState) {
            CardNumberTextValidator.CardValidationState.VALIDATION_SUCCESS -> {
                binding.content.etCardNumber.setTextColor(ContextCompat.getColor(this, R.color.cydedex_valueTextColor))
            }

            else -> {
                binding.content.etCardNumber.setTextColor(Appearance.TEXT_COLOR_ERROR)
            }
        }
        val cardType = cardNumberValidator.cardType
        // The CVV length follows the detected card type, overriding the profile-based length set
        // in addTextWatchers. The CVV colour is refreshed only for a recognised type and a
        // non-empty CVV field.
        cvvValidator.requiredLength = cardType.cvvLength
        when (cardType) {
            CardType.Unrecognized, CardType.Ambiguous -> {

            }

            else -> {
                if (binding.content.etCVVNumber.text.toString().isNotEmpty()) {
                    binding.content.etCVVNumber.setTextColor(if (cvvValidator.hasFullLength() && !cvvValidator.isValid()) Appearance.TEXT_COLOR_ERROR else ContextCompat.getColor(this, R.color.cydedex_valueTextColor))
                }
            }
        }
    }

    private fun validateExpiry() {
        // Unlike CVV, expiry and zip turn red whenever they are invalid, even while only partly
        // typed.
        binding.content.etExpiryDate.setTextColor(if (!expiryValidator.isValid()) Appearance.TEXT_COLOR_ERROR else ContextCompat.getColor(this, R.color.cydedex_valueTextColor))
    }

    private fun validateZipCode() {
        binding.content.etZipCode.setTextColor(if (!zipCodeValidator.isValid()) Appearance.TEXT_COLOR_ERROR else ContextCompat.getColor(this, R.color.cydedex_valueTextColor))
    }

    /**
     * For each field the validator watcher is added before the UI watcher. TextWatchers run in the
     * order they were added, so the validator's state is current when the UI watcher reads it.
     * Card-number watchers are attached only in add mode.
     */
    private fun addTextWatchers() {
        if (viewModel.screenMode == ScreenMode.ADD_PAYMENT_METHOD) {
            binding.content.etCardNumber.addTextChangedListener(cardNumberValidator)
            binding.content.etCardNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    validateCardNumber()
                    validateAndEnableDoneButtonIfValid()
                }
            })
            // Assigning filters replaces any filters already on the field. Digit filtering runs
            // first, then the validator's own filter.
            binding.content.etCardNumber.filters = arrayOf(DigitsKeyListener(), cardNumberValidator)
        }

        if (expiryValidator.hasFullLength()) {
            binding.content.etExpiryDate.setText(expiryValidator.value)
        }
        binding.content.etExpiryDate.addTextChangedListener(expiryValidator)
        binding.content.etExpiryDate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                validateExpiry()
                validateAndEnableDoneButtonIfValid()
            }
        })
        binding.content.etExpiryDate.filters = arrayOf(DateKeyListener(), expiryValidator)

        // The CVV length is set before the filter is attached, so the very first input is checked
        // against the profile's allowed length.
        cvvValidator.requiredLength = viewModel.profileData.getAllowedCVVLength()
        binding.content.etCVVNumber.filters = arrayOf(DigitsKeyListener(), cvvValidator)
        binding.content.etCVVNumber.addTextChangedListener(cvvValidator)
        binding.content.etCVVNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                validateCVV()
                validateAndEnableDoneButtonIfValid()
            }
        })

        binding.content.etCardHolderName.addTextChangedListener(cardHolderNameValidator)
        binding.content.etCardHolderName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                validateCardHolderName()
                validateAndEnableDoneButtonIfValid()
            }
        })

        binding.content.etZipCode.addTextChangedListener(zipCodeValidator)
        binding.content.etZipCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                validateZipCode()
                validateAndEnableDoneButtonIfValid()
            }
        })

        // The replacement must happen before the watcher is registered below, because the watcher
        // added is whatever instance the field holds at that moment.
        if (viewModel.screenMode == ScreenMode.EDIT_PAYMENT_METHOD) {
            viewModel.profileData.nickName?.let {
                if (it.isNotEmpty()) {
                    nickNameValidator = NonEmptyValidator()
                }
            }
        }
        binding.content.etNickName.addTextChangedListener(nickNameValidator)
        binding.content.etNickName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                validateAndEnableDoneButtonIfValid()
            }
        })

        binding.content.etNickName.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Move the cursor to the end of the text
                binding.content.etNickName.setSelection(binding.content.etNickName.text.toString().length)
            }
        }
    }

    /**
     * Registered as a property initializer, so it exists before the activity is started, as
     * registerForActivityResult requires. The branches are chosen by result code, not by request
     * code.
     */
    private val getResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val resultCode: Int = result.resultCode
        val data: Intent? = result.data

        if (resultCode == cardioScanRequestCode) {
            if (data != null && data.hasExtra("io.card.payment.scanResult")) {
                // A missing parcelable ends the callback without changing any field.
                val scanResult: CreditCard =
                    data.getParcelableExtra("io.card.payment.scanResult")
                        ?: return@registerForActivityResult
                val cardNumber = scanResult.cardNumber
                // The field is filled only if the user confirms the scanned number. isCardScanned
                // is set after setText because the text change runs validateCardNumber, which
                // resets the flag.
                showScannedCardNumberConfirmationDialog({
                    binding.content.etCardNumber.setText(scanResult.cardNumber)
                    isCardScanned = true
                }, cardNumber)
            }
        } else if (resultCode == 103) {
            if (data != null && data.hasExtra("cardNumber")) {
                val cardNumber = data.getStringExtra("cardNumber") ?: ""
                val cardExpiryDate = data.getStringExtra("expiryDate") ?: ""
                val cardHolderName = data.getStringExtra("cardHolderName") ?: ""
                binding.content.etCardNumber.setText(cardNumber)
                binding.content.etExpiryDate.setText(cardExpiryDate)
                binding.content.etCardHolderName.setText(cardHolderName)
                isCardScanned = true
            }
        }
    }

    private fun showRemoveDialog() {
        // Takes the last four digits for the dialog title. For example, "4111111111111111" has
        // length 16, so the start index is 12 and the title shows "(1111)". A null or empty number
        // gives an empty string instead of parentheses.
        val accountLength = viewModel.profileData.accountNumber?.length ?: 0
        val lastFourStartIndex = if (accountLength != 0) accountLength - 4 else 0
        var cardNumber = viewModel.profileData.accountNumber?.substring(lastFourStartIndex) ?: ""
        cardNumber = if (cardNumber.isNotBlank()) {
            "($cardNumber)"
        } else {
            ""
        }
        val builder = AlertDialog.Builder(this).setTitle(
            String.format(
                getString(R.string.cydedex_confirm_remove_payment_method_dialog_title_frms_card),
                viewModel.profileData.getProfileTypeDisplayName(), cardNumber
            )
        ).setMessage(BillerConfig.getRemoveDialogueMessageTextFRMS())

        // When deletion is not allowed, the dialog only informs the user: its single OK button
        // just dismisses it and offers no cancel.
        if (!BillerConfig.canDeletePM()) {
            builder.setPositiveButton(getString(R.string.cydedex_short_ok)) { dialog, _ ->
                dialog.dismiss()
            }
        } else {
            builder.setPositiveButton(getString(R.string.cydedex_confirm_delete)) { dialog, _ ->
                dialog.dismiss()
                onRemove()
            }
        }
        if (BillerConfig.canDeletePM()) {
            builder.setNegativeButton(android.R.string.cancel, null)
        }

        // The buttons can be recoloured only after show(), because the dialog's views are created
        // then.
        val alertDialog = builder.show()
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(this, R.color.cydedex_removeLabelTextColor))
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            .setTextColor(ContextCompat.getColor(this, R.color.cydedex_primaryThemeColor))
    }

}
