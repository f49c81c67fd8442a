/*
 * Runs the billing-program enrollment form. Each enroll method and getUSStates builds or takes a
 * request, calls BillingProgramDataStore with the loading spinner attached, and routes the Either
 * result. A Right payload goes to that call's success processor, and a Left goes to errorResponse
 * as the error's message. Each perform*Validation method stores one boolean flag and emits it on
 * that field's processor. isValidAllFields combines the nine flags, so the form gate reflects only
 * the last value passed to each validator.
 */
package com.fentera.apollo.screens.billingprogram

import arrow.core.Either
import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import com.fentera.apollo.base.getUiModelSuccess
import com.fentera.apollo.datastore.BillingProgramDataStore
import com.fentera.apollo.datastore.errorMessage
import com.fentera.apollo.models.EnrollBillResponse
import com.fentera.apollo.models.PayNowDataModel
import com.fentera.apollo.models.ProjectShareModel
import com.fentera.apollo.models.ProjectShareRequest
import com.fentera.apollo.models.RequestEnrollBillingOptions
import com.fentera.apollo.models.SeniorCitizenEnrollmentRequest
import com.fentera.apollo.models.SeniorCitizenUSStates
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.isContainOnlyLetterAndNumber
import com.fentera.apollo.utils.isContainOnlyLetters
import com.fentera.apollo.utils.isEmailValid
import com.fentera.apollo.utils.isValidZipCode as isZipCodeValid
import com.fentera.apollo.utils.monitoredBy
import com.fentera.apollo.utils.LoadingSpinnerViewModel
import com.fentera.apollo.utils.StringResource
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

