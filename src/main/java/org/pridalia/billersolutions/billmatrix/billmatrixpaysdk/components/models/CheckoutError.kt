/*
 * Shows a checkout result's validation errors as one text that calls onHide when tapped.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun CheckoutError(result: CheckoutResult?, onHide: () -> Unit) {
    // A null result or null response gives null here, so nothing is drawn.
    val errors = result?.response?.getValidationErrors()
    if (!errors.isNullOrEmpty()) {
        // The whole error collection is shown through its toString form.
        Text(
            text = errors.toString(),
            modifier = Modifier.clickable(onClick = onHide)
        )
    }
}
