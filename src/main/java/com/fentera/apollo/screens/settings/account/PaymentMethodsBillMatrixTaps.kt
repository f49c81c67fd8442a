/*
 * Turns taps on laid-out annotated text into actions. A tap inside the terms annotation opens the
 * terms page through the dashboard activity, and a tap inside the privacy annotation sets a flag
 * that shows a dialog. The tap position is mapped to a character using the latest TextLayoutResult
 * held in shared state.
 */
package com.fentera.apollo.screens.settings.account

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

import com.fentera.apollo.R
import com.fentera.apollo.datastore.WebLocalUrls
import com.fentera.apollo.models.NavigationData
import com.fentera.apollo.screens.dashboard.SoCoDashboardActivity

private suspend fun PointerInputScope.detectBillMatrixTaps(
    textLayoutResultState: MutableState<TextLayoutResult?>,
    annotatedString: AnnotatedString,
    fragment: PaymentMethodsFragment,
    showDialogState: MutableState<Boolean>
) {
    // Keeps handling taps for as long as the pointer input coroutine runs.
    detectTapGestures { offset ->
        val layoutResult = textLayoutResultState.value
        // Until a layout has been stored, the state is null and taps are ignored.
        @Suppress("DEPRECATION")
        layoutResult?.let { textLayoutResult ->
            val position = textLayoutResult.getOffsetForPosition(offset)
            // With start equal to end, only annotations whose range covers that single offset
            // match. For example, if "Terms" spans offsets 10 to 15, a tap mapping to offset 12
            // matches.
            annotatedString.getStringAnnotations(
                tag = "TERMS_CONDITION",
                start = position,
                end = position
            ).firstOrNull()?.let {
                (fragment.activity as SoCoDashboardActivity).navigationBrowserOrWebView(
                    NavigationData(
                        fragment.userSettings.getUAUrls(
                            "BILLMATRIX_TERMS_AND_CONDITIONS",
                            WebLocalUrls.BILLMATRIX_TERMS_AND_CONDITIONS.url
                        ),
                        title = fragment.getString(R.string.bill_matrix_terms_condition)
                    )
                )
            }
            // Checked separately from the terms tag, so overlapping ranges would run both actions.
            annotatedString.getStringAnnotations(
                tag = "PRIVACY",
                start = position,
                end = position
            ).firstOrNull()?.let {
                // The privacy URL is resolved, but the policy is shown in a dialog
                fragment.userSettings.getWebUrls(
                    "BILLMATRIX_PRIVACY_URL",
                    WebLocalUrls.BILLMATRIX_PRIVACY_URL.url
                )
                // Compose reads this flag to show the dialog.
                showDialogState.value = true
            }
        }
    }
}
