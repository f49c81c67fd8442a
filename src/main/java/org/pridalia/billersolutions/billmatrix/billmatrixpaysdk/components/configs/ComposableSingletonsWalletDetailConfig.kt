/*
 * Holds composable lambdas in one shared object, each passing its parameters unchanged to a named
 * composable or, in lambda6, drawing a spinner. The fields are mutable and static, so reassigning
 * one changes what every later reader of that field renders.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.WalletFundingAccount
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.ValidationError
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.WrappedResponse

internal object ComposableSingletonsWalletDetailConfig {
    /**
     * lambda1 takes a wrapped response, its validation errors and a reload callback, and passes
     * the response as the it parameter of WalletDetailConfigLambda1.
     */
    @JvmField
    var lambda1: @Composable (WrappedResponse<*>, List<ValidationError>, () -> Unit) -> Unit =
        { response, errors, reload ->
            WalletDetailConfigLambda1(it = response, errors = errors, reload = reload)
        }

    @JvmField
    var lambda2: @Composable (Boolean, () -> Unit) -> Unit = { enabled, onClick ->
        WalletDetailConfigLambda2(enabled = enabled, onClick = onClick)
    }

    @JvmField
    var lambda3: @Composable (DetailType, WalletFundingAccount.FundingCategory, WalletFundingAccount) -> Unit =
        { type, category, item ->
            WalletDetailConfigLambda3(
                type = type,
                category = category,
                item = item
            )
        }

    /**
     * lambda3 and lambda4 share the same three-argument signature but forward to different
     * composables, so swapping them changes which one renders.
     */
    @JvmField
    var lambda4: @Composable (DetailType, WalletFundingAccount.FundingCategory, WalletFundingAccount) -> Unit =
        { type, category, item ->
            WalletDetailConfigLambda4(
                type = type,
                category = category,
                item = item
            )
        }

    @JvmField
    var lambda5: @Composable () -> Unit = {
        WalletDetailConfigLambda5()
    }

    /**
     * Uses the default-sized spinner, unlike the 16 dp one in WalletListLoadingIndicator.
     */
    @JvmField
    var lambda6: @Composable () -> Unit = {
        CircularProgressIndicator()
    }
}
