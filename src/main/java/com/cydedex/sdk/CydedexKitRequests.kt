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

internal fun makePaymentRequest(
    paymentMethodData: CydedexKit.PaymentMethodData, customerDetail: CustomerDetail, paymentDate: Date?,
    walletId: String?, encryptedWalletId: String?, accountInfoArr: ArrayList<AccountInfo>, encryptedExternalId: String?
) = CydedexKitMakePayment2(
    paymentMethodData, customerDetail, paymentDate, walletId, encryptedWalletId, accountInfoArr, encryptedExternalId
).request()

internal fun makePaymentAuthorisation(
    context: AppCompatActivity, customerDetails: CustomerDetail, accountInfoArr: ArrayList<AccountInfo>,
    walletId: String?, dueDate: Date?, paymentMethodToken: String?, encryptedWalletId: String?,
    completionHandler: (Response) -> Unit
) = CydedexKitMakePayment1(
    context, customerDetails, accountInfoArr, walletId, dueDate, paymentMethodToken, encryptedWalletId, completionHandler
)

internal fun multiPayAuthorisation(
    customerDetails: CustomerDetail, accountInfoArr: ArrayList<AccountInfo>, walletId: String?,
    paymentMethodToken: String?, encryptedWalletId: String?, context: AppCompatActivity,
    completionHandler: (Response) -> Unit
) = MultiPayAction(
    customerDetails, accountInfoArr, walletId, paymentMethodToken, encryptedWalletId, context, completionHandler
)

internal fun addPaymentMethodAuthorisation(
    context: AppCompatActivity, walletId: String?, customerDetails: CustomerDetail, externalId: String?,
    completionHandler: (Response) -> Unit
) = CydedexKitAddPaymentMethod1(context, walletId, customerDetails, externalId, completionHandler)

internal fun addPaymentMethodFailure(completionHandler: (Response) -> Unit) =
    CydedexKitAddPaymentMethod2(completionHandler)

internal fun addPaymentMethodAuthorised(
    context: AppCompatActivity, walletId: String?, customerDetails: CustomerDetail, paymentMethod: PaymentMethod,
    externalId: String?, completionHandler: (Response) -> Unit
) = CydedexKitAddPaymentMethod3(context, walletId, customerDetails, paymentMethod, externalId, completionHandler)

internal fun editPaymentMethodRequest(paymentMethodToken: String) =
    CydedexKitEditPaymentMethod1(paymentMethodToken).request()

internal fun editPaymentMethodSuccess(
    dialog: AlertDialog, isSaveForFutureEnabled: Boolean?, encryptedExternalId: String?, encryptedWalletId: String?,
    kit: CydedexKit, context: AppCompatActivity, customerDetails: CustomerDetail, completionHandler: (Response) -> Unit
) = CydedexKitEditPaymentMethod2(
    dialog, isSaveForFutureEnabled, encryptedExternalId, encryptedWalletId, kit, context, customerDetails, completionHandler
)

internal fun editPaymentMethodError(dialog: AlertDialog, completionHandler: (Response) -> Unit) =
    CydedexKitEditPaymentMethod3(dialog, completionHandler)

internal fun deleteUserRequest(walletId: String) = CydedexKitDeleteUser1(walletId).request()

internal fun getListPaymentMethodsRequest(walletId: String, getPaymentMethodAvailableForAutopay: Boolean?) =
    CydedexKitListPaymentMethods1(walletId, getPaymentMethodAvailableForAutopay).request()

internal fun scheduleAPaymentRequest(
    schedulePaymentInfo: SchedulePaymentInfo, customerDetail: CustomerDetail, walletId: String?,
    paymentMethodToken: String, encryptedWalletId: String?
) = ScheduleAPaymentAction(schedulePaymentInfo, customerDetail, walletId, paymentMethodToken, encryptedWalletId).request()

internal fun updateScheduledPaymentRequest(
    ofReferenceNumber: Number, amount: Double?, notifyDays: Int?, proactiveChannel: String?,
    schedulePaymentConfig: SchedulePaymentConfig, expiryDate: ExpiryDate?
) = UpdateScheduledPaymentAction(
    ofReferenceNumber, amount, notifyDays, proactiveChannel, schedulePaymentConfig, expiryDate
).request()

internal fun cancelScheduledPaymentRequest(referenceNumber: Number, withAnyNotes: String) =
    CydedexKitCancelScheduledPayment1(referenceNumber, withAnyNotes).request()

internal fun searchPaymentRequest(referenceNumber: Number) = SearchPaymentAction(referenceNumber).request()

internal fun voidAPaymentRequest(referenceNumber: Number, anyNotes: String) =
    VoidAPaymentAction(referenceNumber, anyNotes).request()

internal fun accountInquiryRequest(
    accountNumber: String, authTokens: ArrayList<AuthTokens>, accountType: AccountType, accountToken: String?
) = CydedexKitAccountInquiry1(accountNumber, authTokens, accountType, accountToken).request()

internal fun getServiceFeeRequest(profile: ProfileData, accountInfoArr: ArrayList<AccountInfo>) =
    CydedexKitGetServiceFee1(profile, accountInfoArr).request()

internal fun getServiceFeeForScheduleRequest(profile: ProfileData, schedulePaymentInfos: ArrayList<SchedulePaymentInfo>) =
    CydedexKitGetServiceFeeForSchedule3(profile, schedulePaymentInfos).request()

internal fun paymentHistoryRequest(accountNumber: String, accountType: AccountType) =
    CydedexKitGetPaymentHistory1(accountNumber, accountType).request()

internal fun getScheduledPaymentsRequest(walletId: String, andAccountNumber: String) =
    CydedexKitGetScheduledPayments1(walletId, andAccountNumber).request()

internal fun bankInfoRequest(routingNumber: String) = CydedexKitGetBankInfo1(routingNumber).request()

internal fun clientTokenPaypalRequest(type: String) = CydedexKitClientTokenPaypal1(type).request()
