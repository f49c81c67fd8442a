/*
 * Shows a bottom sheet where the user picks an email or text contact and a reminder day, then adds
 * or edits one payment-arrangement reminder. Constructor data fills the two drop-downs and the day
 * stepper; the chosen contacts are kept in fields of the injected PaymentArrangementsViewModel,
 * and paymentArrangementDay is an index into reminderDaysOptions. On submit, addReminder rejects a
 * duplicate contact-and-day pair with a warning dialog. Otherwise it sends a request for an
 * existing arrangement, or it changes the view model's local reminder list. Observers set up in
 * onCreateView show the loader, store the customer name and close the sheet after a successful
 * request.
 */
package com.fentera.apollo.screens.paymentarrangements

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AutoCompleteTextView
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.fentera.apollo.R
import com.fentera.apollo.base.BaseBottomSheetDialogFragment
import com.fentera.apollo.databinding.FragmentReminderBottomSheetBinding
import com.fentera.apollo.datastore.OperatingCompany
import com.fentera.apollo.logging.analytics.AnalyticsReporter
import com.fentera.apollo.models.AddEditDeleteReminderRequest
import com.fentera.apollo.models.AmountModel
import com.fentera.apollo.models.ConfOrReminderContactsModel
import com.fentera.apollo.models.PmtArrangementResponse
import com.fentera.apollo.models.RemContactModel
import com.fentera.apollo.models.RemDayModel
import com.fentera.apollo.models.ReminderDaysOptionsModel
import com.fentera.apollo.models.ReminderEdits
import com.fentera.apollo.models.ReminderResponse
import com.fentera.apollo.models.RemindersModel
import com.fentera.apollo.screens.settings.account.ContactInformationFragment
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.StringResource
import com.fentera.apollo.utils.closestKodein
import com.fentera.apollo.utils.toPx
import com.fentera.apollo.utils.setAccessibilityContent
import com.fentera.apollo.utils.showToastMessage
import com.fentera.apollo.utils.livedata.LiveDataOwner
import com.fentera.apollo.view.GeneralStyledDialogFragment
import com.uber.autodispose.autoDispose
import java.util.Locale
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance
import timber.log.Timber

/**
 * editReminder being non-null puts the sheet in edit mode. existingPmtArrangement chooses between
 * a server request and the view model's local list. pmtArrangementResponse supplies the amounts,
 * dates and current reminders used by the server path.
 */
