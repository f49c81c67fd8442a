/*
 * Draws the body of the card zip code tooltip: a white box of fixed width with a thin rounded
 * border, holding one short line of explanatory text. The class keeps the fragment only to read
 * colour resources. It is called like a composable function through invoke.
 */
package com.fentera.apollo.screens.settings.account

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fentera.apollo.R

internal class CardZipCodeHint(private val fragment: PaymentMethodsFragment) {
    @Composable
    operator fun invoke() {
        // Modifier order matters here. The first end padding sits outside the background, which
        // leaves an 18dp transparent gap. The 200dp width covers the background, the border and
        // the inner 12dp padding, so about 176dp is left for the text.
        Box(
            modifier = Modifier
                .padding(end = 18.dp)
                .background(color = Color(fragment.resources.getColor(R.color.white)))
                .width(200.dp)
                .border(
                    width = 1.dp,
                    color = colorResource(R.color.disabled_card_border_after_dark_mode_intro),
                    shape = RoundedCornerShape(4.dp)
                )
                .padding(all = 12.dp),
            contentAlignment = Alignment.TopStart,
            propagateMinConstraints = false
        ) {
            // The sentence wraps inside that 176dp content width. The curly apostrophe is written
            // as a unicode escape.
            Text(
                text = "The 5 digit zip code as shown on your card\u2019s billing address.",
                style = TextStyle(
                    color = Color(fragment.resources.getColor(R.color.dark_blue_color)),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W400,
                    fontFamily = FontFamily(Font(R.font.bernina_sans_regular))
                )
            )
        }
    }
}
