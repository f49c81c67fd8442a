/*
 * Runs a form for adding or editing one phone contact and its do-not-disturb (DND) window.
 * initViews fills the views from selectedPhone before any listener is attached. After that, each
 * switch or text edit rebuilds a CheckAllFieldInputData snapshot from the views and the mirrored
 * flag fields, and hands it to the view model. The view model replies on keyed live streams that
 * toggle the save button and the error text. Its navigator events open the discard dialog, go
 * back, or finish the activity with RESULT_OK. DND hours are shown as labels like "9 pm" and sent
 * as strings like "21" through convertTime.
 */
package com.fentera.apollo.screens.settings.user.profile

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmFragment
import com.fentera.apollo.base.UIError
import com.fentera.apollo.base.UIFormValidationError
import com.fentera.apollo.databinding.FragmentEditPhoneNumberBinding
import com.fentera.apollo.models.CheckAllFieldInputData
import com.fentera.apollo.models.EmailPhoneInputOnBackPress
import com.fentera.apollo.models.PhoneNumberDataModel
import com.fentera.apollo.models.SavaInputData
import com.fentera.apollo.uimodels.ContactType
import com.fentera.apollo.utils.PhoneNumberFormatter
import com.fentera.apollo.utils.addFilteringListener
import com.fentera.apollo.utils.bindViewModel
import com.fentera.apollo.utils.hideKeyboard
import com.fentera.apollo.utils.showToastMessage
import com.fentera.apollo.view.GeneralStyledDialogFragment
import io.reactivex.rxkotlin.plusAssign
import org.kodein.di.DI
import org.kodein.di.instance
import timber.log.Timber
import java.util.LinkedHashSet

private const val EDITED_PHONE_NUMBER = "edited_phone_number"

private const val TWENTY_FOUR_HOUR_FORMAT = "twenty_four_hour_format"

private const val TWELVE_HOUR_FORMAT = "twelve_hour_format"

/**
 * These are subscription codes. The delete handler's when branch matches the same strings written
 * out literally, so a change here must be repeated there.
 */
private const val BILLING_NOTIFICATION = "BILLING_BLN_Bill Notification"

private const val BILLING_REMINDER = "BILLING_BLR_Bill Reminder"

private const val BILLING_PAST_DUE = "BILLING_PDA_Past Due Alert"

private const val BILLING_DISCONNECT = "BILLING_DCA_Disconnect Alert"

private const val GPC_MPC_OUTAGE_ALERT = "NOTIFI_OUTAGE_OUTAGE ALERTS"

private const val APC_OUTAGE_ALERT = "OUTAGE_ALERTS_SC_OUTAGE_SC Outage Alerts"

/**
 * Subclasses supply the title, the contact type, the existing numbers and the phone being edited.
 * phoneNumbers is open so a subclass can compute it lazily; it is the list checked for duplicates,
 * and its first entry is sent as the primary number on back press. When selectedPhone is null, the
 * form starts empty, DND uses default hours and the delete button does nothing.
 */
