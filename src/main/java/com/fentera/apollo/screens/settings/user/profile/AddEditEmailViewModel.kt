/*
 * Drives an add, edit or delete email screen: the UI calls the public methods, which check input
 * with whitespace stripped, send requests through ContactMethodsDataStore, and report back over
 * processors and LiveData. The navigator's processors carry screen exits, saved results and exit
 * warnings; validateField, validateConfirmField and confirmEmailErrorCheck carry live field
 * checks. The stored email set by performEmailValidation is what confirmEmailMatch compares
 * against, so that call must come first for the match to be meaningful. Each network subscription
 * is added to disposables and reports through monitoredBy with the spinner view model.
 */
package com.fentera.apollo.screens.settings.user.profile

import androidx.lifecycle.MutableLiveData

import arrow.core.Either

import com.fentera.apollo.R
import com.fentera.apollo.base.BaseNavigator
import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import com.fentera.apollo.base.toUiFormValidationError
import com.fentera.apollo.base.uiModelError
import com.fentera.apollo.base.uiModelSuccess
import com.fentera.apollo.base.uiModelUnit
import com.fentera.apollo.datastore.ContactMethodsDataStore
import com.fentera.apollo.datastore.OperatingCompany
import com.fentera.apollo.datastore.errorMessage
import com.fentera.apollo.models.AddContactMethod
import com.fentera.apollo.models.AddEmailRequestMethod
import com.fentera.apollo.models.DeleteEmailRequest
import com.fentera.apollo.models.EditEmailRequest
import com.fentera.apollo.models.EmailDataModel
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.uimodels.ContactType
import com.fentera.apollo.utils.LoadingSpinnerViewModel
import com.fentera.apollo.utils.NavigatorProcessor
import com.fentera.apollo.utils.StringResource
import com.fentera.apollo.utils.isEmailValid
import com.fentera.apollo.utils.monitoredBy
import com.fentera.apollo.utils.withoutComplete

import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import timber.log.Timber

/**
 * contactType is fixed at construction and decides whether a save adds or edits; other contact
 * types make a save do nothing.
 */
