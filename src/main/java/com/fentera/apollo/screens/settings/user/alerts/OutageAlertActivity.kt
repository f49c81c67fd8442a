/*
 * Collects one outage-alert contact from the user, hands it to OutageAlertViewModel, and closes
 * with RESULT_OK once the save succeeds. onCreate reads the enrolled contacts and the optional
 * edited phone contact from the intent, then wires listeners and observers. In add mode it asks
 * the view model for the account's emails and phones; in edit mode it fills the phone form from
 * the edited contact. Observer callbacks set termsShown, hasEmailToOffer and hasPhoneToOffer, and
 * setSaveState combines them with the terms checkboxes to enable each Save button. Save passes the
 * typed destination, the chosen channel and the enrolled list to addEditOutageAlert; a phone save
 * first copies the do-not-disturb inputs into the view model.
 */
package com.fentera.apollo.screens.settings.user.alerts

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import arrow.core.Either
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmActivity
import com.fentera.apollo.databinding.ActivityOutageAlertBinding
import com.fentera.apollo.models.Channel
import com.fentera.apollo.models.EmailAndPhoneContactsModel
import com.fentera.apollo.models.EmailDataModel
import com.fentera.apollo.models.PhoneNumberDataModel
import com.fentera.apollo.screens.paynow.AddEmailBottomSheet
import com.fentera.apollo.screens.paynow.EmailDropDownAdapter
import com.fentera.apollo.screens.paynow.PhoneNumberDropDownAdapter
import com.fentera.apollo.screens.paynow.setUpContactDropDown
import com.fentera.apollo.screens.settings.user.profile.DndTimeListAdapter
import com.fentera.apollo.utils.LoadingSpinnerDecorator
import com.fentera.apollo.utils.bindViewModel
import com.fentera.apollo.utils.hideKeyboard
import com.fentera.apollo.utils.showToastMessage
import org.kodein.di.DI
import org.kodein.di.instance

/**
 * Intent extra keys shared by start and onCreate; both sides must use the same key.
 */
private val EMAIL_PHONE_LIST = "email_phone_list"
private val IS_EDIT_ALERT_DATA_MODEL = "is_edit_data"

/**
 * Adds an email address or a phone number to the account's outage alerts, or changes the phone
 * contact it was started for: text, voice or both, with do-not-disturb hours.
 */
class OutageAlertActivity : SoCoBaseMvvmActivity<ActivityOutageAlertBinding, OutageAlertViewModel>() {

    companion object {
        /**
         * [outageAlertContactList] holds the contacts already enrolled; they are resent with the
         * new one. [editedPhoneItem] is the phone contact to change, if any. The caller gets
         * RESULT_OK once the alert is saved.
         */
        fun start(
            context: Context,
            startActivityForResult: ActivityResultLauncher<Intent>,
            outageAlertContactList: ArrayList<EmailAndPhoneContactsModel>,
            editedPhoneItem: EmailAndPhoneContactsModel? = null
        ) {
            // The enrolled list travels as a Parcelable array list; a null editedPhoneItem means
            // onCreate reads no contact back, so the screen opens in add mode.
            val intent = Intent(context, OutageAlertActivity::class.java)
                .putParcelableArrayListExtra(EMAIL_PHONE_LIST, outageAlertContactList)
                .putExtra(IS_EDIT_ALERT_DATA_MODEL, editedPhoneItem)
            startActivityForResult.launch(intent)
        }
    }

    /**
     * Resolved from the binding that configureKodein registers.
     */
    override val viewModel: OutageAlertViewModel by instance()
    override val bindingInflater: (LayoutInflater) -> ActivityOutageAlertBinding
        get() = ActivityOutageAlertBinding::inflate

