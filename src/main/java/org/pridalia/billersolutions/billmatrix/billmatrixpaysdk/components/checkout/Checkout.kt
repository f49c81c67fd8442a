/*
 * Keeps the screen's state in remembered Compose state: the wallet list, the loading and error
 * holders, the default and selected funding accounts, terms acceptance and a submitting flag. Each
 * ON_RESUME of the host launches observeWalletRefresh with those holders, and the rows and button
 * recompose from them. The pay button sets submitting and tells the host through onDisabledChange,
 * runs makePayment with the selected account, onFinish and the result holder, and clears both
 * afterwards.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.checkout

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import java.time.LocalDate
import kotlinx.coroutines.launch
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.BillPaySDK
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.AllWalletDetailConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.CheckoutConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.DeleteConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletListConfig
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models.CheckoutData
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models.CheckoutResult
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.primitives.BPButton
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.WalletFundingAccount
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.ValidationError

/**
 * The checkout's content: date, amount and total due, the funding account to pay with (tapping
 * it opens the wallet screen to pick or add one; the wallet reloads when the host comes back),
 * the terms to accept, and the button that pays now, or schedules for a later date.
 */
@Composable
fun Checkout(
    activity: Activity,
    data: CheckoutData,
    config: CheckoutConfig,
    walletListConfig: WalletListConfig?,
    walletDetailConfig: AllWalletDetailConfig?,
    deleteConfig: DeleteConfig?,
    defaultToken: String?,
    onDisabledChange: (Boolean) -> Unit,
    onFinish: (CheckoutResult) -> Unit
) {
    val sdk = BillPaySDK.instance
    // A missing wallet list config falls back to a default one, used both for refreshes and for
    // launching the wallet screen.
    val listConfig = walletListConfig ?: WalletListConfig()
    val scope = rememberCoroutineScope()
    val accounts = remember { mutableStateListOf<WalletFundingAccount>() }
    val loading = remember { mutableStateOf(true) }
    val validationErrors = remember { mutableStateOf<List<ValidationError>>(emptyList()) }
    val clientErrors = remember { mutableStateOf<String?>(null) }
    val defaultSource = remember { mutableStateOf<WalletFundingAccount?>(null) }
    // A preset token starts selected as a bare account holding only that token, so the pay button
    // can be enabled before the wallet loads; without a token nothing is selected.
    val selected = remember { mutableStateOf<WalletFundingAccount?>(WalletFundingAccount(fundingAccountToken = defaultToken).takeIf { defaultToken != null }) }
    val checkoutResult = remember { mutableStateOf<CheckoutResult?>(null) }
    // When terms are not required they count as accepted, so they never block the button.
    var tosAccepted by remember { mutableStateOf(!config.requireTos) }
    var submitting by remember { mutableStateOf(false) }

    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        // Launched on every resume, including the one delivered when the observer is added to a
        // resumed host, so returning from the wallet screen reloads; earlier launches are not
        // cancelled.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                scope.launch {
                    observeWalletRefresh(sdk, accounts, loading, validationErrors, clientErrors, listConfig, defaultSource, selected)
                }
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        LifecycleObserverDisposable(lifecycleOwner, observer)
    }

    // With shouldFormat, amounts show as dollars with two decimals, e.g. 12.5 becomes "$12.50";
    // otherwise Double.toString gives "12.5".
    val amount = { value: Double -> if (data.shouldFormat) "$%.2f".format(value) else value.toString() }
    // Only a date after today counts as scheduled; today or earlier pays now and the button shows
    // the amount.
    val scheduled = data.date.isAfter(LocalDate.now())
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        CheckoutRow("Payment Date", data.date.format(data.dateTimeFormatter), style = config.style)
        CheckoutRow("Payment Amount", amount(data.paymentAmount), style = config.style)
        CheckoutRow("Total Due", amount(data.totalDue), style = config.style)
        config.additionalRows?.forEach { (label, value) -> CheckoutRow(label, value, style = config.style) }
        HorizontalDivider(config.style.dividerModifier, config.style.dividerThickness, config.style.dividerColor)
        CheckoutRow("Payment Method", style = config.style, content = {
            Row(modifier = config.style.paymentMethodModifier.clickable(enabled = !submitting) {
                sdk.ui.launchWalletActivity(activity, listConfig.copy(selectable = true), walletDetailConfig ?: AllWalletDetailConfig(), deleteConfig ?: DeleteConfig())
            }) {
                // While loading, the loading component replaces the method; otherwise a style
                // component wins over the default card, which gets the selection and whether any
                // accounts exist.
                if (loading.value) config.loadingComponent()
                else config.style.paymentMethodComponent?.invoke() ?: CheckoutCard(selected.value, accounts.isNotEmpty())
            }
        })
        config.paymentMethodComponent(selected.value, accounts)
        (clientErrors.value ?: validationErrors.value.mapNotNull { it.description }.joinToString("\n").ifEmpty { null })?.let {
            // A client error hides validation errors; validation descriptions are joined one per
            // line, and with none the text is left out.
            Text(it, style = config.style.rowValueStyle)
        }
        if (config.requireTos) {
            Row(modifier = config.style.tosContainerModifier, verticalAlignment = Alignment.CenterVertically) {
                Checkbox(tosAccepted, { tosAccepted = it }, config.style.tosCheckboxModifier, colors = config.style.tosCheckboxColors ?: CheckboxDefaults.colors())
                config.tosComponent(config)
            }
        }
        // Enabled only with a selected account, accepted terms and no payment in flight.
        BPButton(
            modifier = config.style.submitButtonModifier.fillMaxWidth(),
            onClick = {
                submitting = true
                onDisabledChange(true)
                scope.launch {
                    // makePayment suspends here, so submitting and the host's disabled state are
                    // cleared only after it returns.
                    makePayment(data, sdk, selected.value, onFinish, checkoutResult)
                    submitting = false
                    onDisabledChange(false)
                }
            },
            enabled = selected.value != null && tosAccepted && !submitting,
            colors = config.style.submitButtonColors,
            contentPadding = config.style.submitButtonPadding,
            shape = config.style.submitButtonShape
        ) {
            // While submitting the button shows the config's loading content; otherwise "Schedule
            // Payment" for a future date or the amount, e.g. "Pay $12.50".
            if (submitting) config.buttonLoadingComponent()
            else Text(if (scheduled) "Schedule Payment" else "Pay ${amount(data.paymentAmount)}", config.style.submitButtonTextModifier, style = config.style.submitButtonTextStyle)
        }
        config.footerComponent?.invoke()
    }
}
