/*
 * Link span for dialog text on the manage auto-pay accounts screen. A click acts on the span's own
 * text, either opening the contact placeholder screen or dialling one of two numbers. It then
 * closes whichever fragment dialog the flag names.
 */
package com.fentera.apollo.screens.settings.account

import android.content.Intent
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.fentera.apollo.R
import com.fentera.apollo.screens.billdetails.history.PlaceHolderActivity
import com.fentera.apollo.utils.makeCall

class ManageAutoPayAccountsClickableSpan(
    private val clickableText: String?,
    private val fragment: ManageAutoPayAccountsFragment,
    private val isErrorDialog: Boolean
) :
    ClickableSpan() {
    override fun onClick(widget: View) {
        // Compares the span text with the string resources; null or any other text starts nothing,
        // but the dialog below is still dismissed.
        when (clickableText) {
            fragment.getString(R.string.contact_us) -> {
                PlaceHolderActivity.start(fragment.requireContext(), fragment.getString(R.string.contact_us))
            }

            fragment.getString(R.string.customer_service_contact_number) -> {
                makeCall(fragment.requireContext(), fragment.getString(R.string.customer_service_contact_number))
            }
            fragment.getString(R.string.business_contact_no) -> {
                makeCall(fragment.requireContext(), fragment.getString(R.string.business_contact_no))
            }
        }
        if(isErrorDialog){
            fragment.errorDialog.dismiss()
        }else{
            fragment.pendingProcessDialog.dismiss()
        }
    }
    override fun updateDrawState(ds: TextPaint) {
        // Skipping the superclass call also leaves the text colour untouched, so the link shows
        // neither underline nor link colour.
        ds.isUnderlineText = false
    }
}
