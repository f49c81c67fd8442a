/*
 * Backs a screen for adding, editing or deleting one phone number contact. The view sends it typed
 * input, back presses, save and delete actions, and the ViewModel answers through processors:
 * field checks go to the validation processors, and the outcome of each action goes to the
 * Navigator's streams. On save, contactType decides whether the number is added or an existing one
 * is edited. Add, edit and delete calls go through contactInfoDataStore with account details from
 * userSettings, and each subscription is kept in disposables. The phoneNumber field is written by
 * performPhoneValidation and read by confirmPhoneNumberMatch straight after.
 */
package com.fentera.apollo.screens.settings.user.profile

import arrow.core.Either
import com.fentera.apollo.R
import com.fentera.apollo.base.BaseNavigator
import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import com.fentera.apollo.base.toUiFormValidationError
import com.fentera.apollo.base.uiModelError
import com.fentera.apollo.base.uiModelSuccess
import com.fentera.apollo.base.uiModelUnit
import com.fentera.apollo.datastore.ContactInformationDataStore
import com.fentera.apollo.datastore.OperatingCompany
import com.fentera.apollo.datastore.errorMessage
import com.fentera.apollo.models.AddPhoneNumberRequestModel
import com.fentera.apollo.models.CheckAllFieldInputData
import com.fentera.apollo.models.DeletePhoneNumberRequest
import com.fentera.apollo.models.EditPhoneNumberInput
import com.fentera.apollo.models.EditPhoneNumberRequest
import com.fentera.apollo.models.EmailPhoneInputOnBackPress
import com.fentera.apollo.models.GeneralResponse
import com.fentera.apollo.models.PhoneNumberDataModel
import com.fentera.apollo.models.SavaInputData
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.uimodels.ContactType
import com.fentera.apollo.utils.LoadingSpinnerViewModel
import com.fentera.apollo.utils.NavigatorProcessor
import com.fentera.apollo.utils.StringResource
import com.fentera.apollo.utils.isPhoneValid
import com.fentera.apollo.utils.monitoredBy
import com.fentera.apollo.utils.withoutComplete
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class AddEditPhoneNumberViewModel(
    private val contactType: ContactType,
    private val contactInfoDataStore: ContactInformationDataStore,
    private val loadingSpinnerViewModel: LoadingSpinnerViewModel,
    private val userSettings: UserSettings
) : BaseViewModel<AddEditPhoneNumberViewModel>() {
    /**
     * Screen-level outcomes (exit, warning, success, network error) go only through this
     * navigator, never through the validation processors below.
     */
    val navigator = Navigator()

    /**
     * Holds the last value given to performPhoneValidation; confirmPhoneNumberMatch compares its
     * argument against it.
     */
    private var phoneNumber: String = ""
    val phoneValidationError: PublishProcessor<Either<UIError, Boolean>> = PublishProcessor.create()
    /**
     * Emits Right(true/false) for whether the whitespace-stripped input is valid, once per
     * performPhoneValidation call.
     */
    val validateField: NavigatorProcessor<Either<UIError, Boolean>> = NavigatorProcessor.create()
    /**
     * The pair is (stored number is valid, argument equals stored number); it is emitted only when
     * the argument itself is valid.
     */
    val confirmPhoneErrorCheck: PublishProcessor<Either<UIError, Pair<Boolean, Boolean>>> = PublishProcessor.create()
    /**
     * Emits Right(false) when an edited contact has no changes, otherwise Right(validity of the
     * stripped number).
     */
    val validateDisableUpdateButton: NavigatorProcessor<Either<UIError, Boolean>> = NavigatorProcessor.create()

    /**
     * Builds the edit request from the form values plus account, customer, premise and operating
     * company from userSettings. An invalid number never reaches the data store.
     */
    private fun editPhoneNumber(data: EditPhoneNumberInput) {
        // Whitespace is stripped only for the check; the request keeps updatedPhoneNumber as
        // typed, so "555 123 4567" is checked as "5551234567" but sent with its spaces.
        if (data.updatedPhoneNumber.filterNot { it.isWhitespace() }.isPhoneValid()) {
            val request = EditPhoneNumberRequest(
                data.updatedPhoneNumber,
                data.oldPhoneNumber,
                cpcContactIDs = data.cpcContactIds,
                cpcContactChannelIDs = data.cpcContactChannelIDs,
                accountNumber = userSettings.accountNumber,
                isTextEnabled = data.isTextEnabled,
                description = data.nickname,
                isContactEnabled = data.contactEnabled,
                isPrimary = data.isPrimary,
                dndStart = data.dndStart,
                dndEnd = data.dndEnd,
                operatingCompany = OperatingCompany.opCoName(userSettings.opCo),
                customerNumber = userSettings.customerNumber,
                premiseNumber = userSettings.premiseNumber,
                isOptedIn = data.optedIn,
                isCPCContact = data.isCPCContact,
                contactDeactivate = data.contactDeactivate
            )
            // Each emission is an Either; the first fold acts only on Right and sends the response
            // to exitScreenSuccess, the second acts only on Left and sends its error message to
            // networkCallError, so exactly one stream fires per emission.
            disposables += contactInfoDataStore.editPhoneNumber(request)
                .withoutComplete()
                .monitoredBy(loadingSpinnerViewModel)
                .subscribeBy(
                    onNext = {
                        it.fold({}, { response ->
                            Timber.d("edit response is on right $response ")
                            navigator.exitScreenSuccess.onNext(response.uiModelSuccess)
                        })
                        it.fold({ error ->
                            navigator.networkCallError.onNext(error.errorMessage().uiModelSuccess)
                        }, {})
                    }
                )
        } else {
            // An invalid number is reported as a Left on exitScreen carrying the inline
            // invalid-number message, not on validateField.
            navigator.exitScreen.onNext(
                StringResource(R.string.inline_error_invalid_number).toUiFormValidationError().uiModelError
            )
        }
    }

    /**
     * Decides in three tiers. If nothing differs from selectedPhone and the form is not primary,
     * exit. If nothing differs and the selected number is the primary number, exit. Otherwise warn
     * when any field holds input, else exit. When selectedPhone is null, the first comparison is
     * false, so an add screen always reaches the third tier.
     */
    fun onBackPressed(data: EmailPhoneInputOnBackPress) {
        if (data.contactInfo == data.selectedPhone?.phoneNumber &&
            data.nickname == data.selectedPhone.phoneDescription &&
            data.isTextEnabled == data.selectedPhone.isTextEnabled &&
            data.isDNDEnable == data.isDNDForSelectedNumber &&
            data.selectedPhone.DNDStart == data.dndStartTime &&
            data.selectedPhone.DNDEnd == data.dndEndTime &&
            !data.isPrimary
        ) {
            navigator.exitScreen.onNext(uiModelUnit)
        } else {
            // Same comparison as above but accepts isPrimary being on when the selected number
            // already equals primaryNumber, so an unchanged primary contact exits without a
            // warning.
            if (
                data.contactInfo == data.selectedPhone?.phoneNumber &&
                data.nickname == data.selectedPhone.phoneDescription &&
                data.isTextEnabled == data.selectedPhone.isTextEnabled &&
                data.isDNDEnable == data.isDNDForSelectedNumber &&
                data.selectedPhone.DNDStart == data.dndStartTime &&
                data.selectedPhone.DNDEnd == data.dndEndTime &&
                data.selectedPhone.phoneNumber == data.primaryNumber
            ) {
                navigator.exitScreen.onNext(uiModelUnit)
            } else {
                // Any text or any switched-on toggle counts as unsaved input. A completely blank
                // form, with empty number and nickname and every toggle off, exits directly.
                if (data.contactInfo.isNotEmpty() ||
                    data.nickname.isNotEmpty() ||
                    data.isPrimary ||
                    data.isTextEnabled ||
                    data.isDNDEnable
                ) {
                    navigator.showExitWarning.onNext(uiModelUnit)
                } else {
                    navigator.exitScreen.onNext(uiModelUnit)
                }
            }
        }
    }

    /**
     * Exits with no comparison, for use after the user has already chosen to leave.
     */
    fun onBackPressedExistScreen() {
        navigator.exitScreen.onNext(uiModelUnit)
    }

    /**
     * Emits only when the typed number equals the selected phone's number. A changed number, or a
     * null selectedPhone, produces no emission at all.
     */
    fun checkAllFields(data: CheckAllFieldInputData) {
        if (data.phoneNumber == data.selectedPhone?.phoneNumber) {
            if (data.initialIsPrimary == data.isMakerPrimary &&
                data.selectedPhone.isTextEnabled == data.isTextEnabled &&
                data.nickname == data.selectedPhone.phoneDescription &&
                data.isDNDEnable == data.initialDND &&
                data.selectedPhone.DNDStart == data.startTime &&
                data.selectedPhone.DNDEnd == data.endTime
            ) {
                // Nothing was edited, so Right(false) is sent, e.g. same nickname, primary flag,
                // text flag and DND times as when the screen opened.
                validateDisableUpdateButton.onNext(
                    false.uiModelSuccess
                )
            } else {
                validateDisableUpdateButton.onNext(
                    data.phoneNumber.filterNot { it.isWhitespace() }.isPhoneValid().uiModelSuccess
                )
            }
        }
    }

    /**
     * Stores the input first because confirmPhoneNumberMatch reads phoneNumber. Since the same
     * string is then passed in, any pair it emits has true as its second value.
     */
    fun performPhoneValidation(phoneNumber: String) {
        this.phoneNumber = phoneNumber
        validateField.onNext(phoneNumber.filterNot { it.isWhitespace() }.isPhoneValid().uiModelSuccess)
        confirmPhoneNumberMatch(phoneNumber)
    }

    /**
     * Checks both strings without stripping whitespace, so its validity result can differ from
     * validateField for input containing spaces.
     */
    private fun confirmPhoneNumberMatch(confirmPhoneNumber: String) {
        val initialIsPhoneNumberValid = phoneNumber.isPhoneValid()
        val isPhoneNumberValid = confirmPhoneNumber.isPhoneValid()
        if (isPhoneNumberValid) {
            val isMatched = phoneNumber == confirmPhoneNumber
            confirmPhoneErrorCheck.onNext(
                (initialIsPhoneNumberValid to isMatched).uiModelSuccess
            )
        }
    }

    /**
     * ContactType.PHONE adds a new number; every other contact type edits the selected one. DND
     * start and end are sent as empty strings whenever DND is turned off.
     */
    fun onSaveNewInputClick(data: SavaInputData) {
        when (contactType) {
            ContactType.PHONE -> addPhoneNumber(
                data.contactInfo,
                data.isPrimaryNumber,
                if (data.isDNDEnable) data.dndStart else "",
                if (data.isDNDEnable) data.dndEnd else "",
                data.nickname,
                data.isTextEnabled
            )

            else -> {
                // The edit path requires data.selectedPhone to be non-null. The original number
                // and the contact flags and IDs are copied from it unchanged, so only the form
                // fields are altered.
                editPhoneNumber(
                    EditPhoneNumberInput(
                        oldPhoneNumber = data.selectedPhone!!.phoneNumber.orEmpty(),
                        updatedPhoneNumber = data.contactInfo,
                        isPrimary = data.isPrimaryNumber,
                        isTextEnabled = data.isTextEnabled,
                        dndStart = if (data.isDNDEnable) data.dndStart else "",
                        dndEnd = if (data.isDNDEnable) data.dndEnd else "",
                        nickname = data.nickname,
                        contactEnabled = data.selectedPhone.contactEnabled,
                        optedIn = data.selectedPhone.isOptedIn,
                        cpcContactIds = data.selectedPhone.CPCContactIDs,
                        cpcContactChannelIDs = data.selectedPhone.CPCContactChannelIDs,
                        isCPCContact = data.selectedPhone.isCPCContact,
                        contactDeactivate = data.selectedPhone.contactDeactivate
                    )
                )
            }
        }
    }

    /**
     * Answer to the exit warning: true exits, false emits nothing and leaves the user on the
     * screen.
     */
    fun handleConfirmExit(didConfirm: Boolean) {
        if (didConfirm) {
            navigator.exitScreen.onNext(uiModelUnit)
        }
    }

    /**
     * Adds a number using the same validate, call, then fold-to-navigator flow as editPhoneNumber.
     */
    private fun addPhoneNumber(
        phoneNumber: String,
        isPrimary: Boolean,
        dndStart: String,
        dndEnd: String,
        nickname: String,
        isTextEnabled: Boolean
    ) {
        // Validated with whitespace removed but sent as typed, as in editPhoneNumber.
        if (phoneNumber.filterNot { it.isWhitespace() }.isPhoneValid()) {
            // The request model is built from positional arguments, so their order must match
            // AddPhoneNumberRequestModel's parameter order.
            disposables += contactInfoDataStore.addPhoneNumber(
                AddPhoneNumberRequestModel(
                    phoneNumber,
                    userSettings.accountNumber,
                    "text",
                    nickname,
                    true,
                    isTextEnabled,
                    isPrimary,
                    dndStart,
                    dndEnd,
                    OperatingCompany.opCoName(userSettings.opCo),
                    userSettings.customerNumber,
                    userSettings.premiseNumber
                )
            )
                .withoutComplete()
                .monitoredBy(loadingSpinnerViewModel)
                .subscribeBy(
                    onNext = {
                        it.fold({}, { response ->
                            Timber.d("edit response is on right $response ")
                            navigator.exitScreenSuccess.onNext(response.uiModelSuccess)
                        })
                        it.fold({ error ->
                            navigator.networkCallError.onNext(error.errorMessage().uiModelSuccess)
                        }, {})
                    }
                )
        } else {
            // Invalid input is reported on exitScreen as a Left carrying the inline error, the
            // same as the edit path.
            navigator.exitScreen.onNext(
                StringResource(R.string.inline_error_invalid_number).toUiFormValidationError().uiModelError
            )
        }
    }

    /**
     * Copies every field of the selected phone into the request, adds account details and does no
     * validation. selectedPhone must be non-null, because a null value leaves request null and the
     * !! below throws.
     */
    fun deletePhoneNumber(selectedPhone: PhoneNumberDataModel?) {
        val request = selectedPhone?.let {
            DeletePhoneNumberRequest(
                phoneNumber = it.phoneNumber,
                oldPhoneNumber = it.oldPhoneNumber,
                optInStatus = it.optInStatus,
                areaCode = it.areaCode,
                prefix = it.prefix,
                suffix = it.suffix,
                phoneDescription = it.phoneDescription,
                isCSSPrimary = it.isCSSPrimary,
                isCSSSecondary = it.isCSSSecondary,
                isOutageAlert = it.isOutageAlert,
                isCPCContact = it.isCPCContact,
                isTextEnabled = it.isTextEnabled,
                cpcContactIDs = it.CPCContactIDs,
                cpcContactChannelIDs = it.CPCContactChannelIDs,
                phoneParams = it.phoneParams,
                phoneNumberDbFormat = it.phoneNumberDbFormat,
                phoneNumberUpdatedValue = it.phoneNumberUpdatedValue,
                subscriptions = it.subscriptions,
                contactEnabled = it.contactEnabled,
                dndStart = it.DNDStart,
                dndEnd = it.DNDEnd,
                scDNDStart = it.SCDNDStart,
                scDNDEnd = it.SCDNDEnd,
                contactDeactivate = it.contactDeactivate,
                isOptedIn = it.isOptedIn,
                isMPUAlert = it.isMPUAlert,
                accountNumber = userSettings.accountNumber,
                customerNumber = userSettings.customerNumber,
                premiseNumber = userSettings.premiseNumber,
                operatingCompany = OperatingCompany.opCoName(userSettings.opCo)
            )
        }
        // Uses the same Right-to-exitScreenSuccess and Left-to-networkCallError split, so a
        // successful delete also closes the screen.
        disposables +=
            contactInfoDataStore.deletePhoneNumber(
                request!!
            )
                .withoutComplete()
                .monitoredBy(loadingSpinnerViewModel)
                .subscribeBy(
                    onNext = {
                        it.fold({}, { response ->
                            Timber.d("edit response is on right $response ")
                            navigator.exitScreenSuccess.onNext(response.uiModelSuccess)
                        })
                        it.fold({ error ->
                            navigator.networkCallError.onNext(error.errorMessage().uiModelSuccess)
                        }, {})
                    }
                )
    }

    /**
     * Holds the screen's one-shot navigation events. Each carries an Either, so a consumer must
     * handle both sides.
     */
    class Navigator : BaseNavigator<Navigator>() {
        /**
         * Carries Right(Unit) for a plain exit, or Left with a form validation error when save was
         * refused for an invalid number.
         */
        val exitScreen: NavigatorProcessor<Either<UIError, Unit>> = NavigatorProcessor.create()
        /**
         * Right carries the server's GeneralResponse from a successful add, edit or delete.
         */
        val exitScreenSuccess: NavigatorProcessor<Either<UIError, GeneralResponse>> = NavigatorProcessor.create()
        val showExitWarning: NavigatorProcessor<Either<UIError, Unit>> = NavigatorProcessor.create()
        /**
         * Network failures arrive here as a Right holding the error's message, not as a Left.
         */
        val networkCallError: NavigatorProcessor<Either<UIError, StringResource>> = NavigatorProcessor.create()
    }
}
