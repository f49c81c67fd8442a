/*
 * Lets the user delete their PIN. The field's length is checked as the user types, the PIN is
 * validated through the view model when Delete is pressed, and deletion happens only after a
 * confirmation dialog. Each view model stream is taken from viewModel.getOrPut under a string key
 * and wrapped in a PublisherLiveData, and the four subscriptions react to length checks, PIN
 * validation, deletion and errors. The wrongPin flag is shared between the validation handler and
 * the text watcher so that clearing the field after a rejected PIN does not trigger a length
 * check. The screen closes through the hosting PinActivity, either on Cancel or after a successful
 * deletion.
 */
package com.fentera.apollo.screens.settings.account.pinManagement

import android.annotation.SuppressLint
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
import arrow.core.Either
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmFragment
import com.fentera.apollo.base.UIError
import com.fentera.apollo.databinding.FragmentDeletePinBinding
import com.fentera.apollo.models.DeletePinResponse
import com.fentera.apollo.models.ValidatePinResponse
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.StringResource
import com.fentera.apollo.utils.hideKeyboard
import com.fentera.apollo.utils.livedata.PublisherLiveData
import com.fentera.apollo.utils.showToastMessage
import com.fentera.apollo.utils.wrapFactory
import com.fentera.apollo.view.GeneralStyledDialogFragment
import io.reactivex.Flowable
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.provider
import androidx.lifecycle.ViewModelProvider

class DeletePinFragment : SoCoBaseMvvmFragment<FragmentDeletePinBinding>(), DIAware {

    /**
     * Supplied by the Kodein binding declared in configureKodein below.
     */
    override val viewModel: PinViewModel by instance()

    private val userSettings: UserSettings by di.instance()

    /**
     * Set to true just before updateUIStateWrongPin clears the field, and reset to false at the
     * end of that method. The clear() call fires afterTextChanged synchronously, so the flag makes
     * the watcher skip the length check that would overwrite the remaining-attempts message.
     */
    private var wrongPin = false

