/*
 * Lets the user pick an email address or phone number and a reminder-day count, then asks
 * OutageAlertViewModel to save a billing and payment alert. onCreate reads the enrolled contacts
 * from the intent, seeds the reminder count, and wires listeners and observers before requesting
 * the email and phone lists. Each list answer refills the local copy and a drop-down that offers
 * only contacts not yet enrolled, and Save is disabled when none are left. The email layout is
 * shown first. A successful save shows the server's message, sets RESULT_OK and finishes.
 */
package com.fentera.apollo.screens.settings.user.alerts

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import arrow.core.Either
import com.fentera.apollo.base.SoCoBaseMvvmActivity
import com.fentera.apollo.databinding.ActivityBillingPaymentAlertBinding
import com.fentera.apollo.models.Channel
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
 * Adds an email address or a phone number to the account's billing and payment alerts, with the
 * number of days before the due date the reminder is sent.
 */
class BillingPaymentAlertActivity :
    SoCoBaseMvvmActivity<ActivityBillingPaymentAlertBinding, OutageAlertViewModel>() {

    companion object {
        /**
         * The intent key shared by start and onCreate for the enrolled-contact list.
         */
        private const val EMAIL_PHONE_LIST = "email_phone_list"
        /**
         * The upper bound of the minus and plus stepper; the lower bound is 0.
         */
        private const val MAX_REMINDER_DAYS = 10

        /**
         * [billingAlertContactList] holds the contacts already enrolled; they are resent with the
         * new one and left out of the drop-downs. The caller gets RESULT_OK once the alert is saved.
         */
        fun start(
            context: Context,
            startActivityForResult: ActivityResultLauncher<Intent>,
            billingAlertContactList: ArrayList<EmailAndPhoneContactsModel>
        ) {
            val intent = Intent(context, BillingPaymentAlertActivity::class.java)
                .putParcelableArrayListExtra(EMAIL_PHONE_LIST, billingAlertContactList)
            startActivityForResult.launch(intent)
        }
    }

    override val viewModel: OutageAlertViewModel by instance()
    override val bindingInflater: (LayoutInflater) -> ActivityBillingPaymentAlertBinding
        get() = ActivityBillingPaymentAlertBinding::inflate

    private val loadingSpinner = LoadingSpinnerDecorator(this)
    /**
     * Replaced in onCreate by the intent's list, or by an empty list when the extra is missing. It
     * filters the drop-downs and is passed to every save.
     */
    private var billingAlertContactList = arrayListOf<EmailAndPhoneContactsModel>()
    /**
     * The full, unfiltered email list, which is also handed to AddEmailBottomSheet.
     */
    private val emailListData = arrayListOf<EmailDataModel>()
    private val phoneListData = arrayListOf<PhoneNumberDataModel>()

    /**
     * The reminder is sent this many days before the due date. The enrolled contacts' value is
     * the starting one.
     */
    private var reminderDays = 0

    override fun DI.Builder.configureKodein() {
        // The four instances fill OutageAlertViewModel's constructor in order.
        bindViewModel { OutageAlertViewModel(instance(), instance(), instance(), instance()) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadingSpinner.bind()
        billingAlertContactList =
            intent.getParcelableArrayListExtra<EmailAndPhoneContactsModel>(EMAIL_PHONE_LIST) ?: arrayListOf()
        // Only the first enrolled contact's value is read. With no enrolled contacts the count
        // starts at 0.
        reminderDays = billingAlertContactList.firstOrNull()?.reminderDays ?: 0
        showReminderDays()
        setOnClickListener()
        setObserver()
        // Setting isChecked in code does not fire the click listener, so the email layout is shown
        // explicitly on the next line.
        binding.radioButtonEmail.isChecked = true
        showChannel(Channel.EMAIL)
        // The lists are requested after setObserver, so their answers find the observers in place.
        viewModel.getEmailList()
        viewModel.getPhoneList()
    }

    private fun setOnClickListener() {
        binding.toolbar.setNavigationOnClickListener {
            hideKeyboard()
            onBackPressedDispatcher.onBackPressed()
        }
        binding.radioButtonEmail.setOnClickListener { showChannel(Channel.EMAIL) }
        binding.radioButtonText.setOnClickListener { showChannel(Channel.SMS) }
        binding.includeLayoutEmail.addANewEmail.setOnClickListener {
            AddEmailBottomSheet(emailListData, null).show(supportFragmentManager, AddEmailBottomSheet::class.java.simpleName)
        }
        binding.includeLayoutEmail.buttonCancel.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.includeLayoutPhone.buttonCancel.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.includeLayoutPhone.btnMinus.setOnClickListener {
            // The count never goes below 0; for example, 0 − 1 stays 0.
            reminderDays = (reminderDays - 1).coerceAtLeast(0)
            showReminderDays()
        }
        binding.includeLayoutPhone.btnPlus.setOnClickListener {
            // The count never goes above MAX_REMINDER_DAYS; for example, 10 + 1 stays 10.
            reminderDays = (reminderDays + 1).coerceAtMost(MAX_REMINDER_DAYS)
            showReminderDays()
        }
        binding.includeLayoutEmail.buttonSave.setOnClickListener {
            // The two Save buttons pass the same reminderDays and enrolled list; only the input
            // text and the channel differ.
            viewModel.saveBillingPaymentAlert(
                binding.includeLayoutEmail.emailInput.text.toString(), Channel.EMAIL,
                billingAlertContactList, reminderDays
            )
        }
        binding.includeLayoutPhone.buttonSave.setOnClickListener {
            viewModel.saveBillingPaymentAlert(
                binding.includeLayoutPhone.phoneNumberInput.text.toString(), Channel.SMS,
                billingAlertContactList, reminderDays
            )
        }
    }

    private fun setObserver() {
        with(viewModel) {
            // Right is a message to show; Left is an error passed to the base class handler.
            live("Network call error") { networkCallError }.subscribe {
                when (it) {
                    is Either.Right -> it.b.showToastMessage(this@BillingPaymentAlertActivity)
                    is Either.Left -> onErrorSubmitted(it.a)
                }
            }
            live("Email list") { emailList }.subscribe {
                when (it) {
                    is Either.Right -> {
                        // The list is cleared before refilling, so a repeated answer, such as one
                        // after updateEmailList, does not duplicate entries.
                        emailListData.clear()
                        emailListData.addAll(it.b)
                        // Addresses that already get billing alerts are not offered again.
                        val offered = ArrayList(it.b.filterNot { email -> isEnrolled(email.email, "EMAIL") })
                        // Save is disabled when the list is empty or every address is already
                        // enrolled.
                        binding.includeLayoutEmail.buttonSave.isEnabled = offered.isNotEmpty()
                        // The view model's current choice is passed in and each new choice is
                        // written back to it.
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
                        // Phone numbers are matched against enrolled contacts under the channel
                        // "SMS".
                        val offered = ArrayList(it.b.filterNot { phone -> isEnrolled(phone.phoneNumber, "SMS") })
                        binding.includeLayoutPhone.buttonSave.isEnabled = offered.isNotEmpty()
                        setUpContactDropDown(
                            binding.includeLayoutPhone.phoneNumberInput, binding.includeLayoutPhone.phoneListDropDown,
                            offered, viewModel.phoneDataModel, PhoneNumberDataModel::phoneNumber, ::PhoneNumberDropDownAdapter
                        ) { phone -> viewModel.phoneDataModel = phone }
                    }
                    is Either.Left -> onErrorSubmitted(it.a)
                }
            }
            live("Save billing payment alert") { saveBillingPaymentResponse }.subscribe {
                when (it) {
                    is Either.Right -> {
                        hideKeyboard()
                        it.b.showToastMessage(this@BillingPaymentAlertActivity)
                        // The caller's launcher receives RESULT_OK; the Intent carries no extras.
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
        viewModel.getEmailList()
    }

    private fun isEnrolled(destination: String?, channel: String) =
        billingAlertContactList.any { it.channel == channel && it.contactDestination == destination }

    private fun showChannel(channel: Channel) {
        binding.includeLayoutEmail.root.isVisible = channel == Channel.EMAIL
        // Any channel other than EMAIL shows the phone layout.
        binding.includeLayoutPhone.root.isVisible = channel != Channel.EMAIL
    }

    private fun showReminderDays() {
        binding.includeLayoutPhone.reminderDays.text = reminderDays.toString()
        // The buttons are disabled at 0 and MAX_REMINDER_DAYS, in addition to the clamping in
        // their listeners.
        binding.includeLayoutPhone.btnMinus.isEnabled = reminderDays != 0
        binding.includeLayoutPhone.btnPlus.isEnabled = reminderDays != MAX_REMINDER_DAYS
    }
}
