/*
 * Adds or edits a demand alert for one programme through either an email form or a phone form,
 * shown one at a time by the radio buttons. onCreate reads the already-enrolled contacts and wires
 * the listeners and observers. It then opens on the email form with the SMS channel chosen and
 * requests both contact lists from OutageAlertViewModel. Each list observer drops enrolled
 * contacts before filling its drop-down and decides whether its Save button can be enabled; the
 * phone form also needs the terms box checked. Both Save buttons go through save, and a successful
 * response returns RESULT_OK and closes the screen.
 */
package com.fentera.apollo.screens.settings.user.alerts

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import arrow.core.Either
import com.fentera.apollo.base.SoCoBaseMvvmActivity
import com.fentera.apollo.databinding.ActivityDemandAlertBinding
import com.fentera.apollo.models.ChannelDemandAlert
import com.fentera.apollo.models.EmailAndPhoneContactsModel
import com.fentera.apollo.models.EmailDataModel
import com.fentera.apollo.models.PhoneNumberDataModel
import com.fentera.apollo.screens.paynow.AddEmailBottomSheet
import com.fentera.apollo.screens.paynow.EmailDropDownAdapter
import com.fentera.apollo.screens.paynow.PhoneNumberDropDownAdapter
import com.fentera.apollo.screens.paynow.setUpContactDropDown
import com.fentera.apollo.utils.LoadingSpinnerDecorator
import com.fentera.apollo.utils.bindViewModel
import com.fentera.apollo.utils.hideKeyboard
import com.fentera.apollo.utils.showToastMessage
import org.kodein.di.DI
import org.kodein.di.instance

/**
 * Adds a demand alert of a programme by email, text, voice or both, or changes the one it was
 * started for.
 */
class DemandAlertActivity : SoCoBaseMvvmActivity<ActivityDemandAlertBinding, OutageAlertViewModel>() {

    companion object {
        private const val EMAIL_PHONE_LIST = "email_phone_list"
        private const val PROGRAM_ID = "program_id"
        private const val EVC_ID = "evc_id"

        /**
         * [demandAlertContactList] holds the contacts already enrolled, left out of the drop-downs.
         * [evcId] names the alert to change, 0 adds one. The caller gets RESULT_OK once it is saved.
         */
        fun start(
            context: Context,
            startActivityForResult: ActivityResultLauncher<Intent>,
            demandAlertContactList: ArrayList<EmailAndPhoneContactsModel>,
            programId: Int,
            evcId: Int = 0
        ) {
            // The contact list travels as a parcelable array list, and the programme and alert ids
            // travel as ints that save reads back.
            val intent = Intent(context, DemandAlertActivity::class.java)
                .putParcelableArrayListExtra(EMAIL_PHONE_LIST, demandAlertContactList)
                .putExtra(PROGRAM_ID, programId)
                .putExtra(EVC_ID, evcId)
            startActivityForResult.launch(intent)
        }
    }

    override val viewModel: OutageAlertViewModel by instance()
    override val bindingInflater: (LayoutInflater) -> ActivityDemandAlertBinding
        get() = ActivityDemandAlertBinding::inflate

    private val loadingSpinner = LoadingSpinnerDecorator(this)
    private var demandAlertContactList = arrayListOf<EmailAndPhoneContactsModel>()
    private val emailListData = arrayListOf<EmailDataModel>()
    private val phoneListData = arrayListOf<PhoneNumberDataModel>()
    /**
     * Holds the phone form's channel. Only choosePhoneChannel changes it, and only the phone Save
     * button sends it; email saves always pass EMAIL instead.
     */
    private var phoneChannel = ChannelDemandAlert.SMS
    /**
     * Set by the phone list observer. setPhoneSaveState combines it with the terms box, since
     * either one can change first.
     */
    private var hasPhoneToOffer = false

