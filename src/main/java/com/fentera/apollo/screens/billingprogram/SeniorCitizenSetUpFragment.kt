/*
 * Collects the details for a senior citizen discount enrollment, checks each field as the user
 * types, and passes a finished request on to a review screen. onViewCreated sets things up in a
 * fixed order: initUI, then setObserver, setClickListener, setSpannedText and finally
 * setValidators. The text watchers send each field's current text to the view model's
 * perform*Validation methods. The view model answers on named live streams with a Boolean per
 * field, and updateUIState turns that into a normal or error background plus an error label. On
 * Next, the view model's isValidAllFields decides between two paths: build a
 * SeniorCitizenEnrollmentRequest using the state key taken from stateList, or redraw every field
 * from the validity flags the view model has stored. The fragment itself keeps only the state
 * list, the drop-down adapter and whether the info card is expanded.
 */
package com.fentera.apollo.screens.billingprogram

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.BulletSpan
import android.text.style.LeadingMarginSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import arrow.core.Either
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmFragment
import com.fentera.apollo.databinding.FragmentSeniorCitizenSetupBinding
import com.fentera.apollo.models.SeniorCitizenEnrollmentRequest
import com.fentera.apollo.models.SeniorCitizenStateModel
import com.fentera.apollo.models.SeniorCitizenUSStates
import com.fentera.apollo.screens.web.WebActivity
import com.fentera.apollo.utils.SocoAccountNumberFormatter
import com.fentera.apollo.utils.addFilteringListener
import com.fentera.apollo.utils.hideKeyboard
import com.fentera.apollo.utils.makeCall
import com.fentera.apollo.utils.setClickableSpanBoldText
import com.fentera.apollo.view.SeniorCitizenTermsAndConditionsModal
import org.kodein.di.DIAware
import org.kodein.di.instance

/**
 * All field validity lives in the view model, which Kodein supplies through DIAware, so the
 * fragment reads flags from it instead of keeping its own.
 */
class SeniorCitizenSetUpFragment : SoCoBaseMvvmFragment<FragmentSeniorCitizenSetupBinding>(), DIAware {

    /**
     * Drop-down options built from the last states result; it is null when that result had no
     * list.
     */
    private var adapter: ArrayAdapter<String>? = null

    /**
     * Filled from the states stream and read again on Next to turn the displayed state name into
     * its key; while it is still empty, no name can match.
     */
    private var stateList: List<SeniorCitizenStateModel>? = emptyList()

    /**
     * Resolved with Kodein's instance(); the perform*Validation calls, the live streams and the
     * isValid* flags all go through this one object.
     */
    override val viewModel: BillEnrollmentViewModel by instance<BillEnrollmentViewModel>()
    /**
     * The base class uses this to inflate the layout binding.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSeniorCitizenSetupBinding
        get() = FragmentSeniorCitizenSetupBinding::inflate

    /**
     * True means the card is treated as open, so the first tap on the toggle collapses it.
     */
    private var isCardExpanded: Boolean = true

