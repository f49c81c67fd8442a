/*
 * Runs a bottom sheet form that edits a mailing address. It fills the street, apartment, city,
 * state and zip fields from the address in its arguments, and it sends every edit to
 * EditMailingAddressViewModel. The view model answers through observed streams. Per-field validity
 * switches each field's background and message, and the button state enables the update button.
 * Navigator events close the sheet, ask the user to confirm leaving, or open a suggestion dialog
 * with the current field text. onCreateView must run before onViewCreated and setListener, because
 * only onCreateView assigns the binding that both of them use.
 */
package com.fentera.apollo.screens.mailingaddress

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fentera.apollo.R
import com.fentera.apollo.base.BaseBottomSheetDialogFragment
import com.fentera.apollo.databinding.FragmentEditMailingAddressBottomSheetBinding
import com.fentera.apollo.logging.analytics.AnalyticsReporter
import com.fentera.apollo.models.AccountAddressModel
import com.fentera.apollo.screens.dashboard.SoCoDashboardActivity
import com.fentera.apollo.utils.closestKodein
import com.fentera.apollo.utils.hideKeyboard
import com.fentera.apollo.utils.livedata.LiveDataOwner
import com.fentera.apollo.view.GeneralStyledDialogFragment
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ObservableSubscribeProxy

import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance

import timber.log.Timber

/**
 * Is DIAware through a container built by closestKodein together with EditMailingAddressDiModule,
 * so both the view model and the analytics reporter resolve from it. It is a LiveDataOwner whose
 * lifecycle owner is the fragment itself, so each subscribe call is tied to this sheet's
 * lifecycle.
 */
