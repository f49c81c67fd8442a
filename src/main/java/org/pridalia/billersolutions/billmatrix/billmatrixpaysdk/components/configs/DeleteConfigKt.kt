/*
 * Provides two composable lambdas that fit the error display and delete confirmation slot types
 * and hand their work to the existing BPError and VerifyDelete composables.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models.UIError
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.primitives.BPError

// Shared composable lambdas used as defaults by the delete configuration.
internal object DeleteConfigLambdas {
    /**
     * Hands the list of UI errors to BPError for display.
     */
    val lambda_1: @Composable (List<UIError>, (() -> Unit)?) -> Unit =
        { errors, dismiss -> BPError(errors) }

    /**
     * Passes the open-state holder, the string and the delete callback to VerifyDelete in the same
     * order.
     */
    val lambda_2: @Composable (MutableState<Boolean>, String, (String, Boolean) -> Unit) -> Unit =
        { isOpen, fat, delete -> VerifyDelete(isOpen, fat, delete) }
}
