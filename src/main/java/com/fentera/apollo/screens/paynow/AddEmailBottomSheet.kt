/*
 * Collects a new email address and its confirmation in a bottom sheet, checks both through
 * AddForNotificationViewModel, and either hands the address to a hosting AddAccountActivity or
 * asks the view model to add it. Text watchers push each edit into the view model, and five keyed
 * publisher streams, subscribed in onCreate, come back as Either values that drive error labels,
 * field backgrounds, the save button, toasts and a loading spinner. The duplicate check compares
 * the typed email, ignoring case, with whichever list arrived in the arguments. When the add
 * succeeds, the navigator stream closes the sheet and tells the host activity to refresh its list.
 * Observers are registered in onCreate, but binding is only assigned later in onCreateView, so the
 * handlers read binding only when a value arrives.
 */
package com.fentera.apollo.screens.paynow

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import android.os.Bundle
import arrow.core.Either
import com.fentera.apollo.R
import com.fentera.apollo.base.BaseBottomSheetDialogFragment
import com.fentera.apollo.base.UIError
import com.fentera.apollo.databinding.FragmentAddEmailBottomSheetBinding
import com.fentera.apollo.models.ConfOrReminderContactsModel
import com.fentera.apollo.models.EmailDataModel
import com.fentera.apollo.screens.multiplebills.MultipleBillsActivity
import com.fentera.apollo.screens.paymentarrangements.PaymentArrangementsActivity
import com.fentera.apollo.screens.settings.account.addaccount.AddAccountActivity
import com.fentera.apollo.screens.settings.account.paperless.SwitchPaperlessBillDeliveryActivity
import com.fentera.apollo.screens.settings.user.alerts.BillingPaymentAlertActivity
import com.fentera.apollo.screens.settings.user.alerts.DailyUsageAlertActivity
import com.fentera.apollo.screens.settings.user.alerts.DemandAlertActivity
import com.fentera.apollo.screens.settings.user.alerts.MyPowerUsageAlertActivity
import com.fentera.apollo.screens.settings.user.alerts.OutageAlertActivity
import com.fentera.apollo.datastore.ContactInformationDataStore
import com.fentera.apollo.utils.bindViewModel
import com.fentera.apollo.utils.closestKodein
import com.fentera.apollo.utils.hideKeyboard
import com.fentera.apollo.utils.showToastMessage
import com.fentera.apollo.utils.livedata.LiveDataOwner
import com.fentera.apollo.utils.livedata.PublisherLiveData
import io.reactivex.Flowable
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance
import kotlin.text.equals
import kotlin.text.isBlank

/**
 * The empty primary constructor lets the system recreate the fragment, and the secondary
 * constructor only fills in the arguments.
 */
class AddEmailBottomSheet(): BaseBottomSheetDialogFragment(), DIAware, LiveDataOwner {

    // The emails travel in the arguments, so the system can rebuild the sheet on restore.
    constructor(
        emails: ArrayList<EmailDataModel>?,
        emailsPmtArrange: ArrayList<ConfOrReminderContactsModel>?
    ) : this() {
        arguments = Bundle().apply {
            putParcelableArrayList("emails", emails)
            putParcelableArrayList("emailsPmtArrange", emailsPmtArrange)
        }
    }

    /**
     * Read lazily from the arguments, these lists are null when the sheet was built with the empty
     * constructor or given a null list. Whether emails is null decides which duplicate check runs.
     */
    private val emails: List<EmailDataModel>? by lazy { arguments?.getParcelableArrayList("emails") }
    private val emailsPmtArrange: List<ConfOrReminderContactsModel>? by lazy { arguments?.getParcelableArrayList("emailsPmtArrange") }

    /**
     * Builds a child container from the closest Kodein and binds the view model factory to three
     * instances from the parent, one of them typed as ContactInformationDataStore.
     */
    override val di: DI = closestKodein(this) {
        bindViewModel<AddForNotificationViewModel> {
            AddForNotificationViewModel(
                instance(),
                instance<ContactInformationDataStore>(),
                instance()
            )
        }
    }

    private val viewModel: AddForNotificationViewModel by instance()
    private lateinit var binding: FragmentAddEmailBottomSheetBinding

