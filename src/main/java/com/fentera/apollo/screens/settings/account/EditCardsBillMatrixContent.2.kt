package com.fentera.apollo.screens.settings.account

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties

import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.configs.SerializableWalletFundingAccount

import com.fentera.apollo.R

/**
 * Draws the BillMatrix info footer for a card and, while the shared flag is true, a dialog whose
 * body comes from the fragment.
 */
class EditCardsBillMatrixContent(
    private val fragment: PaymentMethodsFragment
) {
    /**
     * The remembered flag survives recomposition, and the dialog and the footer get the same
     * instance, so a change made by either is seen by the other.
     */
    @Composable
    operator fun invoke(wallet: SerializableWalletFundingAccount) {
        val isDeleteDialogShown = remember { mutableStateOf(false) }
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
        // The dialog is in composition only while the flag is true; a dismiss request clears it
        // and removes the dialog on the next recomposition.
        if (isDialogShown.value) {

            // Turning off the platform default width lets fillMaxWidth(0.9f) size the dialog to
            // 90% of the available width. The dismiss lambda is remembered so the same instance is
            // passed on each recomposition.
            AlertDialog(
                onDismissRequest = remember { { isDialogShown.value = false } },
                modifier = Modifier.fillMaxWidth(0.9f),
                properties = DialogProperties(
                    usePlatformDefaultWidth = false
                )
            ) {
                // The dialog body gets the flag itself, so it can close the dialog by clearing it.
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
            // Colors are read as ARGB ints from resources and wrapped in Color.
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
                // Holds the latest text layout. It stays null until the first layout pass, and tap
                // handling needs it to turn a touch position into a character offset.
                val textLayoutResultState = remember { mutableStateOf<TextLayoutResult?>(null) }
                // Info icon
                Image(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_info_billing_program),
                    contentDescription = "Info Icon",
                    modifier = Modifier.size(18.dp)
                )

                // Link spans are marked by annotation ranges whose tags identify them.
                val rawString = buildAnnotatedString {
                    append("Payments are made via our partner, BillMatrix.")
                    // This annotation covers exactly the styled text appended before pop().
                    pushStringAnnotation(tag = "TERMS_CONDITION", annotation = "")
                    withStyle(
                        style = SpanStyle(
                            color = Color(fragment.resources.getColor(R.color.soco_primary_blue)),
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(R.font.bernina_sans_semibold))
                        )
                    ) { append(" Terms & Conditions, ") }
                    pop()

                    pushStringAnnotation(tag = "PRIVACY", annotation = "")
                    withStyle(
                        style = SpanStyle(
                            color = Color(fragment.resources.getColor(R.color.soco_primary_blue)),
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(R.font.bernina_sans_semibold))
                        )
                    ) { append("Privacy.") }
                }

                // The body style uses the same 14sp as the link spans, so the sentence keeps one
                // size.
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
                            // Because it is keyed on Unit, this gesture block is never restarted
                            // when the string or layout changes. The layout is read through the
                            // state holder, so each tap sees the current layout.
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