abstract class AddEditPhoneNumberFragment(
    @StringRes private val titleRes: Int,
    private val contactType: ContactType,
    protected open val phoneNumbers: List<PhoneNumberDataModel> = listOf(),
    internal val selectedPhone: PhoneNumberDataModel?,
) : SoCoBaseMvvmFragment<FragmentEditPhoneNumberBinding>() {

    /**
     * Resolved from the Kodein binding set up in configureKodein, so the view model gets this
     * fragment's contactType.
     */
    override val viewModel: AddEditPhoneNumberViewModel by instance()

    /**
     * Set to true only just before the back press that the view model's exitScreen event triggers.
     */
    var isExitScreen = false
    /**
     * These flags mirror the switches because every snapshot builder reads them rather than the
     * views. initialIsPrimary records whether the edited phone was primary when the screen opened.
     */
    private var isPrimaryNumber = false
    private var isTextEnabled = false
    private var isDNDEnable = false
    private var initialIsPrimary = false

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentEditPhoneNumberBinding =
        FragmentEditPhoneNumberBinding::inflate

    /**
     * Builds the view model per fragment, injecting the contact type from the constructor and the
     * other dependencies from the container.
     */
    override fun DI.Builder.configureKodein() {
        bindViewModel<AddEditPhoneNumberViewModel> {
            AddEditPhoneNumberViewModel(
                contactType = this@AddEditPhoneNumberFragment.contactType,
                contactInfoDataStore = instance(),
                loadingSpinnerViewModel = instance(),
                userSettings = instance()
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before the listeners below are attached. Its setText and isChecked calls
        // then fire no validation, which is why initViews also sets the mirrored flags itself.
        initViews()
        binding.toolbar.setNavigationOnClickListener {
            hideKeyboard()
            requireActivity().onBackPressed()
        }

        binding.makePrimary.setOnCheckedChangeListener { _, isChecked ->
            onMakePrimaryCheckedChange(isChecked)
        }

        binding.textEnabled.setOnCheckedChangeListener { _, isChecked ->
            onTextEnabledCheckChanged(isChecked)
        }

        // Unlike the other two switches, this one updates its flag inline and shows or hides the
        // hour pickers before asking for validation.
        binding.enabledDnd.setOnCheckedChangeListener { _, isChecked ->
            isDNDEnable = isChecked
            if (isDNDEnable) {
                binding.timeInputGroup.visibility = View.VISIBLE
            } else {
                binding.timeInputGroup.visibility = View.GONE
            }
            onDNDEnabledCheckChange()
        }

        // Nickname edits share the end-time handler; that handler trims the start time but not the
        // end time.
        binding.userNickNameInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                doAfterEndTimeOrNicknameChange()
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Each change of the number field, after PhoneNumberFormatter filtering, goes to
        // performPhoneValidation rather than to checkAllFields.
        binding.userPhoneNumberInput.addFilteringListener(PhoneNumberFormatter) { editable ->
            viewModel.performPhoneValidation(editable.toString())
        }

        // Selecting an hour from the dropdown calls setText, so this watcher also fires on picks,
        // not only on typing.
        binding.userStartTimeInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                doAfterStartTimeChange()
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.userEndTimeInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                doAfterEndTimeOrNicknameChange()
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.savePhoneNumber.setOnClickListener {
            onSaveClick()
        }

        // The confirmation text lists what the number is used for. Example: subscriptions with
        // Bill Notification, Past Due Alert and the outage code give optionCount 2 (billing is
        // counted once despite two codes) and a set holding billing_alert, then outage_alerts.
        binding.deletePhoneNumber.setOnClickListener {
            selectedPhone?.let { selectedPhoneNumber ->
                val optionsSet: LinkedHashSet<String> = linkedSetOf()
                var isOutageInsertedInOptions = false
                var isBillingInsertedInOptions = false
                var optionCount = 0
                // With null or unmatched subscriptions, optionCount stays 0 and the dialog still
                // opens with an empty description.
                selectedPhoneNumber.subscriptions?.forEach {
                    when (it) {
                        "NOTIFI_OUTAGE_OUTAGE ALERTS", "OUTAGE_ALERTS_SC_OUTAGE_SC Outage Alerts" -> {
                            if (!isOutageInsertedInOptions) {
                                optionCount++
                            }
                            isOutageInsertedInOptions = true
                            optionsSet.add(getString(R.string.outage_alerts))
                        }
                        "BILLING_PDA_Past Due Alert", "BILLING_BLN_Bill Notification", "BILLING_BLR_Bill Reminder", "BILLING_DCA_Disconnect Alert" -> {
                            if (!isBillingInsertedInOptions) {
                                optionCount++
                            }
                            isBillingInsertedInOptions = true
                            optionsSet.add(getString(R.string.billing_alert))
                        }
                    }
                }
                // For each label, this adds a newline, the bullet_space string and the label, in
                // set order.
                var options = ""
                optionsSet.forEach {
                    options = "$options\n${getString(R.string.bullet_space)}$it"
                }
                val message = SpannableStringBuilder()
                // Only two groups exist, so the count is 0, 1 or 2. A count of 1 names the single
                // group in bold and again in the "no longer receive" sentence.
                when (optionCount) {
                    0 -> message.append("")
                    1 -> {
                        message.append(getString(R.string.delete_phone_desc))
                            .bold {
                                append(
                                    if (isOutageInsertedInOptions)
                                        "${getString(R.string.outage_alerts)}."
                                    else "${getString(R.string.billing_alert)}."
                                )
                            }
                        message.append(getString(R.string.no_longer_receive))
                        if (isOutageInsertedInOptions) {
                            message.append(getString(R.string.outage_alerts))
                        } else {
                            message.append(getString(R.string.billing_alert))
                        }
                        message.append(getString(R.string.this_phone_number))
                    }

                    else -> {
                        // With two groups, the bold part is the bulleted list, and the sentence
                        // joins the set's first and last labels, which are those two groups.
                        message.append(getString(R.string.delete_phone_used_for))
                            .bold { append(options) }
                        message.append(getString(R.string.no_longer_receive) + optionsSet.first() + getString(R.string.and_space) + optionsSet.last() + getString(R.string.this_phone_number))
                    }
                }
                openDeletePhoneDialog(message)
            }
        }

        // Shows or hides the invalid-number label without changing the save button.
        viewModel.live(PHONE_ERROR) { phoneValidationError }.subscribe { result ->
            result.fold(this::onErrorSubmitted) { flag ->
                binding.invalidPhoneNumber.visibility =
                    if (flag) View.VISIBLE else View.GONE
            }
        }

        // A valid number enables save and clears the error; an invalid one disables save and shows
        // a message chosen by updateUIState.
        viewModel.live(PHONE_VALIDATION) { validateField }.subscribe { result ->
            result.fold(this::onErrorSubmitted) { isValid ->
                updateUIState(
                    isValid,
                    binding.userPhoneNumberInput,
                    binding.invalidPhoneNumber
                )
            }
        }

        // True goes through updateUIState, which also clears the number error. False only disables
        // save and leaves the error label as it is.
        viewModel.live(ALL_FIELDS_CHECK) { validateDisableUpdateButton }.subscribe { result ->
            result.fold(this::onErrorSubmitted) { enable ->
                if (enable) {
                    updateUIState(
                        enable,
                        binding.userPhoneNumberInput,
                        binding.invalidPhoneNumber
                    )
                } else {
                    binding.savePhoneNumber.isEnabled = false
                }
            }
        }

        // The pair carries the field check result and the nickname check result.
        viewModel.live(PHONE_MATCH_VALIDATION) { confirmPhoneErrorCheck }.subscribe { result ->
            result.fold(this::onErrorSubmitted) { (value, isNickNameValid) ->
                val isSamePhone = phoneNumbers.find {
                    it.phoneNumber == binding.userPhoneNumberInput.text.toString()
                }
                if (isSamePhone != null) {
                    binding.invalidPhoneNumber.visibility = View.VISIBLE
                    binding.invalidPhoneNumber.text = getString(R.string.add_edit_phone_present)
                    binding.invalidPhoneNumber.contentDescription =
                        getString(R.string.add_edit_phone_present)
                    binding.savePhoneNumber.isEnabled = false
                    binding.userPhoneNumberInput.background =
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.login_card_edit_text_background_error
                        )
                } else {
                    // Save is enabled only when both flags from the view model are true.
                    binding.savePhoneNumber.isEnabled = value && isNickNameValid
                }
            }
        }
        // Navigator events use result!!, so a null emission throws here.
        val nav = viewModel.navigator
        nav.live { showExitWarning }.subscribe { result ->
            result!!.fold(this::onErrorSubmitted) {
                showConfirmExitDialog()
            }
        }

        // Errors on this stream and on exitScreenSuccess go through handleUiError, which filters
        // them by contact type. The other streams report errors directly.
        nav.live { exitScreen }.subscribe { result ->
            result!!.fold(this::handleUiError) {
                isExitScreen = true
                requireActivity().onBackPressed()
            }
        }

        // Sends RESULT_OK with an empty intent and closes the hosting activity.
        nav.live { exitScreenSuccess }.subscribe { result ->
            result!!.fold(this::handleUiError) {
                val intent = Intent()
                activity?.setResult(Activity.RESULT_OK, intent)
                activity?.finish()
            }
        }
        nav.live { networkCallError }.subscribe { result ->
            result!!.fold(this::onErrorSubmitted) {
                it.showToastMessage(requireContext())
            }
        }
    }

    /* Dialog box to confirm user to delete the phone number*/
    @SuppressLint("AutoDispose")
    private fun openDeletePhoneDialog(deletePhoneDesc: SpannableStringBuilder) {
        // The button lambdas do nothing; the user's choice arrives on dialog.answer. The
        // subscription is kept in disposables.
        val dialog = GeneralStyledDialogFragment.Builder<Unit>()
            .setTitle(getString(R.string.delete_phone_title))
            .setTopIcon(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_warning_red))
            .setSpannableDescription(deletePhoneDesc)
            .isCancelable(false)
            .setPositiveButton(getString(R.string.general_delete)) { _, _ -> }
            .setNegativeButton(getString(R.string.cancel)) { _, _ -> }
            .build()
        // Only a positive answer deletes selectedPhone. The dialog is dismissed for either answer.
        disposables += dialog.answer.subscribe { isUserDelete ->
            if (isUserDelete) {
                viewModel.deletePhoneNumber(selectedPhone)
            }
            dialog.dismiss()
        }
        dialog.show(parentFragmentManager, null)
    }

    /**
     * Hours are converted to 24-hour form only while DND is on; otherwise they go as null.
     * initialDND is true when the edited phone had any DNDStart.
     */
    private fun doAfterEndTimeOrNicknameChange() {
        viewModel.checkAllFields(
            CheckAllFieldInputData(
                isMakerPrimary = isPrimaryNumber,
                isTextEnabled = isTextEnabled,
                isDNDEnable = isDNDEnable,
                startTime = if (isDNDEnable) convertTime(
                    TWENTY_FOUR_HOUR,
                    binding.userStartTimeInput.text.trim().toString()
                ) else null,
                endTime = if (isDNDEnable) convertTime(
                    TWENTY_FOUR_HOUR,
                    binding.userEndTimeInput.text.toString()
                ) else null,
                nickname = binding.userNickNameInput.text.toString(),
                phoneNumber = binding.userPhoneNumberInput.text.toString(),
                selectedPhone = selectedPhone,
                initialIsPrimary = initialIsPrimary,
                initialDND = selectedPhone?.DNDStart != null
            )
        )
    }

    /**
     * Builds the same snapshot as the end-time and nickname handler, but trims both hour fields.
     */
    private fun doAfterStartTimeChange() {
        viewModel.checkAllFields(
            CheckAllFieldInputData(
                isMakerPrimary = isPrimaryNumber,
                isTextEnabled = isTextEnabled,
                isDNDEnable = isDNDEnable,
                startTime = if (isDNDEnable) convertTime(
                    TWENTY_FOUR_HOUR,
                    binding.userStartTimeInput.text.trim().toString()
                ) else null,
                endTime = if (isDNDEnable) convertTime(
                    TWENTY_FOUR_HOUR,
                    binding.userEndTimeInput.text.trim().toString()
                ) else null,
                nickname = binding.userNickNameInput.text.toString(),
                phoneNumber = binding.userPhoneNumberInput.text.toString(),
                selectedPhone = selectedPhone,
                initialIsPrimary = initialIsPrimary,
                initialDND = selectedPhone?.DNDStart != null
            )
        )
    }

    /**
     * Builds the same snapshot from untrimmed hour text. The flag has already been set by the
     * switch listener.
     */
    private fun onDNDEnabledCheckChange() {
        viewModel.checkAllFields(
            CheckAllFieldInputData(
                isMakerPrimary = isPrimaryNumber,
                isTextEnabled = isTextEnabled,
                isDNDEnable = isDNDEnable,
                startTime = if (isDNDEnable) convertTime(
                    TWENTY_FOUR_HOUR,
                    binding.userStartTimeInput.text.toString()
                ) else null,
                endTime = if (isDNDEnable) convertTime(
                    TWENTY_FOUR_HOUR,
                    binding.userEndTimeInput.text.toString()
                ) else null,
                nickname = binding.userNickNameInput.text.toString(),
                phoneNumber = binding.userPhoneNumberInput.text.toString(),
                selectedPhone = selectedPhone,
                initialIsPrimary = initialIsPrimary,
                initialDND = selectedPhone?.DNDStart != null
            )
        )
    }

    /**
     * The flag is set first because the snapshot reads the field, not the switch.
     */
    private fun onTextEnabledCheckChanged(isChecked: Boolean) {
        isTextEnabled = isChecked
        viewModel.checkAllFields(
            CheckAllFieldInputData(
                isMakerPrimary = isPrimaryNumber,
                isTextEnabled = isTextEnabled,
                isDNDEnable = isDNDEnable,
                startTime = if (isDNDEnable) convertTime(
                    TWENTY_FOUR_HOUR,
                    binding.userStartTimeInput.text.trim().toString()
                ) else null,
                endTime = if (isDNDEnable) convertTime(
                    TWENTY_FOUR_HOUR,
                    binding.userEndTimeInput.text.trim().toString()
                ) else null,
                nickname = binding.userNickNameInput.text.toString(),
                phoneNumber = binding.userPhoneNumberInput.text.toString(),
                selectedPhone = selectedPhone,
                initialIsPrimary = initialIsPrimary,
                initialDND = selectedPhone?.DNDStart != null
            )
        )
    }

    /**
     * The flag is set first for the same reason. For a primary phone this switch is hidden, so the
     * flag keeps the true value set by initViews.
     */
    private fun onMakePrimaryCheckedChange(isChecked: Boolean) {
        isPrimaryNumber = isChecked
        viewModel.checkAllFields(
            CheckAllFieldInputData(
                isMakerPrimary = isPrimaryNumber,
                isTextEnabled = isTextEnabled,
                isDNDEnable = isDNDEnable,
                startTime = if (isDNDEnable) convertTime(
                    TWENTY_FOUR_HOUR,
                    binding.userStartTimeInput.text.trim().toString()
                ) else null,
                endTime = if (isDNDEnable) convertTime(
                    TWENTY_FOUR_HOUR,
                    binding.userEndTimeInput.text.trim().toString()
                ) else null,
                nickname = binding.userNickNameInput.text.toString(),
                phoneNumber = binding.userPhoneNumberInput.text.toString(),
                selectedPhone = selectedPhone,
                initialIsPrimary = initialIsPrimary,
                initialDND = selectedPhone?.DNDStart != null
            )
        )
    }

    /**
     * The order of these calls matters. The contact-type titles are set first so the primary title
     * can replace them. The dropdowns set the default hours first so setViewsForDNDEnabled can
     * then overwrite them with the saved ones.
     */
    private fun initViews() {
        setInitViewsAsPerContactType()
        binding.userPhoneNumberInput.setText(selectedPhone?.phoneNumber)
        setUpStartTimeDropDown()
        setUpEndTimeDropDown()

        setInitViewsForPrimaryAccount()

        if (selectedPhone?.isTextEnabled == true) {
            binding.textEnabled.isChecked = true
            isTextEnabled = true
        }

        if (selectedPhone?.phoneDescription?.isNotEmpty() == true) {
            binding.userNickNameInput.setText(selectedPhone.phoneDescription)
        }
        setViewsForDNDEnabled(selectedPhone)
    }

    private fun setUpStartTimeDropDown() {
        // The default start index of 23 requires the array to hold at least 24 entries; a shorter
        // array throws here.
        val dropDownValues: Array<String> = resources.getStringArray(R.array.day_12_hour_time_list)
        binding.userStartTimeInput.setText(dropDownValues[getStartEndPosition().first].trim())
        // The pick callback sets the trimmed label, which fires the time watcher, and closes the
        // list. The adapter is attached only when the layout's edit text is an
        // AutoCompleteTextView.
        val startTimeListAdapter = DndTimeListAdapter(
            requireContext(),
            R.layout.dnd_time_list_item,
            dropDownValues,
            getStartEndPosition().first
        ) { pickedTime: String ->
            binding.userStartTimeInput.setText(pickedTime.trim())
            // Closes the dropdown after the pick, since the chosen label has already been written
            // to the field.
            binding.userStartTimeInput.dismissDropDown()
        }

        (binding.userStartTimeDropDown.editText as? AutoCompleteTextView)?.setAdapter(
            startTimeListAdapter
        )
    }

    private fun setUpEndTimeDropDown() {
        val dropDownValues: Array<String> = resources.getStringArray(R.array.day_12_hour_time_list)
        binding.userEndTimeInput.setText(dropDownValues[getStartEndPosition().second].trim())
        val endTimeListAdapter = DndTimeListAdapter(
            requireContext(),
            R.layout.dnd_time_list_item,
            dropDownValues,
            getStartEndPosition().second
        ) { pickedTime: String ->
            binding.userEndTimeInput.setText(pickedTime.trim())
            binding.userEndTimeInput.dismissDropDown()
        }

        (binding.userEndTimeDropDown.editText as? AutoCompleteTextView)?.setAdapter(
            endTimeListAdapter
        )
    }

    /**
     * Example: a stored DNDStart of "22" converts to "10 pm", and start becomes the index of the
     * entry exactly equal to "10 pm". If no entry matches, start stays 23. A stored value
     * containing a space skips the lookup.
     */
    private fun getStartEndPosition(): Pair<Int, Int> {
        val dropDownValues: Array<String> = resources.getStringArray(R.array.day_12_hour_time_list)
        var start = 23
        var end = 6
        if (selectedPhone?.DNDStart?.isNotEmpty() == true && selectedPhone.DNDEnd
                ?.isNotEmpty() == true
        ) {
            // A value with a space is treated as not convertible, so the default index is kept.
            if (!(selectedPhone.DNDStart.toString().trim().contains(" "))) {
                dropDownValues.forEachIndexed { index, s ->
                    if (s == convertTime(
                            TWELVE_HOUR,
                            selectedPhone.DNDStart
                        )
                    ) start = index
                }
            }
            if (!(selectedPhone.DNDEnd.toString().trim().contains(" "))) {
                dropDownValues.forEachIndexed { index, s ->
                    if (s == convertTime(
                            TWELVE_HOUR,
                            selectedPhone.DNDEnd
                        )
                    ) end = index
                }
            }
        }
        /**
         * The default positions are kept unless the selected phone
         * has both a DND start and a DND end
         * **/
        return Pair(start, end)
    }

    /**
     * This runs before the switch listener exists, so it sets isDNDEnable and the visibility
     * itself. Either hour is overwritten only when its stored value has no space; otherwise the
     * dropdown default label stays.
     */
    private fun setViewsForDNDEnabled(selectedPhone: PhoneNumberDataModel?) {
        if (selectedPhone?.DNDStart?.isNotEmpty() == true && selectedPhone.DNDEnd
                ?.isNotEmpty() == true
        ) {

            binding.enabledDnd.isChecked = true
            isDNDEnable = true
            binding.timeInputGroup.visibility = View.VISIBLE
            // The content description is set to the same 12-hour label so that screen readers read
            // the hour.
            if (!(selectedPhone.DNDStart.toString().trim().contains(" "))) {

                binding.userStartTimeInput.setText(
                    convertTime(
                        TWELVE_HOUR,
                        selectedPhone.DNDStart
                    )
                )
                binding.userStartTimeInput.contentDescription =
                    convertTime(
                        TWELVE_HOUR,
                        selectedPhone.DNDStart
                    )
            }
            if (!(selectedPhone.DNDEnd.toString().trim().contains(" "))) {


                binding.userEndTimeInput.setText(
                    convertTime(
                        TWELVE_HOUR,
                        selectedPhone.DNDEnd
                    )
                )
                binding.userEndTimeInput.contentDescription =
                    convertTime(TWELVE_HOUR, selectedPhone.DNDEnd)
            }
        }
    }

    /**
     * For a primary phone, the make-primary switch and the delete button are hidden, and both
     * flags are set to true, so the view model sees no change in primary status.
     */
    private fun setInitViewsForPrimaryAccount() {
        if (selectedPhone?.isCSSPrimary == true) {
            binding.makePrimary.visibility = View.GONE
            isPrimaryNumber = true
            initialIsPrimary = true
            binding.toolbar.setTitle(R.string.primary_phone_number_title)
            binding.editPhoneTitle.text = getString(R.string.editing_primary_phone_number)
            binding.editPhoneTitle.contentDescription =
                getString(R.string.editing_primary_phone_number)
            binding.deletePhoneNumber.visibility = View.GONE
        } else {
            binding.toolbar.setTitle(titleRes)
        }
    }

    /**
     * PHONE means add mode, with add texts and delete hidden. Any other contact type gets the edit
     * texts.
     */
    private fun setInitViewsAsPerContactType() {
        when (contactType) {
            ContactType.PHONE -> {
                binding.editPhoneTitle.text = getString(R.string.add_phone_number_title)
                binding.editPhoneTitle.contentDescription =
                    getString(R.string.add_phone_number_title)

                binding.savePhoneNumber.text = getString(R.string.save_phone_number)
                binding.savePhoneNumber.contentDescription =
                    getString(R.string.save_phone_number)
                binding.deletePhoneNumber.visibility = View.GONE
            }
            else -> {
                binding.savePhoneNumber.text = getString(R.string.update_information)
                binding.savePhoneNumber.contentDescription = getString(R.string.update_information)
                binding.editPhoneTitle.text = getString(R.string.edit_phone_number_title)
                binding.editPhoneTitle.contentDescription =
                    getString(R.string.edit_phone_number_title)
            }
        }
    }

    /**
     * Convert a time hour between 24 hours format and 12 hours format
     *
     * @param formatType target format, twelve_hour_format or twenty_four_hour_format
     * @param input to get converted time
     * @return converted time hour, or an empty string if it can't be converted
     * **/
    private fun convertTime(formatType: String, input: String?): String {
        // A null input, an unknown format type or any exception thrown by the helpers gives "".
        // For example, blank hour text fails toInt and becomes "".
        try {
            return when (input) {
                null -> ""
                else -> {
                    when (formatType) {
                        TWELVE_HOUR -> {
                            forTwelveHourFormat(input)
                        }
                        TWENTY_FOUR_HOUR -> {
                            forTwentyFourHourFormat(input)
                        }
                        else ->
                            ""
                    }
                }
            }
        } catch (e: Exception) {
            return ""
        }
    }

    /**
     * Examples: "7 am" gives "07", "12 am" gives "24", "10 am" gives "10", "9 pm" gives "21", and
     * "12 pm" gives "12". Any text without "am" is parsed as a pm hour.
     */
    private fun forTwentyFourHourFormat(input: String) = when {
        input.contains(
            "am",
            true
        ) -> {
            input.replace(
                "am",
                "",
                true
            ).trim()
                .let { value ->
                    if (value.length == 1)
                        "0$value"
                    else {
                        if (value == "12")
                            "24"
                        else
                            value
                    }
                }
        }
        else -> {
            // toInt throws on non-numeric text, and convertTime turns that into "".
            input
                .replace(
                    "pm",
                    "",
                    true
                )
                .trim()
                .toInt()
                .let { hour ->
                    if (hour == 12)
                        hour.toString()
                    else
                        (hour + 12).toString()
                }
        }
    }

    /**
     * Examples: "12" gives "12 pm", "24" gives "12 am", "22" gives "10 pm", "07" gives "7 am", and
     * "10" gives "10 am".
     */
    private fun forTwelveHourFormat(input: String) = when {
        input == "12" -> input.toInt().toString() + " pm"
        input == "24" -> input.toInt().minus(12).toString() + " am"
        // This compares strings, not numbers.
        input > "12" -> input.toInt().minus(12)
            .toString() + " pm"
        input.startsWith("0") -> input.drop(1) + " am"
        else -> "$input am"
    }

    /**
     * For other contact types, form validation errors are only logged, and every other error is
     * reported through onErrorSubmitted.
     */
    private fun handleUiError(error: UIError) {
        if (contactType != ContactType.PHONE) {
            /*Errors are ignored in the add phone flow.*/
            when (error) {
                is UIFormValidationError<*> -> {
                    Timber.d(error.toString())
                }
                else ->
                    onErrorSubmitted(error)
            }
        }
    }

    /**
     * The view model's handleConfirmExit receives both continue and cancel answers; the dialog is
     * dismissed afterwards.
     */
    @SuppressLint("AutoDispose")
    private fun showConfirmExitDialog() {
        val dialog = GeneralStyledDialogFragment.Builder<Unit>()
            .setTitle(getString(R.string.discard_title))
            .setTopIcon(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_warning_red))
            .setDescription(getString(R.string.discard_message))
            .isCancelable(false)
            .setPositiveButton(getString(R.string.general_continue)) { _, _ -> }
            .setNegativeButton(getString(R.string.general_cancel)) { _, _ -> }
            .build()
        disposables += dialog.answer.subscribe { isUserContinue ->
            viewModel.handleConfirmExit(isUserContinue)
            dialog.dismiss()
        }
        dialog.show(parentFragmentManager, null)
    }

    private fun onSaveClick() {
        // throttle comes from the base class and wraps the save so rapid taps are handled by it.
        throttle {
            hideKeyboard()
            // Unlike the validation snapshots, both hours are always converted here, even with DND
            // off, and they are not trimmed; hour text that cannot be converted is sent as "".
            viewModel.onSaveNewInputClick(
                SavaInputData(
                    contactInfo = binding.userPhoneNumberInput.text.toString(),
                    isPrimaryNumber = isPrimaryNumber,
                    isTextEnabled = isTextEnabled,
                    isDNDEnable = isDNDEnable,
                    dndStart = convertTime(
                        TWENTY_FOUR_HOUR,
                        binding.userStartTimeInput.text.toString()
                    ),
                    dndEnd = convertTime(
                        TWENTY_FOUR_HOUR,
                        binding.userEndTimeInput.text.toString()
                    ),
                    nickname = binding.userNickNameInput.text.toString(),
                    selectedPhone = selectedPhone
                )
            )
        }
    }

    /**
     * Toggles save, the field background and the error label together. A failing field that is
     * blank shows the required-field text; a non-blank one shows the invalid-number text.
     */
    private fun updateUIState(enable: Boolean, editText: EditText, errorField: TextView) {
        if (enable) {
            binding.savePhoneNumber.isEnabled = true
            editText.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.login_card_edit_text_background
            )
            errorField.visibility = View.GONE
        } else {
            binding.savePhoneNumber.isEnabled = false
            errorField.text =
                if (editText.text?.isNotBlank() == true) getString(R.string.account_profile_error_phone_number) else getString(
                    R.string.require_field
                )
            editText.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.login_card_edit_text_background_error
            )
            errorField.visibility = View.VISIBLE
        }
    }

    /**
     * Sends the current form state to the view model so it can decide whether to warn about
     * unsaved changes. phoneNumbers[0] is sent as the primary number.
     */
    fun checkUnsavedTextField() {
        if (phoneNumbers.isNotEmpty()) {
            // If the first entry has a null number, nothing is sent and no exit happens.
            phoneNumbers[0].phoneNumber?.let { masterPhone ->
                viewModel.onBackPressed(
                    data = EmailPhoneInputOnBackPress(
                        contactInfo = binding.userPhoneNumberInput.text.toString(),
                        nickname = binding.userNickNameInput.text.toString(),
                        isPrimary = isPrimaryNumber,
                        isTextEnabled = isTextEnabled,
                        isDNDEnable = isDNDEnable,
                        selectedPhone = selectedPhone,
                        primaryNumber = masterPhone,
                        isDNDForSelectedNumber = selectedPhone?.DNDStart != null,
                        dndStartTime = if (isDNDEnable) convertTime(
                            TWENTY_FOUR_HOUR,
                            binding.userStartTimeInput.text.toString()
                        ) else null,
                        dndEndTime = if (isDNDEnable) convertTime(
                            TWENTY_FOUR_HOUR,
                            binding.userEndTimeInput.text.toString()
                        ) else null,
                    )
                )
            }
        } else {
            // With no existing numbers, the view model is asked to exit without comparing form
            // state.
            viewModel.onBackPressedExistScreen()
        }
    }

    /**
     * These are the keys for the view model's live streams, plus the two formatType values that
     * convertTime switches on.
     */
    companion object {
        private const val ALL_FIELDS_CHECK = "All Field check for same phone"
        private const val PHONE_MATCH_VALIDATION = "phone match validation"
        private const val PHONE_VALIDATION = "Phone validation"
        private const val PHONE_ERROR = "Phone Error"
        private const val TWELVE_HOUR = "twelve_hour_format"
        private const val TWENTY_FOUR_HOUR = "twenty_four_hour_format"
    }
}