    override fun DI.Builder.configureKodein() {
        bindViewModel { OutageAlertViewModel(instance(), instance(), instance(), instance()) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadingSpinner.bind()
        // A missing extra leaves the list empty, so nothing counts as enrolled and every contact
        // is offered.
        demandAlertContactList =
            intent.getParcelableArrayListExtra<EmailAndPhoneContactsModel>(EMAIL_PHONE_LIST) ?: arrayListOf()
        setOnClickListener()
        setObserver()
        // The screen starts on the email form, and the radio buttons' click listeners keep the two
        // forms in step afterwards.
        binding.radioButtonEmail.isChecked = true
        showEmail(true)
        // Resets the phone channel to SMS and copies the text option's label into the
        // delivery-type text.
        choosePhoneChannel(ChannelDemandAlert.SMS, binding.includeLayoutPhone.textPhone)
        viewModel.getEmailList()
        viewModel.getPhoneList()
    }

    private fun setOnClickListener() {
        binding.toolbar.setNavigationOnClickListener {
            hideKeyboard()
            onBackPressedDispatcher.onBackPressed()
        }
        val phone = binding.includeLayoutPhone
        binding.radioButtonEmail.setOnClickListener { showEmail(true) }
        binding.radioButtonText.setOnClickListener { showEmail(false) }
        phone.textPhone.setOnClickListener { choosePhoneChannel(ChannelDemandAlert.SMS, phone.textPhone) }
        phone.textVoiceMessage.setOnClickListener { choosePhoneChannel(ChannelDemandAlert.VOICE, phone.textVoiceMessage) }
        phone.textBoth.setOnClickListener { choosePhoneChannel(ChannelDemandAlert.SMS_VOICE, phone.textBoth) }
        // Texts and calls are sent only with the terms accepted.
        phone.termsOfServices.setOnCheckedChangeListener { _, _ -> setPhoneSaveState() }
        binding.includeLayoutEmail.addANewEmail.setOnClickListener {
            AddEmailBottomSheet(emailListData, null).show(supportFragmentManager, AddEmailBottomSheet::class.java.simpleName)
        }
        binding.includeLayoutEmail.buttonCancel.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        phone.buttonCancel.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // Sends the email input's current text rather than viewModel.emailDataModel.
        binding.includeLayoutEmail.buttonSave.setOnClickListener {
            save(binding.includeLayoutEmail.emailInput.text.toString(), ChannelDemandAlert.EMAIL)
        }
        // The phone save sends whichever channel was chosen last: SMS, VOICE or SMS_VOICE.
        phone.buttonSave.setOnClickListener { save(phone.phoneNumberInput.text.toString(), phoneChannel) }
    }

    /**
     * Both ids are read from the intent at save time. A missing one is sent as 0, the same value
     * start uses when adding a new alert.
     */
    private fun save(input: String, channel: ChannelDemandAlert) {
        viewModel.addEditDemandAlert(
            input, channel, intent.getIntExtra(PROGRAM_ID, 0), intent.getIntExtra(EVC_ID, 0)
        )
    }

    private fun setObserver() {
        with(viewModel) {
            live("Network call error") { networkCallError }.subscribe {
                when (it) {
                    is Either.Right -> it.b.showToastMessage(this@DemandAlertActivity)
                    is Either.Left -> onErrorSubmitted(it.a)
                }
            }
            live("Email list") { emailList }.subscribe {
                when (it) {
                    is Either.Right -> {
                        // The unfiltered list is kept for the add-email sheet, and clearing it
                        // first stops a refetch from doubling it.
                        emailListData.clear()
                        emailListData.addAll(it.b)
                        // Addresses that already get demand alerts are not offered again.
                        val offered = ArrayList(it.b.filterNot { email -> isEnrolled(email.email) })
                        // The email Save button depends only on having an address to offer. For
                        // example, three addresses that are all enrolled leave it disabled.
                        binding.includeLayoutEmail.buttonSave.isEnabled = offered.isNotEmpty()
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
                        phoneListData.clear()
                        phoneListData.addAll(it.b)
                        // Numbers are filtered by the same enrolment rule as addresses.
                        val offered = ArrayList(it.b.filterNot { phone -> isEnrolled(phone.phoneNumber) })
                        hasPhoneToOffer = offered.isNotEmpty()
                        // Re-evaluated here because the terms box may have been checked before the
                        // list arrived.
                        setPhoneSaveState()
                        setUpContactDropDown(
                            binding.includeLayoutPhone.phoneNumberInput, binding.includeLayoutPhone.phoneListDropDown,
                            offered, viewModel.phoneDataModel, PhoneNumberDataModel::phoneNumber, ::PhoneNumberDropDownAdapter
                        ) { phone -> viewModel.phoneDataModel = phone }
                    }
                    is Either.Left -> onErrorSubmitted(it.a)
                }
            }
            // On success the keyboard is hidden and RESULT_OK is set before finish, so the
            // launcher receives it.
            live("Save demand alert") { saveDemandAlertResponse }.subscribe {
                when (it) {
                    is Either.Right -> {
                        hideKeyboard()
                        it.b.showToastMessage(this@DemandAlertActivity)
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
        // Runs the email list observer again, which refilters against the enrolled contacts and
        // rebuilds the drop-down.
        viewModel.getEmailList()
    }

    /**
     * A contact counts as enrolled only when its critical-peak flag is set and its destination
     * equals the given value. The channel is not compared, so an entry can match an email address
     * or a phone number alike.
     */
    private fun isEnrolled(destination: String?) =
        demandAlertContactList.any { it.isCriticalPeakAlertSubscribed && it.contactDestination == destination }

    /**
     * Exactly one form is visible at a time: true shows the email form and false shows the phone
     * form.
     */
    private fun showEmail(email: Boolean) {
        binding.includeLayoutEmail.root.isVisible = email
        binding.includeLayoutPhone.root.isVisible = !email
    }

    /**
     * The delivery-type text takes the tapped option's own label, so it always reads like the row
     * chosen. For example, tapping textBoth stores SMS_VOICE and shows that row's text.
     */
    private fun choosePhoneChannel(channel: ChannelDemandAlert, option: TextView) {
        phoneChannel = channel
        binding.includeLayoutPhone.deliveryTypeText.text = option.text
    }

    /**
     * The phone Save button is enabled only when there are numbers to offer and the terms box is
     * checked. Numbers with the terms unchecked leave it off, and checking the box then turns it
     * on.
     */
    private fun setPhoneSaveState() {
        binding.includeLayoutPhone.buttonSave.isEnabled =
            hasPhoneToOffer && binding.includeLayoutPhone.termsOfServices.isChecked
    }
}
