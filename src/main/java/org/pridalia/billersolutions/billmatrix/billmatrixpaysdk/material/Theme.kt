/*
 * Sets up the SDK's default Material look. lightScheme maps every colour role to a constant from
 * Color.kt, and appTypography is Material's stock type scale. BPMaterialTheme supplies both to
 * MaterialTheme, taking its defaults from MatTheme.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.material

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

/**
 * The SDK's light scheme, built from the roles in Color.kt.
 */
val lightScheme = lightColorScheme(
    primary = primaryLight,
    onPrimary = onPrimaryLight,
    primaryContainer = primaryContainerLight,
    onPrimaryContainer = onPrimaryContainerLight,
    secondary = secondaryLight,
    onSecondary = onSecondaryLight,
    secondaryContainer = secondaryContainerLight,
    onSecondaryContainer = onSecondaryContainerLight,
    tertiary = tertiaryLight,
    onTertiary = onTertiaryLight,
    tertiaryContainer = tertiaryContainerLight,
    onTertiaryContainer = onTertiaryContainerLight,
    error = errorLight,
    onError = onErrorLight,
    errorContainer = errorContainerLight,
    onErrorContainer = onErrorContainerLight,
    background = backgroundLight,
    onBackground = onBackgroundLight,
    surface = surfaceLight,
    onSurface = onSurfaceLight,
    surfaceVariant = surfaceVariantLight,
    onSurfaceVariant = onSurfaceVariantLight,
    outline = outlineLight,
    outlineVariant = outlineVariantLight,
    scrim = scrimLight,
    inverseSurface = inverseSurfaceLight,
    inverseOnSurface = inverseOnSurfaceLight,
    inversePrimary = inversePrimaryLight,
    surfaceDim = surfaceDimLight,
    surfaceBright = surfaceBrightLight,
    surfaceContainerLowest = surfaceContainerLowestLight,
    surfaceContainerLow = surfaceContainerLowLight,
    surfaceContainer = surfaceContainerLight,
    surfaceContainerHigh = surfaceContainerHighLight,
    surfaceContainerHighest = surfaceContainerHighestLight,
)

/** Material's default type scale; a host replaces it through BillPaySDK.setTypography. */
val appTypography = Typography()

/**
 * The SDK screens' theme: the scheme and typography the host set (MatTheme), or the SDK's own.
 */
@Composable
fun BPMaterialTheme(
    colorScheme: ColorScheme = MatTheme.scheme,
    typography: Typography = MatTheme.typography,
    content: @Composable () -> Unit
) {
    // Everything in content reads these values through MaterialTheme. For example, BPTextField's
    // default cursor colour is the scheme's primary.
    MaterialTheme(colorScheme = colorScheme, typography = typography, content = content)
}
