/*
 * Supplies the label for the dialog's cancel button as bold 16 sp text in soco_primary_blue, the
 * same color as that button's border.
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

class CancelButtonText(
    private val fragment: PaymentMethodsFragment,
) {
    /**
     * Declared as a RowScope member extension, so it can only be called where both this object and
     * a RowScope are in scope, such as Button's content via with(instance) { invoke() }.
     */
    @Composable
    operator fun RowScope.invoke() {
        Text(
            text = fragment.getString(R.string.general_cancel),
            style =
                TextStyle(
                    color = colorResource(R.color.soco_primary_blue),
                    fontSize = 16.sp,
                    fontFamily =
                        FontFamily(
                            Font(R.font.bernina_sans_bold),
                        ),
                ),
        )
    }
}
