/*
 * Backs a screen where the user adds an email address or a phone number for notifications. The
 * validation methods push results into processors that the screen observes. The add methods show
 * the loader, build a request from UserSettings and subscribe to a data store. On success they
 * hide the loader and emit on the navigator; on failure setErrorMessage hides the loader and emits
 * an error message. The email and phoneNumber fields keep the raw text from the last validation
 * call, and the match checks compare against them, so the base field must be validated before its
 * confirm check means anything.
 */
package com.fentera.apollo.screens.paynow

import arrow.core.Either
import com.fentera.apollo.base.BaseNavigator
import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import com.fentera.apollo.base.getUiModelSuccess
import com.fentera.apollo.datastore.ContactInformationDataStore
import com.fentera.apollo.datastore.ContactMethodsDataStore
import com.fentera.apollo.datastore.DataError
import com.fentera.apollo.datastore.OperatingCompany
import com.fentera.apollo.datastore.errorMessage
import com.fentera.apollo.models.AddContactMethod
import com.fentera.apollo.models.AddEmailRequestMethod
import com.fentera.apollo.models.AddPhoneNumberRequestModel
import com.fentera.apollo.models.GeneralResponse
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.NavigatorProcessor
import com.fentera.apollo.utils.StringResource
import com.fentera.apollo.utils.isEmailValid
import com.fentera.apollo.utils.isPhoneValid
import com.fentera.apollo.utils.withoutComplete
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import java.util.Locale
import timber.log.Timber

