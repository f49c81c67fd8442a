/*
 * Lets the user add a phone number and nickname. Each change to the number runs
 * performPhoneValidation, and its validatePhoneField result drives showPhoneState, which also
 * refuses numbers already in the lists from the arguments. Save sends only the digits and the
 * nickname to addPhoneNumber. The loader and network-error streams drive the spinner and toasts.
 * The navigator's success event hides the keyboard, dismisses the sheet and asks a known host
 * activity to reload its list. The no-argument constructor is the one the system uses on restore.
 */
package com.fentera.apollo.screens.paynow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import arrow.core.Either
import com.fentera.apollo.R
import com.fentera.apollo.base.BaseBottomSheetDialogFragment
import com.fentera.apollo.databinding.FragmentAddPhoneNumberBottomSheetBinding
import com.fentera.apollo.datastore.ContactInformationDataStore
import com.fentera.apollo.models.ConfOrReminderContactsModel
import com.fentera.apollo.models.PhoneNumberDataModel
import com.fentera.apollo.screens.paymentarrangements.PaymentArrangementsActivity
import com.fentera.apollo.screens.settings.user.alerts.ServiceRequestAlertsActivity
import com.fentera.apollo.utils.PhoneNumberFormatter
import com.fentera.apollo.utils.addFilteringListener
import com.fentera.apollo.utils.bindViewModel
import com.fentera.apollo.utils.closestKodein
import com.fentera.apollo.utils.hideKeyboard
import com.fentera.apollo.utils.livedata.LiveDataOwner
import com.fentera.apollo.utils.showToastMessage
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance

/**
 * Bottom sheet for adding a phone number (with a nickname) to the profile, in the form of
 * AddEmailBottomSheet. A number already in [phones] (or, when that is null, in [phonesPmtArrange])
 * is refused; once added, the host screen reloads its numbers.
 */
class AddPhoneNumberBottomSheet() : BaseBottomSheetDialogFragment(), DIAware, LiveDataOwner {

    // The numbers travel in the arguments, so the system can rebuild the sheet on restore.
    constructor(
        phones: ArrayList<PhoneNumberDataModel>?,
        phonesPmtArrange: ArrayList<ConfOrReminderContactsModel>?
    ) : this() {
        // Either list may be null; the null is stored, and the lazy reads below return it as null.
        arguments = Bundle().apply {
            putParcelableArrayList("phones", phones)
            putParcelableArrayList("phonesPmtArrange", phonesPmtArrange)
        }
    }

    /**
     * Read once, on first use. With no arguments both stay null, and showPhoneState then finds no
     * duplicate.
     */
    private val phones: List<PhoneNumberDataModel>? by lazy { arguments?.getParcelableArrayList("phones") }
    private val phonesPmtArrange: List<ConfOrReminderContactsModel>? by lazy { arguments?.getParcelableArrayList("phonesPmtArrange") }

    /**
     * The view model is built here from three injected dependencies, the second being the contact
     * information store.
     */
    override val di: DI = closestKodein(this) {
        bindViewModel<AddForNotificationViewModel> {
            AddForNotificationViewModel(instance(), instance<ContactInformationDataStore>(), instance())
        }
    }

    private val viewModel: AddForNotificationViewModel by instance()
    private lateinit var binding: FragmentAddPhoneNumberBottomSheetBinding

    override val lifecycleOwner: LifecycleOwner
        get() = this

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAddPhoneNumberBottomSheetBinding.inflate(inflater, container, false)
        // Sets the host activity's own window to pan rather than resize when the keyboard opens,
        // not just this sheet's window.
        requireActivity().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Stays disabled until showPhoneState reports a valid number that is not already listed.
        binding.buttonSavePhoneNumber.isEnabled = false
        // Every change reported through the PhoneNumberFormatter listener is sent to
        // performPhoneValidation.
        binding.userPhoneNumberInput.addFilteringListener(PhoneNumberFormatter) {
            viewModel.performPhoneValidation(it.toString())
        }
        // Formatting is stripped so only digits are saved: (555) 123-4567 becomes 5551234567. The
        // nickname is sent as typed.
        binding.buttonSavePhoneNumber.setOnClickListener {
            viewModel.addPhoneNumber(
                binding.userPhoneNumberInput.text.toString().filter { it.isDigit() },
                binding.userNickNameInput.text.toString()
            )
        }
        // Cancel only dismisses; the host list is not reloaded.
        binding.imgCancel.setOnClickListener { dismiss() }
        setObserver()
        return binding.root
    }

    private fun setObserver() {
        // A Right carries the validity flag for showPhoneState; a Left goes to the shared error
        // handler.
        viewModel.live<Boolean>("phone validation") { validatePhoneField }.subscribe {
            when (it) {
                is Either.Right -> showPhoneState(it.b)
                is Either.Left -> onErrorSubmitted(it.a)
            }
        }
        viewModel.live("Network Call Error") { networkCallError }.subscribe {
            when (it) {
                is Either.Right -> it.b.showToastMessage(requireContext())
                is Either.Left -> onErrorSubmitted(it.a)
            }
        }
        viewModel.live<Boolean>("Loader state") { shouldShowLoader }.subscribe {
            if (it is Either.Right) binding.loadingSpinnerLayout.visibility = if (it.b) View.VISIBLE else View.GONE
        }
        // The success event comes from the view model's navigator, not from its own streams.
        subscribe(viewModel.navigator.live { addPhoneNumberSuccessNavigation }) {
            when (it) {
                is Either.Right -> {
                    hideKeyboard()
                    // The host reload starts only after this sheet has been dismissed.
                    dismiss()
                    // Hosts not listed get no list refresh.
                    when (val host = activity) {
                        is PayNowActivity -> host.updatePhoneList()
                        is ServiceRequestAlertsActivity -> host.updatePhoneList()
                        is PaymentArrangementsActivity -> host.updateEmailPhoneList()
                    }
                }
                is Either.Left -> onErrorSubmitted(it.a)
            }
        }
    }

    /** A valid number is refused when it is already listed; save is enabled only for a new valid number. */
    private fun showPhoneState(valid: Boolean) {
        // Only digits are compared, so a different format cannot hide a duplicate.
        val digits = binding.userPhoneNumberInput.text.toString().filter { it.isDigit() }
        // When phones is non-null, it decides even if empty. Only a null phones falls back to
        // phonesPmtArrange, and null in both means no duplicate. For example, typed (555) 123-4567
        // matches a stored 555.123.4567.
        val duplicate = phones?.any { it.phoneNumber.orEmpty().filter { c -> c.isDigit() } == digits }
            ?: (phonesPmtArrange?.any { it.text.filter { c -> c.isDigit() } == digits } == true)
        // The message is picked by priority: empty field, then invalid number, then already
        // present. The last one is seen only when a valid number is a duplicate, since the text is
        // hidden when there is no error.
        binding.invalidPhoneNumber.text = getString(
            when {
                digits.isEmpty() -> R.string.require_field
                !valid -> R.string.account_profile_error_phone_number
                else -> R.string.add_edit_phone_present
            }
        )
        // A valid but duplicate number counts as an error, so the field turns red and Save stays
        // off.
        val error = !valid || duplicate
        binding.invalidPhoneNumber.visibility = if (error) View.VISIBLE else View.GONE
        binding.userPhoneNumberInput.background = ContextCompat.getDrawable(
            requireContext(),
            if (error) R.drawable.login_card_edit_text_background_error else R.drawable.login_card_edit_text_background
        )
        binding.buttonSavePhoneNumber.isEnabled = !error
    }
}
