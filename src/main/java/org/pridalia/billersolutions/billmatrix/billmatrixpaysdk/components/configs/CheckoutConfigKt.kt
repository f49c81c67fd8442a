/*
 * Collects fixed composable lambdas in one object so they can serve as slot contents for checkout
 * configuration. Eight of the ten bodies are empty and draw nothing, while lambda_8 and lambda_9
 * show progress spinners.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models.CheckoutResult
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.WalletFundingAccount

// Shared composable lambdas used as defaults by the checkout configuration.
internal object CheckoutConfigLambdas {
    val lambda_1: @Composable () -> Unit = {}

    /**
     * The body is empty: the checkout result and the dismiss callback are taken only to fit the
     * slot type, so nothing is drawn.
     */
    val lambda_2: @Composable (CheckoutResult, () -> Unit) -> Unit =
        { result: CheckoutResult, onDismiss: () -> Unit -> }

    val lambda_3: @Composable () -> Unit = {}

    val lambda_4: @Composable (CheckoutStyle, String) -> Unit =
        { style: CheckoutStyle, merchantId: String -> }

    val lambda_5: @Composable (WalletFundingAccount, List<WalletFundingAccount>) -> Unit =
        {
                account: WalletFundingAccount,
                accounts: List<WalletFundingAccount>
            ->
        }

    val lambda_6: @Composable () -> Unit = {}

    val lambda_7: @Composable (CheckoutResult, () -> Unit) -> Unit =
        { result: CheckoutResult, onDismiss: () -> Unit -> }

    /**
     * Uses the compact padded 16dp spinner, unlike lambda_9, which draws CircularProgressIndicator
     * at its default size.
     */
    val lambda_8: @Composable () -> Unit = { CheckoutLoadingIndicator() }

    val lambda_9: @Composable () -> Unit = { CircularProgressIndicator() }

    val lambda_10: @Composable (CheckoutConfig) -> Unit = { config: CheckoutConfig -> }
}
