/*
 * Provides a single entry point to a payment SDK. initialise checks the biller key and environment
 * path, sets the shared Retrofit environment and publishes one CydedexKit in instance. Each call
 * must be preceded by a successful initialise. Every public method first checks its inputs, and on
 * the first failure passes a ValidationError to the caller's completion handler, then stops.
 * Otherwise a method either sends a built request through apiController.makeCall or, for
 * screen-based flows, passes an authorisation to authoriseSDK with the activity. Process-wide
 * state lives in the companion (appContext, instance) and in Config, whose flags are read and
 * written across calls.
 */
package com.cydedex.sdk

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.cydedex.sdk.apihandlers.ApiController
import com.cydedex.sdk.apihandlers.controllers.paymentauth.ConnectionTokenProvider
import com.cydedex.sdk.apihandlers.controllers.paymentauth.IframeTokenCallback
import com.cydedex.sdk.apihandlers.controllers.retrofit.RetrofitBuilder
import com.cydedex.sdk.apihandlers.datamodels.OneTimeUserModel
import com.cydedex.sdk.apihandlers.datamodels.autopaymodel.ExpiryDate
import com.cydedex.sdk.apihandlers.datamodels.paymenttransactionmodel.CustomerDetail
import com.cydedex.sdk.apihandlers.datamodels.profile.PaymentMethodType
import com.cydedex.sdk.apihandlers.datamodels.profile.ProfileData
import com.cydedex.sdk.apihandlers.exceptionhandling.CydedexSdkException
import com.cydedex.sdk.helperExtensions.authoriseSDK
import com.cydedex.sdk.sealedEnums.PaymentMethod
import com.cydedex.sdk.sealedEnums.SchedulePaymentInfo
import com.cydedex.sdk.ui.screens.BankAccountDetailActivity
import com.cydedex.sdk.ui.screens.BankAccountDetailVariantActivity
import com.cydedex.sdk.ui.screens.BrandedPaymentMethodDetailActivity
import com.cydedex.sdk.ui.screens.CardDetailsActivity
import com.cydedex.sdk.ui.screens.CardDetailsVariantActivity
import com.cydedex.sdk.ui.screens.ProfileDetailsBaseActivity
import com.cydedex.sdk.utils.FunctionalityMode
import com.cydedex.sdk.utils.setProgressDialog
import java.util.Date
import java.util.Locale
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * The constructor is private, so instances come only from initialise, and each successful
 * initialise replaces the previous one.
 */
