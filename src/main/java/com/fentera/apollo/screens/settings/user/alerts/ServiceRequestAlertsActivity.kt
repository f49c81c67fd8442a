/*
 * Lets the user choose a phone number for SMS service-request alerts and save it, returning a
 * result to the screen that launched it. The companion helper passes the existing alert contacts
 * and alert data as intent extras. onCreate reads the contacts, wires the buttons and subscribes
 * to three view-model streams: messages, the save result and the phone list. Each phone-list
 * emission fills the dropdown, leaving out numbers already registered for SMS. The current choice
 * lives in viewModel.phoneDataModel, which setPhoneListData reads and setUpPhoneDropDown and the
 * adapter callback write.
 */
package com.fentera.apollo.screens.settings.user.alerts

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.AutoCompleteTextView
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import arrow.core.Either
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmActivity
import com.fentera.apollo.databinding.ActivityServiceRequestAlertBinding
import com.fentera.apollo.models.AlertsDataModel
import com.fentera.apollo.models.EmailAndPhoneContactsModel
import com.fentera.apollo.models.PhoneNumberDataModel
import com.fentera.apollo.screens.paynow.AddPhoneNumberBottomSheet
import com.fentera.apollo.screens.paynow.PhoneNumberDropDownAdapter
import com.fentera.apollo.utils.LoadingSpinnerDecorator
import com.fentera.apollo.utils.bindViewModel
import com.fentera.apollo.utils.showToastMessage
import com.fentera.apollo.utils.toPx
import org.kodein.di.DI
import org.kodein.di.instance

class ServiceRequestAlertsActivity : SoCoBaseMvvmActivity<ActivityServiceRequestAlertBinding, ServiceRequestAlertViewModel>() {

    /**
     * Set in onCreate from the launching intent and sent back to the view model with every save.
     */
    private var serviceAlertContactList: ArrayList<EmailAndPhoneContactsModel>? = null
    /**
     * Mutated in place on each phone-list emission and never reassigned, so the same instance
     * handed to AddPhoneNumberBottomSheet is the one that gets refilled.
     */
    private val phoneListData = arrayListOf<PhoneNumberDataModel>()

    companion object {
        private const val ALERT_DATA_MODEL = "alertDataModel"
        // The caller's launcher receives RESULT_OK only after a successful save.
        fun startActivityForResultApi(
            context: Context,
            startActivityForResult: ActivityResultLauncher<Intent>,
            serviceAlertContactList: ArrayList<EmailAndPhoneContactsModel>,
            alertData: AlertsDataModel
        ) {
            // The contact list travels under Intent.EXTRA_PHONE_NUMBER, the same key onCreate
            // reads it back with.
            val intent = Intent(context, ServiceRequestAlertsActivity::class.java)
                .putParcelableArrayListExtra(Intent.EXTRA_PHONE_NUMBER, serviceAlertContactList)
                .putExtra(ALERT_DATA_MODEL, alertData)
            startActivityForResult.launch(intent)
        }
    }

    override val viewModel: ServiceRequestAlertViewModel by instance()
    override val bindingInflater: (LayoutInflater) -> ActivityServiceRequestAlertBinding
        get() = ActivityServiceRequestAlertBinding::inflate


    private val loadingSpinner: LoadingSpinnerDecorator =
        LoadingSpinnerDecorator(this)

