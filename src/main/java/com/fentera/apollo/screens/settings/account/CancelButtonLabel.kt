/*
 * Renders the cancel label of a dialog button as one Text, with the string taken from the
 * fragment's resources, the soco_primary_blue colour, 16sp size and the bold font.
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

internal class CancelButtonLabel(private val fragment: PaymentMethodsFragment) {
    @Composable
    operator fun invoke(buttonScope: RowScope) {
        Text(
            text = fragment.getString(R.string.general_cancel),
            style = TextStyle(
                color = colorResource(id = R.color.soco_primary_blue),
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.bernina_sans_bold)),
            ),
        )
    }
}
