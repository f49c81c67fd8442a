/*
 * Renders a fixed-width white box showing the numbers-on-card string in small, dark-blue regular
 * text. It reads colors, text and the font through the owning fragment's resources. Each
 * invocation as a composable lays out the box and its text again, and nothing is kept between
 * calls.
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

/**
 * [NumbersOnCardLabel] is a custom [@Composable] [Box] that displays
 * the [R.string.numbers_on_card] text inside a bordered card.
 */
internal class NumbersOnCardLabel(private val fragment: PaymentMethodsFragment) : @Composable() () -> Unit {
    @Composable
    override fun invoke() {
        // Modifier order sets the layout: the 18 dp end padding sits outside the white background,
        // the 200 dp width and the 4 dp rounded border, while the final 12 dp padding insets the
        // content inside the border.
        Box(
                modifier = Modifier
                                   .padding(end = 18.dp)
                                   .background(Color(fragment.resources.getColor(R.color.white)))
                                   .width(200.dp)
                                   .border(1.dp, colorResource(R.color.disabled_card_border_after_dark_mode_intro), RoundedCornerShape(4.dp))
                                   .padding(12.dp),
                contentAlignment = Alignment.TopStart,
        ) {
            // The text wraps within 176 dp, which is 200 dp less 12 dp of inner padding on each
            // side. Weight 400 matches the regular font face loaded here.
            Text(
                    text = fragment.resources.getString(R.string.numbers_on_card),
                    style = TextStyle(
                            color = Color(fragment.resources.getColor(R.color.dark_blue_color)),
                            fontSize = 12.sp,
                            fontWeight = FontWeight(400),
                            fontFamily = FontFamily(Font(R.font.bernina_sans_regular)),
                    ),
            )
        }
    }
}
