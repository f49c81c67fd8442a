/*
 * Lets the user change a PIN through three text fields: current PIN, new PIN and the new PIN typed
 * again. Each keystroke is checked by PinViewModel, and the result streams set field styling,
 * error text and the save button. Saving takes two steps: validateCustomerPin checks the current
 * PIN, a true answer triggers updatePin, and an update result of 1 closes the hosting PinActivity.
 * A rejected current PIN either opens an account-lock dialog or clears the field with an
 * attempts-left message. The wrongPin flag mutes the text watchers while that field is cleared.
 */
package com.fentera.apollo.screens.settings.account.pinManagement

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import arrow.core.Either
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmFragment
import com.fentera.apollo.base.UIError
import com.fentera.apollo.databinding.FragmentEditPinBinding
import com.fentera.apollo.models.UpdatePinResponse
import com.fentera.apollo.models.ValidatePinResponse
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.StringResource
import com.fentera.apollo.utils.hideKeyboard
import com.fentera.apollo.utils.livedata.PublisherLiveData
import com.fentera.apollo.utils.showToastMessage
import com.fentera.apollo.utils.wrapFactory
import io.reactivex.Flowable
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.provider

class EditPinFragment : SoCoBaseMvvmFragment<FragmentEditPinBinding>(), DIAware {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentEditPinBinding
        get() = FragmentEditPinBinding::inflate

    /**
     * Resolved from the fragment's own Kodein binding in configureKodein, not from a parent
     * container.
     */
    override val viewModel: PinViewModel by instance()

    /**
     * Used only for the account number shown in the account-lock dialog.
     */
    private val userSettings: UserSettings by di.instance()

    /**
     * True only between a rejected current PIN and updateUIState2 clearing that field. clear()
     * fires afterTextChanged synchronously, so the watchers see the flag still set and skip
     * validating the emptied field. updateUIState2 then resets it to false.
     */
    var wrongPin = false

