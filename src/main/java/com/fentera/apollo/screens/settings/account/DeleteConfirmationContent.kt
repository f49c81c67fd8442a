/*
 * Draws the card-deletion confirmation: a white rounded panel holding a warning icon, a question,
 * a red confirm button and a blue-outlined cancel button. Both buttons get click handlers built
 * from the shared dialog-visibility state. The confirm handler also receives onDelete and text,
 * while the cancel handler receives only the state. The button labels come from helper objects
 * built with the fragment. Callers invoke the class like a composable, so it must run inside
 * composition.
 */
package com.fentera.apollo.screens.settings.account

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fentera.apollo.R

class DeleteConfirmationContent(
    private val showConfirmDeleteDialog: MutableState<Boolean>,
    private val onDelete: (String, Boolean) -> Unit,
    private val text: String,
    private val fragment: PaymentMethodsFragment
) {
    /**
     * The operator invoke lets callers write DeleteConfirmationContent(...)() inside a composable;
     * colorResource and remember only work during composition.
     */
    @Composable
    operator fun invoke() {

        // background is applied before padding, so the 16 dp inset lies inside the white 6 dp
        // rounded area.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(id = R.color.white), shape = RoundedCornerShape(6.dp))
                .padding(16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The Column centres its children horizontally and stacks them from the top; the gaps
            // between them come only from each child's own top padding.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(id = R.color.white)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_yellow_exclamation_large),
                    contentDescription = "Delete Confirmation",
                    modifier = Modifier.padding(top = 24.dp)
                )
                // A fixed prompt, centred, at 14 sp in the semibold font resource.
                Text(
                    text = "Are you sure you want to delete this card?",
                    modifier = Modifier.padding(top = 24.dp),
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        color = colorResource(id = R.color.dark_blue_color),
                        fontSize = 14.sp,
                        fontFamily = FontFamily(
                            Font(R.font.bernina_sans_semibold)
                        )
                    )
                )
                // The stacked paddings give 24 dp above and 16 dp on each side before
                // fillMaxWidth; the red fill comes from containerColor, not from the transparent
                // background modifier.
                Button(
                    onClick = remember(showConfirmDeleteDialog, onDelete, text) {
                        // remember keyed on these three values keeps one handler instance across
                        // recompositions and rebuilds it only when a key changes, for example when
                        // a new onDelete lambda is passed.
                        ConfirmDeleteClick(
                            showConfirmDeleteDialog,
                            onDelete,
                            text
                        )
                    },
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                        .background(Color.Transparent),
                    shape = RoundedCornerShape(3.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = colorResource(id = R.color.primary_red)),
                    contentPadding = PaddingValues(5.dp),
                    content = ConfirmButtonContent(fragment)
                )
                // The cancel button sits 8 dp below confirm and leaves 24 dp at the bottom of the
                // panel; its fill is transparent with a 2 dp blue border.
                Button(
                    onClick = remember(showConfirmDeleteDialog) {
                        // This is keyed only on showConfirmDeleteDialog, the one value this
                        // handler is given, so changes to onDelete or text do not rebuild it.
                        DismissDialogClick(
                            showConfirmDeleteDialog,
                        )
                    },
                    modifier = Modifier
                        .padding(top = 8.dp, bottom = 24.dp)
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                        .background(colorResource(id = R.color.transparent)),
                    shape = RoundedCornerShape(3.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = colorResource(id = R.color.transparent)),
                    border = BorderStroke(2.dp, colorResource(id = R.color.soco_primary_blue)),
                    contentPadding = PaddingValues(5.dp),
                    content = CancelButtonContent(fragment)
                )
            }
        }
    }
}
