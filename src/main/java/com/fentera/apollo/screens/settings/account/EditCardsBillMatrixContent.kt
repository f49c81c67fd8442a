/*
 * Provides two composable screens. The no-argument invoke shows an error panel after a failed card
 * add or edit: a warning icon, a message picked from the first validation error code, support text
 * whose embedded phone number opens the dialer on tap, and a Close button that calls onClose. The
 * wallet invoke shows a divider and an info line whose link taps go to detectContactTap, plus an
 * AlertDialog with the fragment's card content. That dialog and the info text share one remembered
 * visibility flag. Both tappable texts resolve taps through a layout result that onTextLayout
 * stores in remembered state.
 */
package com.fentera.apollo.screens.settings.account

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.net.toUri
import com.fentera.apollo.R
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.utils.WrappedResponse
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.window.DialogProperties
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.SerializableWalletFundingAccount

/**
 * fragment supplies resources, strings and the dialog content; response is read only by the error
 * panel, where null yields no error code and so the generic message; onClose runs when the panel's
 * Close button is pressed.
 */
class EditCardsBillMatrixContent(
    private val fragment: PaymentMethodsFragment,
    private val response: WrappedResponse<*>?,
    private val onClose: () -> Unit,
    ): @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp)
                .background(Color(fragment.resources.getColor(R.color.white))),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Duplicate nickname (code 104) gets its own message, anything else a generic one
            val errorCode = response?.validationErrors?.firstOrNull()?.code
            // Only the first validation error counts: codes [104, 7] give the duplicate-nickname
            // text, while [7, 104], an empty list or a null response fall to the generic text.
            val errorText = when (errorCode) {
                104 -> fragment.getString(R.string.duplicate_nickname)
                else -> fragment.getString(R.string.unable_to_add_edit)
            }
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_warning_red),
                contentDescription = "Error updating card",
                modifier = Modifier.padding(top = 40.dp).size(48.dp),
                tint = colorResource(id = R.color.colorRed),
            )
            Text(
                text = errorText,
                modifier = Modifier.padding(top = 24.dp),
                style = TextStyle(
                    color = Color(fragment.resources.getColor(R.color.dark_blue_color)),
                    fontSize = 18.sp,
                    fontFamily = FontFamily(Font(R.font.bernina_sans_semibold)),
                ),
            )

            // This is needed for the clickable annotation and onClick
            val context = LocalContext.current

            // Opens the dialer when the phone number in the message is tapped
            class PhoneLinkPointerBlock(
                private val textLayoutResult: MutableState<TextLayoutResult?>,
                private val phoneText: AnnotatedString,
                private val context: Context
            ) : suspend PointerInputScope.() -> Unit {

                /**
                 * Waits for taps for as long as the modifier is active; each tap offset is turned
                 * into a character offset using the latest stored layout, and taps that arrive
                 * before any layout exists are dropped.
                 */
                override suspend fun invoke(pointerInputScope: PointerInputScope) {
                    pointerInputScope.detectTapGestures { offset ->
                        textLayoutResult.value?.let { layoutResult ->
                            val position = layoutResult.getOffsetForPosition(offset)
                            // A zero-width query at the tapped offset returns the annotations
                            // whose range contains it, so taps outside the phone span find none
                            // and do nothing; the found item is the phone text, used as the tel:
                            // target.
                            phoneText.getStringAnnotations(position, position)
                                .firstOrNull()?.let { annotation ->
                                    val intent = Intent(
                                        Intent.ACTION_DIAL,
                                        "tel:${annotation.item}".toUri()
                                    )
                                    try {
                                        context.startActivity(intent)
                                    } catch (e: ActivityNotFoundException) {
                                        // No dialer on this device, so the tap does nothing.
                                    }
                                }
                        }
                    }
                }
            }

            // The phone number is located by plain substring search, so the contact-number string
            // must appear verbatim in the error message for it to become a link.
            val errorMessage = fragment.getString(R.string.error_add_edit_card)
            val phoneText = fragment.getString(R.string.card_care_contact_no)
            val annotatedPhoneText = buildAnnotatedString {
                append(errorMessage)

                // Find phone in error message
                val startIndex = errorMessage.indexOf(phoneText)
                // endIndex is computed before the check but used only inside it; a 14-character
                // number found at index 40 gives the range 40 until 54, end exclusive.
                val endIndex = startIndex + phoneText.length

                // Add clickable annotation and styling
                if (startIndex != -1) {
                    // Style and annotation share one range, so the underlined text is exactly the
                    // part that dials.
                    addStyle(
                        style = SpanStyle(
                            color = Color(fragment.resources.getColor(R.color.soco_primary_blue)),
                            fontFamily = FontFamily(Font(R.font.bernina_sans_semibold)),
                            textDecoration = TextDecoration.Underline
                        ),
                        start = startIndex,
                        end = endIndex
                    )

                    addStringAnnotation(
                        tag = "phone",
                        annotation = phoneText,
                        start = startIndex,
                        end = endIndex
                    )
                }
            }

            // Remembered holder for the last text layout: written by this Text's onTextLayout and
            // read by PhoneLinkPointerBlock when a tap arrives, so hit testing uses the current
            // layout.
            val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }

            // The tap block receives the same AnnotatedString that is rendered, which keeps layout
            // offsets and annotation ranges aligned.
            Text(
                text = annotatedPhoneText,
                style = TextStyle(
                    color = Color(fragment.resources.getColor(R.color.soco_primary_gray)),
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.bernina_sans_regular)),
                ),
                modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp)
                    .pointerInput(Unit, PhoneLinkPointerBlock(layoutResult, annotatedPhoneText, context)),
                onTextLayout = remember { { result: TextLayoutResult -> layoutResult.value = result } }
            )

            // Close Button
            val buttonModifier = Modifier.padding(top = 24.dp, bottom = 45.dp).padding(horizontal = 16.dp).fillMaxWidth().background(Color.Transparent)
            val closeColors = ButtonDefaults.buttonColors(containerColor = colorResource(id = R.color.primary_red))
            val closePadding = PaddingValues(5.dp)
            val closeShape = RoundedCornerShape(3.dp)
            // Remembered per onClose, so the button gets a new handler only when a different
            // callback is passed.
            val closeHandler = remember(onClose) { { onClose() } }

            val closeLabel = fragment.getString(R.string.close)
            val labelStyle = TextStyle(
                color = colorResource(id = R.color.white_background),
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.bernina_sans_bold))
            )

            Button(
                modifier = buttonModifier,
                onClick = closeHandler,
                colors = closeColors,
                contentPadding = closePadding,
                shape = closeShape
            ) {
                Text(
                    text = closeLabel,
                    style = labelStyle
                )
            }
        }

    }

    /**
     * With this constructor the error panel would show the generic message and its Close button
     * would do nothing; the wallet invoke uses neither response nor onClose.
     */
    constructor(fragment: PaymentMethodsFragment) : this(fragment, null, {})

    /**
     * One remembered dialog flag is created here and shared: the dialog reads and clears it, and
     * the info text hands it to detectContactTap.
     */
    @Composable
    operator fun invoke(wallet: SerializableWalletFundingAccount) {
        val isDeleteDialogShown = remember { mutableStateOf(false) }
        // UriHandler is a composition local, so it is read here in composable scope and passed
        // down to the dialog content.
        val uriHandler = LocalUriHandler.current

        EditstartInitSequence(
            isDialogShown = isDeleteDialogShown,
            uriHandler = uriHandler
        )

        dialogState(
        isDialogShown = isDeleteDialogShown,
        wallet = wallet
        )
    }

    @Composable
    private fun EditstartInitSequence(
        isDialogShown: MutableState<Boolean>,
        uriHandler: UriHandler
    ) {
        // The dialog exists only while the flag is true; setting it false removes it on the next
        // recomposition.
        if (isDialogShown.value) {

            // A tap outside or a back press clears the flag. Turning off the platform default
            // width lets fillMaxWidth(0.9f) size the dialog to 90% of the available width.
            AlertDialog(
                onDismissRequest = remember { { isDialogShown.value = false } },
                modifier = Modifier.fillMaxWidth(0.9f),
                properties = DialogProperties(
                    usePlatformDefaultWidth = false
                )
            ) {
                // The dialog body comes from the fragment and receives the same flag and URI
                // handler.
                fragment.EditCardsDialogContent(uriHandler, isDialogShown)
            }
        }
    }

    @Composable
    private fun dialogState(
        isDialogShown: MutableState<Boolean>,
        wallet: SerializableWalletFundingAccount
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 14.dp,
                    top = (0).dp,
                    end = 14.dp,
                    bottom = 0.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            HorizontalDivider(
                modifier = Modifier.padding(
                    start = (0).dp,
                    top = 28.dp,
                    end = (0).dp,
                    bottom = 16.dp
                ),
                thickness = (1).dp,
                color = Color(fragment.resources.getColor(R.color.soco_neutral_01))
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 8.dp,
                        top = (0).dp,
                        end = 8.dp,
                        bottom = 0.dp
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Filled by this row's Text through onTextLayout and handed to detectContactTap
                // for mapping tap positions to characters.
                val textLayoutResultState = remember { mutableStateOf<TextLayoutResult?>(null) }
                // Info icon
                Image(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_info_billing_program),
                    contentDescription = "Info Icon",
                    modifier = Modifier.size(18.dp)
                )

                // A plain sentence followed by two blue semibold ranges tagged TERMS_CONDITION and
                // PRIVACY; the tags are what tell the two links apart within one block of text.
                val rawString = buildAnnotatedString {
                    append("Payments are made via our partner, BillMatrix.")
                    pushStringAnnotation(tag = "TERMS_CONDITION", annotation = "")
                    // withStyle pushes the span style and pops it after the block, so only the
                    // link words get the link look.
                    withStyle(
                        style = SpanStyle(
                            color = Color(fragment.resources.getColor(R.color.soco_primary_blue)),
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(R.font.bernina_sans_semibold))
                        )
                    ) { append(" Terms & Conditions, ") }
                    // Closes the TERMS_CONDITION annotation so it covers only the terms text and
                    // not the privacy text after it.
                    pop()

                    // This annotation is left open; the builder ends open ranges at the end of the
                    // text, which is also where the privacy text ends.
                    pushStringAnnotation(tag = "PRIVACY", annotation = "")
                    withStyle(
                        style = SpanStyle(
                            color = Color(fragment.resources.getColor(R.color.soco_primary_blue)),
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(R.font.bernina_sans_semibold))
                        )
                    ) { append("Privacy.") }
                }

                val textStyle = TextStyle(
                    color = Color(fragment.resources.getColor(R.color.soco_primary_gray)),
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.bernina_sans_regular))
                )

                // Add 10dp spacing to Text
                Text(
                    text = rawString,
                    modifier = Modifier
                        .padding(
                            start = 10.dp,
                            top = (0).dp,
                            end = 0.dp,
                            bottom = 0.dp
                        )
                        .pointerInput(Unit) {
                            // Taps are handled with the rendered text, its stored layout, the
                            // fragment and the dialog flag; what a tap does is decided there.
                            detectContactTap(textLayoutResultState,rawString,fragment,isDialogShown)
                        },
                    onTextLayout = remember {
                        { result: TextLayoutResult ->
                            textLayoutResultState.value = result
                        }
                    },
                    style = textStyle
                )
            }
        }
    }
}
