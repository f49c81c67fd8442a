package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs

import androidx.compose.runtime.Composable
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.WalletFundingAccount
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.WalletFundingAccount.FundingCategory

/**
 * A complete configuration object that defines and customizes all aspects
 * of the wallet detail interface in the SDK.
 *
 * This includes layout types, bottom actions, custom components, styling,
 * and behavioral defaults for adding or editing wallet entries (cards or bank accounts).
 *
 * @property navigationBackComponent Composable for the top navigation back button.
 * @property navigationTitleComponent Composable for the page title based on detail type and category.
 * @property navigationActionComponent Composable for any trailing navigation actions.
 * @property cardConfig Configuration for card-based wallet entries.
 * @property bankConfig Configuration for bank account-based wallet entries.
 * @property saveToWalletComponent Optional composable for a "Save to wallet" toggle or checkbox.
 * @property defaultForSaveToWallet Default state for the "Save to wallet" option.
 * @property setAsDefaultComponent Optional composable for a "Set as default" toggle.
 * @property defaultForSetAsDefault Default state for the "Set as default" option.
 * @property deleteWalletComponent Optional composable for wallet deletion controls.
 * @property loadingComponent Composable shown during wallet detail loading state.
 * @property submitLoadingComponent Composable shown during wallet submission/loading actions.
 * @property bottomLayout Function returning a structured set of bottom action layouts based on type and category.
 * @property useStickyBottomLayout Whether the bottom layout should be sticky (pinned to the bottom of the screen).
 * @property style Custom color and style definitions for the wallet detail screen.
 * @property verifyOnInput Whether wallet details are verified on input.
 */
data class AllWalletDetailConfig(
    val navigationBackComponent: @Composable (Boolean, () -> Unit) -> Unit = { _, _ -> },
    val navigationTitleComponent: @Composable (DetailType, FundingCategory, WalletFundingAccount?) -> Unit = { _, _, _ -> },
    val navigationActionComponent: @Composable (DetailType, FundingCategory, WalletFundingAccount?) -> Unit = { _, _, _ -> },

    val cardConfig: WalletCardDetailConfig = WalletCardDetailConfig(),
    val bankConfig: WalletBankDetailConfig = WalletBankDetailConfig(),

    val saveToWalletComponent: (@Composable (DetailType, FundingCategory, Boolean, (Boolean) -> Unit) -> Unit)? = null,
    val defaultForSaveToWallet: Boolean = true,
    val setAsDefaultComponent: (@Composable (DetailType, FundingCategory, Boolean, (Boolean) -> Unit) -> Unit)? = null,
    val defaultForSetAsDefault: Boolean = false,
    val deleteWalletComponent: (@Composable (DetailType, FundingCategory, () -> Unit) -> Unit)? = null,

    val loadingComponent: @Composable () -> Unit = { WalletDetailLoadingIndicator() },
    val submitLoadingComponent: @Composable () -> Unit = { CheckoutLoadingIndicator() },

    val bottomLayout: (DetailType, FundingCategory) -> List<List<WalletDetailBottomLayout>> = { type, _ ->
        if (type == DetailType.ADD) {
            // For ADD, the default layout is three single-entry groups in this order:
            // save-to-wallet, save, then cancel. Since the category argument is ignored, cards and
            // bank accounts get the same layout. Outer list order is the order of the groups; a
            // replacement lambda should return the groups in the order they are wanted.
            listOf(
                listOf(WalletDetailBottomLayout(WalletDetailBottomLayoutType.SAVE_TO_WALLET)),
                listOf(WalletDetailBottomLayout(WalletDetailBottomLayoutType.SAVE)),
                listOf(WalletDetailBottomLayout(WalletDetailBottomLayoutType.CANCEL)),
            )
        } else {
            // Every DetailType other than ADD falls into this branch, not just one edit case.
            // Set-default and delete-wallet share the first group, and save-to-wallet follows on
            // its own. No SAVE or CANCEL entry appears here, so a custom lambda must add them if
            // those actions are wanted outside ADD.
            listOf(
                listOf(
                    WalletDetailBottomLayout(WalletDetailBottomLayoutType.SET_DEFAULT),
                    WalletDetailBottomLayout(WalletDetailBottomLayoutType.DELETE_WALLET),
                ),
                listOf(WalletDetailBottomLayout(WalletDetailBottomLayoutType.SAVE_TO_WALLET)),
            )
        }
    },
    val useStickyBottomLayout: Boolean = false,

    val style: WalletDetailStyle = WalletDetailStyle(),
    val verifyOnInput: Boolean = false,
)