    /**
     * setValidators runs last so that the placeholder text initUI puts in the state field is set
     * before its watcher exists and does not trigger a state validation.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideKeyboard()
        initUI()
        setObserver()
        setClickListener()
        setSpannedText()
        setValidators()
    }

    private fun setValidators() {
        // The formatter reformats the account number as the user types, and the callback gets the
        // formatted text; input longer than 11 characters leaves the last validity result in
        // place.
        binding.accountNumberInput.addFilteringListener(
            formatter = SocoAccountNumberFormatter,
            afterFormatterResponse = {
                // Input longer than a formatted account number is not validated
                if (it.toString().length > 11) {
                    return@addFilteringListener
                } else {
                    viewModel.performAccountValidation(value = it.toString())
                }
            })

        // Each watcher acts only in afterTextChanged and sends the whole current text, so validity
        // is refreshed on every edit; a null Editable becomes the string "null" through Kotlin's
        // toString on a nullable receiver.
        binding.zipCodeInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.performZipValidation(value = s.toString())
            }
        })

        binding.cityInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.performCityValidation(value = s.toString())
            }
        })

        binding.emailAddressInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.performEmailAddressValidation(value = s.toString())
            }
        })

        binding.countyInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.performCountyValidation(value = s.toString())
            }
        })

        binding.addressLine1Input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.performAddressLine1Validation(value = s.toString())
            }
        })

        binding.addressLine2Input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.performAddressLine2Validation(value = s.toString())
            }
        })

        binding.fullNameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.performFullNameValidation(value = s.toString())
            }
        })

        // Only the exact placeholder text counts as invalid here; any other text passes, even a
        // name missing from stateList, and the name is checked against the list again on Next.
        binding.stateInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString() == getString(R.string.select_state)) {
                    viewModel.performStateValidation(isValidState = false)
                } else {
                    viewModel.performStateValidation(isValidState = true)
                }
            }
        })
    }

    private fun setObserver() {
        // A Left result goes to onErrorSubmitted; a Right result replaces stateList and rebuilds
        // the drop-down adapter from the state display values.
        viewModel.live<SeniorCitizenUSStates>("states") { getUSStateSuccess }.subscribe {
            it.apply {
                when (this) {
                    is Either.Left -> onErrorSubmitted(this.a)
                    is Either.Right -> {
                        val stateList = b.list
                        this@SeniorCitizenSetUpFragment.stateList = stateList
                        // The placeholder entry goes first in the drop-down
                        val options = stateList?.map { it.value }?.toMutableList()
                            ?.apply { add(0, getString(R.string.select_state)) }
                        // options is null only when the payload list is null; the adapter is then
                        // null, and setting it clears the drop-down.
                        adapter = if (options != null) {
                            ArrayAdapter(
                                requireContext(),
                                R.layout.drop_down_state_list_item,
                                options.toMutableList()
                            )
                        } else {
                            null
                        }

                        (binding.stateDropDown.editText as? AutoCompleteTextView)
                            ?.setAdapter(adapter)
                    }
                }
            }
        }

        // Every validation stream works the same way: Right carries the field's validity and is
        // drawn on its input and error label, and Left is handed to onErrorSubmitted.
        viewModel.live<Boolean>("account Validate Field") { accountNumberValidateField }.subscribe {
            it.apply {
                when (this) {
                    is Either.Left -> onErrorSubmitted(this.a)
                    is Either.Right -> {
                        updateUIState(
                            this.b, binding.accountNumberInput,
                            binding.invalidAccountNumber
                        )
                    }
                }
            }
        }

        viewModel.live<Boolean>("zip Validate Field") { zipValidateField }.subscribe {
            it.apply {
                when (this) {
                    is Either.Left -> onErrorSubmitted(this.a)
                    is Either.Right -> {
                        updateUIState(
                            this.b, binding.zipCodeInput,
                            binding.invalidZipCode
                        )
                    }
                }
            }
        }

        viewModel.live<Boolean>("full name Validate Field") { fullNameValidateField }.subscribe {
            it.apply {
                when (this) {
                    is Either.Left -> onErrorSubmitted(this.a)
                    is Either.Right -> {
                        updateUIState(
                            this.b, binding.fullNameInput,
                            binding.invalidFullName
                        )
                    }
                }
            }
        }

        viewModel.live<Boolean>("city Validate Field") { cityValidateField }.subscribe {
            it.apply {
                when (this) {
                    is Either.Left -> onErrorSubmitted(this.a)
                    is Either.Right -> {
                        updateUIState(
                            this.b, binding.cityInput,
                            binding.invalidCity
                        )
                    }
                }
            }
        }

        viewModel.live<Boolean>("county Validate Field") { countyValidateField }.subscribe {
            it.apply {
                when (this) {
                    is Either.Left -> onErrorSubmitted(this.a)
                    is Either.Right -> {
                        updateUIState(
                            this.b, binding.countyInput,
                            binding.invalidCounty
                        )
                    }
                }
            }
        }

        viewModel.live<Boolean>("email Validate Field") { emailValidateField }.subscribe {
            it.apply {
                when (this) {
                    is Either.Left -> onErrorSubmitted(this.a)
                    is Either.Right -> {
                        updateUIState(
                            this.b, binding.emailAddressInput,
                            binding.invalidEmail
                        )
                    }
                }
            }
        }

        viewModel.live<Boolean>("address 1 Validate Field") { address1ValidateField }.subscribe {
            it.apply {
                when (this) {
                    is Either.Left -> onErrorSubmitted(this.a)
                    is Either.Right -> {
                        updateUIState(
                            this.b, binding.addressLine1Input,
                            binding.invalidAddressLine1
                        )
                    }
                }
            }
        }

        viewModel.live<Boolean>("address 2 Validate Field") { address2ValidateField }.subscribe {
            it.apply {
                when (this) {
                    is Either.Left -> onErrorSubmitted(this.a)
                    is Either.Right -> {
                        updateUIState(
                            this.b, binding.addressLine2Input,
                            binding.invalidAddressLine2
                        )
                    }
                }
            }
        }

        // The state result comes from performStateValidation, which is called both by the state
        // watcher and by the Next handler when no key matches.
        viewModel.live<Boolean>("state Validate Field") { stateValidateField }.subscribe {
            it.apply {
                when (this) {
                    is Either.Left -> onErrorSubmitted(this.a)
                    is Either.Right -> {
                        updateUIState(
                            this.b, binding.stateInput,
                            binding.invalidState
                        )
                    }
                }
            }
        }
    }

    /**
     * Makes the phone number inside the label tappable to dial it, lays out the criteria text as
     * bullets, and makes the terms text open a modal.
     */
    private fun setSpannedText() {
        binding.labelSeniorCitizen.setClickableSpanBoldText(
            subString = getString(R.string.maintenance_no),
            handler = {
                makeCall(requireContext(), getString(R.string.maintenance_no))
            }
        )
        // The criteria string is split on newlines, and each line gets its own bullet.
        binding.seniorCitizenCriterion.text = spanFeaturesWithBullets(getString(R.string.senior_citizen_discount_criterion))
        // The fragment's class name is used as the modal's tag in the child fragment manager.
        binding.termsAndConditions.setClickableSpanBoldText(
            subString = getString(R.string.terms_and_conditions),
            handler = {
                val modal = SeniorCitizenTermsAndConditionsModal()
                modal.show(
                    childFragmentManager,
                    SeniorCitizenSetUpFragment::class.java.name
                )
            }
        )
    }

