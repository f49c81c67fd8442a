/*
 * Factory functions that capture call arguments in action objects without running anything.
 * Functions ending in Request wrap a () -> Any? action with request(), so the caller gets a lambda
 * that, when run, starts the controller call and casts its result. The cast checks only LiveData,
 * since generic arguments are erased; a controller returning something other than LiveData throws
 * ClassCastException when the lambda runs, not when it is built. The remaining functions return
 * the action itself: a screen launch typed () -> Unit, or a callback taking a Response, a String
 * or a CydedexSdkException.
 */
package com.cydedex.sdk

import android.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import com.cydedex.sdk.apihandlers.controllers.retrofit.ResultWrapper
import com.cydedex.sdk.apihandlers.datamodels.autopaymodel.ExpiryDate
import com.cydedex.sdk.apihandlers.datamodels.paymenttransactionmodel.CustomerDetail
import com.cydedex.sdk.apihandlers.datamodels.profile.ProfileData
import com.cydedex.sdk.sealedEnums.PaymentMethod
import com.cydedex.sdk.sealedEnums.SchedulePaymentInfo
import java.util.Date

/**
 * The requests and screen launches CydedexKit hands to ApiController.makeCall and authoriseSDK,
 * each made from its action class. The request actions are typed () -> Any? and return the
 * controller's LiveData.
 */
@Suppress("UNCHECKED_CAST")
private fun (() -> Any?).request(): () -> LiveData<ResultWrapper<String>> =
    { invoke() as LiveData<ResultWrapper<String>> }

/**
 * The action keeps references to its arguments, so changes to accountInfoArr made before the
 * lambda runs are seen by the payment.
 */
internal fun makePaymentRequest(
    paymentMethodData: CydedexKit.PaymentMethodData, customerDetail: CustomerDetail, paymentDate: Date?,
    walletId: String?, encryptedWalletId: String?, accountInfoArr: ArrayList<AccountInfo>, encryptedExternalId: String?
) = MakePaymentAction(
    paymentMethodData, customerDetail, paymentDate, walletId, encryptedWalletId, accountInfoArr, encryptedExternalId
).request()

/**
 * Returned unwrapped: invoking it shows the payment sheet instead of returning LiveData.
 */
internal fun makePaymentAuthorisation(
    context: AppCompatActivity, customerDetails: CustomerDetail, accountInfoArr: ArrayList<AccountInfo>,
    walletId: String?, dueDate: Date?, paymentMethodToken: String?, encryptedWalletId: String?,
    completionHandler: (Response) -> Unit
) = MakePaymentSheetAction(
    context, customerDetails, accountInfoArr, walletId, dueDate, paymentMethodToken, encryptedWalletId, completionHandler
)

/**
 * Context comes sixth here, after the ids, matching MultiPayAction's parameter order rather than
 * makePaymentAuthorisation's.
 */
internal fun multiPayAuthorisation(
    customerDetails: CustomerDetail, accountInfoArr: ArrayList<AccountInfo>, walletId: String?,
    paymentMethodToken: String?, encryptedWalletId: String?, context: AppCompatActivity,
    completionHandler: (Response) -> Unit
) = MultiPayAction(
    customerDetails, accountInfoArr, walletId, paymentMethodToken, encryptedWalletId, context, completionHandler
)

/**
 * Opens the payment methods list screen when invoked; customerDetails is non-null here but goes
 * into a nullable field.
 */
internal fun addPaymentMethodAuthorisation(
    context: AppCompatActivity, walletId: String?, customerDetails: CustomerDetail, externalId: String?,
    completionHandler: (Response) -> Unit
) = AddPaymentMethodFromListAction(context, walletId, customerDetails, externalId, completionHandler)

/**
 * Yields a (Response) -> Unit that passes each response straight to completionHandler.
 */
internal fun addPaymentMethodFailure(completionHandler: (Response) -> Unit) =
    AddPaymentMethodFailureAction(completionHandler)

/**
 * Unlike the list variant, the payment method is fixed up front, so invoke goes straight to that
 * method's add flow.
 */
internal fun addPaymentMethodAuthorised(
    context: AppCompatActivity, walletId: String?, customerDetails: CustomerDetail, paymentMethod: PaymentMethod,
    externalId: String?, completionHandler: (Response) -> Unit
) = AddPaymentMethodAction(context, walletId, customerDetails, paymentMethod, externalId, completionHandler)