class EditMailingAddressBottomSheet() :
    BaseBottomSheetDialogFragment(), DIAware, LiveDataOwner {

    // The address travels in the arguments, so the system can rebuild the sheet on restore.
    constructor(accountAddressModel: AccountAddressModel?) : this() {
        arguments = Bundle().apply { putParcelable("accountAddressModel", accountAddressModel) }
    }

    /**
     * Lazy, so the arguments are read on first use and not at construction. It is null when the
     * sheet came from the no-argument constructor or was given a null model. Edits are never
     * written back into it: they go to the view model or into a copy.
     */
    private val accountAddressModel: AccountAddressModel? by lazy { arguments?.getParcelable("accountAddressModel") }
    private lateinit var binding: FragmentEditMailingAddressBottomSheetBinding
    override val di: DI = closestKodein(this, EditMailingAddressDiModule)

    private val viewModel: EditMailingAddressViewModel by di.instance()
    /**
     * Stays null until the states stream first emits. The dropdown's item click listener resolves
     * the picked position through it.
     */
    private var adapter: ArrayAdapter<String>? = null

    private val analyticsReporter: AnalyticsReporter by instance()
    override val lifecycleOwner: LifecycleOwner
        get() = this

    /**
     * Uses the class's simple name with a trailing "Fragment" removed.
     * EditMailingAddressBottomSheet has no such suffix, so the name is used unchanged. "???" is
     * used only when the class has no simple name. The value is reported to analytics as the
     * screen name.
     */
    private val logTag: String by lazy {
        this::class.simpleName?.removeSuffix("Fragment") ?: "???"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEditMailingAddressBottomSheetBinding.inflate(inflater, container, false)
        analyticsReporter.trackScreen(logTag, this::class.java.name)

        // Every stream here gives a result that is folded into an error, which goes to
        // onErrorSubmitted, or a value.
        subscribe(viewModel.live("states") { states }) { states ->
            states.fold(::onErrorSubmitted) { result ->
                Timber.d("states $result")
                // The select placeholder is put at index 0, so real states start at position 1.
                // For example, [CA, NY] becomes [select, CA, NY] before it is handed to the
                // adapter.
                result.add(0, getString(R.string.select))
                (binding.userStateInputDropDown.editText as? AutoCompleteTextView)?.setDropDownBackgroundDrawable(
                    ColorDrawable(ContextCompat.getColor(requireContext(), R.color.white))
                )
                adapter = ArrayAdapter(
                    requireContext(),
                    R.layout.drop_down_state_list_item,
                    result
                )
                (binding.userStateInputDropDown.editText as? AutoCompleteTextView)?.setAdapter(
                    adapter
                )
            }
        }

        // The street, city, zip and state validity streams all route through updateUIState, each
        // paired with its own input and message view.
        subscribe(viewModel.live("streetValidateField") { streetValidateField }) { isValid ->
            isValid.fold(::onErrorSubmitted) { inputValid ->
                updateUIState(
                    inputValid,
                    binding.userStreetInput,
                    binding.invalidStreetAddress
                )
            }
        }

        subscribe(viewModel.live("city Validate Field") { cityValidateField }) { isValid ->
            isValid.fold(::onErrorSubmitted) { inputValid ->
                updateUIState(inputValid, binding.userCityInput, binding.invalidCity)
            }
        }

        subscribe(viewModel.live("zip Validate Field") { zipCodeValidateField }) { isValid ->
            isValid.fold(::onErrorSubmitted) { inputValid ->
                updateUIState(inputValid, binding.userZipInput, binding.invalidZip)
            }
        }

        subscribe(viewModel.live("state Validate Field") { stateValidateField }) { isValid ->
            isValid.fold(::onErrorSubmitted) { inputValid ->
                updateUIState(inputValid, binding.userStateInput, binding.invalidState)
            }
        }

        subscribe(viewModel.live("update information button") { buttonEnableState }) { isValid ->
            isValid.fold(::onErrorSubmitted) { buttonAvailable ->
                binding.buttonUpdateMailingAddress.isEnabled = buttonAvailable
            }
        }

        // Acts only when the host is SoCoDashboardActivity. Under any other host this event leaves
        // the sheet open. The sheet is dismissed first, and then the activity is told to refresh
        // its mailing address.
        subscribe(viewModel.navigator.live { exitScreenSuccess }) { result ->
            result.fold(::onErrorSubmitted) {
                if (activity is SoCoDashboardActivity) {
                    dismiss()
                    ((activity) as SoCoDashboardActivity).updateMailingAddress()
                }
            }
        }

        subscribe(viewModel.navigator.live { showExitWarning }) { result ->
            result.fold(::onErrorSubmitted) {
                showConfirmExitDialog()
            }
        }

        // Builds a copy of the original address and overwrites it with the current field text, so
        // the model held in the arguments stays unchanged. If the original address is null, the
        // copy is null, every assignment is skipped, and the dialog receives null.
        subscribe(viewModel.navigator.live { validateAddress }) { result ->
            result.fold(::onErrorSubmitted) { requestAddressModel ->
                val copiedAccountAddressModel = accountAddressModel?.copy()
                // A non-empty apartment gets a trailing space, so "4B" becomes "4B ". An empty
                // field stays "".
                val apartment = if (binding.userApartmentInput.text.toString().isNotEmpty()) {
                    "${binding.userApartmentInput.text} "
                } else {
                    ""
                }
                copiedAccountAddressModel?.addressLine1 = binding.userStreetInput.text.toString()
                copiedAccountAddressModel?.addressLine2 = apartment
                copiedAccountAddressModel?.city = binding.userCityInput.text.toString()
                copiedAccountAddressModel?.state = binding.userStateInput.text.toString()
                copiedAccountAddressModel?.zip = binding.userZipInput.text.toString()
                // A null address1 in the returned model selects the no-suggestion dialog.
                // Otherwise the dialog showing the suggested address is used. Both are shown in
                // childFragmentManager, tagged with their class name, and both are handed this
                // sheet.
                if (requestAddressModel.address1 == null) {
                    NoSuggestionAddressDialogFragment.newInstance(
                        accountAddress = copiedAccountAddressModel,
                        requestAddressModel = requestAddressModel,
                        mListener = this
                    )
                        .show(
                            childFragmentManager,
                            NoSuggestionAddressDialogFragment::class.java.simpleName
                        )
                } else {
                    AddressValidationDialogFragment.newInstance(
                        saveEmailAddress = copiedAccountAddressModel,
                        suggestedAddressModel = requestAddressModel,
                        editMailingAddressFragment = this
                    )
                        .show(
                            childFragmentManager,
                            AddressValidationDialogFragment::class.java.simpleName
                        )
                }
            }
        }

        // Closes the sheet without notifying the host activity, unlike exitScreenSuccess.
        subscribe(viewModel.navigator.live { exitScreen }) { result ->
            result.fold(::onErrorSubmitted) {
                dismiss()
            }
        }

        return binding.root
    }


    /**
     * Called from onViewCreated before the fields are prefilled. Because of that order, the
     * prefill's setText calls fire these watchers and validate the initial values at once.
     */
    private fun setListener() {

        (binding.userStateInputDropDown.editText as AutoCompleteTextView).onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                val selectedItem = adapter?.getItem(position)
                // Passes the placeholder text along with the picked item, so the view model can
                // tell the select entry apart from a real state.
                viewModel.performStateValidation(
                    selectedItem!!,
                    getString(R.string.select)
                )
            }

        // Validation runs after every change, one character at a time, with the field's full
        // current text.
        binding.userStreetInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.performStreetValidation(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.userCityInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.performCityValidation(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.userZipInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.performZipValidation(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // The apartment text is only stored in the view model and is never validated, so it has no
        // validity stream or error view.
        binding.userApartmentInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.setApartment(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

        // Copies the apartment text into the view model before validation starts. The original
        // address, not the edited fields, is what gets passed to validateAddress.
        binding.buttonUpdateMailingAddress.setOnClickListener {
            hideKeyboard()
            viewModel.apartmentNo = binding.userApartmentInput.text.toString()
            viewModel.validateAddress(accountAddressModel!!)
            analyticsReporter.trackBillingProgramEditPaperlessBillingEditPaperlessBillingUpdateInfo()
        }

        // Passes the original address, which may be null, to the view model. The sheet closes or
        // warns only when the navigator later emits exitScreen or showExitWarning.
        binding.imgCancel.setOnClickListener {
            checkUnsavedTextField()
        }
    }

    private fun checkUnsavedTextField() {
        viewModel.onBackPressed(accountAddressModel)
    }

    /**
     * Loads the chosen address into the view model's field state before saving, so what the view
     * model holds matches what it saves. A null argument skips that copy.
     */
    fun callSaveMailingAddress(requestAddressModel: AccountAddressModel?) {
        requestAddressModel?.let {
            viewModel.streetAddress = it.addressLine1
            viewModel.apartmentNo = it.addressLine2
            viewModel.city = it.city
            viewModel.state = it.state
            viewModel.zipCode = it.zip
        }
        viewModel.saveMailingAddress(requestAddressModel!!)
    }

    /**
     * The button lambdas are empty. The user's choice arrives only through dialog.answer as a
     * Boolean. The dialog cannot be cancelled, so one of the two buttons must be pressed.
     */
    @SuppressLint("AutoDispose")
    private fun showConfirmExitDialog() {
        val dialog =
            GeneralStyledDialogFragment.Builder<Unit>()
                .setTitle(getString(R.string.discard_title))
                .setTopIcon(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.ic_warning_red
                    )
                )
                .setDescription(getString(R.string.discard_message))
                .isCancelable(false)
                .setPositiveButton(
                    getString(R.string.general_continue)
                ) { _, _ -> }
                .setNegativeButton(getString(R.string.general_cancel)) { _, _ -> }
                .build()

        // AutoDispose ends this subscription when scopeProvider's scope ends. Each answer is
        // handed to handleConfirmExit, and then the dialog is dismissed.
        dialog.answer
            .`as`<ObservableSubscribeProxy<Boolean>>(
                AutoDispose.autoDisposable(
                    scopeProvider
                )
            )
            .subscribe { confirmExit ->
                viewModel.handleConfirmExit(confirmExit)
                dialog.dismiss()
            }
        // Shown in the parent fragment manager with no tag, not in this sheet's child manager.
        dialog.show(parentFragmentManager, null)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListener()
        // Does nothing when there is no address, which leaves every field empty and the view model
        // untouched.
        accountAddressModel?.let {
            viewModel.streetAddress = it.addressLine1
            viewModel.city = it.city
            viewModel.zipCode = it.zip
            viewModel.state = it.state
            // Tells the view model whether a real state, not the placeholder, is selected
            viewModel.isState = it.state != getString(R.string.select)
            viewModel.apartmentNo = it.addressLine2
            binding.userStreetInput.setText(viewModel.streetAddress)
            binding.userCityInput.setText(it.city)
            binding.userZipInput.setText(it.zip)
            binding.userStateInput.setText(it.state)
            binding.userApartmentInput.setText(it.addressLine2)
            // Puts the cursor at the end of each prefilled field.
            binding.userStreetInput.setSelection(binding.userStreetInput.text.length)
            binding.userCityInput.setSelection(binding.userCityInput.text.length)
            binding.userZipInput.setSelection(binding.userZipInput.text.length)
            binding.userStateInput.setSelection(binding.userStateInput.text.length)
            binding.userApartmentInput.setSelection(binding.userApartmentInput.text.length)
            // Hands the original address to the view model after its field values have been set.
            viewModel.mAccountAddressModel = accountAddressModel

        }
        binding.buttonUpdateMailingAddress.text = getString(R.string.update_information)
        // Runs after the view exists, when the dialog has already been created by the dialog
        // fragment.
        setupFullHeight()
    }

    /**
     * Shows the normal background and hides the message when valid. When invalid, a blank field
     * gets the required-field text. A non-blank state field also gets the required-field text, and
     * any other non-blank field gets the invalid_zip_code string. For example, zip "123" marked
     * invalid shows that string on the error background.
     */
    private fun updateUIState(
        isValid: Boolean,
        editText: EditText,
        textView: TextView
    ) {
        if (isValid) {
            editText.setBackground(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.login_card_edit_text_background
                )
            )
            textView.setVisibility(View.GONE)
        } else {
            if (editText.text.isNullOrBlank()) {
                textView.setText(getString(R.string.require_field))
            } else {
                if(editText.id == R.id.user_state_input) {
                    textView.setText(getString(R.string.require_field))
                } else {
                    textView.setText(getString(R.string.invalid_zip_code))
                }
            }
            editText.setBackground(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.login_card_edit_text_background_error
                )
            )
            textView.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Assumes the dialog is a BottomSheetDialog. skipCollapsed makes a downward drag hide the
     * sheet instead of stopping at the collapsed height, and the sheet opens fully expanded.
     */
    private fun setupFullHeight() {
        val dialog = dialog as BottomSheetDialog
        dialog.behavior.skipCollapsed = true
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun configureKodein() {}
}