    private fun setClickListener() {
        // Next follows the checkbox from here on, replacing the value initUI set; Next can
        // therefore be enabled while fields are invalid, and its handler then shows the errors.
        binding.checkBox.setOnClickListener {
            binding.buttonNext.isEnabled = binding.checkBox.isChecked
        }
        // Cancel closes the whole host activity, not just this fragment.
        binding.buttonCancel.setOnClickListener {
            hideKeyboard()
            activity?.finish()
        }

        // The current expanded flag is passed in, and setToggleView flips it.
        binding.imgToggle.setOnClickListener {
            setToggleView(isExpanded = isCardExpanded)
        }

        // Both PDF buttons open the application form through the Google Docs embedded viewer
        // inside WebActivity; only the file differs by language.
        binding.pdfEnglish.setOnClickListener {
            WebActivity.start(
                requireContext(),
                "https://docs.google.com/gview?embedded=true&url=https://utility.example/downloads/SeniorCitizensDiscountApplication.pdf",
                getString(R.string.senior_citizens_application)
            )
        }

        binding.pdfSpanish.setOnClickListener {
            WebActivity.start(
                requireContext(),
                "https://docs.google.com/gview?embedded=true&url=https://utility.example/downloads/SeniorCitizensDiscountApplication_SpanishForm.pdf",
                getString(R.string.senior_citizens_application)
            )
        }

        binding.buttonNext.setOnClickListener {
            binding.buttonNext.isEnabled = true
            // The view model's combined flag decides between building the request and showing the
            // errors.
            if (viewModel.isValidAllFields) {
                // Map the selected state name back to its key
                var stateShortKey: String? = ""
                // If several entries share the displayed name, the last match wins. If none
                // matches, the state error is shown and no request is built.
                stateList?.forEach {
                    if (it.value == binding.stateInput.text.toString()) {
                        stateShortKey = it.key
                    }
                }
                // The check also fails when the matching entry's key is an empty string.
                if (stateShortKey.isNullOrEmpty()) {
                    viewModel.performStateValidation(isValidState = false)
                    return@setOnClickListener
                }
                val model = SeniorCitizenEnrollmentRequest(
                    fullName = binding.fullNameInput.text.toString(),
                    accountNumber = binding.accountNumberInput.text.toString(),
                    email = binding.emailAddressInput.text.toString(),
                    addressline1 = binding.addressLine1Input.text.toString(),
                    addressline2 = binding.addressLine2Input.text.toString(),
                    city = binding.cityInput.text.toString(),
                    zip = binding.zipCodeInput.text.toString(),
                    county = binding.countyInput.text.toString(), state = stateShortKey
                )

                // The cast assumes the host is SeniorCitizenEnrollmentActivity and throws
                // ClassCastException under any other host.
                hideKeyboard()
                (activity as SeniorCitizenEnrollmentActivity).navigateToNextFragment(
                    SeniorCitizenReviewFragment()::class.java.simpleName,
                    SeniorCitizenReviewFragment.newInstance(seniorCitizenDetails = model)
                )
            } else {
                // Each field is redrawn from its stored flag, so fields the user never touched,
                // whose watchers never fired, also show their errors now.
                val validAccountNumber = viewModel.isValidAccountNumber
                updateUIState(
                    validAccountNumber, binding.accountNumberInput,
                    binding.invalidAccountNumber
                )

                val validZipCode = viewModel.isValidZipCode
                updateUIState(
                    validZipCode, binding.zipCodeInput,
                    binding.invalidZipCode
                )

                val validCity = viewModel.isValidCity
                updateUIState(
                    validCity, binding.cityInput,
                    binding.invalidCity
                )

                val validFullName = viewModel.isValidFullName
                updateUIState(
                    validFullName, binding.fullNameInput,
                    binding.invalidFullName
                )

                val validCounty = viewModel.isValidCounty
                updateUIState(
                    validCounty, binding.countyInput,
                    binding.invalidCounty
                )

                val validEmail = viewModel.isValidEmail
                updateUIState(
                    validEmail, binding.emailAddressInput,
                    binding.invalidEmail
                )

                val validAddress1 = viewModel.isValidAddress1
                updateUIState(
                    validAddress1, binding.addressLine1Input,
                    binding.invalidAddressLine1
                )

                val validAddress2 = viewModel.isValidAddress2
                updateUIState(
                    validAddress2, binding.addressLine2Input,
                    binding.invalidAddressLine2
                )

                // Uses the stored state flag; a state name with no key is caught only on the valid
                // path above.
                val stateValidate = viewModel.isStateValid
                updateUIState(
                    stateValidate, binding.stateInput,
                    binding.invalidState
                )
            }
        }
    }

