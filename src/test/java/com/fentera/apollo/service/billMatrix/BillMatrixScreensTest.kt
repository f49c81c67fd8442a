/*
 * Drives the SDK's Compose checkout sheet and wallet screens under Robolectric, against a stub
 * backend started for each test. Setup builds the SDK as the app does, ends any old session,
 * starts one on account 1000000101, saves a card named Home Visa, then launches a blank host
 * activity. Each test asks the SDK's UI to open a screen from the host, captures and launches the
 * started intent where needed, then waits up to 30 seconds on semantics nodes before acting.
 * Teardown closes the host, ends the session and stops the server.
 */
package com.fentera.apollo.service.billMatrix

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.GlobalBPManager
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.AllWalletDetailConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.DeleteConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletDetailBottomLayout
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletDetailBottomLayoutType
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletListConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models.CheckoutData
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models.CheckoutResult
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.models.DefaultPaymentData
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.CardDetail
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.CheckDetail
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.MakeAPaymentResponse
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.ResponseBase.StatusCode
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

/** The SDK's checkout sheet and wallet screen, opened through BillPayUI on a session with one saved card. */
@RunWith(AndroidJUnit4::class)
class BillMatrixScreensTest {

    /**
     * An empty rule: it starts no activity and finds whatever Compose content the launched
     * activities show.
     */
    @get:Rule val compose = createEmptyComposeRule()

    private lateinit var server: BackendServer
    private lateinit var card: String
    private lateinit var host: ActivityScenario<ComponentActivity>
    /**
     * A getter, so each use reads the SDK instance GlobalBPManager currently holds.
     */
    private val sdk get() = GlobalBPManager.sdkInstance

    @Before
    fun startSession() {
        server = BackendServer().start()
        // as BPSdkManager builds it, against this test's backend
        val base = server.url + "billmatrix"
        // The new SDK object is not kept; the steps below reach it through
        // GlobalBPManager.sdkInstance.
        org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.BillPaySDK(base, "apollo-mobile", "apollo-mobile-secret", "apollo-mobile-api-key", base)
        runBlocking {
            // no token of an earlier backend's session stays
            GlobalBPManager.endSession()
            SessionManagement.startSession(2, "1000000101", "wallet-ui")
            // The card's token is kept to compare with the wallet screen's selection.
            card = sdk.wallets.insertWalletItem("Home Visa", CardDetail("4111111111111111", "1230", "123", "Ann", "30303", "Lee"), true)
                .response!!.walletFundingAccount!!.fundingAccountToken!!
        }
        // Launched last, once the session and the card exist, so screens opened from it can read
        // them.
        host = ActivityScenario.launch(ComponentActivity::class.java)
    }

    @After
    fun stop() {
        host.close()
        runBlocking { GlobalBPManager.endSession() }
        server.stop()
    }

    @Test
    fun theCheckoutPaysWithTheSavedCard() {
        var result: CheckoutResult? = null
        // The callback stores the checkout's result, which the test polls below.
        host.onActivity { sdk.ui.launchCheckout(it, CheckoutData(paymentAmount = 25.0, totalDue = 25.0, defaultPaymentData = DefaultPaymentData(emailAddress = "ann@example.com"))) { r -> result = r } }
        // The checkout shows the nickname shortened to "Home Vis...", and it appears once the
        // saved card has loaded.
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Home Vis...").fetchSemanticsNodes().isNotEmpty() }
        // onNode needs exactly one toggleable node on screen.
        compose.onNode(isToggleable()).performClick()
        // The button's label is built from the amount of 25.0.
        compose.onNodeWithText("Pay $25.00").performClick()
        compose.waitUntil(30_000) { result != null }
        // For this card payment, the result's inner response is a MakeAPaymentResponse.
        assertEquals(StatusCode.Success, (result!!.response!!.response as MakeAPaymentResponse).result?.statusCode)
    }

