/*
 * Builds the cancel button's label as a composable row lambda, creating a CancelButtonLabel from
 * the detail type and style on each composition and rendering one Text.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.wallets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.DetailType
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.WalletDetailStyle

private class CancelButtonLabel(
    private val type: DetailType,
    private val style: WalletDetailStyle
) {
    @Composable
    fun invoke(rowScope: RowScope) {
        // ADD picks the add text and every other DetailType picks the update text; the cancel text
        // style is merged onto the shared button style, so its set values override.
        Text(
            text = if (type == DetailType.ADD) style.cancelButtonAddText else style.cancelButtonUpdateText,
            style = style.buttonTextStyle + style.cancelButtonTextStyle
        )
    }
}

/** The cancel button's label. */
internal fun cancelButtonLabel(detailType: DetailType, style: WalletDetailStyle): @Composable RowScope.() -> Unit =
    { CancelButtonLabel(detailType, style).invoke(this) }
