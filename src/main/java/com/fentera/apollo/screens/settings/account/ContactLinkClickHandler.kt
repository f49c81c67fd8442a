/*
 * Handles a tap on laid-out annotated text. It turns the tap position into a character offset
 * using the stored layout. It opens the placeholder screen, titled with the contact-us string,
 * only when that offset carries a "contact" annotation.
 */
package com.fentera.apollo.screens.settings.account

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

import com.fentera.apollo.R
import com.fentera.apollo.screens.billdetails.history.PlaceHolderActivity

class ContactLinkClickHandler(
    private val state: MutableState<TextLayoutResult?>,
    private val string: AnnotatedString,
    private val context: Context,
    private val fragment: PaymentMethodsFragment,
) : (Offset) -> Unit {
    override fun invoke(position: Offset) {
        // The state holds null until the text has been laid out, so taps before then are ignored.
        val layoutResult = state.value ?: return

        val offset = layoutResult.getOffsetForPosition(position)
        string.getStringAnnotations(
            tag = "contact",
            start = offset,
            end = offset
        ).firstOrNull() ?: return

        val title = fragment.getString(R.string.pay_now_contact_us)

        PlaceHolderActivity.start(context, title)
    }
}
