/*
 * Renders the delete label of a dialog button as one Text, with the string taken from the
 * fragment's resources, the white_background colour, 16sp size and the bold font.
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

internal class DeleteButtonLabel(private val fragment: PaymentMethodsFragment) {
    /**
     * Composable because Text and colorResource resolve against the current composition.
     */
    @Composable
    operator fun invoke(buttonScope: RowScope) {
        Text(
            text = fragment.getString(R.string.general_delete),
            style = TextStyle(
                color = colorResource(id = R.color.white_background),
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.bernina_sans_bold)),
            ),
        )
    }
}