class ReminderBottomSheet(
    private val emailList: List<ConfOrReminderContactsModel>,
    private val phoneList: List<ConfOrReminderContactsModel>,
    private val reminderDaysOptions: List<ReminderDaysOptionsModel>,
    private val editReminder: RemindersModel?,
    private val existingPmtArrangement: Boolean,
    private val pmtArrangementResponse: PmtArrangementResponse?,
    private val screenName: String
) : BaseBottomSheetDialogFragment(), DIAware, LiveDataOwner {
    /**
     * configureKodein binds nothing, so every instance below is resolved from the closest
     * enclosing DI container.
     */
    override val di: DI = closestKodein(this) { configureKodein() }
    private val analyticsReporter: AnalyticsReporter by instance()
    /**
     * Resolved from DI rather than created here, so its selected-contact fields can outlive this
     * sheet; onDestroy resets them for that reason.
     */
    private val viewModel: PaymentArrangementsViewModel by di.instance()
    private lateinit var binding: FragmentReminderBottomSheetBinding
    private var dialog: GeneralStyledDialogFragment<Unit>? = null
    /**
     * Becomes true only when addOrEditEmailReminder sends a request. Without it, any successful
     * add/edit response seen by the observer would close the sheet, even one not caused by this
     * sheet.
     */
    private var isAPICall = false
    override val lifecycleOwner: LifecycleOwner
        get() = this
    /**
     * Zero-based index into reminderDaysOptions, not a day count. In edit mode it starts at
     * remDay.dayNumber - 1, so dayNumber 3 gives index 2.
     */
    private var paymentArrangementDay = 0
    /**
     * Picks which contact (email or phone) is validated, turned into a reminder and submitted;
     * onRadioClick keeps it in step with the checked radio button.
     */
    private var emailTabSelected: Boolean = true
    private val userSettings: UserSettings by di.instance()
    /**
     * Filled from the view model's user-name stream and sent as customerName. It stays empty if no
     * value has arrived before submit.
     */
    private var username = ""

    private fun setObserver() {
        // Each stream is an Either: the left side goes to onErrorSubmitted, the right side holds
        // the value. For network errors the right side is a message shown as a toast.
        viewModel.live("Network Call Error") { networkCallError }.subscribe {
            it.fold(ifLeft = ::onErrorSubmitted, ifRight = {
                it.showToastMessage(requireContext())
            })
        }
        viewModel.live("User name") { userName }.subscribe {
            it.fold(ifLeft = ::onErrorSubmitted, ifRight = {
                username = it
            })
        }

        viewModel.live("add edit reminder response") { addEditReminderResponse }.subscribe {
            it.fold(ifLeft = ::onErrorSubmitted, ifRight = {
                if (isAPICall && it?.errorNum == 0) {
                    dismiss()
                }
            })
        }
        // Uses binding, so it must be subscribed only after binding is inflated in onCreateView.
        viewModel.live("Loader state") { shouldShowLoader }.subscribe {
            it.fold(ifLeft = ::onErrorSubmitted, ifRight = { status ->
                if (status == true) {
                    binding.loadingSpinnerLayout.visibility = View.VISIBLE
                } else {
                    binding.loadingSpinnerLayout.visibility = View.GONE
                }
            })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate first: setInitView, the click listeners and the loader observer all read
        // binding.
        binding = FragmentReminderBottomSheetBinding.inflate(inflater, container, false)
        // Pan mode moves the window over the keyboard instead of resizing it, so the sheet's
        // inputs stay visible while typing.
        requireActivity().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Initial state must be built before listeners and observers so the first
        // enableSubmitButton sees the preselected contacts.
        setInitView()
        setOnClickListener()
        setObserver()
        return binding.root
    }

    @SuppressLint("AutoDispose")
    private fun showExistReminderDialog(description: String) {
        // Not cancelable, so the warning closes only through the OK button, whose answer is
        // handled below.
        dialog = GeneralStyledDialogFragment.Builder<Unit>()
            .setTopIcon(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_warning_red))
            .setTitle(getString(R.string.exist_reminder))
            .setDescription(description)
            .isCancelable(false)
            .setPositiveButton(getString(R.string.ok)) { _, _ -> }
            .build()
        // The answer stream is bound to this sheet's scopeProvider, and the subscription is
        // disposed with it.
        dialog?.answer?.autoDispose(scopeProvider)?.subscribe { dialog?.dismiss() }
        dialog?.show(parentFragmentManager, null)
    }

    override fun onResume() {
        super.onResume()
        // Subscribes again on each resume while a dialog reference is held, so OK still dismisses
        // the dialog if the earlier subscription was disposed by the scope.
        if (dialog != null) {
            dialog?.answer?.autoDispose(scopeProvider)?.subscribe { dialog?.dismiss() }
        }
    }

    private fun setInitView() {
        // A new reminder starts at index 0, so minus starts disabled. With exactly one option
        // there is nowhere to step, so plus is disabled too. The edit branch below recomputes
        // both.
        if (reminderDaysOptions.size != 1) {
            binding.btnMinus.isEnabled = false
        } else {
            binding.btnMinus.isEnabled = false
            binding.btnPlus.isEnabled = false
        }
        // Edit mode locks the channel: the other radio button is disabled, and the matching list
        // entry is preselected. first throws if no entry has the reminder's contact text, so the
        // lists must contain it.
        if (editReminder != null) {
            binding.btnAddReminder.text = getString(R.string.general_save)
            paymentArrangementDay = editReminder.remDay.dayNumber - 1
            if (editReminder.remContact.isSmsPhoneNum) {
                binding.textBtn.isChecked = true
                onRadioClick(binding.textBtn)
                binding.emailBtn.isEnabled = false
                viewModel.reminderPhoneNumberDataModel =
                    phoneList.first { it.text == editReminder.remContact.text }
            } else {
                binding.emailBtn.isChecked = true
                onRadioClick(binding.emailBtn)
                binding.textBtn.isEnabled = false
                viewModel.reminderEmailDataModel =
                    emailList.first { it.text == editReminder.remContact.text }
            }
            // Same bounds as increaseDecreaseUi. With 4 options and index 3, plus is disabled and
            // minus is enabled.
            binding.btnPlus.isEnabled = paymentArrangementDay != (reminderDaysOptions.size - 1)
            binding.btnMinus.isEnabled = paymentArrangementDay != 0
            enableSubmitButton()
        } else {
            // New reminders default to the email layout. onRadioClick acts only if emailBtn is
            // already checked, for example by the layout.
            onRadioClick(binding.emailBtn)
        }
        // An empty reminderDaysOptions makes index 0 throw here. The exception is only logged, and
        // both day labels stay as inflated.
        try {
            binding.arrangementDays.text = reminderDaysOptions[paymentArrangementDay].dayDescription
            binding.reminderDays.text = paymentArrangementDay.toString()
        } catch (e: IndexOutOfBoundsException) {
            Timber.d(e)
        }
        // Fills both drop-downs whichever tab is shown, so switching tabs later finds a selection
        // ready. A preselection stored in the view model wins over the first list entry.
        setEmailList()
        setPhoneList()
        // Called again after the drop-downs are set up, because they may have just filled the
        // view-model selection the button depends on.
        enableSubmitButton()
    }

    private fun setPhoneList() {
        if (phoneList.isNotEmpty()) {
            if (viewModel.reminderPhoneNumberDataModel == null) {
                setUpPhoneDropDown(phoneList[0])
            } else {
                setUpPhoneDropDown(viewModel.reminderPhoneNumberDataModel!!)
            }
        }
    }

    private fun setEmailList() {
        if (emailList.isNotEmpty()) {
            if (viewModel.reminderEmailDataModel == null) {
                setUpEmailDropDown(emailList[0])
            } else {
                setUpEmailDropDown(viewModel.reminderEmailDataModel!!)
            }
        }
    }

    private fun setOnClickListener() {
        binding.emailBtn.setOnClickListener { onRadioClick(binding.emailBtn) }
        binding.textBtn.setOnClickListener { onRadioClick(binding.textBtn) }
        binding.btnPlus.setOnClickListener {
            // The buttons are disabled at the ends of the range, so the index stays within 0 to
            // size - 1 as long as the enabled states are kept current.
            ++paymentArrangementDay
            increaseDecreaseUi()
        }
        binding.btnMinus.setOnClickListener {
            --paymentArrangementDay
            increaseDecreaseUi()
        }
        binding.btnAddReminder.setOnClickListener {
            analyticsReporter.trackPaymentArrangementAddReminderToActivePaymentArrangement(
                screenName
            )
            addReminder()
        }
        binding.imgCancel.setOnClickListener { dismiss() }
        // Requires the host activity to be PaymentArrangementsActivity; the cast throws otherwise.
        binding.contactInfoPage.setOnClickListener {
            dismiss()
            (activity as PaymentArrangementsActivity).navigateToNextFragment(
                getString(R.string.account_preferences_contact_info), ContactInformationFragment()
            )
        }

    }

    /**
     * Branches on channel, then on edit versus new, then on existing versus new arrangement. Each
     * path first checks for a duplicate contact text and day number. An existing arrangement is
     * checked against the server's reminders and updated by request, using the reminder id to edit
     * or -1 to add. Otherwise the view model's local list is edited in place or appended, and the
     * sheet closes at once.
     */
    private fun addReminder() {
        if (emailTabSelected) {
            if (editReminder != null) {
                if (existingPmtArrangement) {
                    // Evaluates to the server's reminder list, or to an empty list when the
                    // response or its status is null, so the duplicate check then passes.
                    val reminders: ArrayList<RemindersModel> = ArrayList<RemindersModel>().let {
                        pmtArrangementResponse?.paStatus?.reminders
                            ?: it
                    }
                    if (checkIsReminderExist(reminders, getEmailReminder())) {
                        val description = getString(R.string.reminder_match_exist_reminder)
                        showExistReminderDialog(description)
                    } else {
                        addOrEditEmailReminder(editReminder.pmtArrReminderId, getEmailReminder())
                    }

                } else {
                    // Finds the local entry being edited by its original contact text and day
                    // number. That entry is replaced below rather than appending a second one.
                    val index = viewModel.reminders.indexOfFirst {
                        it.remContact.text == editReminder.remContact.text
                                && it.remDay.dayNumber == editReminder.remDay.dayNumber
                    }
                    if (checkIsReminderExist(viewModel.reminders, getEmailReminder())) {
                        val description = getString(R.string.reminder_match_exist_reminder)
                        showExistReminderDialog(description)
                    } else {
                        viewModel.reminders[index] = getEmailReminder()
                        updateReminder()
                    }
                }
            } else {
                if (existingPmtArrangement) {
                    val reminders: ArrayList<RemindersModel> = ArrayList<RemindersModel>().let {
                        pmtArrangementResponse?.paStatus?.reminders
                            ?: it
                    }
                    if (checkIsReminderExist(reminders, getEmailReminder())) {
                        val description = getString(R.string.new_reminder_match_exist_reminder)
                        showExistReminderDialog(description)
                    } else {
                        addOrEditEmailReminder(-1, getEmailReminder())
                    }
                } else {
                    if (checkIsReminderExist(viewModel.reminders, getEmailReminder())) {
                        val description = getString(R.string.new_reminder_match_exist_reminder)
                        showExistReminderDialog(description)
                    } else {
                        viewModel.reminders.add(getEmailReminder())
                        updateReminder()
                    }
                }
            }
        } else {
            if (editReminder != null) {
                if (existingPmtArrangement) {
                    val reminders: ArrayList<RemindersModel> = ArrayList<RemindersModel>().let {
                        pmtArrangementResponse?.paStatus?.reminders
                            ?: it
                    }
                    if (checkIsReminderExist(reminders, getPhoneReminder())) {
                        val description = getString(R.string.reminder_match_exist_reminder)
                        showExistReminderDialog(description)
                    } else {
                        // The same request builder serves phone reminders; the channel travels in
                        // the isSmsPhoneNum flag of the model.
                        addOrEditEmailReminder(editReminder.pmtArrReminderId, getPhoneReminder())
                    }
                } else {
                    val index = viewModel.reminders.indexOfFirst {
                        it.remContact.text == editReminder.remContact.text
                                && it.remDay.dayNumber == editReminder.remDay.dayNumber
                    }
                    if (checkIsReminderExist(viewModel.reminders, getPhoneReminder())) {
                        val description = getString(R.string.reminder_match_exist_reminder)
                        showExistReminderDialog(description)
                    } else {
                        viewModel.reminders[index] = getPhoneReminder()
                        updateReminder()
                    }

                }
            } else {
                if (existingPmtArrangement) {
                    val reminders: ArrayList<RemindersModel> = ArrayList<RemindersModel>().let {
                        pmtArrangementResponse?.paStatus?.reminders
                            ?: it
                    }
                    if (checkIsReminderExist(reminders, getPhoneReminder())) {
                        val description = getString(R.string.new_reminder_match_exist_reminder)
                        showExistReminderDialog(description)
                    } else {
                        addOrEditEmailReminder(-1, getPhoneReminder())
                    }
                } else {
                    if (checkIsReminderExist(viewModel.reminders, getPhoneReminder())) {
                        val description = getString(R.string.new_reminder_match_exist_reminder)
                        showExistReminderDialog(description)
                    } else {
                        viewModel.reminders.add(getPhoneReminder())
                        updateReminder()
                    }
                }
            }
        }
    }

    /**
     * Lets the view model act on its changed local list, then closes. No server response is
     * awaited on this path.
     */
    private fun updateReminder() {
        viewModel.updateReminder()
        this@ReminderBottomSheet.dismiss()
    }

    /**
     * Two reminders count as the same when contact text and day number both match. The channel
     * flag, opt-in and id are ignored.
     */
    private fun checkIsReminderExist(
        reminders: ArrayList<RemindersModel>,
        selectedReminder: RemindersModel
    ): Boolean {
        return reminders.any {
            it.remContact.text == selectedReminder.remContact.text
                    && it.remDay.dayNumber == selectedReminder.remDay.dayNumber
        }
    }

    /**
     * Sends exactly one ReminderEdits entry. addEditValue is the existing reminder id for an edit,
     * or -1 for a new one. Expects pmtArrangementResponse and its sumArrangementSchedPmts to be
     * present, since the !! assertions throw otherwise.
     */
    private fun addOrEditEmailReminder(addEditValue: Int, reminderModel: RemindersModel) {
        isAPICall = true
        val reminderEdits: ArrayList<ReminderEdits> = arrayListOf()
        val arrangmntSchedPmts = arrayListOf<AmountModel>()
        arrangmntSchedPmts.add(
            AmountModel(
                pmtArrangementResponse?.sumArrangementSchedPmts!!,
                pmtArrangementResponse?.dueDate.toString()
            )
        )
        // The day is sent as dayNumber - 1, the same zero-based form used for
        // paymentArrangementDay.
        reminderEdits.add(
            ReminderEdits(
                addEditValue, reminderModel.remContact.isSmsPhoneNum,
                reminderModel.remContact.text, reminderModel.remContact.isOptedIn,
                reminderModel.remDay.dayNumber - 1
            )
        )
        val model = AddEditDeleteReminderRequest(
            accountNumber = userSettings.accountNumber,
            arrangementDate = pmtArrangementResponse!!.dueDate,
            amountDue = pmtArrangementResponse!!.sumArrangementSchedPmts,
            confirmationNum = pmtArrangementResponse!!.confirmationNumber,
            opCoString = OperatingCompany.opCoName(userSettings.opCo),
            serviceAddress = userSettings.addressLine1,
            customerName = username, reminderEdits = reminderEdits, arrangementList = arrangmntSchedPmts,
            accountType = userSettings.billAcctType
        )
        viewModel.editReminder(
            model
        )
    }

    /**
     * Builds a reminder with id 0 from the current day option and the selected email contact. The
     * description is lowercased with Locale.ROOT so the result does not depend on the device
     * language. Missing flags default to false and a missing value to 0.
     */
    private fun getEmailReminder(): RemindersModel {
        return RemindersModel(
            0,
            remDay = RemDayModel(
                reminderDaysOptions[paymentArrangementDay].dayDescription.lowercase(
                    Locale.ROOT
                ),
                reminderDaysOptions[paymentArrangementDay].dayNumber
            ),
            remContact = RemContactModel(
                viewModel.reminderEmailDataModel?.isSmsPhoneNum ?: false,
                viewModel.reminderEmailDataModel?.isTextEnabledOnSmsPhoneNum ?: false,
                viewModel.reminderEmailDataModel?.text.toString(),
                viewModel.reminderEmailDataModel?.value ?: 0,
                viewModel.reminderEmailDataModel?.isOptedIn ?: false
            ), deleteReminder = false
        )
    }

    /**
     * Same as getEmailReminder but from the phone selection; == true gives the same false default
     * on null as ?: false.
     */
    private fun getPhoneReminder(): RemindersModel {
        return RemindersModel(
            0,
            remDay = RemDayModel(
                reminderDaysOptions[paymentArrangementDay].dayDescription.lowercase(
                    Locale.ROOT
                ),
                reminderDaysOptions[paymentArrangementDay].dayNumber
            ),
            remContact = RemContactModel(
                viewModel.reminderPhoneNumberDataModel?.isSmsPhoneNum == true,
                viewModel.reminderPhoneNumberDataModel?.isTextEnabledOnSmsPhoneNum == true,
                viewModel.reminderPhoneNumberDataModel?.text.toString(),
                viewModel.reminderPhoneNumberDataModel?.value ?: 0,
                viewModel.reminderPhoneNumberDataModel?.isOptedIn == true
            ), deleteReminder = false
        )
    }

    /**
     * Refreshes the stepper after each change. Plus disables at the last index and minus at 0;
     * with 5 options, index 4 disables plus only.
     */
    private fun increaseDecreaseUi() {
        binding.btnPlus.isEnabled = paymentArrangementDay != (reminderDaysOptions.size - 1)
        binding.btnMinus.isEnabled = paymentArrangementDay != 0
        binding.reminderDays.text =
            paymentArrangementDay.toString()
        binding.arrangementDays.text =
            reminderDaysOptions[paymentArrangementDay].dayDescription
    }


    /**
     * Stores the passed contact as the current phone selection and shows its text. With more than
     * 4 entries the list height is capped at 172 dp so it scrolls instead of growing.
     */
    private fun setUpPhoneDropDown(phoneDataModel: ConfOrReminderContactsModel?) {
        binding.phoneNumberInput.setText(phoneDataModel?.text)
        viewModel.reminderPhoneNumberDataModel = phoneDataModel
        if (phoneList.size > 4) {
            binding.phoneNumberInput.dropDownHeight = 172.toPx
        }
        // The adapter receives the current selection. Its callback updates the field, closes the
        // list, stores the new choice and rechecks the submit button.
        val adapter =
            com.fentera.apollo.screens.paymentarrangements.PhoneNumberPmtArrangementDropDownAdapter(
                requireContext(),
                R.layout.item_drop_down_outages,
                phoneList, viewModel.reminderPhoneNumberDataModel
            ) {
                binding.phoneNumberInput.setText(it.text)
                binding.phoneNumberInput.dismissDropDown()
                viewModel.reminderPhoneNumberDataModel = it
                enableSubmitButton()
            }
        binding.phoneNumberInput.setDropDownBackgroundResource(R.drawable.round_corner_drop_dow)
        (binding.phoneListDropDown.editText as? AutoCompleteTextView)?.setAdapter(adapter)
    }

    /**
     * Mirrors setUpPhoneDropDown for email, including the same cap when more than 4 entries exist;
     * the same adapter class serves both lists.
     */
    private fun setUpEmailDropDown(emailData: ConfOrReminderContactsModel?) {
        binding.emailInput.setText(emailData?.text)
        viewModel.reminderEmailDataModel = emailData
        if (emailList.size > 4) {
            binding.emailInput.dropDownHeight = 172.toPx
        }
        val adapter = com.fentera.apollo.screens.paymentarrangements.PhoneNumberPmtArrangementDropDownAdapter(
            requireContext(),
            R.layout.item_drop_down_outages, emailList, viewModel.reminderEmailDataModel
        ) {
            binding.emailInput.setText(it.text)
            binding.emailInput.dismissDropDown()
            viewModel.reminderEmailDataModel = it
            enableSubmitButton()
        }
        binding.emailInput.setDropDownBackgroundResource(R.drawable.round_corner_drop_dow)
        (binding.emailListDropDown.editText as? AutoCompleteTextView)?.setAdapter(adapter)
    }

    /**
     * Submit is enabled only when the visible tab has a contact selected. An empty list leaves its
     * selection null, so that tab cannot submit.
     */
    private fun enableSubmitButton() {
        if (emailTabSelected) {
            binding.btnAddReminder.isEnabled = viewModel.reminderEmailDataModel != null
        } else {
            binding.btnAddReminder.isEnabled = viewModel.reminderPhoneNumberDataModel != null
        }
    }

    /**
     * Acts only on a checked button. It switches the visible group, sets emailTabSelected,
     * rechecks submit and marks the chosen button as selected for accessibility.
     */
    private fun onRadioClick(view: View) {
        if (view is RadioButton) {
            // Is the button now checked?
            val checked: Boolean = view.isChecked

            // Check which radio button was clicked
            when (view.getId()) {
                R.id.emailBtn -> if (checked) {
                    emailTabSelected = true
                    binding.emailGroup.visibility = View.VISIBLE
                    binding.textGroup.visibility = View.GONE
                    enableSubmitButton()
                    binding.emailBtn.setAccessibilityContent(true, binding.emailBtn.text.toString())
                    binding.textBtn.setAccessibilityContent(false, binding.textBtn.text.toString())
                }

                R.id.textBtn -> if (checked) {
                    emailTabSelected = false
                    binding.emailGroup.visibility = View.GONE
                    binding.textGroup.visibility = View.VISIBLE
                    enableSubmitButton()
                    binding.emailBtn.setAccessibilityContent(false, binding.emailBtn.text.toString())
                    binding.textBtn.setAccessibilityContent(true, binding.textBtn.text.toString())
                }
            }
        }
    }

    /**
     * Clears the selections kept in the view model, so the next sheet starts from the first list
     * entries instead of this sheet's choices.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.reminderEmailDataModel = null
        viewModel.reminderPhoneNumberDataModel = null
    }

    fun configureKodein() {}
}