    override fun DI.Builder.configureKodein() {
        // A provider binding re-runs on every lookup. ViewModelProvider keyed to this fragment
        // still hands back the instance already in its store, so every lookup returns the same
        // view model.
        bind<PinViewModel>() with provider {
            // If wrapFactory yields null, the fragment's default factory builds the view model
            // instead.
            val factory = wrapFactory {
                PinViewModel(
                    instance(),
                    instance(),
                    instance()
                )
            } ?: defaultViewModelProviderFactory

            ViewModelProvider(this@EditPinFragment, factory).get(PinViewModel::class)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached before any listener exists, so every validation result emitted
        // from typing has a subscriber.
        setObservers()
        setListeners()
    }

    private fun setListeners() {
        binding.etExistingPin.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (!wrongPin) {
                    // Runs on each edit, including empty or partial input, so the field's error
                    // state follows the text as it changes.
                    viewModel.performExistingPinValidation(s.toString())
                    // New-PIN validation takes the current PIN as an input. A finished
                    // four-character new PIN is therefore rechecked whenever the current PIN
                    // changes.
                    if (binding.etNewPin.text.length == 4) {
                        viewModel.performNewPinValidation(
                            binding.etExistingPin.text.toString(),
                            binding.etNewPin.text.toString()
                        )
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Not used
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Not used
            }
        })
        binding.etNewPin.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (!wrongPin) {
                    viewModel.performNewPinValidation(
                        binding.etExistingPin.text.toString(),
                        binding.etNewPin.text.toString()
                    )
                    // The re-entered PIN is compared against the new PIN. Once the re-entry holds
                    // four characters, editing the new PIN re-runs that comparison.
                    if (binding.etReenterNewPin.text.length == 4) {
                        viewModel.performReenterPinValidation(
                            binding.etNewPin.text.toString(),
                            binding.etReenterNewPin.text.toString()
                        )
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Not used
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Not used
            }
        })
        binding.etReenterNewPin.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (!wrongPin) {
                    // Both values are passed so the view model can compare them. The same call is
                    // made from the new-PIN watcher.
                    viewModel.performReenterPinValidation(
                        binding.etNewPin.text.toString(),
                        binding.etReenterNewPin.text.toString()
                    )
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Not used
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Not used
            }
        })

        binding.textviewForgotPin.setOnClickListener {
            // The dialog shows the contact number from string resources. Its negative button only
            // dismisses it.
            val phoneNumber = getString(R.string.residential_contact_no)
            ForgotPinFragment.Builder<Unit>()
                .setPhoneNumber(phoneNumber)
                .setNegativeButton { dialog, _ -> dialog.dismiss() }
                .build()
                .show(requireActivity().supportFragmentManager, null)
        }

        binding.buttonCancel.setOnClickListener {
            // Leaves through the back dispatcher, so any registered back callbacks still run.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        binding.buttonSave.setOnClickListener {
            hideKeyboard()
            // Save does not update the PIN directly. It first checks the current PIN, and the
            // answer arrives on the "correct pin validation" stream below.
            viewModel.validateCustomerPin(binding.etExistingPin.text.toString())
        }
    }

    // Each stream is wrapped in a live data that the view model caches under the given key
    @Suppress("UNCHECKED_CAST")
    private fun setObservers() {
        // Captured once for the getOrPut calls. Later lambdas read viewModel again, which resolves
        // to the same cached instance.
        val model = viewModel

        (model.getOrPut("Network Call Error") {
            // Flowable.defer postpones reading the view-model property until subscription.
            // getOrPut runs this block only when the key is absent, so each key must always hold
            // this same element type for the cast to hold.
            PublisherLiveData(Flowable.defer { model.dataErrorResponse })
        } as PublisherLiveData<Either<UIError, StringResource>>).subscribe { networkResult ->
            when (networkResult) {
                is Either.Right -> {
                    // A Right here carries a message, shown as a toast. A Left goes to the base
                    // class error handler.
                    networkResult.b.showToastMessage(requireActivity())
                }
                is Either.Left -> {
                    onErrorSubmitted(networkResult.a)
                }
            }
        }

        (model.getOrPut("existing PIN validation") {
            PublisherLiveData(Flowable.defer { model.existingPinValidation })
        } as PublisherLiveData<Either<UIError, Pair<Boolean, StringResource>>>).subscribe { either ->
            when (either) {
                is Either.Right -> {
                    // The pair's first value marks the field valid, and its second value is the
                    // message shown when it is not.
                    updateUIState(
                        either.b,
                        binding.etExistingPin,
                        binding.invalidExistingPin
                    )
                }
                is Either.Left -> {
                    onErrorSubmitted(either.a)
                }
            }
        }

        (model.getOrPut("new PIN validation") {
            PublisherLiveData(Flowable.defer { viewModel.newPinValidation })
        } as PublisherLiveData<Either<UIError, Pair<Boolean, StringResource>>>).subscribe { either ->
            when (either) {
                is Either.Right -> {
                    updateUIState(
                        either.b,
                        binding.etNewPin,
                        binding.invalidNewPin
                    )
                }
                is Either.Left -> {
                    onErrorSubmitted(either.a)
                }
            }
        }

        (model.getOrPut("re-entered PIN validation") {
            PublisherLiveData(Flowable.defer { viewModel.reenterPinValidation })
        } as PublisherLiveData<Either<UIError, Pair<Boolean, StringResource>>>).subscribe { either ->
            when (either) {
                is Either.Right -> {
                    updateUIState(
                        either.b,
                        binding.etReenterNewPin,
                        binding.invalidReenterNewPin
                    )
                }
                is Either.Left -> {
                    onErrorSubmitted(either.a)
                }
            }
        }

        (model.getOrPut("save button state") {
            PublisherLiveData(Flowable.defer { viewModel.buttonEnableState })
        } as PublisherLiveData<Either<UIError, Boolean>>).subscribe { either ->
            if (either is Either.Right) {
                // This stream is the only place the save button is turned on. A Left always turns
                // it off.
                binding.buttonSave.isEnabled = either.b
            } else if (either is Either.Left) {
                binding.buttonSave.isEnabled = false
            }
        }

        (model.getOrPut("correct pin validation") {
            PublisherLiveData(Flowable.defer { model.validateCustomerPin })
        } as PublisherLiveData<Either<UIError, ValidatePinResponse>>).subscribe { either ->
            when (either) {
                is Either.Right -> {
                    // data true means the current PIN matched, so the update is sent with the
                    // current and new field values.
                    if (either.b.data) {
                        viewModel.updatePin(
                            binding.etExistingPin.text.toString(),
                            binding.etNewPin.text.toString()
                        )
                    } else {
                        val pinAttemptResult = either.b.additionalData.pinAttemptResult
                        // When locked, a dialog shows the lock end time and account number.
                        // wrongPin is left unset, and the fields keep their text.
                        if (pinAttemptResult.accountLocked) {
                            AccountLockFragment.Builder<Unit>()
                                .setAccountLockedText(requireContext(), pinAttemptResult.accountLockedUntil, userSettings.accountNumber)
                                .build()
                                .show(requireActivity().supportFragmentManager, null)
                        } else {
                            // Set before updateUIState2 clears the field, so the clear does not
                            // re-run validation.
                            wrongPin = true
                            // The count is 3 minus the reported attempts. For example, pinAttempts
                            // 1 gives "2 attempt(s) left" and pinAttempts 3 gives 0.
                            val message = "Incorrect PIN entered. You have ${3 - pinAttemptResult.pinAttempts} attempt(s) left"
                            // The message is built here as a plain String, so the String variant
                            // is used. It also clears the current-PIN field.
                            updateUIState2(
                                Pair(false, message),
                                binding.etExistingPin,
                                binding.invalidExistingPin
                            )
                        }
                    }
                }
                is Either.Left -> {
                    onErrorSubmitted(either.a)
                }
            }
        }

        (model.getOrPut("PIN update result") {
            PublisherLiveData(Flowable.defer { model.pinUpdateResult })
        } as PublisherLiveData<Either<UIError, UpdatePinResponse>>).subscribe { either ->
            when (either) {
                is Either.Right -> {
                    // The cast assumes the fragment is hosted by PinActivity. Any data value other
                    // than 1 shows a generic failure toast and keeps the screen open.
                    if (either.b.data == 1) {
                        (activity as PinActivity).closePinActivity()
                    } else {
                        StringResource(R.string.something_went_wrong_please_try_again_later)
                            .showToastMessage(requireActivity())
                    }
                }
                is Either.Left -> {
                    onErrorSubmitted(either.a)
                }
            }
        }
    }

    /**
     * Unlike updateUIState, this takes a ready-made String, empties the field on failure and
     * clears wrongPin, but leaves the save button alone.
     */
    private fun updateUIState2(
        status: Pair<Boolean, String>,
        editText: EditText,
        errorTextView: TextView
    ) {
        if (status.first) {
            editText.background = this.backgroundDrawable(R.drawable.edit_text_background_selector)
            errorTextView.visibility = View.GONE
        } else {
            editText.background = this.backgroundDrawable(R.drawable.login_card_edit_text_background_error)
            errorTextView.text = status.second
            errorTextView.visibility = View.VISIBLE
            // Clearing fires the text watchers immediately, while wrongPin is still true, so no
            // validation runs on the emptied field.
            editText.text.clear()
            // Reset only after the clear, so the user's next keystroke is validated normally.
            wrongPin = false
        }
    }

    /**
     * Shows or hides a field's error. A field shown invalid turns the save button off; only the
     * button-state stream, which checks all three fields, turns it on.
     */
    private fun updateUIState(
        status: Pair<Boolean, StringResource>,
        editText: EditText,
        errorTextView: TextView
    ) {
        if (status.first) {
            editText.background =
                this.backgroundDrawable(R.drawable.edit_text_background_selector)
            errorTextView.visibility = View.GONE
        } else {
            editText.background =
                this.backgroundDrawable(R.drawable.login_card_edit_text_background_error)
            // The StringResource is resolved against the fragment's context only when the error is
            // shown.
            errorTextView.text = status.second.getUiString(requireContext())
            errorTextView.visibility = View.VISIBLE
            // Disabling here stops a save from going through while any single field shows an
            // error, even before the combined button-state stream emits.
            binding.buttonSave.isEnabled = false
        }
    }

    private fun backgroundDrawable(@DrawableRes drawable: Int): Drawable? {
        // Loaded through ContextCompat so the drawable resolves against the current theme. A null
        // result leaves the field with no background.
        return ContextCompat.getDrawable(requireContext(), drawable)
    }
}