/**
 * The request behind this reads the profile details for the token; nothing is changed on the
 * server.
 */
internal fun editPaymentMethodRequest(paymentMethodToken: String) =
    EditPaymentMethodAction(paymentMethodToken).request()

/**
 * The callback takes the raw profile JSON and needs the kit to open the payment method detail
 * screen.
 */
internal fun editPaymentMethodSuccess(
    dialog: AlertDialog, isSaveForFutureEnabled: Boolean?, encryptedExternalId: String?, encryptedWalletId: String?,
    kit: CydedexKit, context: AppCompatActivity, customerDetails: CustomerDetail, completionHandler: (Response) -> Unit
) = EditPaymentMethodSuccessAction(
    dialog, isSaveForFutureEnabled, encryptedExternalId, encryptedWalletId, kit, context, customerDetails, completionHandler
)

/**
 * The matching error callback, taking a CydedexSdkException.
 */
internal fun editPaymentMethodError(dialog: AlertDialog, completionHandler: (Response) -> Unit) =
    EditPaymentMethodErrorAction(dialog, completionHandler)

internal fun deleteUserRequest(walletId: String) = DeleteUserAction(walletId).request()

/**
 * A null autopay flag reaches listProfiles, which sends it as false.
 */
internal fun getListPaymentMethodsRequest(walletId: String, getPaymentMethodAvailableForAutopay: Boolean?) =
    ListPaymentMethodsAction(walletId, getPaymentMethodAvailableForAutopay).request()

internal fun scheduleAPaymentRequest(
    schedulePaymentInfo: SchedulePaymentInfo, customerDetail: CustomerDetail, walletId: String?,
    paymentMethodToken: String, encryptedWalletId: String?
) = ScheduleAPaymentAction(schedulePaymentInfo, customerDetail, walletId, paymentMethodToken, encryptedWalletId).request()

/**
 * Amount, notifyDays, proactiveChannel and expiryDate are nullable and passed on as given.
 */
internal fun updateScheduledPaymentRequest(
    ofReferenceNumber: Number, amount: Double?, notifyDays: Int?, proactiveChannel: String?,
    schedulePaymentConfig: SchedulePaymentConfig, expiryDate: ExpiryDate?
) = UpdateScheduledPaymentAction(
    ofReferenceNumber, amount, notifyDays, proactiveChannel, schedulePaymentConfig, expiryDate
).request()

internal fun cancelScheduledPaymentRequest(referenceNumber: Number, withAnyNotes: String) =
    CancelScheduledPaymentAction(referenceNumber, withAnyNotes).request()

internal fun searchPaymentRequest(referenceNumber: Number) = SearchPaymentAction(referenceNumber).request()

internal fun voidAPaymentRequest(referenceNumber: Number, anyNotes: String) =
    VoidAPaymentAction(referenceNumber, anyNotes).request()

/**
 * authTokens is held by reference, like the other list arguments.
 */
internal fun accountInquiryRequest(
    accountNumber: String, authTokens: ArrayList<AuthTokens>, accountType: AccountType, accountToken: String?
) = AccountInquiryAction(accountNumber, authTokens, accountType, accountToken).request()

internal fun getServiceFeeRequest(profile: ProfileData, accountInfoArr: ArrayList<AccountInfo>) =
    GetServiceFeeAction(profile, accountInfoArr).request()

/**
 * Same lookup as getServiceFeeRequest, but priced against schedule entries instead of accounts.
 */
internal fun getServiceFeeForScheduleRequest(profile: ProfileData, schedulePaymentInfos: ArrayList<SchedulePaymentInfo>) =
    GetServiceFeeForScheduleAction(profile, schedulePaymentInfos).request()

internal fun paymentHistoryRequest(accountNumber: String, accountType: AccountType) =
    PaymentHistoryAction(accountNumber, accountType).request()

internal fun getScheduledPaymentsRequest(walletId: String, andAccountNumber: String) =
    GetScheduledPaymentsAction(walletId, andAccountNumber).request()

internal fun bankInfoRequest(routingNumber: String) = BankInfoAction(routingNumber).request()

/**
 * type goes unchanged to the PayPal client token request.
 */
internal fun clientTokenPaypalRequest(type: String) = ClientTokenPaypalAction(type).request()
