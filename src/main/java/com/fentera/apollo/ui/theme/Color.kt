package com.fentera.apollo.ui.theme

import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/**
 * The app's colours for its Compose content and the payment SDK's screens (res/values/colors.xml:
 * dark_blue_color, soco_neutral_01, soco_primary_blue, white).
 */
val DarkBlueColor = Color(0xFF0B3A66)
val SocoNeutral01 = Color(0xFF212121)
private val SocoPrimaryBlue = Color(0xFF005DAA)

val lightColors = lightColorScheme(primary = DarkBlueColor, secondary = SocoPrimaryBlue, onSurface = SocoNeutral01)
val darkColors = darkColorScheme(primary = SocoPrimaryBlue, secondary = DarkBlueColor, background = SocoNeutral01)