    override fun DI.Builder.configureKodein() {
        bindViewModel { ServiceRequestAlertViewModel(instance(), instance(), instance(), instance()) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Casting to a non-null ArrayList throws if the extra is missing, so the screen must be
        // started with that extra present.
        serviceAlertContactList = intent.getParcelableArrayListExtra<EmailAndPhoneContactsModel>(
            Intent.EXTRA_PHONE_NUMBER
        ) as ArrayList<EmailAndPhoneContactsModel>
        loadingSpinner.bind()
        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.buttonCancel.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.buttonSave.setOnClickListener {
            // Saves whatever text is in the input, which may be a number typed by hand rather than
            // one picked from the dropdown.
            val phone = binding.phoneInput.text.toString()
            viewModel.saveServiceRequestAlert(
                phone, serviceAlertContactList as ArrayList<EmailAndPhoneContactsModel>)
        }

        binding.buttonAddNewNumber.setOnClickListener {
            AddPhoneNumberBottomSheet(
                this.phoneListData, null
            ).show(
                supportFragmentManager,
                AddPhoneNumberBottomSheet::class.java.simpleName
            )
        }

        // Right carries a message shown as a toast, and Left goes to onErrorSubmitted.
        viewModel.live("API Call Error") { messageData }.subscribe {
            when (it) {
                is Either.Right -> it.b.showToastMessage(this)

                is Either.Left -> onErrorSubmitted(it.a)
            }
        }

        viewModel.live("saveUsageResponse") { saveServiceAlertResponse }.subscribe {
            when (it) {
                is Either.Right -> {
                    // The result intent carries no data, so the caller learns only that the save
                    // succeeded.
                    setResult(RESULT_OK, Intent())
                    finish()
                }
                is Either.Left -> onErrorSubmitted(it.a)
            }
        }

        viewModel.live("phone list") { phoneNumberList }.subscribe {
            when (it) {
                is Either.Right -> {
                    phoneListData.clear()
                    phoneListData.addAll(it.b)
                    // Example: fetched numbers A and B with SMS contact A shows only B and enables
                    // save. With SMS contacts A and B the filtered list is empty, so save is
                    // disabled and the dropdown hidden. With no SMS contacts, both numbers are
                    // shown. An empty fetch hides the dropdown and leaves save unchanged.
                    binding.phoneListDropDown.isVisible = if (it.b.isNotEmpty()) {
                        val existingAlerts = serviceAlertContactList?.filter { it.channel == "SMS" }
                        if (existingAlerts == null) {
                            setPhoneListData(it.b)
                            true
                        } else if (existingAlerts.isNotEmpty()) {
                            val unique_phones =
                                existingAlerts.map { it.contactDestination }.toTypedArray()

                            // Only offer numbers that are not already registered for SMS alerts
                            val filteredList = ArrayList<PhoneNumberDataModel>(
                                (it.b.filterNot { phoneModel ->
                                    unique_phones.any {
                                        phoneModel.phoneNumber == it
                                    }
                                })
                            )
                            if (filteredList.isEmpty()) {
                                binding.buttonSave.isEnabled = false
                                false
                            } else {
                                setPhoneListData(filteredList)
                                binding.buttonSave.isEnabled = true
                                true
                            }
                        } else {
                            setPhoneListData(it.b)
                            true
                        }
                    } else {
                        false
                    }
                }

                is Either.Left -> onErrorSubmitted(it.a)
            }
        }

    }

    fun updatePhoneList(){
        viewModel.phoneNumberList
    }

    /**
     * Needs a non-empty list, and each caller in onCreate passes one. An earlier selection wins
     * over the first entry, so the choice survives new emissions.
     */
    private fun setPhoneListData(mask_phoneList: ArrayList<PhoneNumberDataModel>) {
        if (null == viewModel.phoneDataModel) {
            mask_phoneList[0].let {
                setUpPhoneDropDown(it, mask_phoneList)
            }
        } else {
            setUpPhoneDropDown(viewModel.phoneDataModel!!, mask_phoneList)
        }
    }

    private fun setUpPhoneDropDown(
        phoneNumberDataModel: PhoneNumberDataModel,
        phoneNumberList: MutableList<PhoneNumberDataModel>
    ) {
        binding.phoneInput.setText(phoneNumberDataModel.phoneNumber)
        viewModel.phoneDataModel = phoneNumberDataModel
        // With more than four entries the dropdown height is capped at 172.toPx. With four or
        // fewer it keeps its default height.
        if (phoneNumberList.size > 4) {
            binding.phoneInput.dropDownHeight = 172.toPx
        }
        // The adapter receives the current selection, and its callback updates both the input text
        // and viewModel.phoneDataModel, so the next setPhoneListData keeps the tapped number.
        val statesAdapter =
            PhoneNumberDropDownAdapter(this, R.layout.item_drop_down_outages,
                phoneNumberList, viewModel.phoneDataModel!!) { selectedPhoneItem ->
                binding.phoneInput.setText(selectedPhoneItem.phoneNumber)
                binding.phoneInput.dismissDropDown()
                viewModel.phoneDataModel = selectedPhoneItem
            }
        binding.phoneInput.setDropDownBackgroundResource(R.drawable.round_corner_drop_dow)
        (binding.phoneListDropDown.editText as? AutoCompleteTextView)?.setAdapter(statesAdapter)
    }
}
