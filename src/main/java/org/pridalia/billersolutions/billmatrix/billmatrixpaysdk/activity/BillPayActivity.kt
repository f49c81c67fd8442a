/*
 * Shows the wallet screens in Compose, letting the user manage funding accounts and pick one for
 * payment. Several MutableState fields drive what is drawn: viewMode chooses between the list and
 * detail screens, and detailType and payMethodType set up the detail screen. Clicks on the list
 * change those fields, and the detail screen reports back through handleIncomingWfa. resetContent
 * rebuilds the whole content and bumps a counter so the list reloads. Picking an account stores
 * its token in GlobalBPManager, sets a result code and closes the activity.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.Crossfade
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.GlobalBPManager
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.AllWalletDetailConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.DeleteConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.DetailType
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletListConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets.WalletDetail
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets.WalletList
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.material.BPMaterialTheme
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.material.MatTheme
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.WalletFundingAccount

internal class BillPayActivity : AppCompatActivity() {

    // Wallet Components

    var viewMode: MutableState<WalletView> = mutableStateOf(WalletView.LIST)

    /**
     * The action last chosen on the list. It becomes DELETE either when a delete is clicked on the
     * list or after a successful delete reported by the detail screen.
     */
    var detailType: MutableState<DetailType> = mutableStateOf(DetailType.ADD)

    var payMethodType: MutableState<WalletFundingAccount.FundingCategory> = mutableStateOf(WalletFundingAccount.FundingCategory.Credit)

    /**
     * Success flag from the last detail-screen action. Together with detailType, it decides
     * whether the list gets a callback event.
     */
    var addedOrUpdatedToken: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Counts the list's rebuilds, one after each add, update or delete, so that the list reloads
     * after each, also when the same action repeats.
     */
    var listChanges: MutableState<Int> = mutableStateOf(0)

    /**
     * Called by the detail screen's navBack. It records the outcome, returns to the list and
     * rebuilds it.
     */
    private fun handleIncomingWfa(type: DetailType, success: Boolean) {
        Log.d("BP_LOG_UI_ACTIVITY", "handleIncomingWfa: $type, $success")
        addedOrUpdatedToken.value = success
        // A failed delete leaves detailType as it was, so a failed action is never reported to the
        // list as a delete.
        if (type == DetailType.DELETE && success) {
            detailType.value = type
        }
        viewMode.value = WalletView.LIST
        resetContent()
    }

    /**
     * The counter is raised before setContent, so the rebuilt WalletList always receives a new
     * changes value.
     */
    private fun resetContent() {
        listChanges.value++
        setContent {
            val scheme = MatTheme
            BPMaterialTheme(scheme.scheme, scheme.typography) {
                Crossfade(
                    targetState = viewMode.value,
                    label = "Wallets View"
                ) { walletMode ->
                    when (walletMode) {
                        WalletView.LIST -> {
                            // The list gets detailType as its event after a success or for any
                            // delete; otherwise it gets null. For example, a failed add gives
                            // false and ADD, so the event is null.
                            WalletList(
                                walletListConfig = GlobalBPManager.walletListConfig ?: WalletListConfig(),
                                deleteConfig = GlobalBPManager.deleteConfig ?: DeleteConfig(),
                                walletCallbackEvent = if (addedOrUpdatedToken.value || detailType.value == DetailType.DELETE) detailType.value else null,
                                changes = listChanges.value,
                                onItemClicked = { type, payMethod ->
                                    if (type == DetailType.DELETE) {
                                        // A delete picked on the list stays on the list, with no
                                        // detail screen. The rebuild passes DELETE through
                                        // walletCallbackEvent.
                                        detailType.value = type
                                        resetContent()
                                    } else {
                                        detailType.value = type
                                        payMethodType.value = payMethod
                                        // No rebuild is needed here. Crossfade reads viewMode
                                        // during composition, so changing it switches to the
                                        // detail screen.
                                        viewMode.value = WalletView.DETAIL
                                    }
                                },
                                onSelected = { walletFundingAccount ->
                                    selectForPayment(walletFundingAccount?.fundingAccountToken)
                                }
                            )
                        }
                        WalletView.DETAIL -> {
                            WalletDetail(
                                walletType = payMethodType.value,
                                detailType = detailType.value,
                                config = GlobalBPManager.walletDetailConfig ?: AllWalletDetailConfig(),
                                deleteConfig = GlobalBPManager.deleteConfig ?: DeleteConfig(),
                                navBack = { type, success -> handleIncomingWfa(type, success) }
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * A non-null token gives SELECT_CODE and a null token gives NULL_CODE. The token reaches the
     * caller only through GlobalBPManager.selectedToken, because the result Intent carries no
     * extras.
     */
    private fun selectForPayment(token: String?) {
        // The funding account token itself is not written to the log
        Log.d("BP_LOG_UI_ACTIVITY", "selectForPayment: ${if (token != null) "<token>" else "null"}")
        val resultIntent = Intent()

        GlobalBPManager.selectedToken.value = token

        setResult(if (token != null) {SELECT_CODE} else {NULL_CODE}, resultIntent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Passing null discards saved state, so a recreated activity starts again on the list with
        // default fields.
        super.onCreate(null)
        resetContent()
    }

    /**
     * Result codes passed to setResult by selectForPayment.
     */
    companion object {
        val SELECT_CODE = 1727
        val NULL_CODE = 1728
        val TOKEN_STRING = "TOKEN_RESULT"
    }
}
