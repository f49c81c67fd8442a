/*
 * Drives the payment SDK end to end under Robolectric against a local backend that each test
 * starts anew. The SDK is reached either through CydedexKit's methods or through the screens it
 * starts from a host activity. Every asynchronous answer goes through call and waitFor, which run
 * the main looper until a handler has answered or 20 seconds pass. open catches the screen a host
 * has just started, saveCard fills the add-card form, and addVisa puts a card in the wallet
 * without any screen. start sets the SDK up before each test and stop stops the backend and puts
 * back the payment methods a test may have changed.
 */
package com.cydedex.sdk

import android.Manifest
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.cydedex.sdk.apihandlers.controllers.paymentauth.IframeTokenCallback
import com.cydedex.sdk.amazonpay.CustomTabActivity
import com.cydedex.sdk.sealedEnums.PaymentMethod
import com.cydedex.sdk.ui.screens.BankAccountDetailActivity
import com.cydedex.sdk.ui.screens.CardDetailsActivity
import com.cydedex.sdk.ui.screens.CardScannerActivity
import com.cydedex.sdk.ui.screens.PaymentBottomDialogFragment
import com.cydedex.sdk.ui.screens.PaymentMethodsActivity
import com.cydedex.sdk.ui.screens.WebViewActivity
import com.cydedex.sdk.ui.screens.adapters.PaymentsMethodsAdapter
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cydedex.sdk.apihandlers.datamodels.paymenttransactionmodel.CustomerDetail
import com.cydedex.sdk.apihandlers.datamodels.profile.CreditCardExpiryDate
import com.cydedex.sdk.apihandlers.datamodels.profile.ProfileData
import com.cydedex.sdk.helperExtensions.addCard
import com.cydedex.sdk.sealedEnums.SchedulePaymentInfo
import com.fentera.apollo.service.cydedex.CydedexConnectionTokenProvider
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.util.Date
import java.util.Locale
import com.cydedex.sdk.apihandlers.controllers.getTla
import com.cydedex.sdk.apihandlers.exceptionhandling.CydedexSdkException
import com.sun.net.httpserver.HttpHandler
import stubs.backend.BackendServer

/** The SDK's jobs through CydedexKit, as the app calls them, against the payment API stand-in. */
@RunWith(AndroidJUnit4::class)
// card.io ships classes without the stack map frames the JVM verifier needs; instrumenting them adds the frames
@Config(instrumentedPackages = ["io.card.payment"])
class CydedexKitTest {

    /**
     * A new server is built in start and stopped in stop for each test.
     */
    private lateinit var backend: BackendServer
    /**
     * Read from CydedexKit.instance only after initialise has reported success.
     */
    private lateinit var kit: CydedexKit
    private val customer = CustomerDetail("Ada", "Lovelace")
    /**
     * The account type that every payment, schedule and inquiry here uses.
     */
    private val gpc = AccountType("GPC", "Residential")
    /**
     * All saved cards, payments and schedules in these tests belong to this wallet.
     */
    private val wallet = "wallet-ada"

