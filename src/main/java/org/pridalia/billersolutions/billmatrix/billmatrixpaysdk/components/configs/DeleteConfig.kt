/*
 * Groups the options that control deleting wallet funding accounts: flags that block deletion, a
 * per-account check that returns a UIError, and composable slots for error and confirmation
 * dialogs.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models.UIError
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.WalletFundingAccount

/**
 * Every field has a default, so callers override only what they need. The default for
 * verifyOnDelete comes from WalletItemDefaults, and the default composables draw nothing.
 */
data class DeleteConfig(
    val disableDeleteDefault: Boolean = false,
    val disableDeleteOnly: Boolean = false,
    val disableDeleteOn: ((List<WalletFundingAccount>, String) -> UIError)? = null,
    val deletionErrorComponent: @Composable (errorList: List<UIError>, onDismiss: () -> Unit) -> Unit = { _, _ -> },
    val verifyOnDelete: Boolean = WalletItemDefaults.verifyOnDelete,
    val verifyDeleteComponent: @Composable (showDialog: MutableState<Boolean>, itemId: String, onClose: (String, Boolean) -> Unit) -> Unit = { _, _, _ -> }
)