class BillEnrollmentViewModel constructor(
    private val billingProgramDataStore: BillingProgramDataStore,
    private val userSettings: UserSettings,
    private val loadingSpinnerViewModel: LoadingSpinnerViewModel
) : BaseViewModel<BillEnrollmentViewModel>() {

    /**
     * Flat bill, budget bill and project share all emit here, so a subscriber can't tell which
     * enrollment produced a result. As a BehaviorProcessor it replays the latest result to any new
     * subscriber.
     */
    val enrollBillingProgramSuccess: BehaviorProcessor<Either<UIError, EnrollBillResponse>> = BehaviorProcessor.create()
    val getUSStateSuccess: BehaviorProcessor<Either<UIError, SeniorCitizenUSStates>> = BehaviorProcessor.create()
    /**
     * Failures from all five data-store calls arrive here. The error text is wrapped with
     * getUiModelSuccess, so it travels as a successful Either carrying the message. As a
     * PublishProcessor it reaches only subscribers attached at the time of emission.
     */
    val errorResponse: PublishProcessor<Either<UIError, StringResource>> = PublishProcessor.create()
    val enrollSeniorCitizenSuccess: BehaviorProcessor<Either<UIError, EnrollBillResponse>> = BehaviorProcessor.create()
    /**
     * These field processors are PublishProcessors, so a late subscriber misses earlier results.
     * The flags below hold the current state for each field.
     */
    val accountNumberValidateField: PublishProcessor<Either<UIError, Boolean>> = PublishProcessor.create()
    val fullNameValidateField: PublishProcessor<Either<UIError, Boolean>> = PublishProcessor.create()
    val emailValidateField: PublishProcessor<Either<UIError, Boolean>> = PublishProcessor.create()
    val address1ValidateField: PublishProcessor<Either<UIError, Boolean>> = PublishProcessor.create()
    val stateValidateField: PublishProcessor<Either<UIError, Boolean>> = PublishProcessor.create()
    val address2ValidateField: PublishProcessor<Either<UIError, Boolean>> = PublishProcessor.create()
    val zipValidateField: PublishProcessor<Either<UIError, Boolean>> = PublishProcessor.create()
    val cityValidateField: PublishProcessor<Either<UIError, Boolean>> = PublishProcessor.create()
    val countyValidateField: PublishProcessor<Either<UIError, Boolean>> = PublishProcessor.create()

    /**
     * Flags start false, so isValidAllFields stays false until each required field has been
     * validated at least once.
     */
    var isValidAccountNumber = false
    var isValidFullName = false
    var isValidEmail = false
    var isValidAddress1 = false
    var isStateValid = false
    /**
     * Starts true, unlike the others, because performAddressLine2Validation also accepts a blank
     * second address line.
     */
    var isValidAddress2 = true
    var isValidZipCode = false
    var isValidCity = false
    var isValidCounty = false

    var payNowDataModel = PayNowDataModel()
    /**
     * enrollProjectShare reads its amount from here, so callers must set it before enrolling.
     */
    var projectShareModel = ProjectShareModel()

    fun enrollFlatBill(
        amount: Double
    ) {
        // Account number and company code are read from UserSettings at call time, not cached in
        // this view model.
        val requestEnrollBillOptions = RequestEnrollBillingOptions(
            accountNumber = userSettings.accountNumber,
            companyCode = userSettings.opCo,
            amount = amount
        )
        // The subscription is added to disposables so it is tied to the view model's lifetime. The
        // spinner is driven by monitoredBy while the request runs.
        disposables += billingProgramDataStore.enrolledInFlatBill(
            requestEnrollBillOptions
        ).monitoredBy(loadingSpinnerViewModel).subscribeBy { response ->
            when (response) {
                is Either.Right -> {
                    enrollBillingProgramSuccess.onNext(getUiModelSuccess(response.b))
                }
                is Either.Left -> errorResponse.onNext(
                    getUiModelSuccess(response.a.errorMessage())
                )
            }
        }
    }

    fun enrollBudgetBill(
        amount: Double
    ) {
        val requestEnrollBillOptions = RequestEnrollBillingOptions(
            accountNumber = userSettings.accountNumber,
            companyCode = userSettings.opCo,
            amount = amount
        )
        // Identical to enrollFlatBill except for the data-store call, and it reports on the same
        // processors.
        disposables += billingProgramDataStore.enrolledInBudgetBill(requestEnrollBillOptions).monitoredBy(loadingSpinnerViewModel).subscribeBy { response ->
            when (response) {
                is Either.Right -> {
                    enrollBillingProgramSuccess.onNext(getUiModelSuccess(response.b))
                }
                is Either.Left -> errorResponse.onNext(
                    getUiModelSuccess(response.a.errorMessage())
                )
            }
        }
    }

    fun enrollProjectShare() {
        // The amount comes from projectShareModel, not from a parameter, and is converted with
        // toInt before sending.
        val requestProjectShare = ProjectShareRequest(
            accountNumber = userSettings.accountNumber,
            amount = projectShareModel.amount.toInt()
        )
        disposables += billingProgramDataStore.enrolledInProjectShare(
            requestProjectShare
        ).monitoredBy(loadingSpinnerViewModel).subscribeBy { response ->
            when (response) {
                is Either.Right -> {
                    enrollBillingProgramSuccess.onNext(getUiModelSuccess(response.b))
                }
                is Either.Left -> errorResponse.onNext(
                    getUiModelSuccess(response.a.errorMessage())
                )
            }
        }
    }

    fun enrollInSeniorCitizenDiscount(request: SeniorCitizenEnrollmentRequest) {
        // The caller builds the whole request. Success goes to its own processor, separate from
        // the other enrollments, while errors share errorResponse.
        disposables += billingProgramDataStore.enrollSeniorCitizenDiscount(
            request
        ).monitoredBy(loadingSpinnerViewModel)
            .subscribeBy { response ->
                when (response) {
                    is Either.Right -> {
                        enrollSeniorCitizenSuccess.onNext(getUiModelSuccess(response.b))
                    }
                    is Either.Left -> errorResponse.onNext(
                        getUiModelSuccess(response.a.errorMessage())
                    )
                }
            }
    }

    fun getUSStates() {
        // Loads the state list that the caller uses before reporting validity through
        // performStateValidation.
        disposables += billingProgramDataStore.getUSStates()
            .monitoredBy(loadingSpinnerViewModel)
            .subscribeBy { response ->
                when (response) {
                    is Either.Right -> {
                        getUSStateSuccess.onNext(getUiModelSuccess(response.b))
                    }
                    is Either.Left -> errorResponse.onNext(
                        getUiModelSuccess(response.a.errorMessage())
                    )
                }
            }
    }

    fun performAccountValidation(value: String) {
        // This is only a length check, and characters are not inspected. A strict greater-than
        // means "1234567890" (10 characters) fails and an 11-character value passes. The value is
        // not trimmed, unlike the other fields.
        isValidAccountNumber = value.length > 10
        accountNumberValidateField.onNext(getUiModelSuccess(isValidAccountNumber))
    }

    fun performZipValidation(value: String) {
        // Trimming first means " 12345 " is checked as "12345".
        isValidZipCode = value.trim().isZipCodeValid()
        zipValidateField.onNext(getUiModelSuccess(isValidZipCode))
    }

    fun performFullNameValidation(value: String) {
        isValidFullName = value.trim().isContainOnlyLetters()
        fullNameValidateField.onNext(getUiModelSuccess(isValidFullName))
    }

    fun performEmailAddressValidation(value: String) {
        isValidEmail = value.trim().isEmailValid()
        emailValidateField.onNext(getUiModelSuccess(isValidEmail))
    }

    fun performAddressLine1Validation(value: String) {
        isValidAddress1 = value.trim().isContainOnlyLetterAndNumber()
        address1ValidateField.onNext(getUiModelSuccess(isValidAddress1))
    }

    fun performAddressLine2Validation(value: String) {
        // Blank or whitespace-only input is valid, since the trimmed value is empty. Any other
        // text must pass the letter-and-number check.
        isValidAddress2 = value.trim().isEmpty() || value.trim().isContainOnlyLetterAndNumber()
        address2ValidateField.onNext(getUiModelSuccess(isValidAddress2))
    }

    fun performCityValidation(value: String) {
        isValidCity = value.trim().isContainOnlyLetters()
        cityValidateField.onNext(getUiModelSuccess(isValidCity))
    }

    fun performCountyValidation(value: String) {
        isValidCounty = value.trim().isContainOnlyLetters()
        countyValidateField.onNext(getUiModelSuccess(isValidCounty))
    }

    fun performStateValidation(isValidState: Boolean) {
        // The caller decides validity, for example by matching against the loaded states. This
        // method only records and emits it.
        isStateValid = isValidState
        stateValidateField.onNext(getUiModelSuccess(isValidState))
    }

    /**
     * Recomputed on every read from the current flags, with no emission of its own. A field that
     * is never validated keeps its initial value here.
     */
    val isValidAllFields: Boolean
        get() = isValidAccountNumber
            && isValidZipCode
            && isValidFullName
            && isValidEmail
            && isValidAddress1
            && isValidAddress2
            && isValidCity
            && isValidCounty
            && isStateValid
}