    override val lifecycleOwner: LifecycleOwner
        get() = this

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddEmailBottomSheetBinding.inflate(inflater, container, false)
        // Sets the soft input mode on the host activity's window rather than on the sheet, so the
        // keyboard pans the content instead of resizing it.
        requireActivity().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        setOnClickListener()
        return binding.root
    }

    private fun setOnClickListener() {
        // In AddAccountActivity the raw text goes straight to the activity and the sheet closes
        // without involving the view model. Anywhere else, addNewEmail runs and the result comes
        // back later through the navigator stream.
        binding.buttonSaveEmailAddress.setOnClickListener {
            if (activity is AddAccountActivity) {
                val context = (activity as AddAccountActivity)
                context.updateEmailList(binding.userEmailInput.text.toString())
                dismiss()
            } else {
                viewModel.addNewEmail(binding.userEmailInput.text.toString())
            }
        }
        binding.userEmailInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.performEmailValidation(s.toString())
                binding.userConfirmEmailInput.text?.let {
                    if (!it.isBlank())
                        viewModel.confirmEmailMatch(binding.userConfirmEmailInput.text.toString().filterNot { it.isWhitespace() })
                }
            }
        })
        binding.userConfirmEmailInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Only the confirm text itself is validated here; the match check is started from the
            // email field's watcher.
            override fun afterTextChanged(s: Editable?) {
                viewModel.performConfirmEmailValidation(s.toString())
            }

        })
        binding.imgCancel.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setObserver()
    }

    @Suppress("UNCHECKED_CAST")
    private fun setObserver() {
        // getOrPut returns the stream stored under this key or stores the one built here.
        // Flowable.defer reads the view model's stream only when something subscribes, and the
        // unchecked cast restores the element type that the stored value does not carry.
        viewModel.getOrPut("email validation") {
            PublisherLiveData(Flowable.defer {
                viewModel.validateEmailField
            })
        }.run {
            subscribe(this as PublisherLiveData<Either<UIError, Boolean>>) {
                when (it) {
                    is Either.Right -> updateUIState(it.b, binding.userEmailInput, binding.invalidEmail)
                    is Either.Left -> onErrorSubmitted(it.a)
                }
            }
        }
        viewModel.getOrPut("confirm email validation") {
            PublisherLiveData(Flowable.defer {
                viewModel.validateConfirmEmailField
            })
        }.run {
            subscribe(this as PublisherLiveData<Either<UIError, Boolean>>) {
                when (it) {
                    is Either.Right -> updateUIState(it.b, binding.userConfirmEmailInput, binding.invalidConfirmEmail)
                    is Either.Left -> onErrorSubmitted(it.a)
                }
            }
        }
        viewModel.getOrPut("email match validation") {
            PublisherLiveData(Flowable.defer {
                viewModel.confirmEmailErrorCheck
            })
        }.run {
            subscribe(this as PublisherLiveData<Either<UIError, Pair<Boolean, Boolean>>>) {
                when (it) {
                    is Either.Right -> {
                        // first is passed on as the email-format result and second as the
                        // confirm-match result.
                        val emailErrors = it.b
                        handleEmailErrors(emailErrors.first, emailErrors.second)
                        // A non-null emails list selects the notification-email check, and
                        // otherwise the payment-arrangement list is used. If that list is also
                        // null, firstOrNull is never called and no duplicate is found.
                        if (emails != null) {
                            val isDuplicate = emails?.firstOrNull {
                                it.email.equals(binding.userEmailInput.text.toString(), true)
                            }
                            setViewsForEmailError(isDuplicate, null, emailErrors)
                        } else {
                            val isDuplicatePmtArrangementEmail = emailsPmtArrange?.firstOrNull {
                                it.text.equals(binding.userEmailInput.text.toString(), true)
                            }
                            setViewsForEmailError(null, isDuplicatePmtArrangementEmail, emailErrors)
                        }
                    }
                    is Either.Left -> onErrorSubmitted(it.a)
                }
            }
        }
        viewModel.getOrPut("Network Call Error") {
            PublisherLiveData(Flowable.defer {
                viewModel.networkCallError
            })
        }.run {
            // A Right value carries a string resource that is shown as a toast.
            subscribe(this as PublisherLiveData<Either<UIError, com.fentera.apollo.utils.StringResource>>) {
                when (it) {
                    is Either.Right -> it.b.showToastMessage(requireContext())
                    is Either.Left -> onErrorSubmitted(it.a)
                }
            }
        }
        viewModel.getOrPut("Loader state") {
            PublisherLiveData(Flowable.defer {
                viewModel.shouldShowLoader
            })
        }.run {
            subscribe(this as PublisherLiveData<Either<UIError, Boolean>>) {
                when (it) {
                    is Either.Right -> {
                        // true shows the spinner layout and false removes it from layout entirely.
                        if (it.b) {
                            binding.loadingSpinnerLayout.visibility = View.VISIBLE
                        } else {
                            binding.loadingSpinnerLayout.visibility = View.GONE
                        }
                    }
                    is Either.Left -> onErrorSubmitted(it.a)
                }
            }
        }
        // The navigator subscription is set up last, after the five validation and status streams.
        setNavigator(viewModel)
    }

    private fun setViewsForEmailError(
        isDuplicate: EmailDataModel?,
        isDuplicatePmtArrangementEmail: ConfOrReminderContactsModel?,
        emailErrors: Pair<Boolean, Boolean>
    ) {
        // A duplicate reuses the confirm-email error field and disables the save button.
        if (isDuplicate != null || isDuplicatePmtArrangementEmail != null) {
            // The shared label is made visible here explicitly, because updateUIState may have
            // hidden it when the match check passed.
            binding.invalidConfirmEmail.visibility = View.VISIBLE
            binding.invalidConfirmEmail.text = getString(R.string.add_edit_email_present)
            binding.buttonSaveEmailAddress.isEnabled = false
        } else {
            // Saving is allowed only when both format and match are true. For example, (true,
            // false) leaves the button disabled.
            binding.buttonSaveEmailAddress.isEnabled = emailErrors.first == true
                    && emailErrors.second == true
        }
    }

    private fun setNavigator(viewModel: AddForNotificationViewModel) {
        viewModel.navigator.run {
            // On success the keyboard is hidden and the sheet dismissed, and then the host
            // activity's refresh method is called. A host that is not in this list only sees the
            // dismissal. AddAccountActivity receives the typed text, the others reload their own
            // lists.
            subscribe(live { addEmailSuccessNavigation }) {
                when (it) {
                    is Either.Right -> {
                        hideKeyboard()
                        this@AddEmailBottomSheet.dismiss()
                        when (activity) {
                            is PayNowActivity -> {
                                (activity as PayNowActivity).updateEmailList()
                            }
                            is MultipleBillsActivity -> {
                                (activity as MultipleBillsActivity).updateEmailList()
                            }
                            is PaymentArrangementsActivity -> {
                                (activity as PaymentArrangementsActivity).updateEmailPhoneList()
                            }
                            is OutageAlertActivity -> {
                                (activity as OutageAlertActivity).updateEmailList()
                            }
                            is MyPowerUsageAlertActivity -> {
                                (activity as MyPowerUsageAlertActivity).updateEmailList()
                            }
                            is DailyUsageAlertActivity -> {
                                (activity as DailyUsageAlertActivity).updateEmailList()
                            }
                            is BillingPaymentAlertActivity -> {
                                (activity as BillingPaymentAlertActivity).updateEmailList()
                            }
                            is DemandAlertActivity -> {
                                (activity as DemandAlertActivity).updateEmailList()
                            }
                            is SwitchPaperlessBillDeliveryActivity -> {
                                (activity as SwitchPaperlessBillDeliveryActivity).updateEmailList()
                            }
                            is AddAccountActivity -> {
                                (activity as AddAccountActivity).updateEmailList(binding.userEmailInput.text.toString())
                            }
                        }
                    }
                    is Either.Left -> onErrorSubmitted(it.a)
                }
            }
        }
    }

    private fun handleEmailErrors(
        emailValidations: Boolean,
        emailMatchValidations: Boolean
    ) {
        // Both fields are updated from their own flags first, which sets the visibility of each
        // error label.
        updateUIState(emailValidations, binding.userEmailInput, binding.invalidEmail)
        updateUIState(
            emailMatchValidations,
            binding.userConfirmEmailInput,
            binding.invalidConfirmEmail
        )
        // A mismatch also gives the email field an error background and puts the mismatch message
        // in the confirm label, replacing whatever text updateUIState set there.
        if (!emailMatchValidations) {
            binding.userEmailInput.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.login_card_edit_text_background_error
            )
            binding.invalidConfirmEmail.text =
                getString(R.string.account_profile_error_email_match)
        }
    }

    private fun updateUIState(
        emailValidations: Boolean,
        editText: EditText,
        errorField: TextView
    ) {
        // A valid flag restores the normal background and hides the label. An invalid flag
        // delegates to setInputFieldForInvalidEmail, which sets the text and background and
        // returns VISIBLE.
        val visibility = if (emailValidations) {
            editText.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.login_card_edit_text_background
            )
            View.GONE
        } else {
            setInputFieldForInvalidEmail(errorField, editText)
        }
        errorField.visibility = visibility
    }

    private fun setInputFieldForInvalidEmail(
        errorField: TextView,
        editText: EditText
    ): Int {
        // Blank input gets the required-field message, and anything else gets the format message:
        // "" shows require_field, while "abc" shows account_profile_error_email.
        errorField.text = if (editText.text.isNullOrBlank()) {
            getString(R.string.require_field)
        } else {
            getString(R.string.account_profile_error_email)
        }
        editText.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.login_card_edit_text_background_error
        )
        return View.VISIBLE
    }
}
