/*
 * Draws a 200dp-wide white panel with a thin rounded border. Top to bottom, it shows a Visa and
 * Mastercard heading, a "Back of the Card" caption and an image, then the same three pieces for
 * American Express with "Front of the Card". The class implements a composable function type, so
 * an instance can be passed wherever composable content is expected, and calling it emits the
 * whole panel. Its only state is the fragment, whose resources supply most of the colours, so that
 * fragment needs to be attached while the panel composes.
 */
package com.fentera.apollo.screens.settings.account

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fentera.apollo.R

/** Shows where the security code sits on Visa/Mastercard and American Express cards. */
class CardImagesContent(
    private val fragment: PaymentMethodsFragment
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Modifier order sets the geometry. The 18dp end padding sits outside the white
        // background, so the gap on the right stays uncoloured. The border is drawn over the 200dp
        // background without taking space. The last 12dp padding insets the content, leaving 200 -
        // 2×12 = 176dp for text and images.
        val rootModifier = Modifier.padding(end = 18.dp).background(Color(fragment.resources.getColor(R.color.white)))
            .width(200.dp).border(
                1.dp,
                colorResource(R.color.disabled_card_border_after_dark_mode_intro),
                RoundedCornerShape(4.dp)
            ).padding(12.dp)
        Box(modifier = rootModifier, contentAlignment = Alignment.TopStart) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Each section pairs a weight-600 semibold heading with a weight-400 regular
                // caption, both 12sp in the same dark blue. Headings get 4dp below and captions
                // 8dp below, so the caption sits closer to its heading than to its image.
                Text(
                    "Visa & Mastercard:",
                    style = TextStyle(
                        color = Color(fragment.resources.getColor(R.color.dark_blue_color)),
                        fontSize = 12.sp,
                        fontWeight = FontWeight(600),
                        fontFamily = FontFamily(Font(R.font.bernina_sans_semibold))
                    ),
                    modifier = Modifier.padding(bottom = 4.dp)
                )
                Text(
                    "Back of the Card",
                    style = TextStyle(
                        color = Color(fragment.resources.getColor(R.color.dark_blue_color)),
                        fontSize = 12.sp,
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily(Font(R.font.bernina_sans_regular))
                    ),
                    modifier = Modifier.padding(bottom = 8.dp)
                )
                // With no size modifier, the image takes the vector's own size, limited by the
                // 176dp column width.
                Image(
                    imageVector = ImageVector.vectorResource(R.drawable.visa_and_mastercard_security_code),
                    contentDescription = "security code visa and master card",
                    modifier = Modifier
                )
                // The 16dp top padding is what separates the American Express section from the
                // image above it.
                Text(
                    "American Express:",
                    style = TextStyle(
                        color = Color(fragment.resources.getColor(R.color.dark_blue_color)),
                        fontSize = 12.sp,
                        fontWeight = FontWeight(600),
                        fontFamily = FontFamily(Font(R.font.bernina_sans_semibold))
                    ),
                    modifier = Modifier.padding(top = 16.dp, bottom = 4.dp)
                )
                Text(
                    "Front of the Card",
                    style = TextStyle(
                        color = Color(fragment.resources.getColor(R.color.dark_blue_color)),
                        fontSize = 12.sp,
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily(Font(R.font.bernina_sans_regular))
                    ),
                    modifier = Modifier.padding(bottom = 8.dp)
                )
                Image(
                    imageVector = ImageVector.vectorResource(R.drawable.amex_security_code),
                    contentDescription = "security code visa and master card",
                    modifier = Modifier
                )
            }
        }
    }
}
