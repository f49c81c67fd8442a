/*
 * Wraps the Material 3 Button so that its modifier, colors, padding and shape default to whatever
 * the mutable BPButtonDefaults object holds when the button is composed, which lets a host app
 * restyle every button that leaves those arguments out.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.primitives

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

@Composable
fun BPButton(
    @SuppressLint("ModifierParameter") modifier: Modifier = BPButtonDefaults.modifier,
    onClick: () -> Unit,
    enabled: Boolean = true,
    colors: ButtonColors? = BPButtonDefaults.colors,
    contentPadding: PaddingValues? = BPButtonDefaults.contentPadding,
    shape: Shape = BPButtonDefaults.shape,
    content: @Composable (RowScope.() -> Unit)? = null
) {
    // A null colors or contentPadding falls back to Material's own defaults, so passing null skips
    // BPButtonDefaults for that argument.
    androidx.compose.material3.Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = colors ?: ButtonDefaults.buttonColors(),
        contentPadding = contentPadding ?: ButtonDefaults.ContentPadding
    ) {
        // With no content lambda the button draws with an empty body.
        content?.let { it() }
    }
}
