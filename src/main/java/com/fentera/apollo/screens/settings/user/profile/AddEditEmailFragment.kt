/*
 * Handles the add-or-edit email screen of the profile settings, driven by an injected
 * AddEditEmailViewModel. Text watchers on the two inputs push each edit into the view model's
 * validation methods. Reactive streams from the view model and its navigator then update the field
 * error states, the save button, the exit dialogs and the activity result. The delete button
 * builds a styled description from the email's paperless flag and subscription codes, and shows it
 * in a dialog whose answers call back into the view model or launch the bill delivery screen.
 * onResume copies the host EditProfileActivity's paperless flag into the edited model, so the
 * delete text reflects changes made elsewhere.
 */
package com.fentera.apollo.screens.settings.user.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.lifecycle.ViewModelProvider
import arrow.core.Either
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmFragment
import com.fentera.apollo.base.UIError
import com.fentera.apollo.base.UIFormValidationError
import com.fentera.apollo.databinding.FragmentEditProfileAddContactMethodBinding
import com.fentera.apollo.models.EmailDataModel
import com.fentera.apollo.uimodels.ContactType
import com.fentera.apollo.utils.hideKeyboard
import com.fentera.apollo.utils.showToastMessage
import com.fentera.apollo.utils.wrapFactory
import com.fentera.apollo.view.GeneralStyledDialogFragment
import io.reactivex.rxkotlin.plusAssign
import org.kodein.di.DI
import org.kodein.di.DirectDIAware
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.provider
import android.annotation.SuppressLint

/**
 * Subclasses supply the toolbar title, the contact type and, for editing, the existing email. The
 * emails list is what new input is checked against for duplicates.
 */
