package com.fentera.apollo.screens.paymentarrangements

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import com.fentera.apollo.R
import com.fentera.apollo.logging.analytics.AnalyticsReporter
import com.fentera.apollo.utils.makeCall

/**
 * Texts of the PrePay card shown beside payment arrangements.
 */
object PrePayCardUtils {

    /**
     * The PrePay contact line, its phone number a link that dials it (and is tracked for screenName).
     */
    fun spanPrePayContactNumberWithLink(context: Context, analyticsReporter: AnalyticsReporter, screenName: String): CharSequence {
        val number = context.getString(R.string.prepay_contact_number)
        val text = SpannableString(context.getString(R.string.prepay_contact_text, number))
        val start = text.indexOf(number)
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                analyticsReporter.trackPaymentArrangementPhoneNumberClicksInPrepay(screenName)
                makeCall(context, number)
            }
        }, start, start + number.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }
}
