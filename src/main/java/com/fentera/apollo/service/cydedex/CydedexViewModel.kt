/*
 * Runs a digital-wallet payment through the SDK singleton. startCydedexFlow adds a payment method,
 * takes a profile token from the add response or from the profiles cached by getProfileList, then
 * calls makePayment. A successful payment becomes a shadow payment record appended to the list
 * stored in userSettings. submitShadowPayments then drops records older than four days, logging
 * each dropped one, and submits the rest. Results reach observers through the Rx processors, and
 * every SDK call is skipped when CydedexKit.instance is null.
 */
package com.fentera.apollo.service.cydedex

import androidx.appcompat.app.AppCompatActivity
import arrow.core.Either
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cydedex.sdk.AccountType
import com.cydedex.sdk.AuthTokens
import com.cydedex.sdk.CydedexKit
import com.cydedex.sdk.apihandlers.datamodels.paymenttransactionmodel.Address
import com.cydedex.sdk.apihandlers.datamodels.paymenttransactionmodel.CustomerDetail
import com.cydedex.sdk.sealedEnums.PaymentMethod
import com.cydedex.sdk.utils.getStringFromContext
import com.fentera.apollo.R
import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import com.fentera.apollo.base.getUiModelSuccess
import com.fentera.apollo.datastore.OperatingCompany
import com.fentera.apollo.datastore.PayNowDataStore
import com.fentera.apollo.datastore.WebLogDataStore
import com.fentera.apollo.logging.analytics.AnalyticsReporter
import com.fentera.apollo.models.AccountDetails
import com.fentera.apollo.models.DigitalWalletShadowPaymentModel
import com.fentera.apollo.models.PayNowDataModel
import com.fentera.apollo.models.CydedexProfile
import com.fentera.apollo.models.WebLogEntryFactory
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.LoadingSpinnerViewModel
import com.fentera.apollo.utils.monitoredBy
import com.fentera.apollo.utils.splitNameIntoFirstAndLast
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Date
import kotlin.time.Duration.Companion.days
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds the data stores for shadow payments and web logs, the spinner that monitored requests
 * drive, and the analytics reporter, along with the user settings that persist the shadow payment
 * queue.
 */
