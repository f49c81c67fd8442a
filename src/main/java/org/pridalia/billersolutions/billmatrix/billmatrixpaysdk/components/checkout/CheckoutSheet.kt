/*
 * Shows a full-height modal bottom sheet that hosts the Checkout flow under a close button and a
 * header, both supplied by the config, with an error dialog layered outside the sheet. Checkout
 * reports whether it is busy through a callback that sets the shared disabled flag. While that
 * flag is set, swipe state changes, back press, scrim dismissal and the close button are all
 * blocked. Each result passes through onFinishCheckout, which either keeps the sheet open and
 * raises the error dialog, or calls onFinish and then animates the sheet closed.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.checkout

import android.app.Activity
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.SecureFlagPolicy
import kotlinx.coroutines.launch
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.AllWalletDetailConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.CheckoutConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.DeleteConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletListConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models.CheckoutData
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models.CheckoutResult
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.material.BPMaterialTheme
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.material.MatTheme
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.MakeAPaymentResponse
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.ResponseBase
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.SchedulePaymentResponse

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CheckoutSheet(
    activity: Activity,
    data: CheckoutData,
    config: CheckoutConfig,
    walletListConfig: WalletListConfig? = WalletListConfig(),
    walletDetailConfig: AllWalletDetailConfig? = AllWalletDetailConfig(),
    deleteConfig: DeleteConfig? = DeleteConfig(),
    defaultToken: String? = null,
    onFinish: (CheckoutResult) -> Unit,
) {
    val scope = rememberCoroutineScope()
    var disabled by remember { mutableStateOf(false) }
    // The lambda is remembered once but reads the disabled state when it is invoked, so the sheet
    // rejects every value change, including hiding, while Checkout is busy.
    val confirmStateChange: (SheetValue) -> Boolean = remember {
        { !disabled }
    }
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = confirmStateChange
    )
    // Sheet visibility and the error flag use rememberSaveable, so they survive activity
    // recreation. The last result is only remembered.
    var isCheckoutSheetOpen by rememberSaveable { mutableStateOf(true) }
    var showError by rememberSaveable { mutableStateOf(false) }
    var checkoutResult by remember { mutableStateOf<CheckoutResult?>(null) }

    BPMaterialTheme(
        colorScheme = MatTheme.scheme,
        typography = MatTheme.typography
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            if (isCheckoutSheetOpen) {
                // Rebuilt on each recomposition, so back-press dismissal follows the current
                // disabled value. SecureOff leaves the sheet window without the secure flag.
                val properties = ModalBottomSheetProperties(securePolicy = SecureFlagPolicy.SecureOff, shouldDismissOnBackPress = !disabled)
                val closeSheet: () -> Unit = {
                    if (!disabled) {
                        // The hide animation runs first. Open state is cleared only if the sheet
                        // actually ended up hidden, so a cancelled or vetoed hide leaves the sheet
                        // composed.
                        scope.launch {
                            sheetState.hide()
                        }.invokeOnCompletion {
                            if (!sheetState.isVisible) {
                                isCheckoutSheetOpen = false
                            }
                        }
                    }
                }

                // The result is stored before any branch so the error dialog can render it even
                // when the sheet stays open.
                val onFinishCheckout: (CheckoutResult) -> Unit = onFinishCheckout@{
                    checkoutResult = it
                    val exp = it.response?.response
                    // A payment counts as successful only with status Success. A scheduled payment
                    // also accepts Created. A null result, a null response or any other response
                    // type counts as an error. For example, a MakeAPaymentResponse with status
                    // Created is an error here.
                    val hasError: Boolean = when (exp) {
                        is MakeAPaymentResponse -> {
                            exp.result?.statusCode != ResponseBase.StatusCode.Success
                        }
                        is SchedulePaymentResponse -> {
                            exp.result?.statusCode != ResponseBase.StatusCode.Success && exp.result?.statusCode != ResponseBase.StatusCode.Created
                        }
                        else -> {
                            true
                        }
                    }
                    // When shouldExitOnResult is set, it overrides exitOnError. A false answer
                    // keeps the sheet open, and the dialog appears only if the result is an error.
                    // A successful result that may not exit therefore stays open without a dialog.
                    if (config.shouldExitOnResult != null) {
                        val canExit = config.shouldExitOnResult.invoke(it)
                        Log.d("BP_CHECKOUT_UI", "Can exit: $canExit")
                        if (!canExit) {
                            if (hasError) showError = true
                            return@onFinishCheckout
                        }
                    } else if (!config.exitOnError && hasError) {
                        showError = true
                        return@onFinishCheckout
                    }
                    Log.d("BP_CHECKOUT_UI", "Finishing checkout, closing sheet")
                    // Must be cleared before closeSheet, which does nothing while disabled and
                    // whose hide would otherwise be vetoed by confirmStateChange.
                    disabled = false
                    onFinish(it)
                    closeSheet()
                }

                ModalBottomSheet(
                    onDismissRequest = {
                        if (!disabled) {
                            // Scrim taps and back presses only drop the open flag, without the
                            // hide animation used by closeSheet.
                            isCheckoutSheetOpen = false
                        }
                    },
                    modifier = config.style.containerModifier,
                    sheetState = sheetState,
                    containerColor = config.style.containerColor,
                    contentColor = config.style.contentColor,
                    dragHandle = null,
                    properties = properties
                ) {
                    Box(contentAlignment = Alignment.TopStart) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.End,
                            verticalAlignment = Alignment.Top
                        ) {
                            // Every button color is transparent, so only closeComponent is
                            // visible. The button is disabled together with the sheet's other
                            // dismissal paths.
                            Button(
                                onClick = closeSheet,
                                modifier = Modifier
                                    .background(Color.Transparent)
                                    .padding(0.dp),
                                enabled = !disabled,
                                colors = ButtonDefaults.buttonColors(
                                    containerColor = Color.Transparent,
                                    contentColor = Color.Transparent,
                                    disabledContainerColor = Color.Transparent,
                                    disabledContentColor = Color.Transparent
                                )
                            ) {
                                config.closeComponent()
                            }
                        }
                        // The header is drawn in the same Box after the close row, so it overlaps
                        // the row rather than sitting below it.
                        config.headerComponent()
                    }
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                    ) {
                        item {
                            // Remembered so Checkout receives a stable callback across
                            // recompositions. Checkout uses it to lock and unlock dismissal of the
                            // sheet.
                            val onDisabledChange: (Boolean) -> Unit = remember {
                                {
                                    disabled = it
                                }
                            }

                            Checkout(activity, data, config, walletListConfig, walletDetailConfig, deleteConfig, defaultToken, onDisabledChange, onFinishCheckout)
                        }
                    }
                }
            }
            // Composed outside the isCheckoutSheetOpen check, so the dialog can show whether or
            // not the sheet is open. After recreation, showError may be restored while
            // checkoutResult is null, and then nothing is shown.
            checkoutResult?.let {
                if (showError) {
                    Dialog(onDismissRequest = { showError = false }) {
                        // The error component gets the stored result and a callback that hides the
                        // dialog, the same action as dismissing the dialog itself.
                        config.errorComponent(it) { showError = false }
                    }
                }
            }
        }
    }
}
