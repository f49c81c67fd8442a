/*
 * Light-theme colour constants, one per Material 3 colour role, with each on-colour paired to the
 * role it sits on. Every literal packs alpha, red, green and blue into one hex value.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.material

import androidx.compose.ui.graphics.Color

/**
 * The leading FF in each literal sets alpha to fully opaque, so none of these colours blends with
 * what lies beneath.
 */
val primaryLight = Color(0xFFFF6600)
val onPrimaryLight = Color(0xFFFFFFFF)
val primaryContainerLight = Color(0xFFFF7C3B)
val onPrimaryContainerLight = Color(0xFFFFFFFF)
/**
 * This has the same hex value as primaryLight but is a separate val, so editing one leaves the
 * other unchanged.
 */
val secondaryLight = Color(0xFFFF6600)
val onSecondaryLight = Color(0xFFFFFFFF)
val secondaryContainerLight = Color(0xFFFFA37A)
val onSecondaryContainerLight = Color(0xFF521C00)
val tertiaryLight = Color(0xFFFFFFFF)
val onTertiaryLight = Color(0xFFFFFFFF)
val tertiaryContainerLight = Color(0xFFFF7C3B)
val onTertiaryContainerLight = Color(0xFF2D0C00)
val errorLight = Color(0xFFBA1A1A)
val onErrorLight = Color(0xFFFFFFFF)
val errorContainerLight = Color(0xFFFFDAD6)
val onErrorContainerLight = Color(0xFF410002)
val backgroundLight = Color(0xFFFFF8F6)
val onBackgroundLight = Color(0xFF261812)
val surfaceLight = Color(0xFFFFF8F6)
val onSurfaceLight = Color(0xFF261812)
val surfaceVariantLight = Color(0xFFFFDBCD)
val onSurfaceVariantLight = Color(0xFF5A4136)
val outlineLight = Color(0xFF8E7164)
val outlineVariantLight = Color(0xFFE3BFB1)
val scrimLight = Color(0xFF000000)
val inverseSurfaceLight = Color(0xFF3D2D26)
val inverseOnSurfaceLight = Color(0xFFFFEDE7)
val inversePrimaryLight = Color(0xFFFFB596)
val surfaceDimLight = Color(0xFFF0D4CA)
val surfaceBrightLight = Color(0xFFFFF8F6)
/**
 * The five container tiers darken from lowest to highest, going from FFFFFF through FFF1EC, FFE9E1
 * and FEE2D8 to F8DDD2.
 */
val surfaceContainerLowestLight = Color(0xFFFFFFFF)
val surfaceContainerLowLight = Color(0xFFFFF1EC)
val surfaceContainerLight = Color(0xFFFFE9E1)
val surfaceContainerHighLight = Color(0xFFFEE2D8)
val surfaceContainerHighestLight = Color(0xFFF8DDD2)
