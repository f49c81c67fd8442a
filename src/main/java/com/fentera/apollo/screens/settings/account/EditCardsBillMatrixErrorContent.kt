/*
 * Builds the Compose content of an error dialog shown after a card change fails in payment
 * methods. The first error's code selects both the headline and the explanatory message. The
 * message is scanned for the contact-us phrase, which gets its own style and a "contact"
 * annotation. The laid-out text is kept in a state holder so that taps can be matched to
 * characters. A close button passes control back through the optional dismiss callback.
 */
package com.fentera.apollo.screens.settings.account

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fentera.apollo.R
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models.UIError

/**
 * Holds the fragment for resources and strings, the reported errors, and the dismiss callback. It
 * draws nothing until invoke is called from a composable scope.
 */
class EditCardsBillMatrixErrorContent(
    private val fragment: PaymentMethodsFragment,
    private val errors: List<UIError>,
    private val onDismiss: (() -> Unit)?
) {

    /**
     * Being an operator, an instance is called like a composable function. It must run inside
     * composition because it reads composition locals and calls remember.
     */
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp)
                .background(
                    Color(fragment.resources.getColor(R.color.white))
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_warning_red),
                contentDescription = "Error Deleting card",
                modifier = Modifier
                    .padding(top = 40.dp)
                    .size(48.dp),
                tint = colorResource(id = R.color.colorRed)
            )

            // Only errors[0] is read, so the list must not be empty. Code 3 selects the
            // default-card strings, and any other code selects the generic card strings.
            val errorState = if (errors[0].code == 3) {
                R.string.error_default_card_delete
            } else {
                R.string.error_card_delete
            }
            Text(
                text = fragment.getString(errorState),
                modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = Color(fragment.resources.getColor(R.color.dark_blue_color)),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                )
            )
            // The context is read here during composition because the tap handler runs outside
            // composition, where composition locals cannot be read.
            val context = LocalContext.current

            // This uses the same code-3 test as the headline, so the message always matches the
            // title.
            val contactMessageState = if (errors[0].code == 3) {
                R.string.default_card_delete_message
            } else {
                R.string.card_delete_message
            }

            val contactMessage = fragment.getString(contactMessageState)
            val contactUsText = fragment.getString(R.string.contact_us)

            // The "contact us" part of the message is styled and tagged so taps on it can be detected
            val annotatedString = buildAnnotatedString {
                append(contactMessage)

                // When the phrase is absent, startIndex is -1 and endIndex holds an unused value.
                // The guard below skips styling in that case. For the message "Please contact us
                // today" and the phrase "contact us", startIndex is 7 and endIndex is 17.
                val startIndex = contactMessage.indexOf(contactUsText)
                val endIndex = startIndex + contactUsText.length

                if (startIndex != -1) {
                    addStyle(
                        style = SpanStyle(
                            fontFamily = FontFamily(Font(R.font.bernina_sans_semibold)),
                            color = Color(fragment.resources.getColor(R.color.soco_primary_blue)),
                        ),
                        start = startIndex,
                        end = endIndex
                    )
                    // The annotation range covers exactly the styled range, so a tap handler that
                    // looks up the "contact" tag at a character offset finds only the visible link
                    // text.
                    addStringAnnotation(
                        tag = "contact",
                        annotation = contactUsText,
                        start = startIndex,
                        end = endIndex
                    )
                }
            }

            // remember keeps the same holder across recompositions. onTextLayout fills it after
            // each layout, and the tap handler is given the holder itself so it can read the
            // layout at tap time.
            val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }

            Text(
                text = annotatedString,
                modifier = Modifier
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp)
                    .pointerInput(Unit) {
                        // The pointerInput key is Unit, so this gesture block is not restarted
                        // when the content recomposes.
                        detectTapGestures(
                            onTap = onTextTap(annotatedString, layoutResult, context, fragment)
                        )
                    },
                textAlign = TextAlign.Center,
                onTextLayout = { layoutResult.value = it },
                style = TextStyle(
                    fontFamily = FontFamily(Font(R.font.bernina_sans_regular)),
                    color = Color(fragment.resources.getColor(R.color.soco_primary_gray)),
                    fontSize = 14.sp
                )
            )

            // When onDismiss is null, pressing the button has no effect.
            Button(
                onClick = { onDismiss?.invoke() },
                modifier = Modifier
                    .padding(top = 24.dp, bottom = 45.dp)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .background(
                        Color.Transparent
                    ),
                shape = RoundedCornerShape(3.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(id = R.color.primary_red),
                ),
                contentPadding = PaddingValues(5.dp)
            ) {
                Text(
                    text = fragment.getString(R.string.close),
                    style = TextStyle(
                        color = colorResource(id = R.color.white_background),
                        fontSize = 16.sp,
                        fontFamily = FontFamily(Font(R.font.bernina_sans_bold))
                    ),
                )
            }
        }
    }
}
