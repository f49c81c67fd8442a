/*
 * Builds styled, tappable text. The emergency banner gets a click target and an underline over its
 * last 15 characters, and a tap dials the emergency contact number. The TextView extensions find a
 * substring in the current text and wrap its first occurrence in click, color or bold spans. Each
 * extension copies the text into a new SpannableString, sets every span over the same start and
 * end range, then sets the copy back on the view.
 */
package com.fentera.apollo.utils

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.fentera.apollo.R

/**
 * The banner string must hold at least 15 characters. For a 40-character string both spans cover
 * indices 25 to 40, while a shorter string gives a negative start that setSpan rejects.
 */
fun emergencyBannerSpan(context: Context): SpannableStringBuilder {
    val spannableString = SpannableStringBuilder()
        .append(context.getString(R.string.emergency_banner))
    // clickableSpan uses the same tail range, so the click area and the underline cover the same
    // characters.
    clickableSpan(context, spannableString)
    spannableString.setSpan(
        UnderlineSpan(),
        spannableString.length - 15,
        spannableString.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    return spannableString
}

fun clickableSpan(context: Context, spannableString: SpannableStringBuilder) {
    spannableString.setSpan(
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The number is read from resources at tap time and passed to makeCall.
                makeCall(context, context.getString(R.string.emergency_contact_number))
            }

            override fun updateDrawState(ds: TextPaint) {
                // Turns off the default link underline for the click span, so the visible
                // underline comes from the separate UnderlineSpan.
                ds.isUnderlineText = false
            }
        },
        spannableString.length - 15,
        spannableString.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}

fun TextView.setClickableSpan(
    subString: String,
    handler: () -> Unit,
    drawUnderline: Boolean = false,
    @ColorRes color: Int = R.color.clickable_text_link
) {
    val fullString = text
    // Only the first occurrence is styled, and if subString is absent indexOf gives -1 and setSpan
    // throws. For the text "Read the terms" and subString "terms", start is 9 and stop is 14.
    val startIndex = fullString.indexOf(subString)
    val stopIndex = startIndex + subString.length
    val spannableString = SpannableString(fullString)
    val clickHandler = ClickHandler(handler, drawUnderline)

    spannableString.setSpan(
        clickHandler,
        startIndex,
        stopIndex,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    spannableString.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(context, color)),
        startIndex,
        stopIndex,
        0
    )

    linksClickable = true
    isClickable = true
    // LinkMovementMethod sends touch events to clickable spans in the text, and without it taps on
    // the range do nothing.
    movementMethod = LinkMovementMethod.getInstance()
    setText(spannableString)
}

fun TextView.setClickableSpanBoldText(
    subString: String,
    handler: () -> Unit,
    drawUnderline: Boolean = false,
    @ColorRes color: Int = R.color.clickable_text_link
) {
    val fullString = text
    // This is the same lookup as setClickableSpan, with a bold StyleSpan added over the range.
    val startIndex = fullString.indexOf(subString)
    val stopIndex = startIndex + subString.length
    val spannableString = SpannableString(fullString)
    val clickHandler = ClickHandler(handler, drawUnderline)

    spannableString.setSpan(
        clickHandler,
        startIndex,
        stopIndex,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    spannableString.setSpan(
        StyleSpan(Typeface.BOLD),
        startIndex,
        stopIndex,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )

    spannableString.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(context, color)),
        startIndex,
        stopIndex,
        0
    )

    linksClickable = true
    isClickable = true
    movementMethod = LinkMovementMethod.getInstance()
    setText(spannableString)
}

/**
 * Bolds only the first occurrence and sets no click handling or movement method. It throws like
 * the other extensions when subString is missing.
 */
fun TextView.setSpanBoldText(
    subString: String
) {
    val fullString = text
    val startIndex = fullString.indexOf(subString)
    val stopIndex = startIndex + subString.length
    val spannableString = SpannableString(fullString)

    spannableString.setSpan(
        StyleSpan(Typeface.BOLD),
        startIndex,
        stopIndex,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )

    setText(spannableString)
}
