/*
 * Draws the content of a prompt as a white, padded column: an info icon, a centered title and
 * description, then a filled button wired to RedirectDialogAction and an outlined button wired to
 * DismissDialogAction. The fragment supplies every string, the UriHandler goes only to the
 * redirect action, and the shared showDialog state is handed to both actions. The button labels
 * come from ContinueToWebsiteButtonText and CancelButtonText, each composed inside its button's
 * RowScope.
 */
package com.fentera.apollo.screens.settings.account

import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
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
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fentera.apollo.R

/**
 * The class keeps no state of its own: showDialog is owned by the caller and is only passed
 * through to the two button actions.
 */
class BillMatrixDialogContent(
    private val fragment: PaymentMethodsFragment,
    private val uriHandler: UriHandler,
    private val showDialog: MutableState<Boolean>,
) {
    /**
     * As an operator invoke, an instance is drawn by calling it like a function, e.g.
     * BillMatrixDialogContent(fragment, uriHandler, showDialog)() from a composable. Every string
     * is read through fragment.getString, which throws IllegalStateException when the fragment is
     * not attached to a context, so this must only compose while it is attached.
     */
    @Composable
    operator fun invoke() {
        // The zero-radius shape gives square corners. Because background comes before padding in
        // the chain, the white fill also covers the 16 dp inset, and the children start inside it.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(
                        color = colorResource(R.color.white),
                        shape = RoundedCornerShape(0.dp),
                    )
                    .padding(16.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // CenterHorizontally centers the icon and the buttons, while each Text also sets
            // TextAlign.Center so that wrapped lines are centered inside their own box.
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .background(colorResource(R.color.white)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The 24 dp top padding plus the Box's 16 dp puts the icon 40 dp below the top
                // edge of the content.
                Image(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_info_billing_program),
                    contentDescription = "Info Icon",
                    modifier = Modifier.padding(top = 24.dp),
                )

                // The title is 2 sp larger than the description and uses the semibold face, so it
                // stands above the gray body text that follows.
                Text(
                    text = fragment.getString(R.string.redirect_dialog_title),
                    modifier = Modifier.padding(top = 24.dp),
                    style =
                        TextStyle(
                            color = colorResource(R.color.dark_blue_color),
                            fontSize = 16.sp,
                            fontFamily =
                                FontFamily(
                                    Font(R.font.bernina_sans_semibold),
                                ),
                        ),
                    textAlign = TextAlign.Center,
                )

                Text(
                    text = fragment.getString(R.string.redirect_dialog_desc),
                    modifier = Modifier.padding(top = 24.dp),
                    style =
                        TextStyle(
                            color = colorResource(R.color.soco_primary_gray),
                            fontSize = 14.sp,
                            fontFamily =
                                FontFamily(
                                    Font(R.font.bernina_sans_regular),
                                ),
                        ),
                    textAlign = TextAlign.Center,
                )

                // A new RedirectDialogAction is built on every recomposition of invoke, and its
                // invoke becomes the click handler, so it always gets the current fragment,
                // uriHandler and showDialog. The padding comes before fillMaxWidth, so the button
                // fills the width that is left after 16 dp on each side. The content lambda runs
                // with RowScope as its receiver, and with() adds the text object as dispatch
                // receiver, so invoke() resolves to that object's RowScope extension.
                Button(
                    onClick = RedirectDialogAction(
                        fragment = fragment,
                        uriHandler = uriHandler,
                        showDialog = showDialog,
                    )::invoke,
                    modifier =
                        Modifier
                            .padding(top = 24.dp)
                            .padding(horizontal = 16.dp)
                            .fillMaxWidth()
                            .background(Color.Transparent),
                    shape = RoundedCornerShape(3.dp),
                    colors =
                        ButtonDefaults.buttonColors(
                            containerColor = colorResource(R.color.primary_red),
                        ),
                    contentPadding = PaddingValues(5.dp),
                    content = { with(ContinueToWebsiteButtonText(fragment)) { invoke() } },
                )

                // remember keeps the DismissDialogAction created on first composition. The click
                // handler therefore stays the same instance across recompositions, but it also
                // keeps the showDialog it first captured, even if a different state is passed in
                // later. The transparent container with a 2 dp soco_primary_blue border gives the
                // outlined look. The bottom 24 dp plus the Box's 16 dp leaves 40 dp below the last
                // button.
                Button(
                    onClick = remember { DismissDialogAction(showDialog = showDialog)::invoke },
                    modifier =
                        Modifier
                            .padding(top = 8.dp, bottom = 24.dp)
                            .padding(horizontal = 16.dp)
                            .fillMaxWidth()
                            .background(colorResource(R.color.transparent)),
                    shape = RoundedCornerShape(3.dp),
                    colors =
                        ButtonDefaults.buttonColors(
                            containerColor = colorResource(R.color.transparent),
                        ),
                    border =
                        BorderStroke(
                            2.dp,
                            colorResource(R.color.soco_primary_blue),
                        ),
                    contentPadding = PaddingValues(5.dp),
                    content = { with(CancelButtonText(fragment)) { invoke() } },
                )
            }
        }
    }
}
