/*
 * Drives a change-PIN form and the calls that check or delete the customer PIN. Three input
 * methods store the current, new and re-entered PIN and push a validity flag and message on their
 * own processor. Each input method then calls validateSaveButton, which recomputes the save-button
 * state from all three stored values and may re-emit the new-PIN and existing-PIN results.
 * updatePin, validateCustomerPin and deletePin build a request from userSettings and send it
 * through pinDataStore with the loading spinner. A success body goes to that call's own
 * BehaviorProcessor, any Left goes to the shared dataErrorResponse, and each subscription is held
 * in the inherited disposables.
 */
package com.fentera.apollo.screens.settings.account.pinManagement

import arrow.core.Either
import com.fentera.apollo.R
import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import com.fentera.apollo.base.getUiModelSuccess
import com.fentera.apollo.datastore.DataError
import com.fentera.apollo.datastore.OperatingCompany
import com.fentera.apollo.datastore.PinDataStore
import com.fentera.apollo.datastore.errorMessage
import com.fentera.apollo.models.DeletePinRequest
import com.fentera.apollo.models.DeletePinResponse
import com.fentera.apollo.models.UpdatePinRequest
import com.fentera.apollo.models.UpdatePinResponse
import com.fentera.apollo.models.ValidatePinResponse
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.LoadingSpinnerViewModel
import com.fentera.apollo.utils.StringResource
import com.fentera.apollo.utils.monitoredBy
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class PinViewModel(
    private val loadingSpinnerViewModel: LoadingSpinnerViewModel,
    private val pinDataStore: PinDataStore,
    private val userSettings: UserSettings
) : BaseViewModel<PinViewModel>() {

    /**
     * Publish processors hand each event only to subscribers present at emission, so the view must
     * subscribe before field edits start. Each event carries (isValid, message), where EMPTY means
     * no error.
     */
    val existingPinValidation = PublishProcessor.create<Either<UIError, Pair<Boolean, StringResource>>>()
    val newPinValidation = PublishProcessor.create<Either<UIError, Pair<Boolean, StringResource>>>()
    val reenterPinValidation = PublishProcessor.create<Either<UIError, Pair<Boolean, StringResource>>>()
    val buttonEnableState = PublishProcessor.create<Either<UIError, Boolean>>()
    /**
     * Behavior processors keep their latest value and replay it to a new subscriber, so a result
     * is still seen after the view resubscribes.
     */
    val pinUpdateResult = BehaviorProcessor.create<Either<UIError, UpdatePinResponse>>()
    /**
     * All three network calls share this stream, so a subscriber cannot tell from it alone which
     * request failed.
     */
    val dataErrorResponse = BehaviorProcessor.create<Either<UIError, StringResource>>()
    val validateCustomerPin = BehaviorProcessor.create<Either<UIError, ValidatePinResponse>>()
    val deletePin = BehaviorProcessor.create<Either<UIError, DeletePinResponse>>()

    /**
     * These hold the last values seen by any validation call. validateSaveButton reads all three,
     * so a field never edited stays "" and keeps save disabled.
     */
    private var existingPin: String = ""
    private var newPin: String = ""
    private var reenteredPin: String = ""
    fun performExistingPinValidation(value: String) {
        existingPin = value
        // Only the length is checked, not whether the characters are digits.
        val isValid = value.length == 4
        existingPinValidation.onNext(
            getUiModelSuccess(
                Pair(
                    isValid, if (isValid) StringResource.EMPTY
                    else StringResource(
                        R.string.error_new_pin
                    )
                )
            )
        )
        // validateSaveButton re-emits existingPinValidation with the same length check, so the
        // view receives this result twice.
        validateSaveButton()
    }

    fun performNewPinValidation(existingPinParam: String, newPinParam: String) {
        existingPin = existingPinParam
        newPin = newPinParam

        val isNewPinValid = newPin.length == 4
        val isNewPinEqualToExisting = newPin == existingPin
        // On "" the all call returns true without calling first(), so it does not throw. The
        // length branch below still picks error_new_pin.
        val isAllSameDigit = newPin.all { it == newPin.first() }

        // Messages are chosen in priority order: length, then repeated digit, then same as
        // existing. For "1111" the flag is false with error_all_same_digits. For "1234" against an
        // existing "1234" the flag stays true with error_same_pin, and validateSaveButton then
        // sends a false same-pin event.
        newPinValidation.onNext(
            getUiModelSuccess(
                Pair(
                    isNewPinValid && !isAllSameDigit,
                    if (!isNewPinValid) {
                        StringResource(R.string.error_new_pin)
                    } else if (isAllSameDigit) {
                        StringResource(R.string.error_all_same_digits)
                    } else if (isNewPinEqualToExisting) {
                        StringResource(R.string.error_same_pin)
                    } else {
                        StringResource.EMPTY
                    }
                )
            )
        )

        validateSaveButton()
    }

    fun performReenterPinValidation(newPinParam: String, reEnteredPin: String) {
        newPin = newPinParam
        reenteredPin = reEnteredPin

        // A mismatch is reported only once four characters are entered. For example, "12" against
        // "1234" yields error_new_pin, not error_pin_not_matched.
        if (reEnteredPin.length == 4) {
            if (reEnteredPin != newPin) {
                reenterPinValidation.onNext(
                    getUiModelSuccess(
                        Pair(
                            false,
                            StringResource(R.string.error_pin_not_matched)
                        )
                    )
                )
            } else {
                reenterPinValidation.onNext(
                    getUiModelSuccess(
                        Pair(
                            true,
                            StringResource.EMPTY
                        )
                    )
                )
            }
        } else {
            reenterPinValidation.onNext(
                getUiModelSuccess(
                    Pair(
                        false, StringResource(R.string.error_new_pin)
                    )
                )
            )
        }
        validateSaveButton()
    }


    private fun validateSaveButton() {
        val isExistingPinValid = existingPin.length == 4
        val isNewPinValid = newPin.length == 4
        val isReenteredPinValid = reenteredPin.length == 4
        // This is true when the new PIN differs from the existing one.
        val isNewPinSameAsExisting = newPin != existingPin
        val isNewPinMatchAsReenteredPin = newPin == reenteredPin

        // Example: existing "1234", new "5678" and re-entered "5678" enable save. Changing the
        // re-entered value to "5679" disables it.
        val isSaveEnabled =
            isExistingPinValid && isNewPinValid && isReenteredPinValid && isNewPinSameAsExisting && isNewPinMatchAsReenteredPin
        // The non-empty checks stop this from firing while both fields are still "" and therefore
        // equal.
        if (!isNewPinSameAsExisting && newPin.isNotEmpty() && existingPin.isNotEmpty()) {
            newPinValidation.onNext(
                getUiModelSuccess(
                    Pair(
                        false,
                        StringResource(R.string.error_same_pin)
                    )
                )
            )
        }

        existingPinValidation.onNext(
            getUiModelSuccess(
                Pair(
                    isExistingPinValid,
                    if (isExistingPinValid) StringResource.EMPTY else StringResource(R.string.error_new_pin)
                )
            )
        )

        // This is sent on every validation call, so the button follows the latest combination of
        // all three fields.
        buttonEnableState.onNext(getUiModelSuccess(isSaveEnabled))
    }

    /**
     * Lets the view recompute the button and messages from the stored values without passing new
     * input.
     */
    fun enableSaveButton() {
        validateSaveButton()
    }

    /**
     * The request uses the parameters, not the stored fields, so the caller decides which values
     * are sent.
     */
    fun updatePin(existingPin: String, newPin: String) {
        val request = UpdatePinRequest(
            userSettings.accountNumber.toLong(),
            existingPin,
            newPin,
            OperatingCompany.opCoName(userSettings.opCo)
        )
        disposables += pinDataStore.updatePin(request)
            .monitoredBy(loadingSpinnerViewModel)
            .subscribeBy(onSuccess = {
                when (it) {
                    is Either.Right -> {
                        // Right carries the response body for the view.
                        pinUpdateResult.onNext(
                            getUiModelSuccess(
                                it.b
                            )
                        )
                    }
                    is Either.Left -> {
                        // Left turns the DataError into a message resource.
                        dataErrorResponse.onNext(getUiModelSuccess(it.a.errorMessage()))
                    }
                }
            })
    }
    val pinLengthValidateField = PublishProcessor.create<Either<UIError, Pair<Boolean, StringResource>>>()
    private var pin: String = ""
    /**
     * A separate single-field check that is independent of the change-PIN fields and of
     * validateSaveButton.
     */
    fun performPinLengthValidation(value: String) {
        pin = value
        val isValid = value.trim().toString().length == 4
        // The message is attached whether or not the length is valid, so the view must use the
        // flag to decide whether to show it.
        pinLengthValidateField.onNext(
            getUiModelSuccess(
                Pair(isValid, StringResource(R.string.must_be_exactly_4_digits))
            )
        )
    }

    /**
     * Sends the account number, entered PIN, bill account type and operating company name. The
     * result goes to validateCustomerPin, or to dataErrorResponse for a Left.
     */
    fun validateCustomerPin(enteredPin: String) {
        Timber.d("account Number Hello9 "+userSettings.accountNumber)
        disposables += pinDataStore.validatePin(
            userSettings.accountNumber,
            enteredPin,
            userSettings.billAcctType,
            OperatingCompany.opCoName(userSettings.opCo)
        )
            .monitoredBy(loadingSpinnerViewModel)
            .subscribeBy(onSuccess = {
                when (it) {
                    is Either.Right -> {
                        validateCustomerPin.onNext(getUiModelSuccess(it.b))
                    }

                    is Either.Left -> {
                        dataErrorResponse.onNext(getUiModelSuccess(it.a.errorMessage()))
                        Timber.d("account Number "+userSettings.accountNumber)
                    }
                }
            })
    }

    fun deletePin(existingPin : String){
        val request = DeletePinRequest(
            userSettings.accountNumber.toLong(),
            existingPin,
            OperatingCompany.opCoName(userSettings.opCo)
        )
        // The request carries the PIN, so only the event is logged
        Timber.d("Delete Request")
        // Follows the same pattern as updatePin without a new PIN, and success goes to the
        // deletePin processor.
        disposables += pinDataStore.deletePin(request)
            .monitoredBy(loadingSpinnerViewModel)
            .subscribeBy(onSuccess = {
                when(it) {
                    is Either.Right -> {
                        deletePin.onNext(getUiModelSuccess(it.b))
                    }
                    is Either.Left -> {
                        dataErrorResponse.onNext(getUiModelSuccess(it.a.errorMessage()))
                    }
                }
            })
    }
}
