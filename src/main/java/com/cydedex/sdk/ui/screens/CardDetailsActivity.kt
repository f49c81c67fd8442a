/*
 * Runs the screen that adds a new payment card or edits a saved one, checking each input as the
 * user types. Most inputs get a validator as an input filter and text watcher, then a second
 * watcher that calls the matching validate method and validateAndEnableDoneButtonIfValid, so error
 * text and the Done button's enabled state follow every edit. The view model supplies the screen
 * mode, saved profile data and a data model whose observer fills the form. Done runs
 * isErrorForEmptyInputFields and then onDone, which passes the collected values to the view
 * model's saveCard. A successful save or removal reports through the completion handler, sets the
 * activity result and finishes, while view model errors are routed by functionality mode.
 */
package com.cydedex.sdk.ui.screens

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.NumberPicker
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.cydedex.sdk.BillerConfig
import com.cydedex.sdk.R
import com.cydedex.sdk.Response
import com.cydedex.sdk.apihandlers.controllers.retrofit.ResultWrapper
import com.cydedex.sdk.apihandlers.datamodels.profile.CardCreditDebitType
import com.cydedex.sdk.apihandlers.datamodels.profile.CardType
import com.cydedex.sdk.databinding.CydedexActivityCardDetailsBinding
import com.cydedex.sdk.ui.respository.ProfileRespository
import com.cydedex.sdk.ui.viewmodels.CardDetailsViewModel
import com.cydedex.sdk.ui.viewmodels.CardDetailsViewModelFactory
import com.cydedex.sdk.utils.FunctionalityMode
import com.cydedex.sdk.utils.ScreenMode
import com.cydedex.sdk.utils.isEmpty
import com.cydedex.sdk.utils.log
import com.cydedex.sdk.utils.setAgreementTextHtml
import com.cydedex.sdk.utils.showErrorDialog
import com.cydedex.sdk.utils.toCalendar
import com.cydedex.sdk.utils.visible
import com.cydedex.sdk.utils.validationutils.CardNumberTextValidator
import com.cydedex.sdk.utils.validationutils.CardNumberTextValidator.CardValidationState
import com.cydedex.sdk.utils.validationutils.FixedLengthValidator
import com.cydedex.sdk.utils.validationutils.NonEmptyValidator
import com.cydedex.sdk.utils.validationutils.NullValidator
import com.cydedex.sdk.utils.validationutils.Validator
import com.cydedex.sdk.utils.validationutils.attachExpiryDateFormat
import com.cydedex.sdk.utils.PAYMENT_METHOD_ADD_REQUEST_CODE
import com.cydedex.sdk.utils.PAYMENT_METHOD_EDIT_REQUEST_CODE
import io.card.payment.CreditCard
import java.text.DateFormatSymbols
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Relies on inherited helpers from ProfileDetailsBaseActivity for the toolbar, loading dialog,
 * completion handler, scan launch and remove confirmation dialog.
 */
class CardDetailsActivity : ProfileDetailsBaseActivity() {
    /**
     * Assigned first thing in onCreate; every listener and observer below reads it, so none may
     * run before the layout is inflated.
     */
    private lateinit var binding: CydedexActivityCardDetailsBinding
    private val repository = ProfileRespository()
    /**
     * Built lazily on first access by the factory from this activity, the launching intent's
     * extras and the repository, so the intent is already attached when it is created.
     */
    private val viewModel: CardDetailsViewModel by viewModels {
        CardDetailsViewModelFactory(
            this,
            intent.extras,
            repository
        )
    }

    /**
     * Stays false until any input field first gains focus, so a form that is still untouched does
     * not show "empty" errors from the validate methods.
     */
    private var enableEmptyChecks = false
    /**
     * Written by the expiry format callback on each expiry edit and read by validateExpiry and
     * validateAndEnableDoneButtonIfValid.
     */
    internal var isExpiryValid = false
    /**
     * Passed to saveCard; set to true after a scan fills the number, and reset to false by
     * validateCardNumber on any later card number edit.
     */
    private var isCardScanned = false
    /**
     * Holds the last date reported by the expiry format callback, or null when the callback
     * supplies none.
     */
    internal var expiryDate: Date? = null

    /**
     * Lazy because it needs viewModel.creditDebitType, which is only reachable once the activity
     * has its intent; the allowed credit or debit type limits which cards it accepts.
     */
    val cardNumberValidator by lazy {
        CardNumberTextValidator(viewModel.creditDebitType)
    }
    /**
     * Its requiredLength is set in onCreate from the profile data and replaced in
     * validateCardNumber by the detected card type's CVV length.
     */
    val cvvValidator: FixedLengthValidator by lazy {
        CvvValidatorFactory()
    }
    val cardHolderNameValidator: NonEmptyValidator by lazy {
        NonEmptyValidator()
    }
    /**
     * Used as both filter and watcher on the zip field, and as the emptiness check when the zip
     * layout is visible.
     */
    val zipCodeValidator: NonEmptyValidator by lazy {
        NonEmptyValidator()
    }
    /**
     * Second zip filter, applied after zipCodeValidator in the filters array.
     */
    val zipCodeLengthValidator: FixedLengthValidator by lazy {
        ZipCodeLengthValidatorFactory()
    }
    /**
     * Defaults to a NullValidator; onCreate swaps in a NonEmptyValidator in edit mode when a nick
     * name already exists, before attaching it as a watcher.
     */
    var nickNameValidator: Validator = NullValidator()


