/*
 * Builds a full-screen wallet detail screen: it tints the system bars from the config, sends back
 * presses to navBack, looks up the wallet being edited in GlobalBPManager when updating, and lays
 * out a Scaffold whose top-bar slots come from the config. The body is a card or bank detail form,
 * chosen by funding category. The form shares an isLoading flag with the screen through its
 * setLoading callback, and while the flag is true the top-bar back control is passed as disabled.
 * responseErrorsExist reports whether a backend status code or any client validation errors mean a
 * request failed.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.GlobalBPManager
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.AllWalletDetailConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.DeleteConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.DetailType
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.ResponseBase.StatusCode
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.WalletFundingAccount
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.WalletFundingAccount.FundingCategory
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.ValidationError

/**
 * The base component for all wallet detail screen.
 *
 * Can take one of the relative [FundingCategory] and create a detail screen for that wallet type.
 * Supports [AllWalletDetailConfig] for app side visual configs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun WalletDetail(
    walletType: FundingCategory,
    detailType: DetailType,
    config: AllWalletDetailConfig,
    deleteConfig: DeleteConfig,
    navBack: (DetailType, Boolean) -> Unit
) {
    // rememberSaveable keeps the flag across recomposition and configuration changes, so a request
    // still in progress keeps the back control disabled after rotation; it starts false.
    val isLoading = rememberSaveable {
        mutableStateOf<Boolean>(false)
    }

    // Apply the configured system bar colors to the hosting activity's window
    val view = LocalView.current
    // In layout preview there is no activity window to tint, so the colors are skipped there;
    // SideEffect runs after every successful composition, so changed config colors are applied
    // again.
    if (!view.isInEditMode) {
        SideEffect {
            // The safe cast leaves the bars untouched when the view's context is not an Activity.
            val activity = view.context as? Activity
            if (activity?.window != null) {
                activity.window.navigationBarColor = config.style.navigationBarColor.toArgb()
                activity.window.statusBarColor = config.style.statusBarColor.toArgb()
            }
        }
    }

    // System back calls navBack with false whatever the isLoading value, so only the top-bar back
    // control takes the loading state into account.
    BackHandler {
        navBack(detailType, false)
    }

    // Fetch the wallet to generate title and actions
    val wallet: WalletFundingAccount? =
        if (GlobalBPManager.currentlyEditingToken != null && detailType == DetailType.UPDATE) {
            // The lookup runs on each recomposition and only in UPDATE mode with an editing token
            // set; otherwise wallet is null, and the title and action components receive null.
            GlobalBPManager.retrieveFundingToken {
                it.fundingAccountToken == GlobalBPManager.currentlyEditingToken
            }
        } else null

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.systemBars),
        topBar = {
            CenterAlignedTopAppBar(
                title = {
                    config.navigationTitleComponent(
                        detailType, walletType, wallet
                    )
                },
                modifier = config.style.navigationBarModifier,
                navigationIcon = {
                    config.navigationBackComponent(!isLoading.value, {
                        // This passes the same arguments as the system back handler, and the first
                        // argument to navigationBackComponent tells it whether it is enabled.
                        navBack(detailType, false)
                    })
                },
                actions = {
                    config.navigationActionComponent(detailType, walletType, wallet)
                },
                expandedHeight = config.style.navigationBarHeight ?: TopAppBarDefaults.TopAppBarExpandedHeight
            )
        },
        content = { contentPadding ->
            Column(
                modifier = Modifier
                    .padding(contentPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Debit and Credit share one card form, while Check uses the bank form.
                when (walletType) {
                    FundingCategory.Debit, FundingCategory.Credit -> {
                        // The child form gets navBack directly so it can navigate with its own
                        // Boolean result, and its setLoading writes the shared flag that gates the
                        // top-bar back control.
                        WalletCardDetail(
                            detailType,
                            config.cardConfig,
                            config,
                            deleteConfig,
                            config.style,
                            setLoading = { newState -> isLoading.value = newState },
                            navBack = navBack
                        )
                    }

                    FundingCategory.Check -> {
                        WalletBankDetail(
                            detailType, config.bankConfig, config, deleteConfig,
                            config.style, setLoading = { isLoading.value = it }, navBack = navBack
                        )
                    }
                }
            }
        }
    )
}

/**
 *
 * Generic request error handling.
 *
 * Consumes a response status code and user validations.
 *
 * @param responseCode. The returned status code for a given back end response.
 * @param otherErrors. Any (client) validation issues from the user's side not related to a back end response.
 */
fun responseErrorsExist(
    responseCode: StatusCode?,
    otherErrors: List<ValidationError>?
): Boolean {
    // Success and Created count as no error, and so does a null code. For example, a null code
    // with an empty list gives false, a null code with one ValidationError gives true, and any
    // other non-null status gives true.
    return (responseCode != null && responseCode != StatusCode.Success && responseCode != StatusCode.Created) ||
            (otherErrors != null && otherErrors.isNotEmpty())
}
