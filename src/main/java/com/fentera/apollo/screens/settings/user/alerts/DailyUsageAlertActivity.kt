/*
 * Lets the user pick one address from the account's email list and save it as a recipient of the
 * daily usage alert. onCreate wires the buttons, registers three observers on
 * MyPowerUsageAlertViewModel and then requests the email list. The list observer filters the
 * addresses and fills the drop-down, whose selection is stored in viewModel.emailDataModel. Save
 * sends that selection with the thresholds read from the AlertsDataModel extra, and a successful
 * save returns RESULT_OK to the launcher and closes the screen.
 */
package com.fentera.apollo.screens.settings.user.alerts

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import arrow.core.Either
import com.fentera.apollo.base.SoCoBaseMvvmActivity
import com.fentera.apollo.databinding.ActivityDailyUsageAlertBinding
import com.fentera.apollo.models.AlertsDataModel
import com.fentera.apollo.models.EmailDataModel
import com.fentera.apollo.screens.paynow.AddEmailBottomSheet
import com.fentera.apollo.screens.paynow.EmailDropDownAdapter
import com.fentera.apollo.screens.paynow.setUpContactDropDown
import com.fentera.apollo.utils.LoadingSpinnerDecorator
import com.fentera.apollo.utils.bindViewModel
import com.fentera.apollo.utils.hideKeyboard
import com.fentera.apollo.utils.showToastMessage
import org.kodein.di.DI
import org.kodein.di.instance

/**
 * Adds an email address to the account's daily usage summary alert. The thresholds stay those already saved on
 * the account.
 */
class DailyUsageAlertActivity :
    SoCoBaseMvvmActivity<ActivityDailyUsageAlertBinding, MyPowerUsageAlertViewModel>() {

    companion object {
        private const val ALERT_DATA_MODEL = "alert_data_model"

        /**
         * The caller gets RESULT_OK once the address is saved.
         */
        fun start(
            context: Context,
            startActivityForResult: ActivityResultLauncher<Intent>,
            alertData: AlertsDataModel
        ) {
            // The screen is opened through the caller's launcher rather than startActivity, so the
            // RESULT_OK set after saving reaches that caller.
            val intent = Intent(context, DailyUsageAlertActivity::class.java)
                .putExtra(ALERT_DATA_MODEL, alertData)
            startActivityForResult.launch(intent)
        }
    }

    override val viewModel: MyPowerUsageAlertViewModel by instance()
    override val bindingInflater: (LayoutInflater) -> ActivityDailyUsageAlertBinding
        get() = ActivityDailyUsageAlertBinding::inflate

    private val loadingSpinner = LoadingSpinnerDecorator(this)
    private val emailListData = arrayListOf<EmailDataModel>()

    /**
     * Read from the intent on each access, not cached. API 33 and above use the typed overload,
     * and older versions use the deprecated call with a cast. Either way, a missing or wrongly
     * typed extra throws at the !!.
     */
    private val alertDataModel: AlertsDataModel
        get() {
            val parcelableExtra = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(ALERT_DATA_MODEL, AlertsDataModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>(ALERT_DATA_MODEL) as? AlertsDataModel
            }
            return parcelableExtra!!
        }

    override fun DI.Builder.configureKodein() {
        // The view model is built from five DI instances bound in this activity's own scope.
        bindViewModel { MyPowerUsageAlertViewModel(instance(), instance(), instance(), instance(), instance()) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadingSpinner.bind()
        binding.toolbar.setNavigationOnClickListener {
            hideKeyboard()
            onBackPressedDispatcher.onBackPressed()
        }
        binding.txtAddANewEmail.setOnClickListener {
            AddEmailBottomSheet(emailListData, null).show(supportFragmentManager, AddEmailBottomSheet::class.java.simpleName)
        }
        binding.btnCancel.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // The address sent is whatever the drop-down last stored in viewModel.emailDataModel, not
        // the text in the input.
        binding.btnSave.setOnClickListener {
            // A threshold not saved yet goes as 0, which sets none.
            viewModel.saveAlert(
                viewModel.emailDataModel,
                alertDataModel.mpuDailyThreshold ?: "0",
                alertDataModel.mpuMonthlyThreshold ?: "0"
            )
        }
        // Observers are registered before the first fetch, so its result passes through them.
        setObserver()
        viewModel.fetchEmailList()
    }

    private fun setObserver() {
        with(viewModel) {
            live("Message") { messageData }.subscribe {
                when (it) {
                    is Either.Right -> it.b.showToastMessage(this@DailyUsageAlertActivity)
                    is Either.Left -> onErrorSubmitted(it.a)
                }
            }
            live("Email list") { emailList }.subscribe {
                when (it) {
                    is Either.Right -> {
                        // The full list is kept in emailListData and cleared first, so a repeated
                        // fetch does not double it. The add-email sheet is given this unfiltered
                        // list.
                        emailListData.clear()
                        emailListData.addAll(it.b)
                        // Addresses that already get the usage alert are not offered again.
                        val enrolled = alertDataModel.emailAndPhoneContacts
                            .filter { contact -> contact.channel == "EMAIL" && contact.isMpuSummaryAlertSubscribed }
                            .map { contact -> contact.contactDestination }
                        // Only contacts on channel "EMAIL" with the summary flag count, so a
                        // matching destination on any other channel does not hide an address. With
                        // emails a and b and only a enrolled, b alone is offered; with both
                        // enrolled the list is empty and Save is disabled.
                        val offered = ArrayList(it.b.filterNot { email -> email.email in enrolled })
                        binding.btnSave.isEnabled = offered.isNotEmpty()
                        setUpContactDropDown(
                            binding.emailInput, binding.emailListDropDown, offered, viewModel.emailDataModel,
                            EmailDataModel::email, ::EmailDropDownAdapter
                        ) { email -> viewModel.emailDataModel = email }
                    }
                    is Either.Left -> onErrorSubmitted(it.a)
                }
            }
            // On success the keyboard is hidden and the result is set before finish, so the
            // launcher receives RESULT_OK.
            live("Save usage alert") { saveMyPowerUsageMessage }.subscribe {
                when (it) {
                    is Either.Right -> {
                        hideKeyboard()
                        it.b.showToastMessage(this@DailyUsageAlertActivity)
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
        // Each call runs the email list observer again, which rebuilds emailListData and the
        // drop-down and re-checks whether Save is enabled.
        viewModel.fetchEmailList()
    }
}
