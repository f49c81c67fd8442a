package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs

import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models.CheckoutResult
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.WalletFundingAccount

/**
 * Sets the config for the Checkout and related components
 *
 * @property paymentMethodComponent Sets a @Composable to be displayed for the payment method
 * @property headerComponent Sets a @Composable to be displayed as the header of the checkout
 * @property closeComponent Sets a @Composable to be displayed as the close button
 * @property errorComponent Sets a @Composable to be displayed when an error occurs in the Checkout process
 * @property loadingComponent Sets a @Composable to be displayed when the Checkout process is loading
 * @property buttonLoadingComponent Sets a @Composable to be displayed when the Checkout button is in loading mode
 * @property requireTos Sets if the TOS is required to accept before payment
 * @property tosComponent Sets a @Composable to be displayed for the terms of service
 * @property footerComponent Sets a @Composable to be displayed in the footer of the checkout
 * @property showCloseIcon Sets if the close icon is displayed
 * @property additionalRows Sets additional rows to be displayed in the checkout
 * @property style Sets the style for the checkout process
 * @property tosLink Sets the link for the terms of service
 * @property exitOnError Sets if the checkout should exit when an error is returned
 * @property shouldExitOnResult Sets a @Function to determine exiting the checkout when a result is returned
 * @constructor Create CheckoutConfig
 */

data class CheckoutConfig(
    val paymentMethodComponent: @Composable (defaultFundingAccount: WalletFundingAccount?, fundingAccounts: List<WalletFundingAccount?>) -> Unit = { _, _ -> },
    val headerComponent: (@Composable () -> Unit) = CheckoutDefaults.headerComponent,
    val closeComponent: (@Composable () -> Unit) = {},
    val errorComponent: (@Composable (CheckoutResult, () -> Unit) -> Unit) = { _, _ -> },
    val loadingComponent: (@Composable () -> Unit) = { CircularProgressIndicator() },
    val buttonLoadingComponent: (@Composable () -> Unit) = { CircularProgressIndicator(modifier = Modifier.size(ButtonDefaults.IconSize), color = ButtonDefaults.buttonColors().contentColor) },
    val requireTos: Boolean = true,
    val tosComponent: @Composable (CheckoutConfig) -> Unit = {},
    val footerComponent: (@Composable () -> Unit)? = null,
    val showCloseIcon: Boolean = true,
    val additionalRows: Map<String, String>? = null,
    val style: CheckoutStyle = CheckoutStyle(),
    val tosLink: String = "https://www.payments.example/",
    val exitOnError: Boolean = false,
    val shouldExitOnResult: ((CheckoutResult) -> Boolean)? = null
)