@Suppress("unused")
class CydedexKit private constructor(
    billerKey: String,
    environment: Environment,
    connectionTokenProvider: ConnectionTokenProvider
) {

    /**
     * Built once per instance from the lowercased biller key. Every network call in this class
     * goes through it, using either the (Response) handler form or a success/error pair.
     */
    internal val apiController = ApiController(billerKey, environment, connectionTokenProvider)
    /**
     * Written by the screen-based makePayment, multiPay and both addPaymentMethod overloads. Each
     * write replaces the previous value, including with null.
     */
    internal var oneTimeUserModel: OneTimeUserModel? = null
    /**
     * Stored by amazonPayToken. Nothing in this file reads it back.
     */
    internal var iframeTokenCallback: IframeTokenCallback? = null

    companion object {

        /**
         * Assigned at the very start of initialise, even when validation then fails. Reading it
         * before any initialise call throws UninitializedPropertyAccessException. Only the getter
         * is synchronized.
         */
        @get:Synchronized
        internal lateinit var appContext: Context

        /**
         * Stays null until an initialise call passes validation. A failed initialise leaves any
         * earlier instance in place, and only initialise can assign it.
         */
        @JvmStatic
        @get:Synchronized
        var instance: CydedexKit? = null
            private set

        /**
         * A const val is inlined into calling code at compile time, so callers built against an
         * older SDK keep the old string.
         */
        const val sdkVersion = "v2.5.11"

        /**
         * One shared UI kit, created with the companion object and never reassigned.
         */
        @JvmField
        val uiKit = CydedexUIKit()

        /**
         * Steps run in order: store the context, reject an empty billerKey, reject an empty
         * environment.path, set RetrofitBuilder.environment, create the instance, then report
         * Response(true). For example, billerKey "ABC" with a non-empty path ends with a key of
         * "abc" and a success callback. An empty key gives one ValidationError("billerKey")
         * callback and no new instance. The handler is invoked synchronously in both cases.
         */
        @JvmStatic
        @JvmOverloads
        fun initialise(
            context: Context,
            billerKey: String,
            environment: Environment,
            connectionTokenProvider: ConnectionTokenProvider,
            completionHandler: (Response) -> Unit
        ) {

            appContext = context

            if (billerKey.isEmpty()) {
                reportValidationError("billerKey", completionHandler)
                return
            }
            // An empty environment path is reported under the field name "sitUrl", not
            // "environment".
            if (environment.path.isEmpty()) {
                reportValidationError("sitUrl", completionHandler)
                return
            }
            // Set before the instance is created, and it is global, so it applies to every
            // Retrofit call that reads it, not just this instance.
            RetrofitBuilder.environment = environment
            var billerKeyHolder = billerKey
            // Lowercased with the root locale, so the key is always stored lowercase.
            // The result does not depend on the device locale.
            billerKeyHolder = billerKeyHolder.lowercase(Locale.ROOT)
            // The success callback comes only after this assignment, so code in the handler can
            // already use instance.
            instance =
                CydedexKit(billerKeyHolder, environment, connectionTokenProvider = connectionTokenProvider)
            completionHandler.invoke(Response(true))
        }

        /**
         * Every validation failure in this class goes through here, so callers see the same
         * response shape. The field name becomes the text of the error.
         */
        private fun reportValidationError(
            field: String,
            completionHandler: (Response) -> Unit
        ) {
            completionHandler.invoke(CydedexSdkException.ValidationError(field).responseInfo)
        }

        /**
         * Returns true only when both names are non-empty. The first name is checked first, so
         * only one error is reported even if both are empty. Whitespace-only names pass, because
         * isEmpty is used. On false the handler has already been called, so callers must not
         * report again.
         */
        private fun validateCustomer(
            customerDetail: CustomerDetail,
            function: (Response) -> Unit
        ): Boolean {

            if (customerDetail.customerFirstName.isEmpty()) {
                reportValidationError("customerFirstName", function)
            } else if (customerDetail.customerLastName.isEmpty()) {
                reportValidationError("customerLastName", function)
            } else {
                return true
            }
            return false
        }
    }

    // region Payment
    @JvmOverloads
    fun makePayment(
        paymentMethodData: PaymentMethodData,
        customerDetail: CustomerDetail,
        paymentDate: Date? = null,
        walletId: String?,
        encryptedWalletId: String? = null,
        accountInfoArr: ArrayList<AccountInfo>,
        encryptedExternalId: String? = null,
        completionHandler: (Response) -> Unit,
    ) {
        // Checks run in order, and the first failure ends the call: the encrypted owner id (either
        // id is enough), the preselected-flow token, each account in list order, then the customer
        // names. An empty accountInfoArr passes the loop and reaches the request.
        if (BillerConfig.isEncryptedWalletID() && encryptedWalletId.isNullOrEmpty() && encryptedExternalId.isNullOrEmpty()) {
            reportValidationError("encryptedWalletId or encryptedExternalId", completionHandler)

        } else if (BillerConfig.isPaymentMethodPreSelectedFlow() && paymentMethodData.paymentMethodToken.isNullOrBlank()) {
            reportValidationError("paymentMethodToken", completionHandler)
        } else {
            // Per account, amountDue is tested before the number and the type. For example, [A
            // with 10.0, B with 0.0] stops at B with "amountDue for B" and sends nothing. An item
            // with amount 0 and an empty number reports "amountDue for " with nothing after it.
            for (item in accountInfoArr) {
                if (item.amountDue <= 0) {
                    completionHandler.invoke(
                        CydedexSdkException.ValidationError("amountDue for ${item.accountNumber}").responseInfo
                    )
                    return
                }
                if (item.accountNumber.isEmpty()) {
                    reportValidationError("accountNumber", completionHandler)
                    return
                }
                if (item.accountType.code.isEmpty()) {
                    reportValidationError("accountType", completionHandler)
                    return
                }
            }
            // Unlike the screen-based makePayment, the customer names are checked last here, after
            // all account checks.
            if (validateCustomer(customerDetail, completionHandler)) {
                // Goes straight to the API with no activity or authoriseSDK step. paymentDate and
                // the optional ids are passed on even when null.
                apiController.makeCall(
                    makePaymentRequest(
                        paymentMethodData,
                        customerDetail,
                        paymentDate,
                        walletId,
                        encryptedWalletId,
                        accountInfoArr,
                        encryptedExternalId
                    ), completionHandler
                )
            }
        }
    }

    /**
     * Handles a single account through the screen-based path. The account is wrapped into a
     * one-element list and handed to authoriseSDK with the activity, not sent directly. Checks run
     * in order: customer names, amountDue, accountNumber, accountType code, then the
     * preselected-flow token.
     */
    @JvmOverloads
    fun makePayment(
        context: AppCompatActivity,
        liabilityId: Number? = null,
        userId: Number? = null,
        accountNumber: String,
        accountType: AccountType,
        amountDue: Double,
        walletId: String? = null,
        dueDate: Date? = null,
        authTokens: ArrayList<AuthTokens>,
        customerDetails: CustomerDetail,
        paymentMethodToken: String? = null,
        encryptedWalletId: String? = null,
        oneTimeUserModel: OneTimeUserModel? = null,
        completionHandler: (Response) -> Unit
    ) {

        // Stored before any validation, so a call that fails still replaces the previous model,
        // and passing null clears it.
        this.oneTimeUserModel = oneTimeUserModel

        if (validateCustomer(customerDetails, completionHandler)) {
            // Rejects zero and negatives, so 0.0 and -5.0 both report "amountDue", while 0.01
            // passes.
            if (amountDue <= 0) {
                reportValidationError("amountDue", completionHandler)
            } else if (accountNumber.isEmpty()) {
                reportValidationError("accountNumber", completionHandler)
            } else if (accountType.code.isEmpty()) {
                reportValidationError("accountType", completionHandler)
            } else if (BillerConfig.isPaymentMethodPreSelectedFlow() && paymentMethodToken.isNullOrBlank()) {
                reportValidationError("paymentMethodToken", completionHandler)
            } else {

                // liabilityId and userId may stay null and are passed on unchanged.
                val accountInfo = AccountInfo(
                    authTokens = authTokens,
                    accountNumber = accountNumber,
                    amountDue = amountDue,
                    accountType = accountType,
                    liabilityId = liabilityId,
                    userId = userId
                )

                // A list is built so that single and multiple payments share the same list-based
                // authorisation shape.
                val list: ArrayList<AccountInfo> = ArrayList()
                list.add(accountInfo)

                // dueDate, the token and the encrypted wallet id reach only
                // makePaymentAuthorisation. Nothing here checks the encrypted-id rule that the
                // direct makePayment enforces.
                authoriseSDK(
                    completionHandler,
                    makePaymentAuthorisation(
                        context, customerDetails, list, walletId, dueDate, paymentMethodToken,
                        encryptedWalletId, completionHandler
                    ),
                    context
                )
            }
        }
    }

    fun multiPay(
        context: AppCompatActivity,
        accountInfoArr: ArrayList<AccountInfo>,
        customerDetails: CustomerDetail,
        walletId: String? = null,
        encryptedWalletId: String? = null,
        paymentMethodToken: String? = null,
        oneTimeUserModel: OneTimeUserModel? = null,
        completionHandler: (Response) -> Unit
    ) {

        // Stored before validation, so a rejected call still replaces the earlier model.
        this.oneTimeUserModel = oneTimeUserModel

        if (validateCustomer(customerDetails, completionHandler)) {
            if (BillerConfig.isPaymentMethodPreSelectedFlow() && paymentMethodToken.isNullOrBlank()) {
                reportValidationError("paymentMethodToken", completionHandler)
            } else {
                // Stops at the first non-positive amount. For example, amounts [5.0, -1.0, 3.0]
                // report only the second account. An empty list passes.
                for (item in accountInfoArr) {
                    if (item.amountDue <= 0) {
                        completionHandler.invoke(
                            CydedexSdkException.ValidationError("amountDue for ${item.accountNumber}").responseInfo
                        )
                        return
                    }
                }

                authoriseSDK(
                    completionHandler,
                    multiPayAuthorisation(
                        customerDetails, accountInfoArr, walletId, paymentMethodToken, encryptedWalletId,
                        context, completionHandler
                    ),
                    context
                )
            }
        }
    }
    // endregion

    //AddPaymentMethod
    @JvmOverloads
    fun addPaymentMethod(
        context: AppCompatActivity,
        walletId: String? = null,
        customerDetails: CustomerDetail,
        externalId: String? = null,
        completionHandler: (Response) -> Unit
    ) {

        // A new OneTimeUserModel is built from externalId on every call, even when externalId is
        // null, replacing any earlier model.
        oneTimeUserModel = OneTimeUserModel(externalId)
        // A null walletId is accepted and only an empty string is rejected. The when serves only
        // as a guard, returning after the error that is reported.
        when {
            walletId != null && walletId.isEmpty() -> {
                reportValidationError("walletId", completionHandler)
                return
            }

            !validateCustomer(customerDetails, completionHandler) -> {
                return
            }
        }
        // Clears the static handler that startPaymentMethodsDetailActivity sets, so one left from
        // an earlier edit does not stay stored for this flow.
        ProfileDetailsBaseActivity.profileDetailsCompletionHandler = null
        authoriseSDK(
            completionHandler,
            addPaymentMethodAuthorisation(
                context, walletId, customerDetails, externalId, completionHandler
            ),
            context
        )
    }

    fun addPaymentMethod(
        context: AppCompatActivity,
        walletId: String? = null,
        customerDetails: CustomerDetail,
        paymentMethod: PaymentMethod,
        externalId: String? = null,
        completionHandler: (Response) -> Unit
    ) {

        oneTimeUserModel = OneTimeUserModel(externalId)

        // A null walletId passes, while "" is reported as "walletId".
        if (walletId != null && walletId.isEmpty()) {
            reportValidationError("walletId", completionHandler)
        } else if (validateCustomer(customerDetails, completionHandler)) {

            authoriseSDK(
                addPaymentMethodFailure(completionHandler),
                addPaymentMethodAuthorised(
                    context,
                    walletId,
                    customerDetails,
                    paymentMethod,
                    externalId,
                    completionHandler
                ), context
            )
        }
    }

    /**
     * The owner check accepts either encrypted id when BillerConfig.isEncryptedWalletID() is set. It
     * runs only after the customer names pass.
     */
    fun editPaymentMethod(
        context: AppCompatActivity,
        paymentMethodToken: String,
        customerDetails: CustomerDetail,
        encryptedWalletId: String? = null,
        canDelete: Boolean? = true,
        encryptedExternalId: String? = null,
        isSaveForFutureEnabled: Boolean? = true,
        completionHandler: (Response) -> Unit
    ) {
        // Nothing is shown and no call is made until both the name check and the owner check pass.
        if (validateCustomer(customerDetails, completionHandler)) {
            if (BillerConfig.isEncryptedWalletID()
                && encryptedWalletId.isNullOrEmpty()
                && encryptedExternalId.isNullOrEmpty()
            ) {
                reportValidationError(
                    "encryptedWalletId or encryptedExternalId", completionHandler
                )
            } else {

                // A process-wide write that later calls also see. With the default argument it
                // becomes true, and an explicit null stores null.
                Config.canDeletePm = canDelete
                // The dialog is shown before the request starts. It is handed to both the success
                // and error callbacks built below, which receive it along with the caller's
                // handler.
                val progressDialog = setProgressDialog(context)
                progressDialog.show()

                // Uses the makeCall form that takes separate success and error callbacks, not a
                // single Response handler.
                apiController.makeCall(
                    editPaymentMethodRequest(paymentMethodToken),
                    editPaymentMethodSuccess(
                        progressDialog,
                        isSaveForFutureEnabled,
                        encryptedExternalId,
                        encryptedWalletId,
                        this,
                        context,
                        customerDetails,
                        completionHandler
                    ),
                    editPaymentMethodError(progressDialog, completionHandler)
                )
            }
        }
    }

    // Opens the detail screen that matches the profile's payment method type
    internal fun startPaymentMethodsDetailActivity(
        context: AppCompatActivity,
        profileData: ProfileData,
        customerDetails: CustomerDetail,
        completionHandler: (Response) -> Unit
    ) {
        // Cards and ACH each have two screens, chosen by BillerConfig.isFRMSScreensEnabled(). Every
        // other type goes to the branded screen.
        val intent = when (profileData.paymentMethodType) {
            is PaymentMethodType.CARD -> {
                if (BillerConfig.isFRMSScreensEnabled()) {
                    Intent(context, CardDetailsVariantActivity::class.java)
                } else {
                    Intent(context, CardDetailsActivity::class.java)
                }
            }

            is PaymentMethodType.ACH -> {
                if (BillerConfig.isFRMSScreensEnabled()) {
                    Intent(context, BankAccountDetailVariantActivity::class.java)
                } else {
                    Intent(context, BankAccountDetailActivity::class.java)
                }
            }

            else -> Intent(context, BrandedPaymentMethodDetailActivity::class.java)
        }
        // Stored statically before the screen starts, replacing any earlier handler.
        // addPaymentMethod with a walletId clears it again.
        ProfileDetailsBaseActivity.profileDetailsCompletionHandler = completionHandler
        // These extra keys are how the chosen screen gets its data. putExtra compiles only because
        // ProfileData and CustomerDetail are Parcelable or Serializable.
        intent.putExtra("profileData", profileData)
        intent.putExtra("type", profileData.type)
        // The enum is sent by name as a String, set to ADD_PROFILE even though isEditMode is true.
        intent.putExtra("functionalityMode", FunctionalityMode.ADD_PROFILE.name)
        intent.putExtra("isEditMode", true)
        intent.putExtra("customerInfo", customerDetails)
        context.startActivity(intent)
    }

    fun deleteUser(
        walletId: String,
        completionHandler: (Response) -> Unit
    ) {
        // isBlank is used, so "   " is rejected here, while listPaymentMethods and
        // getScheduledPayments use isEmpty and accept it.
        if (walletId.isBlank()) {
            reportValidationError("walletId", completionHandler)
        } else {
            apiController.makeCall(deleteUserRequest(walletId), completionHandler)
        }
    }

    fun listPaymentMethods(
        walletId: String,
        getPaymentMethodAvailableForAutopay: Boolean? = false,
        completionHandler: (Response) -> Unit
    ) {

        // Only an empty walletId stops the call, and the error is reported once before returning.
        when {
            walletId.isEmpty() -> {
                reportValidationError("walletId", completionHandler)
                return
            }
        }

        apiController.makeCall(
            getListPaymentMethodsRequest(
                walletId,
                getPaymentMethodAvailableForAutopay
            ), completionHandler
        )
    }

    @JvmOverloads
    fun scheduleAPayment(
        schedulePaymentInfo: SchedulePaymentInfo,
        customerDetail: CustomerDetail,
        paymentMethodToken: String,
        walletId: String?,
        encryptedWalletId: String? = null,
        completionHandler: (Response) -> Unit
    ) {

        // Branches are tried top to bottom, and the first match is the only outcome. The
        // encrypted-id check here accepts only encryptedWalletId, with no external-id alternative.
        when {
            paymentMethodToken.isEmpty() -> {
                reportValidationError("paymentMethodToken", completionHandler)
            }

            BillerConfig.isEncryptedWalletID() && encryptedWalletId.isNullOrEmpty() -> {
                reportValidationError("encryptedWalletId", completionHandler)
            }

            schedulePaymentInfo.paymentAmountSchedule != null &&
                    schedulePaymentInfo.paymentAmountSchedule!!.toDouble() <= 0 -> {
                reportValidationError("amount", completionHandler)
            }

            // The condition itself reports the name error, so the body is empty. It sits after the
            // amount check, so a bad amount is reported before bad names.
            !validateCustomer(customerDetail, completionHandler) -> {}
            schedulePaymentInfo.scheduleDay != null && schedulePaymentInfo.scheduleDay!!.toInt() <= 0 -> {
                reportValidationError("ScheduleDay", completionHandler)
            }

            // Only lengths are checked, not digits or ranges. A day of "5" fails, since its length
            // is 1, while "05" with a two-character month and four-character year passes.
            schedulePaymentInfo.expiryDate != null && (
                    schedulePaymentInfo.expiryDate!!.day.length != 2
                            || schedulePaymentInfo.expiryDate!!.month.length != 2
                            || schedulePaymentInfo.expiryDate!!.year.length != 4
                    ) -> {
                reportValidationError("expiryDate format (dd mm yyyy) ", completionHandler)
            }

            else -> {
                apiController.makeCall(
                    scheduleAPaymentRequest(
                        schedulePaymentInfo, customerDetail, walletId, paymentMethodToken,
                        encryptedWalletId
                    ), completionHandler
                )
            }
        }

    }

    @JvmOverloads
    fun updateScheduledPayment(
        ofReferenceNumber: Number,
        amount: Double? = null,
        notifyDays: Int? = null,
        proactiveChannel: String? = null,
        schedulePaymentConfig: SchedulePaymentConfig,
        expiryDate: ExpiryDate? = null,
        completionHandler: (Response) -> Unit
    ) {
        // Null amount or null schedule days skip their checks. The reference number, notifyDays,
        // proactiveChannel and expiryDate are sent without any checks here.
        when {
            amount != null && amount <= 0 -> {
                reportValidationError("amount", completionHandler)
            }

            schedulePaymentConfig.scheduleDay != null && schedulePaymentConfig.scheduleDay!!.toInt() <= 0 -> {
                reportValidationError("ScheduleDay", completionHandler)
            }

            // scheduleDay is checked before scheduleDay2, so when both are zero only "ScheduleDay"
            // is reported.
            schedulePaymentConfig.scheduleDay2 != null && schedulePaymentConfig.scheduleDay2!!.toInt() <= 0 -> {
                reportValidationError("ScheduleDay2", completionHandler)
            }

            else -> {
                apiController.makeCall(
                    updateScheduledPaymentRequest(
                        ofReferenceNumber,
                        amount,
                        notifyDays,
                        proactiveChannel,
                        schedulePaymentConfig,
                        expiryDate
                    ),
                    completionHandler
                )
            }
        }
    }

    @JvmOverloads
    fun cancelScheduledPayment(
        referenceNumber: Number,
        withAnyNotes: String = "",
        completionHandler: (Response) -> Unit
    ) {
        // No checks are made. The notes default to an empty string and are passed as they are.
        apiController.makeCall(
            cancelScheduledPaymentRequest(
                referenceNumber,
                withAnyNotes
            ), completionHandler
        )
    }

    fun searchPayment(referenceNumber: Number, completionHandler: (Response) -> Unit) {
        // No checks are made. The reference number goes straight into the request.
        apiController.makeCall(searchPaymentRequest(referenceNumber), completionHandler)
    }

    @JvmOverloads
    fun voidAPayment(
        referenceNumber: Number,
        anyNotes: String = "",
        completionHandler: (Response) -> Unit
    ) {
        // Like cancelScheduledPayment, nothing is checked, and empty notes are sent as they are.
        apiController.makeCall(
            voidAPaymentRequest(
                referenceNumber,
                anyNotes
            ), completionHandler
        )
    }

    @JvmOverloads
    fun accountInquiry(
        accountNumber: String, accountType: AccountType,
        authTokens: ArrayList<AuthTokens>, accountToken: String? = null,
        completionHandler: (Response) -> Unit
    ) {
        // Arguments are passed in a different order than this method takes them (authTokens before
        // accountType). Keep that order if either signature changes.
        apiController.makeCall(
            accountInquiryRequest(accountNumber, authTokens, accountType, accountToken),
            completionHandler
        )
    }

    @JvmOverloads
    fun getServiceFee(
        accountInfoArr: ArrayList<AccountInfo>,
        paymentMethodToken: String,
        encryptedWalletId: String? = null,
        encryptedExternalId: String? = null,
        completionHandler: (Response) -> Unit
    ) {
        when {
            paymentMethodToken.isEmpty() -> {
                reportValidationError("paymentMethodToken", completionHandler)
            }

            BillerConfig.isEncryptedWalletID() && encryptedWalletId.isNullOrEmpty() && encryptedExternalId.isNullOrEmpty() -> {
                reportValidationError(
                    "encryptedWalletId or encryptedExternalId", completionHandler
                )
            }

            else -> {
                // A ProfileData carrying only the token and owner id is built just to shape the
                // fee request.
                val profileInfo = ProfileData(paymentMethodToken).apply {
                    // encryptedExternalId takes precedence whenever it is non-empty.
                    // Otherwise encryptedWalletId is used, which may be null.
                    encryptedOwnerId = if (encryptedExternalId.isNullOrEmpty()) encryptedWalletId else encryptedExternalId
                }

                apiController.makeCall(
                    getServiceFeeRequest(profileInfo, accountInfoArr),
                    completionHandler
                )
            }
        }
    }

    @JvmOverloads
    fun getServiceFeeForSchedule(
        schedulePaymentInfos: ArrayList<SchedulePaymentInfo>,
        paymentMethodToken: String,
        encryptedWalletId: String? = null,
        completionHandler: (Response) -> Unit
    ) {
        // Checks the token, the encrypted wallet id (no external-id alternative), then each
        // schedule item in list order. For example, items with days [3, 0] report "ScheduleDay
        // for" the second item's account number.
        if (paymentMethodToken.isEmpty()) {
            reportValidationError("paymentMethodToken", completionHandler)

        } else if (BillerConfig.isEncryptedWalletID() && encryptedWalletId.isNullOrEmpty()) {
            reportValidationError("encryptedWalletId", completionHandler)

        } else {
            for (item in schedulePaymentInfos) {
                if (item.scheduleDay != null && item.scheduleDay!!.toInt() <= 0) {
                    completionHandler.invoke(
                        CydedexSdkException.ValidationError("ScheduleDay for ${item.accountNumberSchedule}").responseInfo
                    )
                    return
                }
                // For each item, scheduleDay is tested before the amount. A null on either one
                // skips that check.
                if (item.paymentAmountSchedule != null && item.paymentAmountSchedule!!.toDouble() <= 0) {
                    completionHandler.invoke(
                        CydedexSdkException.ValidationError("amount for ${item.accountNumberSchedule}").responseInfo
                    )
                    return
                }
            }
            val profileInfo = ProfileData(paymentMethodToken).apply {
                // The owner id is encryptedWalletId alone, and may be null when the biller does
                // not require encryption.
                encryptedOwnerId = encryptedWalletId
            }
            apiController.makeCall(
                getServiceFeeForScheduleRequest(profileInfo, schedulePaymentInfos),
                completionHandler
            )
        }
    }

    fun getPaymentHistory(
        accountNumber: String,
        accountType: AccountType,
        completionHandler: (Response) -> Unit
    ) {
        // No checks are made. An empty account number is sent as it is.
        apiController.makeCall(
            paymentHistoryRequest(
                accountNumber,
                accountType
            ), completionHandler
        )
    }

    fun getScheduledPayments(
        walletId: String,
        andAccountNumber: String,
        completionHandler: (Response) -> Unit
    ) {
        // Only walletId is checked. An empty andAccountNumber is still sent.
        if (walletId.isEmpty()) {
            reportValidationError("walletId", completionHandler)
        } else {
            apiController.makeCall(
                getScheduledPaymentsRequest(
                    walletId,
                    andAccountNumber
                ), completionHandler
            )
        }
    }

    /**
     * Only stores the callback, replacing any earlier one. Nothing is called here.
     */
    fun amazonPayToken(iframeTokenCallback: IframeTokenCallback) {
        this.iframeTokenCallback = iframeTokenCallback
    }

    internal fun getBankInfo(
        routingNumber: String,
        completionHandler: (String) -> Unit,
        errorHandler: (CydedexSdkException) -> Unit
    ) {
        // Uses the makeCall form that returns a raw String result and a typed exception, not a
        // Response. It is internal, for use by the SDK's own screens.
        apiController.makeCall(bankInfoRequest(routingNumber), completionHandler, errorHandler)
    }

    internal fun clientTokenPaypal(
        type: String,
        completionHandler: (String) -> Unit,
        errorHandler: (CydedexSdkException) -> Unit
    ) {
        // Same String and error-handler form as getBankInfo. The type string goes unchanged into
        // the request.
        apiController.makeCall(clientTokenPaypalRequest(type), completionHandler, errorHandler)
    }

    /**
     * This class will contain configuration data used by payment kit
     */
    class Config {
        /**
         * Process-wide settings shared by every CydedexKit instance. A null field is left unset,
         * while canDeletePm starts as true.
         */
        companion object {
            /**
             * Internal, so apps cannot set it directly. It starts from BillerConfig's default list
             * when Config is first loaded.
             */
            @JvmField
            internal var supportedPaymentMethods: ArrayList<String> =
                BillerConfig.defaultPaymentMethodsConfig
            var primaryPaymentMethodEnabled: Boolean? = null

            @JvmField
            var hideSaveForFutureToggle: Boolean? = null

            @JvmField
            var enableSaveForFutureToggle: Boolean? = null

            @JvmField
            var zipCodeEnabled: Boolean? = null

            @JvmField
            var venmoProfileId: String? = null

            @JvmField
            var isVenmoTokenMultiUse: Boolean? = null

            @JvmField
            var payLaterEnable: Boolean? = null

            @JvmField
            var payLaterMaxDays: Int? = null

            @JvmField
            var restrictApplePay: Boolean? = null

            @JvmField
            var enableConfirmAccountNumber: Boolean? = null

            @JvmField
            var enablePaymentSecureDisplay: Boolean? = null

            @JvmField
            var showRemoveConfirmationDialog: Boolean? = null

            @JvmField
            var hideProcessingFee: Boolean? = null

            @JvmField
            var showInlineRoutingError: Boolean? = null

            @JvmField
            var checkDuplicatePayment: Boolean? = null

            @JvmField
            var enableEncryptedWalletID: Boolean? = null

            @JvmField
            var maskInputFields: Boolean? = null

            @JvmField
            var presentFRMSVariantScreen: Boolean? = null

            /**
             * The only flag that does not start as null. editPaymentMethod overwrites it on every
             * call that gets past validation.
             */
            @JvmField
            var canDeletePm: Boolean? = true

            @JvmField
            var isPaymentMethodPreSelectedFlow: Boolean? = null

            @JvmField
            var cardScanningEnabled: Boolean? = null

            @JvmField
            var mergeCreditDebitCard: Boolean? = null

            @JvmField
            var cardHolderNameIgnoreList: List<String>? = null

            @JvmField
            var mapPMTypeCodeForAPMS: String? = null
        }
    }

    /**
     * The constructor takes a non-null token, but the field is nullable. makePayment rejects a
     * blank token only when BillerConfig.isPaymentMethodPreSelectedFlow() is set.
     */
    class PaymentMethodData(paymentMethodToken: String) {
        /**
         * Internal, so apps can set the token only through the constructor and cannot read it
         * back.
         */
        internal var paymentMethodToken: String? = paymentMethodToken
    }
}
