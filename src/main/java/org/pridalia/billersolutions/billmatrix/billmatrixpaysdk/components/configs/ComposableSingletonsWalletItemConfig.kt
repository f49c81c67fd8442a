/*
 * Keeps fixed-text and icon composables for confirming a delete, plus lambda6, which passes an
 * open flag, a string and a handler straight to VerifyDelete.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

internal object ComposableSingletonsWalletItemConfig {
    /**
     * lambda1 and lambda2 are RowScope extensions, so they can be invoked only with a RowScope
     * receiver.
     */
    @JvmField
    var lambda1: @Composable RowScope.() -> Unit = {
        Text(text = "OK", modifier = Modifier)
    }

    @JvmField
    var lambda2: @Composable RowScope.() -> Unit = {
        Text(text = "Cancel")
    }

    @JvmField
    var lambda3: @Composable () -> Unit = {
        Text(text = "Confirm.")
    }

    @JvmField
    var lambda4: @Composable () -> Unit = {
        Text(text = "Are you sure you want to delete this payment method?")
    }

    @JvmField
    var lambda5: @Composable () -> Unit = {
        DeleteIconDefault()
    }

    /**
     * Passing a MutableState rather than a Boolean means the caller and VerifyDelete hold the same
     * state object.
     */
    @JvmField
    var lambda6: @Composable (MutableState<Boolean>, String, (String, Boolean) -> Unit) -> Unit =
        { isOpen, fat, handler ->
            VerifyDelete(isOpen, fat, handler)
        }
}