    override fun DI.Builder.configureKodein() {
        bind<PinViewModel>() with provider {
            // If wrapFactory yields null, the fragment's default factory is used instead.
            val factory = wrapFactory {
                PinViewModel(instance(), instance(), instance())
            } ?: defaultViewModelProviderFactory
            // With this fragment as the owner, ViewModelProvider returns the instance already
            // retained for it rather than building a new one on each lookup.
            ViewModelProvider(this@DeletePinFragment, factory).get(PinViewModel::class)
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDeletePinBinding
        get() = FragmentDeletePinBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached before the listeners, so results triggered by user input always
        // have a subscriber.
        setObserver()
        setListener()
    }

    private fun setListener() {
        binding.etPin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (!wrongPin) {
                    // Its result arrives on the "length pin Field" stream and is applied by
                    // updateUIState.
                    viewModel.performPinLengthValidation(s.toString())
                }
            }

        })

        binding.buttonDelete.setOnClickListener {
            hideKeyboard()
            // The outcome is delivered on the "correct pin validation" stream handled in
            // setObserver.
            viewModel.validateCustomerPin(binding.etPin.text.toString())
        }

        // The fragment must be hosted by PinActivity for this cast to succeed.
        binding.buttonCancel.setOnClickListener {
            (activity as PinActivity).finish()
        }
    }

    /**
     * The casts hold only as long as each key is always paired with a stream of the type it is
     * cast to here.
     */
    @Suppress("UNCHECKED_CAST")
    private fun setObserver() {
        (viewModel.getOrPut("Network Call Error") {
            // Flowable.defer reads the view model property only when the subscription happens, not
            // when this line runs.
            PublisherLiveData(Flowable.defer { viewModel.dataErrorResponse })
        } as PublisherLiveData<Either<UIError, StringResource>>).subscribe { either: Either<UIError, StringResource> ->
            when (either) {
                is Either.Left -> {
                    onErrorSubmitted(either.a)
                }
                is Either.Right -> {
                    // Any Right value on this stream shows the same generic toast, and the
                    // StringResource it carries is ignored.
                    StringResource(R.string.something_went_wrong_please_try_again_later).showToastMessage(requireActivity())
                }
            }
        }

        (viewModel.getOrPut("length pin Field") {
            PublisherLiveData(Flowable.defer { viewModel.pinLengthValidateField })
        } as PublisherLiveData<Either<UIError, Pair<Boolean, StringResource>>>).subscribe { either: Either<UIError, Pair<Boolean, StringResource>> ->
            when(either){
                is Either.Left -> {
                    onErrorSubmitted(either.a)
                }
                is Either.Right -> {
                    // The Boolean selects the normal or error styling and enables or disables
                    // Delete, and the StringResource is the message shown on failure.
                    updateUIState(
                        status = either.b,
                        editText = binding.etPin,
                        invalidText = binding.invalidPin
                    )
                }
            }
        }

        (viewModel.getOrPut("correct pin validation") {
            PublisherLiveData(Flowable.defer { viewModel.validateCustomerPin })
        } as PublisherLiveData<Either<UIError, ValidatePinResponse>>).subscribe { either: Either<UIError, ValidatePinResponse> ->
            when(either) {
                is Either.Left -> {
                    onErrorSubmitted(either.a)
                }
                is Either.Right -> {
                    // A true result means the PIN matched, and the text still in the field is
                    // handed on to the confirmation dialog.
                    if (either.b.data){
                        showConfirmDeletePopUp(providedPin = binding.etPin.text.toString())
                    } else {
                        val attemptResult = either.b.additionalData.pinAttemptResult
                        // A locked account shows AccountLockFragment with the lock end time and
                        // the account number, and the field is left unchanged.
                        if (attemptResult.accountLocked) {
                            AccountLockFragment
                                .Builder<Unit>()
                                .setAccountLockedText(
                                    requireContext(),
                                    attemptResult.accountLockedUntil,
                                    userSettings.accountNumber
                                )
                                .build()
                                .show(
                                    requireActivity().supportFragmentManager,
                                    null)


                        } else {
                            // The remaining-attempt count is 3 minus pinAttempts. For example, a
                            // pinAttempts value of 1 is shown as 2 attempts left.
                            wrongPin = true
                            updateUIStateWrongPin(
                                status = Pair(
                                    first = false,
                                    second = StringResource(
                                        R.string.delete_pin_unsuccessful_attempt_text,
                                        (3 - attemptResult.pinAttempts.toInt()).toString()
                                    )
                                ),
                                editText = binding.etPin,
                                invalidText = binding.invalidPin
                            )
                        }
                        // Show account locked screen
                        // Show text on screen that pin attempt is not successful
                    }
                }
            }
        }

        (viewModel.getOrPut("delete pin") {
            PublisherLiveData(Flowable.defer { viewModel.deletePin })
        } as PublisherLiveData<Either<UIError, DeletePinResponse>>).subscribe { either: Either<UIError, DeletePinResponse> ->
            when (either) {
                is Either.Left -> {
                    onErrorSubmitted(either.a)
                }
                is Either.Right -> {
                    // A Right value whose data is false is not treated as success, so only true
                    // closes the activity.
                    if (either.b.data) {
                        (activity as PinActivity).closePinActivity()
                    } else {
                        StringResource(R.string.something_went_wrong_please_try_again_later).showToastMessage(requireActivity())
                    }
                }
            }
        }

    }

    /**
     * Style the field and toggle the Delete button from a length validation result, keeping the
     * typed text.
     */
    private fun updateUIState(
        status: Pair<Boolean, StringResource>,
        editText: EditText,
        invalidText: TextView
    ) {
        if (status.first) {
            editText.background = backgroundDrawable(R.drawable.edit_text_background_selector)
            invalidText.visibility = View.GONE
            binding.buttonDelete.isEnabled = true
        } else {
            editText.background = backgroundDrawable(R.drawable.login_card_edit_text_background_error)
            invalidText.text = status.second.getUiString(requireContext())
            invalidText.visibility = View.VISIBLE
            binding.buttonDelete.isEnabled = false
        }
    }

    /**
     * Works like updateUIState, but on failure it also clears the entered PIN and resets wrongPin.
     * Its only caller passes false, so the success branch never runs from here.
     */
    private fun updateUIStateWrongPin(
        status: Pair<Boolean, StringResource>,
        editText: EditText,
        invalidText: TextView
    ) {
        if (status.first) {
            editText.background = backgroundDrawable(R.drawable.edit_text_background_selector)
            invalidText.visibility = View.GONE
            binding.buttonDelete.isEnabled = true
        } else {
            editText.background = backgroundDrawable(R.drawable.login_card_edit_text_background_error)
            invalidText.text = status.second.getUiString(requireContext())
            invalidText.visibility = View.VISIBLE
            editText.text.clear()
            binding.buttonDelete.isEnabled = false
            wrongPin = false
        }
    }

    @SuppressLint("AutoDispose")
    private fun showConfirmDeletePopUp(providedPin: String) {
        // The dialog cannot be dismissed by tapping outside it, so the user must choose Delete or
        // Cancel. Delete sends the PIN captured at validation time, and the result comes back on
        // the "delete pin" stream.
        GeneralStyledDialogFragment.Builder<Any>()
            .setTitle(getString(R.string.are_you_sure_you_want_to_delete_this_pin))
            .setTopIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_warning_red))
            .isCancelable(false)
            .setPositiveButton(getString(R.string.general_delete)) { dialog, _ ->
                viewModel.deletePin(providedPin)
                dialog.dismiss()
            }
            .setNegativeButton(getString(R.string.general_cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            .build()
            .show(parentFragmentManager, null)
    }

    /**
     * Returns a nullable Drawable that is assigned straight to the field background.
     */
    private fun backgroundDrawable(@DrawableRes id: Int) =
        ContextCompat.getDrawable(requireContext(), id)

    companion object {
        // Takes no arguments, so no state is passed in through a Bundle.
        fun newInstance() = DeletePinFragment()
    }

}