abstract class AddEditEmailFragment(
    @StringRes private val titleRes: Int,
    private val contactType: ContactType,
    protected open val emails: List<EmailDataModel> = emptyList(),
    val emailDataModel: EmailDataModel? = null
) : SoCoBaseMvvmFragment<FragmentEditProfileAddContactMethodBinding>() {

    /**
     * Resolved through Kodein from the binding declared in configureKodein, so it is the
     * fragment-scoped ViewModelProvider instance.
     */
    override val viewModel: AddEditEmailViewModel by instance()
    /**
     * Set to true only in the exitScreen handler, right before the activity's back press is
     * triggered. It is never reset here.
     */
    var isExitScreen = false
    override val bindingInflater: (
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ) -> FragmentEditProfileAddContactMethodBinding =
        FragmentEditProfileAddContactMethodBinding::inflate

    override fun DI.Builder.configureKodein() {
        // The view model gets this fragment's contactType plus three dependencies resolved from
        // the DI container at creation time.
        val factory: DirectDIAware.() -> AddEditEmailViewModel = {
            AddEditEmailViewModel(
                contactType,
                instance(),
                instance(),
                instance()
            )
        }
        // The view model is scoped to this fragment; the wrapped factory is used when available
        bind<AddEditEmailViewModel>() with provider {
            // Using the fragment as the ViewModelStoreOwner means repeated provider calls return
            // the same stored view model rather than new ones.
            ViewModelProvider(
                this@AddEditEmailFragment,
                wrapFactory(factory) ?: this@AddEditEmailFragment.defaultViewModelProviderFactory
            ).get(AddEditEmailViewModel::class)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before any listener is attached, so labels and visibility are set before validation
        // results start arriving.
        setUpView()
        binding.toolbar.setNavigationOnClickListener {
            hideKeyboard()
            requireActivity().onBackPressed()
        }
        binding.userConfirmEmailInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Only the confirm field's own format is checked here; matching against the first
                // field happens in the email input watcher.
                viewModel.performConfirmEmailValidation(s.toString())
            }
        })

        binding.buttonSaveEmailAddress.setOnClickListener {
            onSaveClick()
        }

        binding.buttonDeleteEmail.setOnClickListener {
            // Nothing happens when no existing email was passed in. The text built below depends
            // on alertCount, which counts distinct use categories rather than raw subscriptions.
            emailDataModel?.let {
                val emailSubscriptions = mutableSetOf<String>()
                // Paperless billing counts as one of the email's uses
                var alertCount = if (it.isPaperless) 1 else 0
                var subscriptionsText = ""
                var hasPowerAlert = false
                var hasBillingAlert = false
                var hasOutageAlert = false
                // Codes not listed in the when branches are ignored and add nothing to the count
                // or the list.
                emailDataModel.subscriptions?.forEach {
                    when (it) {
                        "MYPOWER_DUA_Daily Usage Alert",
                        "MYPOWER_DUS_Daily Usage Summary",
                        "MYPOWER_MUA_Monthly Usage Alert" -> {
                            // Each flag lets a category raise alertCount only once. For example,
                            // paperless plus the daily usage alert and the daily usage summary
                            // gives 1 + 1 = 2, not 3, and the set holds the power usage label
                            // once.
                            if (!hasPowerAlert)
                                alertCount++
                            hasPowerAlert = true
                            emailSubscriptions.add(getString(R.string.power_usage_alert))
                        }

                        "BILLING_PDA_Past Due Alert",
                        "BILLING_DCA_Disconnect Alert" -> {
                            if (!hasBillingAlert)
                                alertCount++
                            hasBillingAlert = true
                            emailSubscriptions.add(getString(R.string.billing_alert))
                        }

                        "NOTIFI_OUTAGE_OUTAGE ALERTS",
                        "OUTAGE_ALERTS_SC_OUTAGE_SC Outage Alerts" -> {
                            if (!hasOutageAlert)
                                alertCount++
                            hasOutageAlert = true
                            emailSubscriptions.add(getString(R.string.outage_alerts))
                        }
                    }
                }
                // Each distinct category becomes its own line: a newline, the bullet string, then
                // the label.
                emailSubscriptions.forEach {
                    subscriptionsText += "\n${getString(R.string.bullet_space)}$it"
                }
                val str = SpannableStringBuilder()
                // Zero uses gives an empty description. One use gives a single sentence naming it
                // in bold. Two or more give a bulleted bold list.
                when {
                    alertCount == 0 -> str.append("")
                    alertCount == 1 ->
                        str.append(getString(R.string.delete_email_desc))
                            .bold {
                                // With exactly one use, at most one of these conditions can be
                                // true, so the chain picks the only category present. Outage is
                                // the fallback because it is the last category left.
                                if (it.isPaperless)
                                    append(getString(R.string.paperless_billing_alert) + ".")
                                else {
                                    if (hasBillingAlert)
                                        append(getString(R.string.billing_alert) + ".")
                                    else if (hasPowerAlert)
                                        append(getString(R.string.power_usage_alert) + ".")
                                    else
                                        append(getString(R.string.outage_alerts) + ".")
                                }
                            }
                            .append(if (it.isPaperless) getString(R.string.no_longer_receive_bill) else "")
                    else -> {
                        str.append(getString(R.string.delete_email_used_for))
                            .bold {
                                // Paperless billing is listed first, ahead of the subscription
                                // bullets.
                                val paperlessBillAlert = if (it.isPaperless)
                                    "\n${getString(R.string.bullet_space)}${getString(R.string.paperless_billing_alert)}"
                                else ""
                                append(paperlessBillAlert).append(subscriptionsText)
                            }
                            .append(if (it.isPaperless) getString(R.string.no_longer_receive_bill) else "")
                    }
                }
                openDeleteEmailDialog(str)
            }
        }

        // Editing the first field also re-runs the match check whenever the confirm field already
        // has text, so a mismatch appears or clears without touching the confirm field.
        binding.userEmailInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Validate the email on text change
                viewModel.performEmailValidation(editable.toString())
                if (!binding.userConfirmEmailInput.text.isNullOrBlank())
                    viewModel.confirmEmailMatch(binding.userConfirmEmailInput.text.toString())
            }
        })

        // Each live stream carries an Either: Left errors go to onErrorSubmitted, and Right
        // carries a validity flag or flags for the matching field.
        viewModel.live("email validation") { validateField }
            .subscribe { either ->
                when (either) {
                    is Either.Left -> onErrorSubmitted(either.a)
                    is Either.Right -> updateUIState(
                        either.b, binding.userEmailInput,
                        binding.invalidEmail
                    )
                }
            }

        viewModel.live("confirm email validation") { validateConfirmField }
            .subscribe { either ->
                when (either) {
                    is Either.Left -> onErrorSubmitted(either.a)
                    is Either.Right -> updateUIState(
                        either.b, binding.userConfirmEmailInput,
                        binding.invalidConfirmEmail
                    )
                }
            }

        // The Right value is a pair of validity flags: email first, confirm second.
        viewModel.live("email match validation") { confirmEmailErrorCheck }
            .subscribe { either ->
                when (either) {
                    is Either.Left -> onErrorSubmitted(either.a)
                    is Either.Right -> {
                        handleEmailErrors(either.b.first, either.b.second)
                        // The duplicate check ignores case. When a match is found, the save
                        // button is disabled.
                        val emailExists = emails.find {
                            it.email.equals(binding.userEmailInput.text.toString(), true)
                        }
                        // A case-insensitive match against an existing address overrides the
                        // validation result. It shows the already-present message and keeps save
                        // disabled even when both flags are true.
                        if (emailExists != null) {
                            binding.invalidConfirmEmail.visibility = View.VISIBLE
                            binding.invalidConfirmEmail.text = getString(R.string.add_edit_email_present)
                            binding.buttonSaveEmailAddress.isEnabled = false
                        } else binding.buttonSaveEmailAddress.isEnabled =
                            either.b.first && either.b.second
                    }
                }
            }

        viewModel.emailErrorResponse.observe(lifecycleOwner) {
            // Email errors arriving through LiveData are shown as a toast rather than inline.
            it.showToastMessage(requireContext())
        }

        val navigator = viewModel.navigator

        // showExitWarning is raised by the view model, for example after checkUnsavedTextField,
        // and opens the discard dialog.
        navigator.live { showExitWarning }.subscribe {
            when (it) {
                is Either.Left -> onErrorSubmitted(it.a)
                is Either.Right -> showConfirmExitDialog()
            }
        }

        navigator.live { exitScreen }.subscribe {
            when (it) {
                is Either.Left -> handleUiError(it.a)
                is Either.Right -> {
                    // The flag is set before the back press so it is already true while that back
                    // press is handled.
                    isExitScreen = true
                    requireActivity().onBackPressed()
                }
            }
        }

        navigator.live { exitScreenSuccess }.subscribe {
            when (it) {
                is Either.Left -> handleUiError(it.a)
                is Either.Right -> {
                    // An empty result intent with RESULT_OK tells the launching screen the change
                    // succeeded, and then the whole activity closes.
                    val intent = Intent()
                    activity?.setResult(Activity.RESULT_OK, intent)
                    activity?.finish()
                }
            }
        }
    }

    private fun setUpView() {
        // In edit mode, the title shows the current address in bold, the save button reads as
        // update, and delete becomes visible. Otherwise only the confirm label and a bold title
        // are set.
        if (contactType == ContactType.EDIT_EMAIL) {
            val infoBuilder = SpannableStringBuilder()
                .append(getString(R.string.you_are_editing)).append("\n")
                .bold { append(emailDataModel?.email) }
            binding.addEmailTitle.text = infoBuilder
            binding.addEmailTitle.contentDescription = infoBuilder
            binding.emailLabel.text = getString(R.string.edit_new_email_address)
            binding.emailLabel.contentDescription = getString(R.string.edit_new_email_address)
            binding.buttonSaveEmailAddress.text = getString(R.string.edit_profile_update_info)
            binding.buttonSaveEmailAddress.contentDescription =getString(R.string.edit_profile_update_info)
            binding.buttonDeleteEmail.visibility = View.VISIBLE
        } else {
            binding.confirmEmailLabel.text = getString(R.string.confirm_email_address)
            binding.addEmailTitle.setTypeface(binding.addEmailTitle.typeface, Typeface.BOLD)
        }
        binding.toolbar.setTitle(titleRes)
    }

    /**
     * On a mismatch, the first field is also marked red and the confirm error text is replaced
     * with the match message. That text overwrites whatever updateUIState has just set.
     */
    private fun handleEmailErrors(isEmailValid: Boolean, isConfirmEmailValid: Boolean) {
        updateUIState(isEmailValid, binding.userEmailInput, binding.invalidEmail)
        updateUIState(isConfirmEmailValid, binding.userConfirmEmailInput, binding.invalidConfirmEmail)
        if(!isConfirmEmailValid) {
            binding.userEmailInput.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.login_card_edit_text_background_error
                )
            binding.invalidConfirmEmail.text = getString(R.string.error_email_match)
        }
    }

    private fun updateUIState(
        isValid: Boolean,
        field: EditText,
        fieldError: TextView
    ){
        // The if-expression both restyles the field and yields the visibility. Valid input hides
        // the error; invalid input shows it.
        fieldError.visibility = if (isValid) {
            field.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.login_card_edit_text_background)
            View.GONE
        } else {
            // A blank field gets the required-field message, and non-blank invalid input gets the
            // format message.
            fieldError.text = if (field.text.isNullOrBlank())
                getString(R.string.require_field) else
                getString(R.string.error_edit_email)
            field.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.login_card_edit_text_background_error
                )
            View.VISIBLE
        }
    }

    override fun onPause() {
        super.onPause()
        // Hiding the keyboard on pause keeps it from staying open over the next screen.
        hideKeyboard()
    }

    private fun onSaveClick() {
        throttle {
            hideKeyboard()
            // Only the first input is sent; the existing model is passed along as well and is null
            // when none was supplied.
            viewModel.onSaveNewInputClick(binding.userEmailInput.text.toString(), emailDataModel)
        }
    }

    @SuppressLint("AutoDispose")
    private fun showConfirmExitDialog() {
        // Both buttons only dismiss. The answer stream below carries the choice to
        // handleConfirmExit, and the dialog is then dismissed again.
        val dialogFragment = GeneralStyledDialogFragment.Builder<Unit>()
            .setTitle(getString(R.string.discard_title))
            .setTopIcon(
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.ic_warning_red
                )
            )
            .setDescription(getString(R.string.discard_message))
            .isCancelable(false)
            .setPositiveButton(getString(R.string.general_continue)) { dialog, _ -> dialog.dismiss() }
            .setNegativeButton(getString(R.string.general_cancel)) { dialog, _ -> dialog.dismiss() }
            .build()

        // Adding the subscription to disposables ties its lifetime to the fragment's disposable
        // container.
        disposables += dialogFragment
            .answer
            .subscribe {
                viewModel.handleConfirmExit(it)
                dialogFragment.dismiss()
            }
        dialogFragment.show(parentFragmentManager, null)
    }

    /**
     * For the PHONE type, errors are dropped entirely. For other types, form validation errors are
     * skipped here and only other UI errors are reported.
     */
    private fun handleUiError(it: UIError) {
        if (contactType != ContactType.PHONE) {
            if (it !is UIFormValidationError<*>)
                onErrorSubmitted(it)
        }
    }

    /**
     * Public entry point that passes both current inputs to the view model, which decides whether
     * to warn or exit through the navigator streams.
     */
    fun checkUnsavedTextField() {
        viewModel.onBackPressed(binding.userEmailInput.text.toString(), binding.userConfirmEmailInput.text.toString())
    }

    @SuppressLint("AutoDispose")
    private fun openDeleteEmailDialog(deleteEmailDesc: SpannableStringBuilder) {
        // A null label is passed when the email is not paperless.
        val changeEmailText =
            if (emailDataModel?.isPaperless == true) getString(R.string.change_paperless_email) else null

        val dialogFragment = GeneralStyledDialogFragment.Builder<Unit>()
            .setTitle(getString(R.string.delete_email_title))
            .setTopIcon(
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.ic_warning_red
                )
            )
            .setSpannableDescription(deleteEmailDesc)
            .isCancelable(false)
            .setPositiveButton(getString(R.string.edit_profile_delete_email)) { dialog, _ -> dialog.dismiss() }
            .setNeutralButton(changeEmailText) { dialog, _ -> dialog.dismiss() }
            .setNegativeButton(getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() }
            .build()

        disposables += dialogFragment
            .answer
            .subscribe {
                // A positive answer keeps the dialog open with a loader while the delete runs; any
                // other answer just dismisses it.
                if (it) {
                    dialogFragment.showLoader()
                    viewModel.deleteEmailAddress(emailDataModel)
                } else dialogFragment.dismiss()
            }
        disposables += dialogFragment
            .answerNeutral
            .subscribe {
                // Only the value 11 on the neutral stream leads to the bill delivery screen.
                if (it == 11) {
                    dialogFragment.dismiss()
                    // The cast assumes an EditProfileActivity host; under any other activity it
                    // throws ClassCastException.
                    val activity = requireActivity() as EditProfileActivity
                    val startForResult = activity.startForResult
                    // The target screen is chosen by the bill delivery title string passed under
                    // the "fragment" extra, and it is launched through the activity's result
                    // launcher.
                    val intent: Intent = Intent(
                        requireContext(),
                        FragmentMainActivity::class.java
                    )
                        .putExtra("fragment", getString(R.string.bill_delivery_title))

                    startForResult.launch(intent)
                }
            }

        dialogFragment.show(parentFragmentManager, null)
    }

    /**
     * This refreshes isPaperless from the host activity each time the fragment resumes, so a
     * delete dialog opened after returning from bill delivery uses the updated flag.
     */
    override fun onResume() {
        super.onResume()
        emailDataModel?.let {
            val activity = requireActivity() as EditProfileActivity
            it.isPaperless = activity.isPaperlessChanged
        }
    }
}