class AddEditEmailViewModel(
    private val contactType: ContactType,
    private val contactMethodsDataStore: ContactMethodsDataStore,
    private val loadingSpinnerViewModel: LoadingSpinnerViewModel,
    private val userSettings: UserSettings
) : BaseViewModel<AddEditEmailViewModel>() {
    val navigator = Navigator()
    /**
     * Last value passed to performEmailValidation; it stays "" until that method runs.
     */
    private var email: String = ""
    /**
     * Each emission is the isEmailValid result for the typed email, wrapped as a success.
     */
    val validateField: NavigatorProcessor<Either<UIError, Boolean>> = NavigatorProcessor.create()
    val validateConfirmField: NavigatorProcessor<Either<UIError, Boolean>> = NavigatorProcessor.create()
    /**
     * Receives the data store's error message for any failed add, edit or delete; postValue lets
     * the callback set it from any thread.
     */
    val emailErrorResponse: MutableLiveData<StringResource> = MutableLiveData()

    /**
     * The pair is (stored email is valid, both emails match ignoring whitespace and case).
     */
    val confirmEmailErrorCheck: PublishProcessor<Either<UIError,Pair<Boolean,Boolean>>> = PublishProcessor.create()
    private fun addNewEmail(email: String) {
        if (email.filterNot { it.isWhitespace() }.isEmailValid()) {
            val addEmailObject = AddEmailRequestMethod(
                returnCode = 200,
                email = email,
                accountNumber = userSettings.accountNumber,
                operatingCompany = OperatingCompany.opCoName(userSettings.opCo)
            )
            // The first fold acts only on success and the second only on failure, so a success
            // closes the screen with the response and a failure posts its message while the screen
            // stays open.
            disposables += contactMethodsDataStore.addEmail(addEmailObject)
                .withoutComplete()
                .monitoredBy(loadingSpinnerViewModel)
                .subscribeBy (
                    onNext = {
                        it.fold({ }, { response ->
                            Timber.d("edit response is on right $response ")
                            navigator.exitScreenSuccess.onNext(response.uiModelSuccess)
                        })
                        it.fold({ error -> emailErrorResponse.postValue(error.errorMessage()) }, { })
                    }
                )
        } else {
            // An invalid address never reaches the data store; it closes via exitScreen carrying a
            // form validation error.
            navigator.exitScreen.onNext(
                    StringResource(R.string.inline_error_invalid_email).toUiFormValidationError().uiModelError
            )
        }
    }

    /**
     * Requires a non-null model whose email is non-null, because the !! throws otherwise. The new
     * address goes into email, while oldEmail and emailUpdatedValue both take the model's current
     * email.
     */
    private fun editEmailAddress(emailDataModel: EmailDataModel?, updatedEmail: String) {
        if (updatedEmail.filterNot { it.isWhitespace() }.isEmailValid()) {
            val editEmailDataModel = EditEmailRequest(
                oldEmail = emailDataModel?.email!!,
                emailUpdatedValue = emailDataModel.email,
                isWebAuth = emailDataModel.isWebAuth,
                isPaperless = emailDataModel.isPaperless,
                isCSS = emailDataModel.isCSS,
                isMyPowerUsage = emailDataModel.isMyPowerUsage,
                isCPCContact = emailDataModel.isCPCContact,
                cpcContactID = emailDataModel.cPCContactID,
                email = updatedEmail,
                subscriptions = emailDataModel.subscriptions,
                userID = emailDataModel.userID,
                accountNumber = userSettings.accountNumber,
                operatingCompany = OperatingCompany.opCoName(userSettings.opCo)
            )
            // Same result handling as addNewEmail: success goes to exitScreenSuccess, failure to
            // emailErrorResponse.
            disposables += contactMethodsDataStore.editEmail(editEmailDataModel)
                .withoutComplete()
                .monitoredBy(loadingSpinnerViewModel)
                .subscribeBy (
                    onNext = {
                        it.fold({ }, { response ->
                            Timber.d("edit response is on right $response ")
                            navigator.exitScreenSuccess.onNext(response.uiModelSuccess)
                        })
                        it.fold({ error -> emailErrorResponse.postValue(error.errorMessage()) }, { })
                    }
                )

        } else {
            // Like addNewEmail, a failed check emits an invalid-email form error instead of
            // sending a request.
            navigator.exitScreen.
                    onNext(
                    StringResource(R.string.inline_error_invalid_email).toUiFormValidationError().uiModelError
                )
        }
    }

    /**
     * emailDataModel is used only for EDIT_EMAIL; in EMAIL mode it is ignored.
     */
    fun onSaveNewInputClick(contactInfo: String, emailDataModel: EmailDataModel? = null) {
        when (contactType) {
            ContactType.EMAIL -> addNewEmail(contactInfo)
            ContactType.EDIT_EMAIL -> editEmailAddress(emailDataModel, contactInfo)
            else -> { }
        }
    }

    /**
     * Any typed text in either field asks for confirmation first; for example email "" and
     * confirmEmail "x" still shows the warning, and only two empty fields exit directly.
     */
    fun onBackPressed(email: String, confirmEmail: String) {
        when {
            email.isNotEmpty() -> navigator.showExitWarning.onNext(
                uiModelUnit
            )
            confirmEmail.isNotEmpty() -> navigator.showExitWarning.onNext(
                uiModelUnit
            )
            else -> navigator.exitScreen.onNext(uiModelUnit)
        }
    }

    /**
     * A declined confirmation emits nothing, so the screen stays as it is.
     */
    fun handleConfirmExit(didConfirm: Boolean) {
        if (didConfirm) navigator.exitScreen.onNext(uiModelUnit)
    }

    /**
     * Storing the email here is what confirmEmailMatch later compares against.
     */
    fun performEmailValidation(email: String) {
        this.email = email
        validateField.onNext(email.filterNot { it.isWhitespace() }.isEmailValid().uiModelSuccess)
    }

    /**
     * Emits the confirm field's own validity first, then the match check against the stored email.
     */
    fun performConfirmEmailValidation(confirmEmail: String) {
        validateConfirmField.onNext(confirmEmail.filterNot { it.isWhitespace() }.isEmailValid().uiModelSuccess)
        confirmEmailMatch(confirmEmail)
    }

    /**
     * Emits nothing when the confirm email fails isEmailValid, so an earlier match result stays as
     * it was.
     */
    fun confirmEmailMatch(confirmEmail: String) {
        val validEmail = this.email.filterNot { it.isWhitespace() }.isEmailValid()
        if(confirmEmail.filterNot { it.isWhitespace() }.isEmailValid()) {
            val isEqual = this.email.filterNot { it.isWhitespace() }.lowercase() ==
                confirmEmail.filterNot { it.isWhitespace() }.lowercase()
            confirmEmailErrorCheck.onNext((validEmail to isEqual).uiModelSuccess)
        }
    }
    /**
     * Requires a non-null model with a non-null email, because the !! throws otherwise. No address
     * check is made; email takes emailUpdatedValue, or "" when that is null.
     */
    fun deleteEmailAddress(emailDataModel: EmailDataModel?) {
        val deleteEmailObject = DeleteEmailRequest(
                            oldEmail = emailDataModel?.email!!,
                            emailUpdatedValue = emailDataModel.email,
                            isWebAuth = emailDataModel.isWebAuth,
                            isPaperless = emailDataModel.isPaperless,
                            isCSS = emailDataModel.isCSS,
                            isMyPowerUsage = emailDataModel.isMyPowerUsage,
                            isCPCContact = emailDataModel.isCPCContact,
                            cpcContactID = emailDataModel.cPCContactID,
                            email = emailDataModel.emailUpdatedValue.orEmpty(),
                            subscriptions = emailDataModel.subscriptions,
                            userID = emailDataModel.userID,
                            accountNumber = userSettings.accountNumber,
                            operatingCompany = OperatingCompany.opCoName(userSettings.opCo)
                        )
        // A successful delete closes the screen through exitScreenSuccess, just as add and edit
        // do.
        disposables += contactMethodsDataStore.deleteEmail(deleteEmailObject)
            .withoutComplete()
            .monitoredBy(loadingSpinnerViewModel)
            .subscribeBy (
                onNext = {
                    it.fold({ }, { response ->
                        Timber.d("edit response is on right $response ")
                        navigator.exitScreenSuccess.onNext(response.uiModelSuccess)
                    })
                    it.fold({ error -> emailErrorResponse.postValue(error.errorMessage()) }, { })
                }
            )

    }
    /**
     * Separate streams let the view tell a plain exit, an exit with a saved contact method and an
     * exit confirmation prompt apart.
     */
    class Navigator: BaseNavigator<Navigator>() {
        val exitScreen: NavigatorProcessor<Either<UIError, Unit>> = NavigatorProcessor.create()
        /**
         * Carries the data store's response from add, edit and delete as a success.
         */
        val exitScreenSuccess: NavigatorProcessor<Either<UIError, AddContactMethod>> = NavigatorProcessor.create()
        val showExitWarning: NavigatorProcessor<Either<UIError, Unit>> = NavigatorProcessor.create()
    }
}
