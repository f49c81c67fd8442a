/*
 * Supplies the label for the dialog's continue button: the continue_to_website string in bold 16
 * sp, colored white_background so it shows against the red button container.
 */
package com.fentera.apollo.screens.settings.account

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.fentera.apollo.R

class ContinueToWebsiteButtonText(
    private val fragment: PaymentMethodsFragment,
) {
    /**
     * As a RowScope member extension it needs both this object and a RowScope in scope, which
     * BillMatrixDialogContent provides with with(instance) inside Button's content. The string
     * lookup goes through the fragment, so the fragment must be attached when this composes.
     */
    @Composable
    operator fun RowScope.invoke() {
        Text(
            text = fragment.getString(R.string.continue_to_website),
            style =
                TextStyle(
                    color = colorResource(R.color.white_background),
                    fontSize = 16.sp,
                    fontFamily =
                        FontFamily(
                            Font(R.font.bernina_sans_bold),
                        ),
                ),
        )
    }
}