class CydedexViewModel(
    private val payNowDataStore: PayNowDataStore,
    private val loadingSpinnerViewModel: LoadingSpinnerViewModel,
    private val analyticsService: AnalyticsReporter,
    internal val userSettings: UserSettings,
    internal val webLogDataStore: WebLogDataStore,

    ) : BaseViewModel<CydedexViewModel>() {

    /**
     * Must be assigned before getAmazonPayIframeToken completes, or the fetched token is silently
     * dropped by the isInitialized check there.
     */
    lateinit var amazonIframeTokenCb: (String) -> Unit
    /**
     * BehaviorProcessor replays the latest list to subscribers that attach after the fetch
     * finishes.
     */
    val profiles = BehaviorProcessor.create<Either<UIError, List<CydedexProfile>>>()
    /**
     * Receives one record per payment whose response was fully parsed.
     */
    val cydedexResponse = BehaviorProcessor.create<Either<UIError, DigitalWalletShadowPaymentModel>>()
    /**
     * Carries parse failures, SDK payment errors and failed adds that are not user cancellations,
     * all wrapped with getUiModelSuccess.
     */
    val cydedexResponseError = BehaviorProcessor.create<Either<UIError, String>>()
    val dataErrorResponse = PublishProcessor.create<Either<UIError, String>>()

    /**
     * Cache read by getProfileTokenFromSavedList, empty until getProfileList parses a profile
     * list.
     */
    var profilesValue: List<CydedexProfile> = ArrayList()

    /**
     * Emits an empty list when the SDK returns no data or no profile key; when the data lacks
     * list-profiles-response, nothing is emitted at all.
     */
    fun getProfileList(walletId: String) {
        val cydedexKitInstance =
            CydedexKit.instance

        cydedexKitInstance?.listPaymentMethods(walletId) { cydedexResponse ->

            cydedexResponse.data?.let { data ->
                val response = JSONObject(data)
                if (response.has("list-profiles-response")) {
                    val profilesResponseObject = response.optJSONObject("list-profiles-response")
                    if (profilesResponseObject != null && profilesResponseObject.has("profile")) {
                        // A single profile may come back as an object instead of an array
                        val profilesArray: JSONArray = try {
                            profilesResponseObject.getJSONArray("profile")
                        } catch (e: Exception) {
                            // Builds an array from the values of the enclosing object, so
                            // {"profile": {...}} becomes [{...}] and Gson can still read a list.
                            profilesResponseObject.toJSONArray(profilesResponseObject.names())
                        }

                        // The anonymous TypeToken subclass keeps the generic List type that Gson
                        // needs at runtime.
                        val profilesObjType = object : TypeToken<List<CydedexProfile>>() {}.type

                        profilesValue = Gson().fromJson(profilesArray.toString(), profilesObjType)
                        profiles.onNext(profilesValue.getUiModelSuccess())
                    } else {
                        profiles.onNext(listOf<CydedexProfile>().getUiModelSuccess())
                    }
                }
            } ?: profiles.onNext(listOf<CydedexProfile>().getUiModelSuccess())
        }
    }

    /**
     * optString yields an empty string for a missing token, and a missing profile-response makes
     * the chained call throw, which is caught; either way the empty token routes to the saved-list
     * lookup.
     */
    fun getProfileToken(response: String, paymentMethod: PaymentMethod): String {
        val token = try {
            JSONObject(response).optJSONObject("profile-response").optString("token")
        } catch (e: Exception) {
            getProfileTokenFromSavedList(paymentMethod)
            ""
        }
        // Falls back to the saved profiles when the response carries no token
        return if (token.isEmpty()) getProfileTokenFromSavedList(paymentMethod) else token
    }

    fun getProfileTokenFromSavedList(paymentMethod: PaymentMethod): String {
        return try {
            // Matches the profile type string against the enum name; first throws when nothing
            // matches, and the catch turns that into an empty token.
            profilesValue.first { it.type == paymentMethod.name }.token
        } catch (e: Exception) {
            print("do nothing")
            ""
        }
    }

    /**
     * An empty profileToken is passed straight to the SDK as the payment method token.
     */
    fun makePayment(activity: AppCompatActivity,  soCoAccountDetails: AccountDetails, payNowDataModel: PayNowDataModel,
                        profileToken:String = "", screenName:String) {
        val nameSplit = soCoAccountDetails.CustomerName.splitNameIntoFirstAndLast()
        val firstName = nameSplit.first
        val lastName = nameSplit.second
        val accountNumber = soCoAccountDetails.accountNumber.toString()
        // Strips thousands separators, so "1,234.50" becomes 1234.5; non-numeric text throws here,
        // before the SDK is called.
        val paymentAmount = payNowDataModel.payAmount.replace(",", "").toDouble()
        val opCo = "gpc".uppercase()
        val localAddress = soCoAccountDetails.localAddress
        val billingAddress = Address(
            localAddress.addressLine1, localAddress.state, localAddress.zip, localAddress.city, "USA"
        )
        val customerDetails = CustomerDetail(firstName, lastName, "", "", billingAddress)
        val authTokens = ArrayList<AuthTokens>()
        authTokens.add(AuthTokens.Authtoken1(""))
        val digitalWalletId = soCoAccountDetails.digitalWalletId
        val encryptedDigitalWalletId = soCoAccountDetails.encryptedDigitalWalletId
        // Today's local date at midnight, read as a UTC instant, is used as the due date.
        val paymentDate = Date.from(LocalDate.now().atStartOfDay().toInstant(ZoneOffset.ofHours(0)))
        val applicationCode = "OCCEVO"
        val cydedexKitInstance =
            CydedexKit.instance
        cydedexKitInstance?.makePayment(
            context = activity,
            accountNumber = accountNumber,
            accountType = AccountType(opCo, opCo),
            amountDue = paymentAmount,
            walletId = digitalWalletId,
            dueDate = paymentDate,
            authTokens = authTokens,
            customerDetails = customerDetails,
            paymentMethodToken = profileToken,
            encryptedWalletId = encryptedDigitalWalletId
        ) { response ->
            if (response.success) {
                try {
                    // Parse failures surface on cydedexResponseError, and neither the record nor
                    // analytics is written.
                    val paymentResponse = JSONObject(response.data.toString()).getJSONObject("payment-response")
                    val referenceNumber = paymentResponse.getString("reference-number") ?: ""
                    val amount = paymentResponse.getString("payment-amount") ?: ""
                    val paymentMethodType = paymentResponse.getString("payment-method-type") ?: "NativeAppDigitalWallet"
                    val profileCode = paymentResponse.getString("profile-code") ?: ""
                    // accountNumber.toLong and referenceNumber.toInt can throw
                    // NumberFormatException, which the second catch handles; the final argument
                    // stamps creation time for the four-day pruning.
                    val shadowPayment = DigitalWalletShadowPaymentModel(
                        accountNumber.toLong(),
                        opCo,
                        amount.toDouble(),
                        profileCode,
                        paymentMethodType,
                        payNowDataModel.emailAddress,
                        payNowDataModel.phoneNumber,
                        false,
                        applicationCode,
                        referenceNumber.toInt(),
                        System.currentTimeMillis()
                    )
                    // The stored list is copied, appended and assigned back, so the new record is
                    // in storage before submitShadowPayments reads it.
                    val records = userSettings.shadowPaymentDataList.toMutableList()
                    records.add(shadowPayment)
                    userSettings.shadowPaymentDataList = records
                    submitShadowPayments()
                    cydedexResponse.onNext(shadowPayment.getUiModelSuccess())
                    // Analytics are keyed by the method type the response reports, not by the
                    // method the user picked.
                    sentAnalyticsData(screenName, paymentMethodType)
                } catch (e: JSONException) {
                    cydedexResponseError.onNext(e.message?.getUiModelSuccess())
                } catch (e: NumberFormatException) {
                    cydedexResponseError.onNext(e.message?.getUiModelSuccess())
                }
            } else {
                // The failure path reports the whole response text and also sends a web log; that
                // subscription is not added to disposables.
                cydedexResponseError.onNext(response.toString().getUiModelSuccess())
                val webLogEntry = WebLogEntryFactory.getWebLogEntryCydedexError(
                    userSettings.accountNumber,
                    OperatingCompany.opCoName(userSettings.opCo),
                    userSettings.accountType,
                    "Cydedex Pay Error: $response"
                )
                webLogDataStore.sendWebLogCydedexError(webLogEntry).subscribe()
            }
        }
    }

    /**
     * Only delegates to addProfile; the payment starts from that call's callback.
     */
    fun startCydedexFlow(
        paymentMethod: PaymentMethod,
        activity: AppCompatActivity,
        soCoAccountDetails: AccountDetails,
        payNowDataModel: PayNowDataModel,
        screenName:String
    ) {
        addProfile(activity, soCoAccountDetails, payNowDataModel, paymentMethod, screenName)
    }

    fun getAmazonPayIframeToken(accountNumber: String) {
        // The subscription is kept in disposables; a Left result is only printed, so the callback
        // never fires on failure.
        disposables += payNowDataStore.getAmazonIframeInfo(accountNumber).monitoredBy(loadingSpinnerViewModel).subscribeBy {
            when (it) {
                is Either.Right -> {
                    if (this::amazonIframeTokenCb.isInitialized) {
                        amazonIframeTokenCb.invoke(it.b.data)
                    }
                }
                is Either.Left -> {
                    print(it.a)
                }
            }
        }
    }

    private fun addProfile(
        activity: AppCompatActivity,
        soCoAccountDetails: AccountDetails,
        payNowDataModel: PayNowDataModel,
        paymentMethod: PaymentMethod,
        screenName: String
    ) {

        val digitalWalletId = soCoAccountDetails.digitalWalletId
        val localAddress = soCoAccountDetails.localAddress
        val billingAddress = Address(
            localAddress.addressLine1, localAddress.state, localAddress.zip, localAddress.city, "USA"
        )
        val nameSplit = soCoAccountDetails.CustomerName.splitNameIntoFirstAndLast()
        val customerDetails = CustomerDetail(
            nameSplit.first,
            nameSplit.second,
            "",
            "",
            billingAddress
        )
        val cydedexKitInstance =
            CydedexKit.instance
        // A null response does nothing, so no processor emits.
        cydedexKitInstance?.addPaymentMethod(activity, digitalWalletId,customerDetails, paymentMethod) { cydedexResponse ->

            cydedexResponse?.let {
                if (cydedexResponse.success) {
                    val profileToken = getProfileToken(cydedexResponse.data.toString(), paymentMethod)
                    // Sets a global SDK flag: true only when a token was found for this payment.
                    CydedexKit.Config.isPaymentMethodPreSelectedFlow = profileToken.isNotEmpty()
                    makePayment(activity, soCoAccountDetails, payNowDataModel, profileToken, screenName)

                } else {
                    cydedexResponse.errorMessage?.let {
                        // Compares the message to the cancellation string resource, so a user
                        // cancelling the add emits no error.
                        if (cydedexResponse.errorMessage != getStringFromContext(
                                R.string.add_to_wallet_cancelled)) {
                            cydedexResponseError.onNext(it.getUiModelSuccess())
                        }
                    }
                }

            }
        }

    }

    /**
     * Example: with records one and five days old, the stored list keeps only the one-day record.
     * The five-day record is left in records after removeAll, gets a deletion log entry, and the
     * one-day record is submitted.
     */
    fun submitShadowPayments() {
        val records = userSettings.shadowPaymentDataList.toMutableList()
        val oldRecordRemoved = removeOldShadowPaymentRecords(records)
        userSettings.shadowPaymentDataList = oldRecordRemoved
        records.removeAll(oldRecordRemoved)
        // One log entry is sent per expired record; the entry carries account data only, not the
        // record itself.
        records.forEach { model ->
            val entry = WebLogEntryFactory.getWebLogEntryCydedexError(
                accountNo = userSettings.accountNumber, opco = OperatingCompany.opCoName(userSettings.opCo), accountType = userSettings.accountType)
            webLogDataStore.sendWebLogCydedexError(
                entry.copy(eventDesc = "Deleted shadow payment record from queue")
            ).subscribe()
        }
        oldRecordRemoved.forEach { model ->
            disposables += payNowDataStore.submitShadowPayment(model).monitoredBy(loadingSpinnerViewModel).subscribeBy { either ->
                when (either) {
                    is Either.Right -> {
                        // Re-reads storage at completion, so removals made by other completed
                        // submissions are kept; remove relies on the model's equality.
                        val newRecords = userSettings.shadowPaymentDataList.toMutableList()
                        newRecords.remove(model)
                        userSettings.shadowPaymentDataList = newRecords
                        println(either.b)
                    }
                    is Either.Left -> {
                        // A failed submission stays in storage and is retried on the next call
                        // until it ages past four days.
                        println(either.a)
                    }
                }
            }
        }
    }

    /**
     * Only the four listed category strings are tracked; any other value records nothing.
     */
    internal fun sentAnalyticsData(screenName: String, paymentCategory: String){
        when(paymentCategory){
            "PAYPAL_ACCOUNT" -> analyticsService.trackDigitalWalletPayPal(screenName)
            "VENMO" -> analyticsService.trackDigitalWalletVenmo(screenName)
            "AMAZON_PAY" -> analyticsService.trackDigitalWalletAmazonPay(screenName)
            "GP" -> analyticsService.trackDigitalWalletGooglePay(screenName)
        }

    }

    // Keeps only the records created within the last four days
    fun removeOldShadowPaymentRecords(shadowPaymentDataList: List<DigitalWalletShadowPaymentModel>): List<DigitalWalletShadowPaymentModel> {
        // The check is strict, so a record exactly four days old is dropped.
        val fourDays = 4.days.inWholeMilliseconds
        val now = System.currentTimeMillis()
        val list = ArrayList<DigitalWalletShadowPaymentModel>()
        shadowPaymentDataList.forEach {
            if (now.minus(it.createdOn) < fourDays) {
                list.add(it)
            }
        }
        return list
    }

}