    /**
     * Receives results from the scan activity launched by onScanPress. The branch is picked from
     * the returned result code, and each branch fills the form only when its expected extra is
     * present.
     */
    private val getResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val data = it?.data

            val requestCode = it.resultCode
            when (requestCode) {
                // A card.io result carries a parcelable CreditCard; only its card number is copied
                // into the form.
                cardioScanRequestCode -> {
                    if (data != null && data.hasExtra("io.card.payment.scanResult")) {
                        val scanResult: CreditCard? =
                            data.getParcelableExtra("io.card.payment.scanResult")
                        if (scanResult != null) {
                            binding.content.textInputCardNumber.setText(scanResult.cardNumber)
                            // Set after setText because setText runs the card number watcher,
                            // whose validateCardNumber resets isCardScanned to false.
                            isCardScanned = true
                        }
                    }
                }

                // A result code of 103 carries number, expiry and holder name as plain string
                // extras; any missing extra becomes an empty string.
                103 -> {
                    if (data != null && data.hasExtra("cardNumber")) {
                        val cardNumber = data.getStringExtra("cardNumber") ?: ""
                        val expiryDate = it.data?.getStringExtra("expiryDate") ?: ""
                        val cardHolderName = it.data?.getStringExtra("cardHolderName") ?: ""
                        binding.content.textInputCardNumber.setText(cardNumber)
                        binding.content.textInputExpiry.setText(expiryDate)
                        binding.content.textInputCardHolderName.setText(cardHolderName)
                        // Set last for the same reason as in the card.io branch, after all three
                        // setText calls have run their watchers.
                        isCardScanned = true
                        // If the scan brought no expiry, any error left on the expiry layout is
                        // cleared so an empty field does not start out flagged.
                        if (binding.content.textInputExpiry.isEmpty()) {
                            binding.content.textLayoutExpiry.error?.let { error ->
                                if (error.isNotEmpty()) {
                                    binding.content.textLayoutExpiry.error = ""
                                    log(
                                        "cardExpiryEmpty",
                                        "inside the block"
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }


    /**
     * Wires the form in order: layout, toolbar, observers, click listeners, then per-field filters
     * and watchers, accessibility, card icon and agreement text.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CydedexActivityCardDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setRightIcon(binding.llRightIcon)
        setCustomisedToolBar(binding.toolbar)
        setCellBG(arrayListOf(binding.content.llCellCardDetails))

        // LiveData delivers to these observers only once the activity is started, after the
        // watchers below have been attached, so the setText calls in the model observer also run
        // the validators.
        initObservers()
        setClickListener()




        // Card number validation is attached only in add mode; in edit mode the card number field
        // is filled from the model and disabled.
        if (viewModel.screenMode == ScreenMode.ADD_PAYMENT_METHOD) {
            // Added before the afterTextChanged watcher, so the validator has already processed
            // the new text when validateCardNumber reads its state.
            binding.content.textInputCardNumber.addTextChangedListener(cardNumberValidator)
            binding.content.textInputCardNumber.addTextChangedListener(afterTextChanged = {
                validateCardNumber()
                validateAndEnableDoneButtonIfValid()
            })
            // Assigning filters replaces any filters already on the field, leaving only the
            // validator.
            binding.content.textInputCardNumber.filters =
                arrayOf(cardNumberValidator)
        }
        // Registered before the watcher below, so isExpiryValid and expiryDate already reflect the
        // new text when validateExpiry runs.
        binding.content.textInputExpiry.attachExpiryDateFormat { date, isValid ->
            isExpiryValid = isValid
            expiryDate = date
        }
        binding.content.textInputExpiry.addTextChangedListener(afterTextChanged = {
            validateExpiry()
            validateAndEnableDoneButtonIfValid()
        })
        // Starting CVV length comes from the profile data; a later card number edit overrides it
        // with the detected card type's length.
        cvvValidator.requiredLength = viewModel.profileData.getAllowedCVVLength()
        binding.content.textInputCVV.apply {
            // DigitsKeyListener runs first and drops non-digit characters before cvvValidator sees
            // the input.
            binding.content.textInputCVV.filters =
                arrayOf(DigitsKeyListener(), cvvValidator)
            addTextChangedListener(cvvValidator)
            addTextChangedListener(afterTextChanged = {
                validateCVV()
                validateAndEnableDoneButtonIfValid()
            })
        }
        // The holder name validator acts as the only filter and, below, as a watcher, so isValid
        // reflects the current text.
        binding.content.textInputCardHolderName.filters =
            arrayOf(cardHolderNameValidator)
        binding.content.textInputCardHolderName.addTextChangedListener(
            cardHolderNameValidator
        )
        binding.content.textInputCardHolderName.addTextChangedListener(afterTextChanged = {
            validateCardHolderName()
            validateAndEnableDoneButtonIfValid()
        })

        // Filters apply in array order: the non-empty validator first, then the length validator.
        binding.content.textInputZipCode.filters =
            arrayOf(zipCodeValidator, zipCodeLengthValidator)
        binding.content.textInputZipCode.addTextChangedListener(
            zipCodeValidator
        )
        binding.content.textInputZipCode.addTextChangedListener(afterTextChanged = {
            validateZipCode()
            validateAndEnableDoneButtonIfValid()
        })

        // In edit mode an existing nick name becomes required: the validator swap and hint change
        // happen only when the saved nick name is neither null nor empty.
        if (viewModel.screenMode == ScreenMode.EDIT_PAYMENT_METHOD) {
            if (!viewModel.profileData.nickName.isNullOrEmpty()) {
                nickNameValidator = NonEmptyValidator()
                binding.content.textLayoutNickName.hint = getString(R.string.cydedex_nick_name)
            }
        }
        // The watcher holds whichever validator object is assigned at this point, so any swap must
        // happen before this line.
        binding.content.textInputNickName.addTextChangedListener(nickNameValidator)
        // The nick name only re-evaluates the Done button; it has no validate method or error text
        // of its own.
        binding.content.textInputNickName.addTextChangedListener(afterTextChanged = {
            validateAndEnableDoneButtonIfValid()
        })

        // Runs before the model observer can change the card number input type; the observer runs
        // it again when masking is off.
        setAccessibilityDelegates()
        // Shows the icon for the validator's card type before any text is entered, with a content
        // description such as the type's display name followed by " logo".
        val cardType = cardNumberValidator.cardType
        binding.content.textLayoutCardNumber.setStartIconDrawable(
            cardType.iconDrawable
        )
        binding.content.textLayoutCardNumber.startIconContentDescription =
            "${cardType.displayName} logo"

        // The placeholders payment_terms_url and privacy_url in the agreement string are replaced
        // with the matching string resources before the text is rendered.
        val paymentTermsString = getString(R.string.cydedex_card_payment_method_agreement_html)
            .replace(
                "payment_terms_url", getString(R.string.cydedex_payment_terms_url)
            ).replace(
                "privacy_url", getString(R.string.cydedex_privacy_policy)
            )
        setAgreementTextHtml(this, binding.content.tvAgreement, paymentTermsString)
        disableAutoFill()
        // The agreement block is visible only when terms are enabled in BillerConfig; its
        // visibility also decides whether the checkbox is required for Done.
        binding.content.llAgreement.visible(BillerConfig.isTermsAndConditionsEnabled())
    }

    /**
     * Only the toolbar home item is handled, and it closes the screen; true is returned for every
     * item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
        }
        return true
    }


    /**
     * Reports success with the raw response to the completion handler, then returns the response,
     * opsType and the profile's isSelected flag to the caller through the activity result before
     * finishing.
     */
    private fun exitAndSendData(response: String?, opsType: String) {
        sendResponseToCompletionHandler(
            Response(
                success = true,
                data = response
            )
        )
        val resultIntent = Intent()
        resultIntent.putExtra("profileInfo", response)
        resultIntent.putExtra("opstype", opsType)
        resultIntent.putExtra("isSelected", viewModel.profileData.isSelected)
        // The add or edit request-code constant is passed as the result code, chosen by the screen
        // mode.
        if (viewModel.screenMode == ScreenMode.ADD_PAYMENT_METHOD)
            setResult(PAYMENT_METHOD_ADD_REQUEST_CODE, resultIntent)
        else
            setResult(PAYMENT_METHOD_EDIT_REQUEST_CODE, resultIntent)

        finish()
    }

    /**
     * Connects the view model's data model, exception and loading streams to the screen, and
     * starts fetching the card details.
     */
    private fun initObservers() {
        viewModel.dataModelLive.observe(this) { model ->
            binding.content.textInputCardHolderName.setText(model.cardHolderName)
            binding.content.textInputCardNumber.setText(model.cardNumber)
            binding.content.textInputExpiry.setText(model.expiryDate)
            binding.content.textInputCVV.setText(model.securityCode)
            binding.content.swSave.visible(model.saveForFutureButtonVisibility)
            binding.content.btRemove.visibility = model.removeButtonVisibility
            binding.content.textInputNickName.setText(model.nickName)
            binding.content.swSave.isChecked = model.saveForFutureEnabled
            binding.content.textLayoutCardHolderName.isEnabled = model.cardHolderNameEditable
            binding.content.btDone.visibility = model.doneButtonVisibility
            binding.content.textLayoutZipCode.visible(model.zipCodeVisibility)
            binding.content.llScanLayout.visible(model.isCardScanningEnabled)
            // With masking off, the card number loses its end icon and switches to a phone input
            // type, which is not a password variation, so the accessibility delegates are rebuilt
            // to match.
            if (!model.isMaskingEnabled) {
                binding.content.textLayoutCardNumber.endIconMode = TextInputLayout.END_ICON_NONE
                binding.content.textInputCardNumber.inputType = InputType.TYPE_CLASS_PHONE
                setAccessibilityDelegates()
            }
            // In edit mode the primary switch needs a non-null saved default; in add mode it needs
            // saving for future use enabled. Both also need the primary method to be available.
            val isVisible = when (viewModel.screenMode) {
                ScreenMode.EDIT_PAYMENT_METHOD -> model.isPrimaryPaymentMethodAvailable
                        && viewModel.profileData.default != null
                else -> model.isPrimaryPaymentMethodAvailable
                        && model.saveForFutureEnabled
            }
            binding.content.swPrimaryPaymentMethod.visible(isVisible)

            when (viewModel.screenMode) {
                ScreenMode.EDIT_PAYMENT_METHOD -> {
                    binding.content.llAgreement.visibility = View.GONE
                    // Edit mode requires profileData.type to be non-null and to match a CardType
                    // constant name; otherwise valueOf or the !! throws.
                    val type = CardType.valueOf(viewModel.profileData.type!!)
                    binding.content.textLayoutCardNumber.setStartIconDrawable(type.iconDrawable)
                    // The card number and zip code cannot be changed in edit mode; onDone takes
                    // the stored account number and sends no zip code when the zip layout is
                    // disabled.
                    binding.content.textLayoutCardNumber.isEnabled = false
                    binding.content.textInputZipCode.setText(model.zipCode)
                    binding.content.textLayoutZipCode.isEnabled = false
                    binding.content.textLayoutCardNumber.setContentDescWithSpace(model.cardNumber)

                    // Overrides the visibility chosen above: the switch shows the saved default
                    // only when a default exists and primary payment methods are enabled in
                    // BillerConfig, and is hidden otherwise.
                    if (model.defaultValue != null && BillerConfig.isPrimaryPaymentMethodEnabled()) {
                        binding.content.swPrimaryPaymentMethod.isChecked = model.defaultValue!!
                    } else {
                        binding.content.swPrimaryPaymentMethod.visibility = View.GONE
                    }

                    // Focus moves from the CVV to the nick name in edit mode.
                    binding.content.textInputCVV.nextFocusDownId =
                        R.id.textInputNickName
                    // Heading is the edit string, the card's credit/debit enum name lowercased
                    // with its first letter capitalized, and the heading string.
                    binding.tvCardDetailsHeading.text =
                        getString(R.string.cydedex_edit) +
                                " ${type.cardCreditDebitType.name.lowercase().capitalize()} " +
                                getString(R.string.cydedex_card_details_screen_heading)
                }

                ScreenMode.ADD_PAYMENT_METHOD -> {
                    // ANY gives a heading with no card kind; any other type inserts its name,
                    // formatted the same way as in edit mode.
                    if (viewModel.creditDebitType == CardCreditDebitType.ANY) {
                        binding.tvCardDetailsHeading.text =
                            getString(R.string.cydedex_add) +
                                    " " + getString(R.string.cydedex_card_details_screen_heading)
                    } else {
                        binding.tvCardDetailsHeading.text =
                            getString(R.string.cydedex_add) +
                                    " ${viewModel.creditDebitType.name.lowercase().capitalize()} " +
                                    getString(R.string.cydedex_card_details_screen_heading)
                    }
                }
            }
        }

        // Errors are handled by functionality mode: profile details reports and closes, add
        // profile also returns the error in the activity result, and make payment shows a dialog
        // and keeps the screen open.
        viewModel.exception.observe(this) { error ->
            when (viewModel.functionalityMode) {
                FunctionalityMode.PROFILE_DETAILS -> {
                    sendResponseToCompletionHandler(error.responseInfo)
                    finish()
                }

                FunctionalityMode.ADD_PROFILE -> {
                    sendResponseToCompletionHandler(error.responseInfo)
                    val intent = Intent()
                    intent.putExtra("error", error.responseInfo)
                    setResult(PAYMENT_METHOD_ADD_REQUEST_CODE, intent)
                    finish()
                }

                FunctionalityMode.MAKE_PAYMENT -> {
                    showErrorDialog(this, error)
                }
            }
        }

        // Shows the loading dialog with the model's text while loading and closes it otherwise.
        viewModel.loading.observe(this) {
            if (it.isLoading) showLoadingDialog(it.loadingText)
            else stopLoading()
        }

        // The returned stream is observed with an empty body; the screen is filled through
        // dataModelLive.
        viewModel.fetchCardDetails().observe(this) {
            //No action required.
        }
    }

    /**
     * Runs every check and does not stop at the first failure, so all errors are shown together.
     * Each failure requests focus, so the failing field checked last ends up focused, which gives
     * the card number priority. Returns true if any check failed.
     */
    private fun isErrorForEmptyInputFields(): Boolean {
        var hasEmptyFields = false
        // The zip code is checked only while its layout is visible.
        if (binding.content.textLayoutZipCode.visibility == View.VISIBLE
            && !zipCodeValidator.isValid()
        ) {
            showErrorAndShiftFocus(
                binding.content.textLayoutZipCode,
                binding.content.textInputZipCode,
                getString(R.string.cydedex_empty_zip_code)
            )
            hasEmptyFields = true
        }

        if (!cardHolderNameValidator.isValid()) {
            showErrorAndShiftFocus(
                binding.content.textLayoutCardHolderName,
                binding.content.textInputCardHolderName,
                getString(R.string.cydedex_empty_card_holder_name)
            )
            hasEmptyFields = true
        }
        // An empty expiry shows the empty error; a filled one is checked against the current month
        // and year below.
        if (binding.content.textInputExpiry.isEmpty()) {
            showErrorAndShiftFocus(
                binding.content.textLayoutExpiry,
                binding.content.textInputExpiry,
                getString(R.string.cydedex_empty_expiry)
            )
            hasEmptyFields = true
        } else {
            // Expects "MM/yy" digits. For example, "07/25" gives month 7 and year 25 + 2000 =
            // 2025. The card counts as expired only when the year is before the current year, or
            // is the current year and the month is before the current month. Calendar.MONTH is
            // zero-based, hence the +1, so a card stays valid through its expiry month. A part
            // that is not a number counts as invalid and shows the same error.
            binding.content.textInputExpiry.text.toString().split("/").apply {
                val last = last()
                val first = first()
                val year = last.toIntOrNull()?.plus(2000)
                val month = first.toIntOrNull()
                if (year == null || month == null || year < Calendar.getInstance().get(Calendar.YEAR)
                    || (year == Calendar.getInstance().get(Calendar.YEAR) && month < (Calendar.getInstance()
                        .get(Calendar.MONTH)+1))
                ) {
                    showErrorAndShiftFocus(
                        binding.content.textLayoutExpiry,
                        binding.content.textInputExpiry,
                        getString(R.string.cydedex_card_expired)
                    )
                    hasEmptyFields = true
                }
            }
        }

        // An empty CVV gets an error message; a non-empty CVV that fails the validator only gets
        // focus here, and its message comes from validateCVV.
        if (binding.content.textInputCVV.isEmpty()) {
            showErrorAndShiftFocus(
                binding.content.textLayoutCVV,
                binding.content.textInputCVV,
                getString(R.string.cydedex_empty_cvv)
            )
            hasEmptyFields = true
        }
        if (!cvvValidator.isValid()) {
            binding.content.textInputCVV.requestFocus()
            hasEmptyFields = true
        }
        if (binding.content.textInputCardNumber.isEmpty()) {
            showErrorAndShiftFocus(
                binding.content.textLayoutCardNumber,
                binding.content.textInputCardNumber,
                getString(R.string.cydedex_empty_card_number)
            )
            hasEmptyFields = true
        }
        return hasEmptyFields
    }

    /**
     * Collects the values for saveCard; edit mode takes number, holder name, type and save setting
     * from the stored profile, while add mode takes them from the validators and switches.
     */
    private fun onDone() {
        val cardNumber: String = when (viewModel.screenMode) {
            ScreenMode.EDIT_PAYMENT_METHOD -> {
                viewModel.profileData.accountNumber ?: ""
            }

            ScreenMode.ADD_PAYMENT_METHOD -> {
                cardNumberValidator.value
            }
        }

        val cardHolderName = when (viewModel.screenMode) {
            ScreenMode.EDIT_PAYMENT_METHOD -> viewModel.profileData.cardHolderName
            ScreenMode.ADD_PAYMENT_METHOD -> cardHolderNameValidator.value
        } ?: ""
        val type = when (viewModel.screenMode) {
            ScreenMode.EDIT_PAYMENT_METHOD -> CardType.valueOf(viewModel.profileData.type!!)
            ScreenMode.ADD_PAYMENT_METHOD -> cardNumberValidator.cardType
        }
        // The card type is sent only when the screen is limited to a credit or debit type; with
        // ANY it is null.
        val filteredType = if (viewModel.creditDebitType == CardCreditDebitType.ANY) null else type
        // A null CVV value is sent as an empty string.
        val securityCode = cvvValidator.value ?: ""
        val nickName = nickNameValidator.value
        // Zip is null unless its layout is both visible and enabled, so it is always null in edit
        // mode, where the layout is disabled.
        val zipCode =
            if (binding.content.textLayoutZipCode.visibility == View.VISIBLE && binding.content.textLayoutZipCode.isEnabled) binding.content.textInputZipCode.text.toString() else null
        // The primary flag is null while the primary switch is hidden, so a hidden switch sends no
        // choice.
        val defaultPaymentMethod =
            if (binding.content.swPrimaryPaymentMethod.visibility == View.VISIBLE) binding.content.swPrimaryPaymentMethod.isChecked else null
        val saveForFuture = when (viewModel.screenMode) {
            ScreenMode.EDIT_PAYMENT_METHOD -> viewModel.profileData.isSaveForFutureEnabled ?: false
            ScreenMode.ADD_PAYMENT_METHOD -> binding.content.swSave.isChecked
        }
        // Only a Success result leaves the screen; in both modes it reports opsType "edit". Other
        // results are ignored here, and failures surface through the exception observer.
        viewModel.saveCard(
            saveForFuture, cardHolderName, binding.content.textInputExpiry.text.toString(),
            securityCode, cardNumber, filteredType, nickName, zipCode, defaultPaymentMethod, isCardScanned
        ).observe(this) {
            when (it) {
                is ResultWrapper.Success -> {
                    exitAndSendData(it.response, "edit")
                }

                else -> {
                    //No action required.
                }
            }
        }

    }

    /**
     * Runs only after the removal confirmation; a successful removal leaves the screen with
     * opsType "delete".
     */
    internal fun onRemove() {
        viewModel.removeCard().observe(this) { result ->
            when (result) {
                is ResultWrapper.Success -> {
                    exitAndSendData(result.response, "delete")
                }

                else -> {
                    //No action required.
                }
            }
        }

    }

    /**
     * The CVV field always gets an empty label. The card number gets its label only while its
     * input type is a password variation, that is while it is masked. The zip code always gets its
     * label.
     */
    private fun setAccessibilityDelegates() {
        binding.content.textInputCVV.accessibilityDelegate =
            accessibilityDelegate(binding.content.textInputCVV, "")
        if ((binding.content.textInputCardNumber.inputType and InputType.TYPE_MASK_VARIATION) == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
            log("password", "mask disable")
            binding.content.textInputCardNumber.accessibilityDelegate =
                accessibilityDelegate(binding.content.textInputCardNumber, getString(R.string.cydedex_card_number)
                )
        } else {
            log("passwod", "mask enable")
            binding.content.textInputCardNumber.accessibilityDelegate =
                accessibilityDelegate(binding.content.textInputCardNumber, "")
        }
        binding.content.textInputZipCode.accessibilityDelegate =
            accessibilityDelegate(binding.content.textInputZipCode, getString(R.string.cydedex_zip_code)
            )
    }

    private fun setClickListener() {
        // Done proceeds only when isErrorForEmptyInputFields finds no problem, so a
        // disabled-looking form still shows every error on a tap.
        binding.content.btDone.setOnClickListener {
            if (!isErrorForEmptyInputFields()) onDone()
        }

        binding.content.btRemove.setOnClickListener {
            showRemoveConfirmationDialog { onRemove() }
        }
        binding.content.llScan.setOnClickListener {
            onScanPress(getResult)
        }

        // Checking the agreement also runs the full empty-field checks, showing errors for
        // anything still missing; both checking and unchecking re-evaluate the Done button.
        binding.content.cbAgreement.setOnCheckedChangeListener { _, isCheck ->
            if (isCheck) isErrorForEmptyInputFields()
            validateAndEnableDoneButtonIfValid()
        }
        // Turning off save-for-future also clears the primary choice; the primary switch is shown
        // only when saving is on and primary methods are enabled in BillerConfig.
        binding.content.swSave.setOnCheckedChangeListener { _, isCheck ->
            if (!isCheck) binding.content.swPrimaryPaymentMethod.isChecked =
                false
            binding.content.swPrimaryPaymentMethod.visible(isCheck && BillerConfig.isPrimaryPaymentMethodEnabled())
        }
        // Opens the month/year picker preset from the current "MM/yy" text; empty or unparsable
        // text opens it with no preset.
        binding.content.textInputExpiry.setOnClickListener {
            val text = binding.content.textInputExpiry.text.toString()
            if (text.isNotEmpty()) {
                // The ParsePosition form of parse returns null on failure rather than throwing.
                // For example, "03/27" gives month 2 zero-based, so month is 3 after the +1 below.
                val date = SimpleDateFormat("MM/yy", Locale.getDefault()).parse(text, ParsePosition(0))
                date?.let {
                    val calendar = it.toCalendar()
                    val month = calendar.get(Calendar.MONTH) + 1
                    val year = calendar.get(Calendar.YEAR)
                    showDatePickerDialog(month, year)
                } ?: showDatePickerDialog(null, null)
            } else {
                showDatePickerDialog(null, null)
            }
        }

        // Focusing any of the six fields turns on enableEmptyChecks; it is never turned off again
        // on this screen.
        binding.content.textInputCardNumber.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                enableEmptyChecks = true
            }
        }
        binding.content.textInputCVV.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                enableEmptyChecks = true
            }
        }
        binding.content.textInputExpiry.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                enableEmptyChecks = true
            }
        }
        binding.content.textInputCardHolderName.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                enableEmptyChecks = true
            }
        }
        binding.content.textInputZipCode.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                enableEmptyChecks = true
            }
        }
        binding.content.textInputNickName.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                enableEmptyChecks = true
                // Places the caret after the existing nick name when the field gains focus.
                binding.content.textInputNickName.setSelection(
                    binding.content.textInputNickName.text.toString().length
                )
            }
        }
    }

    /**
     * Builds and shows the month/year picker. A preset year no later than the current year goes
     * through setCurrentDate with a calendar so a past date is moved to the current month; a later
     * or missing year keeps the given values.
     */
    private fun showDatePickerDialog(month: Int?, year: Int?) {
        val dialogView = LayoutInflater.from(this).inflate(R.layout.cydedex_expiration_date_picker, null)
        val monthPicker = dialogView.findViewById<NumberPicker>(R.id.monthPicker)!!
        val yearPicker = dialogView.findViewById<NumberPicker>(R.id.yearPicker)!!
        if (year!=null && year<=Calendar.getInstance().get(Calendar.YEAR)){
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.YEAR, year)
            // This branch needs a month whenever a year is given; the !! throws if month is null.
            calendar.set(Calendar.MONTH, month!!)
            setCurrentDate(monthPicker,yearPicker, calendar, year)
        }else{
            setCurrentDate(monthPicker,yearPicker,null, year)
            // Presets are applied after setCurrentDate has set the picker ranges.
            if (month!=null) monthPicker.value = month
            if (year!=null) yearPicker.value = year
        }
        val builder = AlertDialog.Builder(this, R.style.cydedex_DialogTheme)
        builder.setCancelable(true)
        builder.setView(dialogView)
        // OK writes the picked month and year back as "MM/yy", which runs the expiry watchers and
        // validation.
        builder.setPositiveButton(R.string.cydedex_short_ok) { dialog, _ ->
            val month = monthPicker.value
            val year = yearPicker.value
            val calendar = Calendar.getInstance()
            // Calendar months are zero-based, hence month - 1; the day is fixed at 1. For example,
            // month 4 and a four-digit year ending in 28 format as "04/28".
            calendar.set(year, month - 1, 1)
            val date = calendar.time
            val formattedDate = SimpleDateFormat("MM/yy", Locale.getDefault()).format(date)
            binding.content.textInputExpiry.setText(formattedDate)
            dialog.dismiss()
        }
        builder.setNegativeButton(android.R.string.cancel) { dialog, _ ->
            dialog.dismiss()
        }
        val dialog = builder.create()

        dialog.setTitle(getString(R.string.cydedex_select_expiry_date))
        // The dialog window is sized to wrap its content, keeping the other window attributes.
        if (dialog.window != null) {
            val layoutParams = WindowManager.LayoutParams()
            layoutParams.copyFrom(dialog.window?.attributes)
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT

            dialog.window?.attributes = layoutParams
        }
        // The buttons can be recolored only once the dialog is shown, because getButton gives no
        // button before then.
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(
                    ContextCompat.getColor(this, R.color.cydedex_primaryThemeColor)
                )
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(
                    ContextCompat.getColor(this, R.color.cydedex_primaryTextColor)
                )
        }

        dialog.show()
    }

    /**
     * Shows the error on the layout, focuses it and asks the keyboard to open for the edit text.
     */
    private fun showErrorAndShiftFocus(
        layout: TextInputLayout,
        editText: TextInputEditText,
        errorMessage: String
    ) {
        layout.error = errorMessage
        layout.requestFocus()
        val inputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(editText, 0)
    }


    /**
     * In add mode Done is enabled only when number, expiry, CVV and holder name are valid, plus
     * the zip code and agreement when their views are visible; the nick name is not required. In
     * edit mode Done is always enabled.
     */
    internal fun validateAndEnableDoneButtonIfValid() {
        when (viewModel.screenMode) {
            ScreenMode.ADD_PAYMENT_METHOD -> {
                var isZipCodeValid = true

                if (binding.content.textLayoutZipCode.visibility == View.VISIBLE) {
                    // The validator's isValid returns a nullable Boolean; the !! throws if it is
                    // null.
                    isZipCodeValid = zipCodeValidator.isValid()!!
                }
                var isTermsAndConditionChecked = true

                if (binding.content.llAgreement.visibility == View.VISIBLE) {
                    isTermsAndConditionChecked = binding.content.cbAgreement.isChecked
                }
                binding.content.btDone.isEnabled =
                    cardNumberValidator.isValid()!! &&
                    isExpiryValid && cvvValidator.isValid()!! &&
                    cardHolderNameValidator.isValid()!! &&
                    isTermsAndConditionChecked && isZipCodeValid
            }

            ScreenMode.EDIT_PAYMENT_METHOD -> {
                binding.content.btDone.isEnabled = true
            }
        }
    }

    /**
     * Refreshes the card icon, its description and the error text from the validator's state, then
     * updates the CVV length for the detected type.
     */
    internal fun validateCardNumber() {
        // Any edit to the number clears the scanned flag; the scan branches set it again after
        // their setText calls.
        isCardScanned = false
        val cardType = cardNumberValidator.cardType
        binding.content.textLayoutCardNumber.setStartIconDrawable(cardType.iconDrawable)
        binding.content.textLayoutCardNumber.startIconContentDescription =
            "${cardType.displayName} logo"
        binding.content.textLayoutCardNumber.run {
            val errorMessage = when (cardNumberValidator.validationState) {
                CardValidationState.VALIDATION_EMPTY -> {
                    // An empty number shows no error and sets the credit card number autofill hint
                    // on the layout.
                    binding.content.textLayoutCardNumber.setAutofillHints("creditCardNumber")
                    null
                }

                CardValidationState.VALIDATION_CARD_UNKOWN ->
                    getString(R.string.cydedex_invalid_card_number)

                CardValidationState.VALIDATION_CARD_NOT_SUPPORTED ->
                    getString(R.string.cydedex_card_type_not_supported)
                        .format(cardNumberValidator.cardType.displayName)

                // The message is formatted with the detected type's full number length.
                CardValidationState.VALIDATION_CARD_INCOMPLETE_LENGTH ->
                    getString(R.string.cydedex_incomplete_card_length)
                        .format(cardNumberValidator.cardType.numberLength)

                CardValidationState.VALIDATION_CARD_INVALID ->
                    getString(R.string.cydedex_invalid_card_number)

                CardValidationState.VALIDATION_SUCCESS -> {
                    // A valid number clears the error and also turns off the layout's error state.
                    binding.content.textLayoutCardNumber.isErrorEnabled = false
                    null
                }
            }
            error = errorMessage
        }
        // The CVV length depends on the detected card type, so an entered CVV is checked again
        val detectedCardType = cardNumberValidator.cardType
        cvvValidator.requiredLength = detectedCardType.cvvLength
        // Unrecognized and Ambiguous types skip the CVV recheck, and an empty CVV is not rechecked
        // either.
        if (detectedCardType != CardType.Unrecognized && detectedCardType != CardType.Ambiguous) {
            if (binding.content.textInputCVV.text.toString().isNotEmpty()) {
                validateCVV()
            }
        }
    }

    /**
     * An empty expiry shows an error only once enableEmptyChecks is on, and returns early so an
     * existing message stays. Otherwise the error follows isExpiryValid.
     */
    internal fun validateExpiry() {
        if (binding.content.textInputExpiry.text.toString().trim().isEmpty()) {
            if (enableEmptyChecks) {
                binding.content.textLayoutExpiry.error = getString(R.string.cydedex_empty_expiry)
            }
            return
        }
        binding.content.textLayoutExpiry.run {
            val errorMessage = if (!isExpiryValid) {
                getString(R.string.cydedex_card_expired)
            } else {
                binding.content.textLayoutExpiry.isErrorEnabled = false
                null
            }
            error = errorMessage
        }
    }

    /**
     * An invalid name shows the empty error only after enableEmptyChecks is on; a valid name
     * clears the error state.
     */
    internal fun validateCardHolderName() {
        binding.content.textLayoutCardHolderName.run {
            val errorMessage = if (!cardHolderNameValidator.isValid()) {
                if (enableEmptyChecks) getString(R.string.cydedex_empty_card_holder_name) else null
            } else {
                binding.content.textLayoutCardHolderName.isErrorEnabled = false
                null
            }
            error = errorMessage
        }
    }

    /**
     * Same pattern as the holder name: an invalid zip shows the empty error only once
     * enableEmptyChecks is on.
     */
    internal fun validateZipCode() {
        binding.content.textLayoutZipCode.run {
            val errorMessage = if (!zipCodeValidator.isValid()) {
                if (enableEmptyChecks) getString(R.string.cydedex_empty_zip_code) else null
            } else {
                binding.content.textLayoutZipCode.isErrorEnabled = false
                null
            }
            error = errorMessage
        }
    }

    /**
     * Empty CVV is handled like empty expiry: the error is shown only once enableEmptyChecks is
     * on, then the method returns.
     */
    internal fun validateCVV() {
        if (binding.content.textInputCVV.text.toString().trim().isEmpty()) {
            if (enableEmptyChecks) {
                binding.content.textLayoutCVV.error = getString(R.string.cydedex_empty_cvv)
            }
            return
        }
        binding.content.textLayoutCVV.run {
            // Length is checked before validity, so a short CVV always gets the length message.
            // For example, with requiredLength 4 and "123" entered, the message is formatted with
            // 4.
            val errorMessage = when {
                !cvvValidator.hasFullLength() ->
                    getString(R.string.cydedex_cvv_length_error).format(cvvValidator.requiredLength)

                !cvvValidator.isValid() ->
                    getString(R.string.cydedex_invalid_cvv)

                else -> {
                    binding.content.textLayoutCVV.isErrorEnabled = false
                    null
                }
            }
            error = errorMessage
        }
    }

    companion object {
        @JvmStatic
        private fun setCurrentDate(monthPicker: NumberPicker, yearPicker: NumberPicker, calendar: Calendar?, year: Int?) {
            val calendar1 = Calendar.getInstance()
            val currentYear = calendar1.get(Calendar.YEAR)
            val currentMonth = calendar1.get(Calendar.MONTH)
            // Month names come from the default locale's DateFormatSymbols, and the picker shows
            // them through displayedValues while its values are 1 to 12.
            val months = DateFormatSymbols().months
            val fullMonthsArrayList = ArrayList<String>().apply {
                addAll(months)
            }
            // For example, with a zero-based current month of 4, the first list starts at the
            // fifth name and the second holds the first five names, matching picker values 5..12
            // and 1..5.
            val currentToLastMonthsArr = fullMonthsArrayList.subList(currentMonth,fullMonthsArrayList.size)
            val firstToCurrentMonthsArr = fullMonthsArrayList.subList(0,currentMonth+1)

            monthPicker.maxValue = 12
            // With no year, a past year or the current year, months before the current one cannot be picked.
            // The picker range starts at currentMonth+1, and the displayed names start at that
            // same month.
            if ((year!=null && year<=currentYear) || year==null){
                monthPicker.minValue = currentMonth+1
                monthPicker.displayedValues = currentToLastMonthsArr.toTypedArray()
            }else{
                monthPicker.minValue = 1
                monthPicker.displayedValues = fullMonthsArrayList.toTypedArray()
            }


            // Year range is the current year through ten years ahead.
            yearPicker.maxValue = currentYear+10
            yearPicker.minValue = currentYear
            // A preset calendar earlier than now is moved to the current month of the current
            // year.
            if (calendar!=null && calendar.time.compareTo(calendar1.time)<0){
                monthPicker.value = currentMonth+1
                yearPicker.value = currentYear
            }

            // Each year change resets the month range: the current year allows the current month
            // to December, years one to nine ahead allow all months, and exactly ten years ahead
            // allows January to the current month.
            yearPicker.setOnValueChangedListener { _, _, newYear ->
                if (newYear > currentYear){
                    if (newYear - currentYear < 10) {
                        // Clearing displayedValues before changing min and max keeps the old names
                        // from being paired with the new range while it changes.
                        monthPicker.displayedValues = null // Reset displayed values to null
                        monthPicker.minValue = 1
                        monthPicker.maxValue = 12
                        monthPicker.displayedValues = fullMonthsArrayList.toTypedArray()
                    } else if (newYear-currentYear==10){
                        monthPicker.displayedValues = null // Reset displayed values to null

                        monthPicker.minValue = 1
                        // Set the month picker to display values from January to the current month
                        monthPicker.maxValue = currentMonth+1
                        monthPicker.displayedValues = firstToCurrentMonthsArr.toTypedArray()
                    }
                } else if (newYear==currentYear){
                    monthPicker.displayedValues = null // Reset displayed values to null

                    monthPicker.minValue = currentMonth+1
                    // Set the month picker to display values from the current month to December
                    monthPicker.maxValue = 12
                    monthPicker.displayedValues = currentToLastMonthsArr.toTypedArray()
                }
            }
        }
    }
}
