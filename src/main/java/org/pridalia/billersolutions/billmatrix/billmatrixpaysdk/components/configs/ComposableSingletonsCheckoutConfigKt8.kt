/*
 * Stores a composable that hands a nullable CheckoutResult and a hide callback directly to
 * CheckoutError.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs

import androidx.compose.runtime.Composable
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models.CheckoutError
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models.CheckoutResult

internal object ComposableSingletonsCheckoutConfigKt8 {
    /**
     * Both arguments are forwarded unchanged, so a null result reaches CheckoutError as null.
     */
    val checkoutError: @Composable (CheckoutResult?, () -> Unit) -> Unit = { result: CheckoutResult?, hide: () -> Unit ->
        CheckoutError(result, hide)
    }
}
