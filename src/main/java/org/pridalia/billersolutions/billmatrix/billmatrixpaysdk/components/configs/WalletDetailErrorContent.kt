/*
 * Renders wallet detail failures by handing the wrapped response to WalletDetailError.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs

import androidx.compose.runtime.Composable
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.ValidationError
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.WrappedResponse

@Composable
internal fun WalletDetailErrorContent(
    error: WrappedResponse<*>,
    validationErrors: List<ValidationError>?,
    onDismiss: (() -> Unit)?,
) {
    // The response may carry any payload type, since it is typed WrappedResponse<*>.
    WalletDetailError(error)
}
