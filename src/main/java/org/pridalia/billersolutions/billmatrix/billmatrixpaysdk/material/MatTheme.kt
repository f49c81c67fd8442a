/*
 * Holds a mutable, process-wide colour scheme and typography, starting from lightScheme and
 * appTypography.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.material

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography

object MatTheme {
    var scheme: ColorScheme = lightScheme

    var typography: Typography = appTypography
}