class AddForNotificationViewModel(
        private val contactMethodsDataStore: ContactMethodsDataStore,
        private val contactInfoDataStore: ContactInformationDataStore,
        private val userSettings: UserSettings)
    : BaseViewModel<AddForNotificationViewModel>() {


    /**
     * Fed only by setErrorMessage, with the message that errorMessage() derives from the
     * DataError; as a BehaviorProcessor it replays the latest error to a new subscriber.
     */
    val networkCallError = BehaviorProcessor.create<Either<UIError, StringResource>>()


    /**
     * Set to true at the start of each add call, then back to false on success or through
     * setErrorMessage; new subscribers get the current state.
     */
    val shouldShowLoader = BehaviorProcessor.create<Either<UIError, Boolean>>()

    /*EMAIL LOGIC*/
    val validateEmailField = NavigatorProcessor.create<Either<UIError, Boolean>>()
    val validateConfirmEmailField = NavigatorProcessor.create<Either<UIError, Boolean>>()
    /**
     * The pair is (stored email is valid, confirm value matches the stored email ignoring case);
     * being a PublishProcessor, subscribers only see values emitted after they subscribe.
     */
    val confirmEmailErrorCheck =
        PublishProcessor.create<Either<UIError, Pair<Boolean, Boolean>>>()
    /**
     * Raw text from the last performEmailValidation call, with whitespace kept; it stays empty
     * until that method runs.
     */
    private var email = ""
    /**
     * Whitespace is stripped for both the format check and the match check below.
     */
    fun performConfirmEmailValidation(confirmEmail: String) {
        confirmEmail.filterNot { it.isWhitespace() }
            .let {
                validateConfirmEmailField.onNext(
                    getUiModelSuccess(it.isEmailValid())
                )
            }
        // The stripped value is passed on, so the match check never sees the spaces typed in the
        // confirm field.
        confirmEmailMatch(confirmEmail.filterNot { it.isWhitespace() })
    }

    fun confirmEmailMatch(confirmEmail: String) {
        val baseEmailCheck = email.isEmailValid()
        if (confirmEmail.isEmailValid()) {
            // Locale.ROOT keeps case folding independent of the device locale; the stored email is
            // compared without whitespace stripping.
            val emailMatch = email.lowercase(Locale.ROOT) == confirmEmail.lowercase(
                Locale.ROOT
            )
            confirmEmailErrorCheck.onNext(
                getUiModelSuccess(baseEmailCheck to emailMatch)
            )
        }
    }

    fun performEmailValidation(email: String) {
        // Stored before stripping; only the emitted validity uses the stripped text.
        this.email = email
        email.filterNot { it.isWhitespace() }
            .let { validateEmailField.onNext(getUiModelSuccess(it.isEmailValid())) }
    }

    fun addNewEmail(
        email: String
    ) {
        shouldShowLoader.onNext(
            getUiModelSuccess(true)
        )
        // The request carries a fixed returnCode of 200 and the operating company name that
        // OperatingCompany maps from the stored opCo.
        val addEmailRequestMethod = AddEmailRequestMethod(
            returnCode = 200,
            email = email,
            accountNumber = userSettings.accountNumber,
            operatingCompany = OperatingCompany.opCoName(userSettings.opCo)
        )
        // Each emitted Either passes through two when blocks: the first acts only on Right
        // (success), the second only on Left (error). The subscription is added to disposables so
        // it is released with the ViewModel.
        disposables += contactMethodsDataStore.addEmail(addEmailRequestMethod)
            .withoutComplete()

            .subscribeBy(
                onNext = {
                    it.let { either ->
                        when (either) {
                            is Either.Left -> {
                                // Left is deliberately a no-op here; the second block handles it.
                                either.a
                            }
                            is Either.Right -> {
                                val addEmailResponse = either.b

                                // The loader is hidden before the navigation event, so the next
                                // screen is not reached with the loader still showing.
                                shouldShowLoader.onNext(
                                    getUiModelSuccess(false)
                                )
                                Timber.d("edit response is on right $addEmailResponse ")
                                navigator.addEmailSuccessNavigation.onNext(
                                    getUiModelSuccess(
                                        addEmailResponse
                                    )
                                )
                            }
                        }
                    }
                    it.let { either ->
                        when (either) {
                            is Either.Left -> {
                                val dataError = either.a
                                setErrorMessage(dataError)

                            }
                            is Either.Right -> {
                                // Right was already handled in the first block.
                                either.b

                            }
                        }
                    }
                }
            )
    }

    /*PHONE LOGIC*/
    val validatePhoneField = NavigatorProcessor.create<Either<UIError, Boolean>>()
    val confirmPhoneErrorCheck =
        PublishProcessor.create<Either<UIError, Pair<Boolean, Boolean>>>()
    private var phoneNumber = ""
    /**
     * Unlike the email flow there is no separate confirm field; this one call stores the number,
     * emits its validity and runs the match check.
     */
    fun performPhoneValidation(phoneNumber: String) {
        this.phoneNumber = phoneNumber
        phoneNumber.filterNot { it.isWhitespace() }
            .let {
                validatePhoneField.onNext(
                    getUiModelSuccess(it.isPhoneValid())
                )
            }
        // The raw number just stored is passed as the confirm value, so whenever this emits, both
        // parts of the pair come from the same string.
        confirmPhoneNumberMatch(phoneNumber)
    }

    /**
     * Validity is checked on the raw strings here, and the match is an exact string comparison
     * with no stripping or case folding.
     */
    private fun confirmPhoneNumberMatch(confirmPhoneNumber: String) {
        val baseNumberCheck = phoneNumber.isPhoneValid()
        if (confirmPhoneNumber.isPhoneValid()) {
            val phoneMatch = phoneNumber == confirmPhoneNumber
            confirmPhoneErrorCheck.onNext(
                getUiModelSuccess(baseNumberCheck to phoneMatch)
            )
        }
    }

    fun addPhoneNumber(
        phoneNumber: String,
        nickname: String
    ) {
        shouldShowLoader.onNext(
            getUiModelSuccess(true)
        )
        // New numbers go out inactive and text-enabled, not primary. The do-not-disturb times are
        // left null.
        val addPhoneNumberRequestModel = AddPhoneNumberRequestModel(
            phoneNumber = phoneNumber,
            accountNumber = userSettings.accountNumber,
            channel = "text",
            description = nickname,
            isContactEnabled = false,
            isTextEnabled = true,
            isPrimary = false,
            DNDStart = null,
            DNDEnd = null,
            operatingCompany = OperatingCompany.opCoName(userSettings.opCo),
            customerNumber = userSettings.customerNumber,
            premiseNumber = userSettings.premiseNumber
        )
        // Same two-block pattern as addNewEmail: success navigates, and an error goes to
        // setErrorMessage.
        disposables += contactInfoDataStore.addPhoneNumber(addPhoneNumberRequestModel)
            .withoutComplete()

            .subscribeBy(
                onNext = {
                    it.let { either ->
                        when (either) {
                            is Either.Left -> {
                                either.a
                            }
                            is Either.Right -> {
                                val addPhoneResponse = either.b

                                shouldShowLoader.onNext(
                                    getUiModelSuccess(false)
                                )
                                Timber.d("edit response is on right $addPhoneResponse ")
                                navigator.addPhoneNumberSuccessNavigation.onNext(
                                    getUiModelSuccess(
                                        addPhoneResponse
                                    )
                                )
                            }
                        }
                    }
                    it.let { either ->
                        when (either) {
                            is Either.Left -> {
                                val dataError = either.a
                                setErrorMessage(dataError)

                            }
                            is Either.Right -> {
                                either.b

                            }
                        }
                    }
                }
            )
    }

    /**
     * Shared by both add calls, so either failure hides the loader first and then publishes the
     * message on networkCallError.
     */
    private fun setErrorMessage(dataError: DataError) {
        shouldShowLoader.onNext(
            getUiModelSuccess(false)
        )
        networkCallError.onNext(
            getUiModelSuccess(
                dataError.errorMessage()
            )
        )
    }


    /**
     * The screen subscribes to these to leave after a successful add; each carries the response
     * from the data store.
     */
    class Navigator : BaseNavigator<Navigator>() {
        val addEmailSuccessNavigation = NavigatorProcessor.create<Either<UIError, AddContactMethod>>()
        val addPhoneNumberSuccessNavigation = NavigatorProcessor.create<Either<UIError, GeneralResponse>>()
    }

    /**
     * Used only inside subscription callbacks, which run after construction, so declaring it below
     * the methods does not matter.
     */
    val navigator: Navigator = Navigator()


}