    @Before
    fun start() {
        backend = BackendServer().start()
        // Reads the backend's address from the system property named by BackendServer.PROPERTY.
        // The cydedex/ suffix matches the /cydedex/ path prefix of the handler mounted in the
        // first test.
        val environment = Environment.SIT(System.getProperty(BackendServer.PROPERTY) + "cydedex/")
        val provider = CydedexConnectionTokenProvider("ABC", "secret", "")
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The first attempt, with an empty second argument, must be refused with error code 10001.
        // Only then is the call with "ABC" made, so each run checks both the refusal and the
        // working setup.
        val rejected = call { CydedexKit.initialise(context, "", environment, provider, it) }
        assertEquals(10001, rejected.errorCode)
        assertTrue(call { CydedexKit.initialise(context, "ABC", environment, provider, it) }.success)
        // Runs only after initialise has succeeded. The !! stops the setup at once if no instance
        // was set.
        kit = CydedexKit.instance!!
        // The SDK's screens start only on a network it sees as wifi or cellular
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        })
    }

    @After
    fun stop() {
        backend.stop()
        // Config is reached through the class, not through kit, so a method that one test adds
        // would still be offered in the next test unless it is reset here.
        CydedexKit.Config.supportedPaymentMethods = BillerConfig.defaultPaymentMethodsConfig
    }

    @Test
    fun addedCardIsListedUntilTheUserIsDeleted() {
        // Leaves exactly one card in the wallet, so the card expected at index 0 below is this
        // one.
        val token = addVisa()
        val listed = json(call { kit.listPaymentMethods(wallet, completionHandler = it) })
            .getJSONObject("list-profiles-response").getJSONArray("profile").getJSONObject(0)
        assertEquals(token, listed.getString("token"))
        // Only the last four digits of 4111111111111111 are shown; the other twelve are masked.
        assertEquals("************1111", listed.getString("account-number"))

        // After the user is deleted, the same listing must return an empty profile array.
        assertTrue(call { kit.deleteUser(wallet, it) }.success)
        val again = json(call { kit.listPaymentMethods(wallet, completionHandler = it) })
        assertEquals(0, again.getJSONObject("list-profiles-response").getJSONArray("profile").length())

        // a page that is not JSON, such as a proxy's error page, ends as a parsing error
        backend.mount("/cydedex/api/v2/listProfiles/${getTla()}/wallet-down", HttpHandler { exchange ->
            val page = "<html><body>Too many errors, try again later</body></html>".toByteArray()
            // The status is 200 and only the body is HTML, so the call can only fail while its
            // answer is parsed, not on its status.
            exchange.sendResponseHeaders(200, page.size.toLong())
            exchange.responseBody.use { it.write(page) }
        })
        assertEquals(CydedexSdkException.DeserialiseParsingError.ERROR_CODE, call { kit.listPaymentMethods("wallet-down", completionHandler = it) }.errorCode)
    }

    @Test
    fun paymentIsQuotedMadeFoundAndVoidedOnce() {
        val token = addVisa()
        val accounts = arrayListOf(AccountInfo(null, "100200300", 40.0, gpc))
        // For 40.0 due, paid with the Visa card, the quote must be a convenience fee of 1.5,
        // compared to within 0.001.
        val fee = json(call { kit.getServiceFee(accounts, token, completionHandler = it) }).getJSONObject("payment-response")
        assertEquals(1.5, fee.getDouble("convenience-fee"), 0.001)

        // A payment of 0.0 on the same account must be refused before the real 40.0 payment is
        // made.
        val invalid = call { kit.makePayment(CydedexKit.PaymentMethodData(token), customer, null, wallet, null, arrayListOf(AccountInfo(null, "100200300", 0.0, gpc)), completionHandler = it) }
        assertFalse(invalid.success)
        val paid = json(call { kit.makePayment(CydedexKit.PaymentMethodData(token), customer, null, wallet, null, accounts, completionHandler = it) })
        // The reference comes back as text and is turned into a Long, the type that voidAPayment
        // and searchPayment take.
        val reference = paid.getJSONObject("payment-response").getString("reference-number").toLong()

        val history = json(call { kit.getPaymentHistory("100200300", gpc, it) }).getJSONObject("payment-history-response").getJSONArray("payment")
        // Entry 0 of the account's history must be the payment just made.
        assertEquals(reference.toString(), history.getJSONObject(0).getJSONObject("header").getString("reference-number"))
        assertTrue(call { kit.voidAPayment(reference, "duplicate", it) }.success)
        // After the void, the payment search must show the status VOIDED.
        val found = json(call { kit.searchPayment(reference, it) }).getJSONObject("last-payment-response")
        assertEquals("VOIDED", found.getString("payment-status"))
        // Voiding the same reference a second time must fail, with a message that names the
        // reference.
        val twice = call { kit.voidAPayment(reference, "again", it) }
        assertFalse(twice.success)
        assertEquals("Payment $reference is already voided", twice.errorMessage)
    }

    @Test
    fun aPaymentDatedAheadIsScheduledWhateverTheDevicesDigits() {
        val token = addVisa()
        val default = Locale.getDefault()
        // This locale tag asks for Arabic-Indic digits, so any date text formatted with the
        // default locale would use those digits. The payment must still come back as scheduled.
        Locale.setDefault(Locale.forLanguageTag("ar-EG-u-nu-arab"))
        try {
            // 86,400,000 ms is one day, so the payment is dated one day after now.
            val tomorrow = Date(System.currentTimeMillis() + 86_400_000)
            val paid = json(call { kit.makePayment(CydedexKit.PaymentMethodData(token), customer, tomorrow, wallet, null, arrayListOf(AccountInfo(null, "100200300", 40.0, gpc)), completionHandler = it) })
            assertEquals("SCHEDULED", paid.getJSONObject("payment-response").getString("payment-status"))
        } finally {
            // Restored in finally, even when an assertion fails, so later tests format with the
            // JVM's own locale.
            Locale.setDefault(default)
        }
    }

    @Test
    fun scheduleIsListedUpdatedAndCancelled() {
        val token = addVisa()
        // 50.0 each month on day 15 for account 100200300.
        val monthly = SchedulePaymentInfo.MonthlyFixedAmount(50.0, 15, gpc, accountNumber = "100200300")
        // A schedule must get a fee quote before it is made.
        assertTrue(call { kit.getServiceFeeForSchedule(arrayListOf(monthly), token, completionHandler = it) }.success)
        val made = json(call { kit.scheduleAPayment(monthly, customer, token, wallet, completionHandler = it) })
        val reference = made.getJSONObject("payment-schedule-response").getString("reference-number").toLong()

        // Raises the amount to 55.0 and moves the payment to day 20. The header read below shows
        // both as text, the amount with two decimals as 55.00.
        assertTrue(call { kit.updateScheduledPayment(reference, 55.0, schedulePaymentConfig = SchedulePaymentConfig.Monthly_Fixed_Amount(20), completionHandler = it) }.success)
        val header = json(call { kit.getScheduledPayments(wallet, "100200300", it) })
            .getJSONArray("payment-schedule-response").getJSONObject(0).getJSONObject("header")
        assertEquals("55.00", header.getString("payment-amount"))
        assertEquals("20", header.getString("schedule-day"))

        // After the cancellation, the wallet's schedules for the account must come back as an
        // empty array.
        assertTrue(call { kit.cancelScheduledPayment(reference, completionHandler = it) }.success)
        assertEquals(0, json(call { kit.getScheduledPayments(wallet, "100200300", it) }).getJSONArray("payment-schedule-response").length())
    }

    @Test
    fun accountInquiryChecksTheAccountAndItsAuthToken() {
        // Auth token 30301 matches account 100200300, whose amount due is 124.5.
        val known = json(call { kit.accountInquiry("100200300", gpc, arrayListOf(AuthTokens.Authtoken1("30301")), completionHandler = it) })
        assertEquals(124.5, known.getJSONObject("account-info-response").getDouble("amount-due"), 0.001)
        // With 99999, the same account is refused with a mismatch message instead of its details.
        val wrongZip = call { kit.accountInquiry("100200300", gpc, arrayListOf(AuthTokens.Authtoken1("99999")), completionHandler = it) }
        assertEquals("The account details do not match", wrongZip.errorMessage)
        // An unknown account number with no auth tokens must fail.
        assertFalse(call { kit.accountInquiry("999", gpc, arrayListOf(), completionHandler = it) }.success)
    }

    @Test
    fun cardAddedOnItsScreenIsListedAndPaidInThePaymentSheet() {
        // A resumed host activity. Its shadow records each screen the SDK starts from it.
        val host = Robolectric.buildActivity(WebViewActivity::class.java).setup().get()
        var added: Response? = null
        // The handler is called only when the add-card flow ends, so its answer is kept in added
        // and awaited after the form is sent.
        kit.addPaymentMethod(host, wallet, customer, PaymentMethod.CREDIT_CARD) { added = it }
        val screen = open<CardDetailsActivity>(host)
        // an expiry typed only to its month is refused when the terms are ticked
        screen.requireViewById<EditText>(R.id.textInputExpiry).setText("12")
        // Ticking the box with a month-only expiry starts the refusal; unticking it leaves the box
        // clear, so the tick in saveCard is a fresh change.
        screen.requireViewById<CompoundButton>(R.id.cbAgreement).isChecked = true
        screen.requireViewById<CompoundButton>(R.id.cbAgreement).isChecked = false
        // saveCard replaces the month-only expiry with 12/30 before it taps Done.
        screen.saveCard("4111111111111111")
        // The token returned in the add-card result must be the one the wallet now lists.
        val token = json(waitFor { added }).getJSONObject("profile-response").getString("token")
        assertEquals(token, json(call { kit.listPaymentMethods(wallet, completionHandler = it) })
            .getJSONObject("list-profiles-response").getJSONArray("profile").getJSONObject(0).getString("token"))

        var paid: Response? = null
        // This form of makePayment opens the payment sheet on the host instead of paying at once;
        // its result arrives in paid.
        kit.makePayment(host, accountNumber = "100200300", accountType = gpc, amountDue = 40.0, walletId = wallet,
            authTokens = arrayListOf(), customerDetails = customer, paymentMethodToken = token) { paid = it }
        // The sheet is found by its tag, "dialog", and used only once it is resumed, so its
        // binding is in place.
        val sheet = waitFor { host.supportFragmentManager.findFragmentByTag("dialog")?.takeIf { it.isResumed } } as PaymentBottomDialogFragment
        // Waits for the fee text, $1.50 for 40.0 due, so that Pay Now is tapped only after the
        // quote has loaded.
        waitFor { sheet.binding.scrollContent.tvPaymentConvenienceFees.text.takeIf { it == "$1.50" } }
        // The terms switch has to be on before Pay Now is tapped.
        sheet.binding.scrollContent.swTermsAndConditions.isChecked = true
        sheet.binding.btPayNow.performClick()
        val payment = json(waitFor { paid }).getJSONObject("payment-response")
        assertEquals("ACCEPTED", payment.getString("payment-status"))
        // The payment's profile-code is the token of the card that paid.
        assertEquals(token, payment.getString("profile-code"))
    }

    @Test
    fun theCardScreenAwayWhenItsCardIsSavedAndThePaymentSheetRebuiltAfterATurnStillAnswer() {
        // Keeps the controller, not the activity, so the host can be recreated later in this test.
        val host = Robolectric.buildActivity(WebViewActivity::class.java).setup()
        var added: Response? = null
        kit.addPaymentMethod(host.get(), wallet, customer, PaymentMethod.CREDIT_CARD) { added = it }
        // The card screen is built from the intent the host started, so it receives the SDK's
        // extras.
        val card = Robolectric.buildActivity(CardDetailsActivity::class.java, waitFor { shadowOf(host.get()).nextStartedActivity }).setup()
        card.get().saveCard("4111111111111111")
        // The card screen leaves the foreground right after Done, before the backend has answered.
        card.pause().stop()
        // Polls the backend until the wallet lists exactly one card, so the save completes while
        // the card screen is stopped.
        waitFor { json(call { kit.listPaymentMethods(wallet, completionHandler = it) }).getJSONObject("list-profiles-response").getJSONArray("profile").takeIf { it.length() == 1 } }
        // Brought back to the foreground after the save; the add-card result must still reach
        // added.
        card.start().resume()
        val token = json(waitFor { added }).getJSONObject("profile-response").getString("token")

        // The empty handler is enough here, because only the sheet's survival is under test.
        kit.makePayment(host.get(), accountNumber = "100200300", accountType = gpc, amountDue = 40.0, walletId = wallet,
            authTokens = arrayListOf(), customerDetails = customer, paymentMethodToken = token) {}
        waitFor { host.get().supportFragmentManager.findFragmentByTag("dialog")?.takeIf { it.isResumed } }
        // Recreates the host, as a change such as a screen turn does. The sheet is then looked for
        // on the new activity, not on the old one.
        val turned = host.recreate().get()
        val sheet = waitFor { turned.supportFragmentManager.findFragmentByTag("dialog")?.takeIf { it.isResumed } } as PaymentBottomDialogFragment
        // The payment-method row of the rebuilt sheet must still start the picker screen.
        sheet.binding.scrollContent.rlPaymentMethod.performClick()
        assertEquals(PaymentMethodsActivity::class.java.name, waitFor { shadowOf(turned).nextStartedActivity }.component!!.className)
    }

    @Test
    fun theAddCardRowSavesACardOfEitherKindAndThePickerListsIt() {
        // Sets the default payment methods before the picker opens.
        CydedexKit.Config.supportedPaymentMethods = BillerConfig.defaultPaymentMethodsConfig
        val host = Robolectric.buildActivity(WebViewActivity::class.java).setup().get()
        var added: Response? = null
        // With no payment method given, the picker screen opens instead of a form.
        kit.addPaymentMethod(host, wallet, customer) { added = it }
        val picker = open<PaymentMethodsActivity>(host)
        // The add-card row must be shown before it is tapped.
        picker.requireViewById<View>(R.id.rlAddCreditDebitCard).apply { assertTrue(isShown) }.performClick()
        // The card goes without a type; the payment API takes it from the number
        val card = open<CardDetailsActivity>(picker).apply { saveCard("5555555555554444") }
        // takeIf turns false into null, so waitFor keeps running the looper until the card screen
        // is closing.
        waitFor { card.isFinishing.takeIf { it } }
        // Passes the card screen's result code and intent back to the picker, as the system does
        // when a started screen finishes.
        shadowOf(picker).receiveResult(card.intent, shadowOf(card).resultCode, shadowOf(card).resultIntent)
        val saved = json(waitFor { added }).getJSONObject("profile-response")
        // The backend answers the 5555555555554444 number with type MC.
        assertEquals("MC", saved.getString("type"))
        assertEquals("************4444", saved.getString("account-number"))
        val listed = picker.requireViewById<RecyclerView>(R.id.rvPaymentMethods).adapter as PaymentsMethodsAdapter
        // single() also fails if the picker lists more than one card; the label has to end with
        // the last four digits in brackets.
        assertTrue(listed.profilesList.single().displayName.endsWith("(4444)"))
    }

    @Test
    fun theOtherScreensOpen() {
        // The token of this card is used for the edit and remove flows below.
        val token = addVisa()
        val host = Robolectric.buildActivity(WebViewActivity::class.java).setup().get()
        // With no payment method given, the picker opens; open checks that it is the
        // PaymentMethodsActivity.
        kit.addPaymentMethod(host, wallet, customer) {}
        open<PaymentMethodsActivity>(host)
        kit.addPaymentMethod(host, wallet, customer, PaymentMethod.CHECKING) {}
        // CHECKING opens the bank-account form instead.
        val bank = open<BankAccountDetailActivity>(host)
        bank.requireViewById<EditText>(R.id.textInputRoutingNumber).setText("061000104")
        // Typing the routing number fills the bank name field once its lookup answers; waitFor
        // polls until the field holds the expected name.
        waitFor { bank.requireViewById<EditText>(R.id.textInputBankName).text.toString().takeIf { it == "District 6 Bank" } }
        var updated: Response? = null
        // editPaymentMethod opens the card screen for an existing token; its result arrives in
        // updated.
        kit.editPaymentMethod(host, token, customer) { updated = it }
        open<CardDetailsActivity>(host).apply {
            requireViewById<EditText>(R.id.textInputNickName).setText("Everyday")
            requireViewById<EditText>(R.id.textInputCVV).setText("123")
            // Only the nickname and the CVV are filled before Done.
            requireViewById<Button>(R.id.btDone).performClick()
        }
        assertTrue(waitFor { updated }.success)
        // The new nickname must come back as the card's profile-description.
        assertEquals("Everyday", json(call { kit.listPaymentMethods(wallet, completionHandler = it) })
            .getJSONObject("list-profiles-response").getJSONArray("profile").getJSONObject(0).getString("profile-description"))
        var removed: Response? = null
        kit.editPaymentMethod(host, token, customer) { removed = it }
        // Remove asks for confirmation first; tapping the positive button of the latest dialog
        // confirms the removal.
        open<CardDetailsActivity>(host).requireViewById<Button>(R.id.btRemove).performClick()
        (org.robolectric.shadows.ShadowAlertDialog.getLatestDialog() as android.app.AlertDialog)
            .getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(waitFor { removed }.success)
        assertEquals(0, json(call { kit.listPaymentMethods(wallet, completionHandler = it) })
            .getJSONObject("list-profiles-response").getJSONArray("profile").length())
        // Two accounts, 40.0 and 8.0 due. The test waits only until the payment dialog has been
        // added.
        kit.multiPay(host, arrayListOf(AccountInfo(null, "100200300", 40.0, gpc), AccountInfo(null, "100200301", 8.0, gpc)), customer, wallet) {}
        waitFor { host.supportFragmentManager.findFragmentByTag("dialog") }

        // The method must be in the supported list before it is requested; stop resets the list
        // afterwards.
        CydedexKit.Config.supportedPaymentMethods.add(PaymentMethod.AMAZON_PAY.name)
        // The callback answers at once with iframe-1, without a network call.
        kit.amazonPayToken(object : IframeTokenCallback {
            override fun fetchIFrameToken(connectionCallback: (String) -> Unit) = connectionCallback("iframe-1")
        })
        kit.addPaymentMethod(host, wallet, customer, PaymentMethod.AMAZON_PAY) {}
        // The token the callback gave must reach the custom tab screen as its token extra.
        assertEquals("iframe-1", open<CustomTabActivity>(host).intent.getStringExtra("token"))

        // The camera permission is granted before the scanner screen is built.
        shadowOf(host.application).grantPermissions(Manifest.permission.CAMERA)
        Robolectric.buildActivity(CardScannerActivity::class.java).setup()
    }

    /** Waits for host to start the next screen, of type T, and opens it. */
    private inline fun <reified T : AppCompatActivity> open(host: AppCompatActivity): T {
        // Waits for the screen the host started and returns its intent.
        val started = waitFor { shadowOf(host).nextStartedActivity }
        // Fails at once if the host started a screen other than T.
        assertEquals(T::class.java.name, started.component!!.className)
        // The screen is built from the started intent, so the extras the SDK put in it reach it.
        return Robolectric.buildActivity(T::class.java, started).setup().get()
    }

    /** Enters the card [number] and its other details on the add-card screen, to be saved in the wallet, and taps Done. */
    private fun CardDetailsActivity.saveCard(number: String) {
        requireViewById<EditText>(R.id.textInputCardNumber).setText(number)
        // A complete month/year expiry, replacing any partial value already in the field.
        requireViewById<EditText>(R.id.textInputExpiry).setText("12/30")
        requireViewById<EditText>(R.id.textInputCVV).setText("123")
        requireViewById<EditText>(R.id.textInputCardHolderName).setText("Ada Lovelace")
        requireViewById<EditText>(R.id.textInputZipCode).setText("30301")
        // The save switch asks for the card to be kept in the wallet.
        requireViewById<CompoundButton>(R.id.swSave).isChecked = true
        // The agreement is ticked last, after every field has been filled, and then Done is
        // tapped.
        requireViewById<CompoundButton>(R.id.cbAgreement).isChecked = true
        requireViewById<Button>(R.id.btDone).performClick()
    }

    /** Saves a Visa card in the wallet with the SDK's add-card helper and returns its token. */
    private fun addVisa(): String {
        val card = ProfileData(type = "VISA", accountNumber = "4111111111111111", cvvNumber = "123", cardHolderName = "Ada Lovelace",
            creditCardExpiryDate = CreditCardExpiryDate("12", "2030"))
        // addCard takes separate success and failure callbacks. Both are folded into one Response,
        // so that call can wait on it: success wraps the returned data, and failure passes its
        // responseInfo.
        val added = call { done -> addCard(customer, card, { done(Response(true, data = it)) }, { done(it.responseInfo) }, wallet) }
        return json(added).getJSONObject("profile-response").getString("token")
    }

    /**
     * A response without data stops the test with its error code and message instead of a JSON
     * error.
     */
    private fun json(response: Response) = JSONObject(response.data ?: error("${response.errorCode} ${response.errorMessage}"))

    /** Runs an SDK call and the main looper until its handler answers. */
    private fun call(block: ((Response) -> Unit) -> Unit): Response {
        var result: Response? = null
        // block receives a handler that stores the first answer it gets.
        block { result = it }
        return waitFor { result }
    }

    /** Runs the main looper until value gives non-null. */
    private fun <T : Any> waitFor(value: () -> T?): T {
        // 20,000 ms, so a call that never answers fails after 20 seconds instead of hanging the
        // run.
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            // Checked before the looper runs, so an answer that is already there returns at once.
            value()?.let { return it }
            shadowOf(Looper.getMainLooper()).idle()
            // The 5 ms pause lets answers that the backend sends on other threads arrive before
            // the next check.
            Thread.sleep(5)
        }
        error("no answer")
    }
}