    @Test
    fun theWalletScreenListsTheCardAndHandsBackTheChosenOne() {
        host.onActivity { sdk.ui.launchWalletActivity(it, WalletListConfig(selectable = true), AllWalletDetailConfig(), DeleteConfig()) }
        var intent: android.content.Intent? = null
        // Robolectric records the activity the SDK starts instead of running it. The intent is
        // taken from the host and launched here, for a result.
        host.onActivity { intent = shadowOf(it).nextStartedActivity }
        val wallet = ActivityScenario.launchActivityForResult<Activity>(intent!!)
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Home Visa").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Add Credit Card").assertExists()
        compose.onNodeWithText("Home Visa").performClick()
        // Tapping the card in a selectable list finishes the screen with result 1727 and publishes
        // the card's token in selectedToken.
        assertEquals(1727, wallet.result.resultCode)
        assertEquals(card, GlobalBPManager.selectedToken.value)
    }

    /** A bank account's new nickname is saved from the wallet screen's edit form. */
    @Test
    fun aBankAccountIsRenamedInTheWalletScreen() {
        runBlocking {
            // The bank account is added after setup's card, so it is the second entry on the
            // screen.
            sdk.wallets.insertWalletItem("Checking", CheckDetail("061000104", "123456789", "Lee", CheckDetail.FundingAccountType.Checking,
                CheckDetail.CheckAccountType.Personal, "Ann"))
        }
        // A detail layout with one row holding only a SAVE button.
        val save = AllWalletDetailConfig(bottomLayout = { _, _ -> listOf(listOf(WalletDetailBottomLayout(WalletDetailBottomLayoutType.SAVE))) })
        host.onActivity { sdk.ui.launchWalletActivity(it, WalletListConfig(), save, DeleteConfig()) }
        var intent: android.content.Intent? = null
        host.onActivity { intent = shadowOf(it).nextStartedActivity }
        ActivityScenario.launch<Activity>(intent!!)
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Checking").fetchSemanticsNodes().isNotEmpty() }
        // Index 1 is the edit button of the second entry, the bank account.
        compose.onAllNodesWithContentDescription("Update Pay Method")[1].performClick()
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Update").fetchSemanticsNodes().isNotEmpty() }
        // The nickname field still shows Checking, and its text is replaced.
        compose.onNodeWithText("Checking").performTextReplacement("Bills 2")
        compose.onNodeWithText("Update").performClick()
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Successfully updated funding account.").fetchSemanticsNodes().isNotEmpty() }
        // the banner shows at once; the list follows when the wallet has been read again
        compose.waitUntil(30_000) {
            compose.onAllNodesWithText("Update").fetchSemanticsNodes().isEmpty() && compose.onAllNodesWithText("Bills 2").fetchSemanticsNodes().isNotEmpty()
        }
    }

    /** Two cards added in one visit of the wallet screen are both listed; one is renamed, then both are deleted. */
    @Test
    @Config(qualifiers = "h1000dp")
    fun twoCardsAddedInOneVisitAreListedRenamedAndDeleted() {
        val save = AllWalletDetailConfig(bottomLayout = { _, _ -> listOf(listOf(WalletDetailBottomLayout(WalletDetailBottomLayoutType.SAVE))) })
        // With verifyOnDelete false, a delete click needs no confirmation step, and the loop below
        // relies on that.
        host.onActivity { sdk.ui.launchWalletActivity(it, WalletListConfig(), save, DeleteConfig(verifyOnDelete = false)) }
        var intent: android.content.Intent? = null
        host.onActivity { intent = shadowOf(it).nextStartedActivity }
        fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
        // the list, loaded, shows [card] and not [gone]
        fun listed(card: String, gone: String = "-") = compose.waitUntil(30_000) { shown("Add Credit Card") && shown(card) && !shown(gone) }
        // use closes the wallet screen before the backend is checked.
        ActivityScenario.launch<Activity>(intent!!).use {
            listed("Home Visa")
            for ((nickname, number) in listOf("Car Visa" to "4012888888881881", "Gas MC" to "5555555555554444")) {
                compose.onNodeWithText("Add Credit Card").performClick()
                compose.waitUntil(30_000) { shown("Add") }
                // Fills the form's text inputs by position, so the order of this list must match
                // the order of the inputs on the form.
                listOf(nickname, "Ann Lee", number, "12", "30", "30303", "123").forEachIndexed { i, text -> compose.onAllNodes(hasSetTextAction())[i].performTextReplacement(text) }
                compose.onNodeWithText("Add").performClick()
                listed(nickname)
            }
            compose.onNodeWithText("Car Visa").assertExists()
            // Index 2 is the third entry, Gas MC, which was added last.
            compose.onAllNodesWithContentDescription("Update Pay Method")[2].performClick()
            compose.waitUntil(30_000) { shown("Update") }
            // a nickname the screen refuses leaves the form open
            compose.onNodeWithText("Gas MC").performTextReplacement("Gas MC's")
            compose.onNodeWithText("Update").performClick()
            // After the screen settles the form is still open, so the refused nickname was not
            // saved.
            compose.waitForIdle()
            compose.onNodeWithText("Update").assertExists()
            compose.onNodeWithText("Gas MC's").performTextReplacement("Fuel MC")
            compose.onNodeWithText("Update").performClick()
            listed("Fuel MC")
            // Deleting the third entry first keeps Car Visa at index 1 for the second pass.
            for ((index, nickname) in listOf(2 to "Fuel MC", 1 to "Car Visa")) {
                compose.onAllNodesWithContentDescription("Delete Payment Method")[index].performClick()
                listed("Home Visa", gone = nickname)
            }
        }
        // The backend, read after the screen has closed, keeps only the card from setup.
        assertEquals(listOf("Home Visa"), runBlocking { sdk.wallets.getWallet() }.response!!.walletFundingAccounts!!.map { it.nickName })
    }
}
