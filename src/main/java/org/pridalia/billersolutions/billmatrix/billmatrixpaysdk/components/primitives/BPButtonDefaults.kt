/*
 * Shared, mutable defaults that BPButton reads each time an argument is left out, so assigning
 * these vars changes buttons composed afterwards.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.primitives

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object BPButtonDefaults {
    var modifier: Modifier = Modifier
    /**
     * Null makes BPButton use Material's standard button colors.
     */
    var colors: ButtonColors? = null
    var contentPadding: PaddingValues = ButtonDefaults.ContentPadding
    var shape: Shape = RectangleShape
}