    /**
     * Next starts enabled only if the view model already reports all fields valid, and the state
     * list is requested only when that is not the case.
     */
    private fun initUI() {
        binding.buttonNext.isEnabled = viewModel.isValidAllFields
        // Because this runs before the watchers are attached, the placeholder does not mark the
        // state field as invalid when the screen opens.
        binding.stateInput.setText(getString(R.string.select_state))
        if (!binding.buttonNext.isEnabled)
            viewModel.getUSStates()
    }

    /**
     * Passing true collapses the card: the description, criteria and qualification views are
     * hidden, the icon points down and the description changes to "expand". Passing false does the
     * reverse, and the stored flag is always set to the opposite of the argument.
     */
    private fun setToggleView(isExpanded: Boolean) {
        if (isExpanded) {
            isCardExpanded = false
            binding.imgToggle.contentDescription = requireContext().getString(R.string.content_desc_expand_btn)
            binding.seniorCitizenDescription.visibility = View.GONE
            binding.seniorCitizenCriterion.visibility = View.GONE
            binding.seniorCitizenQualitication.visibility = View.GONE
            binding.imgToggle.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_history_down))
        } else {
            isCardExpanded = true
            binding.imgToggle.contentDescription = requireContext().getString(R.string.content_desc_collapse_btn)
            binding.seniorCitizenDescription.visibility = View.VISIBLE
            binding.seniorCitizenCriterion.visibility = View.VISIBLE
            binding.seniorCitizenQualitication.visibility = View.VISIBLE
            binding.imgToggle.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_history_up))
        }
    }

    /**
     * Each line's position is found with indexOf on the full text, and that range gets a 20 px
     * leading margin and a bullet with a 20 px gap. For "A\nB", "A" covers 0..1 and "B" covers
     * 2..3. A repeated line matches its first occurrence again, and an empty line matches at 0,
     * giving an empty range.
     */
    private fun spanFeaturesWithBullets(message: String): Spanned {
        val bulletMessage = message.split("\n")
        val spannableString = SpannableString(message)

        bulletMessage.forEach {
            val start = spannableString.indexOf(it)
            val end = start + it.length

            // Flag 0 applies this span with the default span behavior.
            val onlyMargin = LeadingMarginSpan.Standard(20)
            spannableString.setSpan(onlyMargin, start, end, 0)
            val bulletSpan = BulletSpan(20)
            spannableString.setSpan(bulletSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return spannableString
    }

    /**
     * Shows one field's result: a valid field gets the normal selector background and its error
     * label is hidden; an invalid field gets its message, the error background and a visible
     * label.
     */
    private fun updateUIState(
        isInputFieldValid: Boolean,
        editText: EditText,
        errorField: TextView
    ) {
        if (isInputFieldValid) {
            editText.background =
                backgroundDrawable(R.drawable.edit_text_background_selector)
            errorField.visibility = View.GONE
        } else {
            // The message is chosen from the field's current text, so it can switch between
            // "required" and the field's own message as the text changes.
            errorField.text = errorFiled(editText)
            editText.background =
                backgroundDrawable(R.drawable.login_card_edit_text_background_error)
            // The content description is set to the field's current text only when the field is
            // invalid; on the valid path it keeps its last value.
            editText.contentDescription = editText.text.toString()
            errorField.visibility = View.VISIBLE
        }
    }

    /**
     * Returns the drawable for a resource in this fragment's context.
     */
    private fun backgroundDrawable(@DrawableRes id: Int) =
        ContextCompat.getDrawable(
            requireContext(),
            id
        )

    // Empty fields report "required", filled ones the field's own message
    private fun errorFiled(editText: EditText): String {
        // The message is chosen by the view's id.
        when (editText.id) {
            // The state field always reports "required", since an invalid state means only the
            // placeholder or a name with no key.
            R.id.state_input -> {
                return getString(R.string.required_fields)
            }
            R.id.zip_code_input -> {
                return if (editText.text.toString().trim().isEmpty()) {
                    getString(R.string.required_fields)
                } else {
                    getString(R.string.invalid)
                }
            }
            R.id.full_name_input -> {
                return if (editText.text.toString().trim().isEmpty()) {
                    getString(R.string.required_fields)
                } else {
                    getString(R.string.invalid)
                }
            }
            // A non-empty account number gets the ten-digit message instead of the generic invalid
            // text.
            R.id.account_number_input -> {
                return if (editText.text.toString().trim().isEmpty()) {
                    getString(R.string.required_fields)
                } else {
                    getString(R.string.please_enter_ten_digit_account_number)
                }
            }
            R.id.city_input -> {
                return if (editText.text.toString().trim().isEmpty()) {
                    getString(R.string.required_fields)
                } else {
                    getString(R.string.invalid)
                }
            }
            R.id.county_input -> {
                return if (editText.text.toString().trim().isEmpty()) {
                    getString(R.string.required_fields)
                } else {
                    getString(R.string.invalid)
                }
            }
            R.id.email_address_input -> {
                return if (editText.text.toString().trim().isEmpty()) {
                    getString(R.string.required_fields)
                } else {
                    getString(R.string.please_enter_valid__email_address)
                }
            }
            R.id.address_line1_input -> {
                return if (editText.text.toString().trim().isEmpty()) {
                    getString(R.string.required_fields)
                } else {
                    getString(R.string.invalid)
                }
            }
            R.id.address_line2_input -> {
                return getString(R.string.invalid)
            }
            else -> {
                // An id not listed here gets an empty message, so its error label shows no text.
                return ""
            }
        }
    }
}