    private val loadingSpinner = LoadingSpinnerDecorator(this)
    /**
     * Replaced in onCreate with the list from the intent; isEnrolled reads it, and the same list
     * object is passed on every save.
     */
    private var outageAlertContactList = arrayListOf<EmailAndPhoneContactsModel>()
    /**
     * Full email list from the last fetch, enrolled addresses included; the add-email sheet
     * receives this list object.
     */
    private val emailListData = arrayListOf<EmailDataModel>()
    /**
     * Phone channel sent on a phone save; choosePhoneChannel is its only writer.
     */
    private var phoneChannel = Channel.SMS
    /**
     * termsShown mirrors visibleOutageTerms. The two has* flags become true only when a fetched
     * list is non-empty after enrolled contacts are filtered out, or, for phones, in edit mode.
     */
    private var termsShown = false
    private var hasEmailToOffer = false
    private var hasPhoneToOffer = false

    override fun DI.Builder.configureKodein() {
        bindViewModel { OutageAlertViewModel(instance(), instance(), instance(), instance()) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadingSpinner.bind()
        // A missing extra falls back to an empty list, so no contact counts as enrolled.
        outageAlertContactList =
            intent.getParcelableArrayListExtra<EmailAndPhoneContactsModel>(EMAIL_PHONE_LIST) ?: arrayListOf()
        @Suppress("DEPRECATION")
        viewModel.editedPhoneItem = intent.getParcelableExtra<Parcelable>(IS_EDIT_ALERT_DATA_MODEL) as? EmailAndPhoneContactsModel
        // Listeners are attached before the state below is set, so checking checkBoxDnd in edit
        // mode already toggles the hour group.
        setOnClickListener()
        setObserver()
        val phone = binding.includeLayoutPhone
        val edited = viewModel.editedPhoneItem
        if (edited == null) {
            binding.radioButtonEmail.isChecked = true
            // Add mode defaults to email and text messages; only this branch fetches the email and
            // phone lists.
            choosePhoneChannel(Channel.SMS, phone.textPhone)
            viewModel.getEmailList()
            viewModel.getPhoneList()
        } else {
            // Only the edited number is offered; its channels and quiet hours are shown.
            binding.radioButtonText.isChecked = true
            binding.radioGroup.isVisible = false
            phone.phoneNumberInput.setText(edited.contactDestination)
            phone.phoneNumberInput.isEnabled = false
            // Set here because edit mode fetches no phone list, so the Phone list observer never
            // sets it.
            hasPhoneToOffer = true
            // Example: text and voice both configured shows BOTH, voice only shows VOICE, and
            // anything else, including neither, falls back to SMS.
            when {
                edited.isTextConfigured && edited.isVoiceConfigured -> choosePhoneChannel(Channel.BOTH, phone.textBoth)
                edited.isVoiceConfigured -> choosePhoneChannel(Channel.VOICE, phone.textVoiceMessage)
                else -> choosePhoneChannel(Channel.SMS, phone.textPhone)
            }
            phone.checkBoxDnd.isChecked = !edited.dontDisturbStart.isNullOrEmpty()
        }
        // Edit mode only ever shows the phone form, since the radio group is hidden.
        showEmail(edited == null)
        setUpDndTimes(edited)
        // The result arrives through the Outage terms observer, which sets termsShown and
        // re-evaluates both Save buttons.
        viewModel.getOpCoTermsVisibility()
    }

    private fun setOnClickListener() {
        binding.toolbar.setNavigationOnClickListener {
            hideKeyboard()
            onBackPressedDispatcher.onBackPressed()
        }
        val phone = binding.includeLayoutPhone
        binding.radioButtonEmail.setOnClickListener { showEmail(true) }
        binding.radioButtonText.setOnClickListener { showEmail(false) }
        phone.textPhone.setOnClickListener { choosePhoneChannel(Channel.SMS, phone.textPhone) }
        phone.textVoiceMessage.setOnClickListener { choosePhoneChannel(Channel.VOICE, phone.textVoiceMessage) }
        phone.textBoth.setOnClickListener { choosePhoneChannel(Channel.BOTH, phone.textBoth) }
        // The hour inputs are visible only while the box is checked, and their values are read
        // only if it is checked at save time.
        phone.checkBoxDnd.setOnCheckedChangeListener { _, checked -> phone.groupDnd.isVisible = checked }
        // Toggling either terms box re-runs setSaveState so the matching Save button follows it.
        binding.includeLayoutEmail.termsOfServices.setOnCheckedChangeListener { _, _ -> setSaveState() }
        phone.termsOfServices.setOnCheckedChangeListener { _, _ -> setSaveState() }
        // The sheet gets emailListData itself, which the Email list observer refills in place.
        binding.includeLayoutEmail.addANewEmail.setOnClickListener {
            AddEmailBottomSheet(emailListData, null).show(supportFragmentManager, AddEmailBottomSheet::class.java.simpleName)
        }
        binding.includeLayoutEmail.buttonCancel.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        phone.buttonCancel.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.includeLayoutEmail.buttonSave.setOnClickListener {
            viewModel.addEditOutageAlert(
                binding.includeLayoutEmail.emailInput.text.toString(), Channel.EMAIL, outageAlertContactList
            )
        }
        // The do-not-disturb fields are copied into the view model first because
        // addEditOutageAlert reads them; with the box unchecked, empty hours are sent.
        phone.buttonSave.setOnClickListener {
            viewModel.isDndCheckBoxChecked = phone.checkBoxDnd.isChecked
            viewModel.dndDisturbStart = if (phone.checkBoxDnd.isChecked) toHour(phone.userStartTimeInput.text.toString()) else ""
            viewModel.dndDisturbEnd = if (phone.checkBoxDnd.isChecked) toHour(phone.userEndTimeInput.text.toString()) else ""
            viewModel.addEditOutageAlert(phone.phoneNumberInput.text.toString(), phoneChannel, outageAlertContactList)
        }
    }

    private fun setObserver() {
        with(viewModel) {
            // Right carries a message that is shown as a toast; Left goes to onErrorSubmitted.
            live("Network call error") { networkCallError }.subscribe {
                when (it) {
                    is Either.Right -> it.b.showToastMessage(this@OutageAlertActivity)
                    is Either.Left -> onErrorSubmitted(it.a)
                }
            }
            live("Outage terms") { visibleOutageTerms }.subscribe {
                when (it) {
                    is Either.Right -> {
                        termsShown = it.b
                        binding.includeLayoutEmail.termsOfServices.isVisible = termsShown
                        binding.includeLayoutPhone.termsOfServices.isVisible = termsShown
                        setSaveState()
                    }
                    is Either.Left -> onErrorSubmitted(it.a)
                }
            }
            live("Email list") { emailList }.subscribe {
                when (it) {
                    is Either.Right -> {
                        // emailListData keeps every address for the add-email sheet, while only
                        // unenrolled addresses go into the drop-down.
                        emailListData.clear()
                        emailListData.addAll(it.b)
                        // Addresses that already get outage alerts are not offered again.
                        val offered = ArrayList(it.b.filterNot { email -> isEnrolled(email.email) })
                        // An empty filtered list keeps email Save disabled even when the terms are
                        // accepted.
                        hasEmailToOffer = offered.isNotEmpty()
                        setSaveState()
                        // The drop-down preselects viewModel.emailDataModel and writes the user's
                        // pick back to it, which is how a selection survives a refetch.
                        setUpContactDropDown(
                            binding.includeLayoutEmail.emailInput, binding.includeLayoutEmail.emailListDropDown,
                            offered, viewModel.emailDataModel, EmailDataModel::email, ::EmailDropDownAdapter
                        ) { email -> viewModel.emailDataModel = email }
                    }
                    is Either.Left -> onErrorSubmitted(it.a)
                }
            }
            live("Phone list") { phoneNumberList }.subscribe {
                when (it) {
                    is Either.Right -> {
                        // Same filtering as for emails: numbers already subscribed to outage
                        // alerts are hidden, and an empty result keeps phone Save disabled.
                        val offered = ArrayList(it.b.filterNot { phone -> isEnrolled(phone.phoneNumber) })
                        hasPhoneToOffer = offered.isNotEmpty()
                        setSaveState()
                        setUpContactDropDown(
                            binding.includeLayoutPhone.phoneNumberInput, binding.includeLayoutPhone.phoneListDropDown,
                            offered, viewModel.phoneDataModel, PhoneNumberDataModel::phoneNumber, ::PhoneNumberDropDownAdapter
                        ) { phone -> viewModel.phoneDataModel = phone }
                    }
                    is Either.Left -> onErrorSubmitted(it.a)
                }
            }
            // Success returns RESULT_OK to the launcher passed to start and closes the screen; a
            // failure leaves the screen open.
            live("Outage alert saved") { outageAlertResponse }.subscribe {
                when (it) {
                    is Either.Right -> {
                        hideKeyboard()
                        setResult(RESULT_OK, Intent())
                        finish()
                    }
                    is Either.Left -> onErrorSubmitted(it.a)
                }
            }
        }
    }

    /**
     * Requests the email list again; the selection made before is kept.
     */
    fun updateEmailList() {
        // The response replaces emailListData and rebuilds the drop-down through the Email list
        // observer.
        viewModel.getEmailList()
    }

    /**
     * A destination counts only on an exact string match with a subscribed contact; unsubscribed
     * entries are still offered.
     */
    private fun isEnrolled(destination: String?) =
        outageAlertContactList.any { it.isOutageAlertSubscribed && it.contactDestination == destination }

    private fun showEmail(email: Boolean) {
        binding.includeLayoutEmail.root.isVisible = email
        binding.includeLayoutPhone.root.isVisible = !email
    }

    /**
     * The tapped option's label is copied into deliveryTypeText, so the shown text matches the
     * channel that will be sent.
     */
    private fun choosePhoneChannel(channel: Channel, option: TextView) {
        phoneChannel = channel
        binding.includeLayoutPhone.deliveryTypeText.text = option.text
    }

    /**
     * Where the terms are shown, saving needs them accepted.
     */
    private fun setSaveState() {
        // Example: with terms shown, an unchecked terms box or an empty offer list keeps Save off;
        // with terms hidden, only the offer flag counts.
        binding.includeLayoutEmail.buttonSave.isEnabled =
            hasEmailToOffer && (!termsShown || binding.includeLayoutEmail.termsOfServices.isChecked)
        binding.includeLayoutPhone.buttonSave.isEnabled =
            hasPhoneToOffer && (!termsShown || binding.includeLayoutPhone.termsOfServices.isChecked)
    }

    /**
     * The quiet hours are kept as hours of the day, "01" to "24" ("24" is midnight); the list
     * shows them from "12 am" on.
     */
    private fun toHour(time: String): String {
        // Example: the entry at index 0 gives "24" and the entry at index 7 gives "07"; text not
        // found in the array gives an empty hour.
        val index = resources.getStringArray(R.array.day_12_hour_time_list).indexOf(time.trim())
        return if (index < 0) "" else "%02d".format(if (index == 0) 24 else index)
    }

    private fun setUpDndTimes(edited: EmailAndPhoneContactsModel?) {
        val phone = binding.includeLayoutPhone
        phone.groupDnd.isVisible = phone.checkBoxDnd.isChecked
        val times = resources.getStringArray(R.array.day_12_hour_time_list)
        // Without stored hours the quiet time runs from 11 pm to 6 am.
        val start = edited?.dontDisturbStart?.toIntOrNull()?.rem(24) ?: 23
        val end = edited?.dontDisturbEnd?.toIntOrNull()?.rem(24) ?: 6
        // The start and end inputs get the same setup: initial text from the array, and an adapter
        // given that starting position that writes the picked entry back and closes the drop-down.
        for ((input, dropDown, position) in listOf(
            Triple(phone.userStartTimeInput, phone.userStartTimeDropDown, start),
            Triple(phone.userEndTimeInput, phone.userEndTimeDropDown, end)
        )) {
            input.setText(times[position])
            val adapter = DndTimeListAdapter(this, R.layout.dnd_time_list_item, times, position) { picked ->
                input.setText(picked.trim())
                input.dismissDropDown()
            }
            (dropDown.editText as? AutoCompleteTextView)?.setAdapter(adapter)
        }
    }
}
