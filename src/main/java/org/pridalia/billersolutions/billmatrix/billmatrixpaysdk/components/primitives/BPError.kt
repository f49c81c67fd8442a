/*
 * Shows a list of UI errors as white, semibold lines of text, stacked top to bottom inside a
 * single red box with rounded corners.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.primitives

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models.UIError

@Composable
fun BPError(errors: List<UIError>) {
    // The padding before the background leaves a 12dp outer margin around the box. The padding
    // after it insets the text 12dp inside the red area.
    Column(
        modifier = Modifier
            .padding(12.dp)
            .background(Color.Red, RoundedCornerShape(12.dp))
            .padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each error adds one Text line. An empty list still draws the padded red box, but with no
        // text in it.
        for (error: UIError in errors) {
            Text(
                text = error.displayText,
                color = Color.White,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            )
        }
    }
}
