/*
 * Holds the inputs of a mailing-address edit form and drives its save flow. Each setter stores one
 * field, emits that field's validity, and recomputes whether the update button is enabled. Saving
 * begins with validateAddress, which sends the typed address for checking. If the checked address
 * matches the input, saveMailingAddress runs; otherwise the suggestion goes to the screen through
 * navigator. The list of states is fetched once when the view model is created, and the back press
 * compares the input with the stored address to decide between exiting and warning.
 */
package com.fentera.apollo.screens.mailingaddress

import arrow.core.Either
import com.fentera.apollo.base.BaseNavigator
import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import com.fentera.apollo.base.uiModelError
import com.fentera.apollo.base.uiModelSuccess
import com.fentera.apollo.base.uiModelUnit
import com.fentera.apollo.datastore.ContactInformationDataStore
import com.fentera.apollo.datastore.OperatingCompany
import com.fentera.apollo.models.AccountAddressModel
import com.fentera.apollo.models.GeneralResponse
import com.fentera.apollo.models.RequestEditMailingAddress
import com.fentera.apollo.models.RequestValidateAddress
import com.fentera.apollo.models.ResponseModel
import com.fentera.apollo.models.ValidationAddressModel
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.LoadingSpinnerViewModel
import com.fentera.apollo.utils.NavigatorProcessor
import com.fentera.apollo.utils.isValidZipCode
import com.fentera.apollo.utils.monitoredBy
import com.fentera.apollo.utils.withoutComplete
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class EditMailingAddressViewModel(
    private val contactInformationDataStore: ContactInformationDataStore,
    private val loadingSpinnerViewModel: LoadingSpinnerViewModel,
    private val userSettings: UserSettings
) : BaseViewModel<EditMailingAddressViewModel>() {

    /**
     * Each field processor emits a Right(Boolean) validity for one input. Being a
     * PublishProcessor, it gives a subscriber only values emitted after it subscribed.
     */
    val streetValidateField = PublishProcessor.create<Either<UIError, Boolean>>()
    val cityValidateField = PublishProcessor.create<Either<UIError, Boolean>>()
    val zipCodeValidateField = PublishProcessor.create<Either<UIError, Boolean>>()
    val stateValidateField = PublishProcessor.create<Either<UIError, Boolean>>()
    val buttonEnableState = PublishProcessor.create<Either<UIError, Boolean>>()
    val navigator = Navigator()
    /**
     * True when the picked state differs from the validateField passed to performStateValidation.
     * It serves both as the state's validity and as a condition for the button.
     */
    var isState = false

    /**
     * These five strings hold the current input. The setters below write them, and the validate
     * and save requests read them, not the model.
     */
    var streetAddress = ""
    var zipCode: String = ""
    var city: String = ""
    var state: String = ""
    var apartmentNo: String = ""
    /**
     * The stored address that enableUpdateInformationButton compares against. While it is null,
     * each safe-call comparison yields null, which is unequal to any string, so isAnyChange is
     * true.
     */
    var mAccountAddressModel: AccountAddressModel? = null
    /**
     * A BehaviorProcessor replays the last list to later subscribers. If the fetch fails it emits
     * the error.
     */
    val states = BehaviorProcessor.create<Either<UIError, ArrayList<String>>>()

    init {
        // Runs on construction so the state list is requested before the screen subscribes to
        // states.
        fetchState()
    }

    /**
     * A Right carries a response whose states list is wrapped as success. A Left is logged and
     * replaced by a general error. The call is tied to loadingSpinnerViewModel through
     * monitoredBy.
     */
    private fun fetchState() {
        disposables += contactInformationDataStore.fetchState()
                .withoutComplete()
                .monitoredBy(loadingSpinnerViewModel)
                .subscribeBy {
                    when (it) {
                        is Either.Right -> {
                            states.onNext(it.b.states.uiModelSuccess)
                        }

                        is Either.Left -> {
                            Timber.d("error response: ${it.a}")
                            states.onNext(UIError.General.uiModelError)
                        }
                    }
                }
    }

    /**
     * Account, customer, premise and company come from userSettings, and the address lines from
     * the current input. Attention, key, country, mail type, cdAdtype and compressed address are
     * copied unchanged from accountAddressModel.
     */
    fun saveMailingAddress(accountAddressModel: AccountAddressModel) {
        val request =
            RequestEditMailingAddress(
                accountNumber = userSettings.accountNumber.toLong(),
                customerNumber = userSettings.customerNumber,
                premiseNumber = userSettings.premiseNumber,
                attention = accountAddressModel.attention,
                addressKey = accountAddressModel.addressKey,
                addressLine1 = streetAddress,
                addressLine2 = apartmentNo,
                city = city,
                state = state,
                zip = zipCode,
                country = accountAddressModel.country,
                mailType = accountAddressModel.mailType,
                cdAdtype = accountAddressModel.cdAdtype,
                compressedAddress = accountAddressModel.compressedAddress,
                operatingCompany = OperatingCompany.opCoName(userSettings.opCo)
            )
        // A failure is logged and passed to the screen as an error.
        disposables += contactInformationDataStore.saveMailingAddress(request)
            .withoutComplete()
            .monitoredBy(loadingSpinnerViewModel)
            .subscribeBy {
                // Both outcomes go out on exitScreenSuccess, so the screen must tell Right from
                // Left itself.
                when (it) {
                    is Either.Right -> {
                        Timber.d("success response: ${it.b}")
                        navigator.exitScreenSuccess.onNext(it.b.uiModelSuccess)
                    }

                    is Either.Left -> {
                        Timber.d("error response: ${it.a}")
                        navigator.exitScreenSuccess.onNext(UIError.General.uiModelError)
                    }
                }
            }
    }

    /**
     * The five input fields are joined with pipes. For example, street "12 Oak St", no apartment,
     * city "Austin", state "TX" and zip "78701" give "12 Oak St||Austin|TX|78701", where the empty
     * apartment leaves two adjacent pipes.
     */
    fun validateAddress(accountAddressModel: AccountAddressModel) {
        val request =
            RequestValidateAddress(
                FullAddress = "$streetAddress|$apartmentNo|$city|$state|$zipCode"
            )
        disposables += contactInformationDataStore.validateAddress(request)
                .withoutComplete()
                .monitoredBy(loadingSpinnerViewModel)
                .subscribeBy {
                    when (it) {
                        is Either.Right -> {
                            // The model is forwarded so that a matching result can go straight on
                            // to saveMailingAddress.
                            validateAddressResponse(accountAddressModel,it.b)
                        }

                        is Either.Left -> {
                            Timber.d("error response: ${it.a}")
                            navigator.validateAddress.onNext(UIError.General.uiModelError)
                        }
                    }
                }
    }

    /**
     * When response.data is null, nothing is emitted, so the screen receives neither a suggestion
     * nor a save result.
     */
    private fun validateAddressResponse(requestAccountModel: AccountAddressModel, response: ResponseModel<ValidationAddressModel>) {
        val data = response.data
        if(data != null){
            // The comparison ignores case, so "12 oak st" matches "12 Oak St" and the address is
            // saved as typed. Any field that differs sends the checked address to the screen as a
            // suggestion instead.
            if(
                data.address1.equals(streetAddress, ignoreCase = true) &&
                data.address2.equals(apartmentNo, ignoreCase = true) &&
                data.city.equals(city, ignoreCase = true) &&
                data.state.equals(state, ignoreCase = true) &&
                data.zip.equals(zipCode, ignoreCase = true)
            ) {
                saveMailingAddress(requestAccountModel)
            } else{
                navigator.validateAddress.onNext(data.uiModelSuccess)
            }
        }
    }

    /**
     * If all five fields equal the passed model, the screen exits at once. A null model makes the
     * first comparison false, so the else branch runs. There, any non-empty state, street, city or
     * zip, or isState being true, shows the warning. The apartment is not checked, so with only an
     * apartment typed the screen exits without a warning.
     */
    fun onBackPressed(accountAddressModel: AccountAddressModel?) {
        if (accountAddressModel?.addressLine1 == streetAddress &&
            accountAddressModel.city == city &&
            accountAddressModel.state == state &&
            accountAddressModel.zip == zipCode &&
            accountAddressModel.addressLine2 == apartmentNo
        ) {
            navigator.exitScreen.onNext(uiModelUnit)
        } else {
            if (state.isNotEmpty()) {
                navigator.showExitWarning.onNext(uiModelUnit)
            } else if (streetAddress.isNotEmpty()) {
                navigator.showExitWarning.onNext(uiModelUnit)
            } else if (city.isNotEmpty()) {
                navigator.showExitWarning.onNext(uiModelUnit)
            } else if (zipCode.isNotEmpty()) {
                navigator.showExitWarning.onNext(uiModelUnit)
            } else if (isState) {
                navigator.showExitWarning.onNext(uiModelUnit)
            } else {
                navigator.exitScreen.onNext(uiModelUnit)
            }
        }
    }

    fun handleConfirmExit(didConfirm: Boolean) {
        // A declined confirmation emits nothing, so the screen stays open.
        if (didConfirm) {
            navigator.exitScreen.onNext(uiModelUnit)
        }
    }

    fun performStreetValidation(value: String) {
        // The raw value is stored, and only the validity check trims it. "  " is therefore
        // invalid, yet it is still compared untrimmed with the stored address.
        streetAddress = value
        streetValidateField.onNext(value.trim().isNotEmpty().uiModelSuccess)
        enableUpdateInformationButton(streetAddress, city, isState, zipCode)
    }

    fun performCityValidation(value: String) {
        city = value
        cityValidateField.onNext(value.trim().isNotEmpty().uiModelSuccess)
        enableUpdateInformationButton(streetAddress, city, isState, zipCode)
    }

    fun performZipValidation(value: String) {
        zipCode = value
        // Validity here means isValidZipCode on the trimmed value, not just that the field is
        // non-empty.
        zipCodeValidateField.onNext(value.trim().isValidZipCode().uiModelSuccess)
        enableUpdateInformationButton(streetAddress, city, isState, zipCode)
    }

    fun setApartment(value: String) {
        apartmentNo = value
        enableUpdateInformationButton(streetAddress, city, isState, zipCode)
    }

    fun performStateValidation(value: String, validateField: String) {
        state = value
        // When value equals validateField, isState becomes false, which marks the state as invalid
        // and disables the button.
        isState = value != validateField
        stateValidateField.onNext(isState.uiModelSuccess)
        enableUpdateInformationButton(streetAddress, city, isState, zipCode)
    }

    // The button is enabled only when all fields are valid and the address differs from the stored one
    private fun enableUpdateInformationButton(
        streetAddress: String,
        city: String,
        isState: Boolean,
        zipCode: String
    ) {
        // For example, street "12 Oak St", city "Austin", isState true and zip "78701", assuming
        // isValidZipCode accepts it, give true. A blank city makes it false.
        val isButtonEnabled =
            streetAddress.trim().isNotEmpty() && city.trim().isNotEmpty() && isState && zipCode.trim().isValidZipCode()
        // Street, city and zip come from the parameters, while state and apartmentNo are read from
        // the fields. Changing only the apartment therefore still counts as a change.
        val isAnyChange =
            mAccountAddressModel?.addressLine1 != streetAddress || mAccountAddressModel?.city != city || mAccountAddressModel?.state != state || mAccountAddressModel?.zip != zipCode || mAccountAddressModel?.addressLine2 != apartmentNo
        buttonEnableState.onNext((isButtonEnabled && isAnyChange).uiModelSuccess)

    }

    /**
     * Navigation events for the screen: leaving, the save result, the address suggestion and the
     * unsaved-changes warning.
     */
    class Navigator : BaseNavigator<Navigator>() {
        val exitScreen = NavigatorProcessor.create<Either<UIError, Unit>>()
        val exitScreenSuccess = NavigatorProcessor.create<Either<UIError, GeneralResponse>>()
        val validateAddress = NavigatorProcessor.create<Either<UIError, ValidationAddressModel>>()
        val showExitWarning = NavigatorProcessor.create<Either<UIError, Unit>>()
    }
}
