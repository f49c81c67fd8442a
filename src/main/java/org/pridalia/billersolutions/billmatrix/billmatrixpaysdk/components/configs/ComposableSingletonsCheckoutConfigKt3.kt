/*
 * Stores a composable that passes a nullable CheckoutResult and a hide callback straight to
 * CheckoutError.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs

import androidx.compose.runtime.Composable
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models.CheckoutError
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models.CheckoutResult

internal object ComposableSingletonsCheckoutConfigKt3 {
    /**
     * A null result is forwarded as is, and hide is passed on without being called here.
     */
    val checkoutError: @Composable (CheckoutResult?, () -> Unit) -> Unit = { result: CheckoutResult?, hide: () -> Unit ->
        CheckoutError(result, hide)
    }
}
