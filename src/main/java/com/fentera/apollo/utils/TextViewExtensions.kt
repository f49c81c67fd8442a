package com.fentera.apollo.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.fentera.apollo.R
import com.fentera.apollo.view.parseHtml

/**
 * parameter [onClickAction] models the desired action to take when the clickable part of the message is clicked
 * [clickableResId] can be null
 * if its null we shall just set the message in the textview w/o making it clikable
 * other wise we shall colorise the statred text and make that part of the text clickable
 */

fun TextView.setClickableSpan(message: String, @StringRes clickableResId: Int?, onClickAction: () -> Unit) {
    // The message must be a format string whose first placeholder takes the clickable text; any
    // literal percent sign needs escaping as %% or String.format throws.
    if (clickableResId != null) {
        val clickableResContent = resources.getString(clickableResId)
        // The offset is looked up in the parsed message after the clickable text is substituted,
        // and the span is then applied at that offset in the same text.
        val messageWithContent = String.format(message, clickableResContent)
        val htmlMessage = messageWithContent.parseHtml()
        val startFrom = htmlMessage.indexOf(clickableResContent)
        val spannableString = SpannableString(htmlMessage)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClickAction()
            }

            // Runs on every redraw, so the link colour follows the current theme's resource and
            // the default link underline never appears.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
                val linkColor = ContextCompat.getColor(context, R.color.clickable_text_link)
                ds.color = linkColor
            }
        }
        spannableString.setSpan(clickableSpan, startFrom, startFrom + resources.getString(clickableResId).length, flag)
        text = spannableString
        // ClickableSpan only receives taps when a LinkMovementMethod is set; without this line
        // onClickAction never runs.
        movementMethod = LinkMovementMethod.getInstance()
    } else {
        val htmlMessage = message.parseHtml()
        // No movement method is set here, so one left over from an earlier call stays on the
        // TextView.
        text = SpannableString(htmlMessage)
    }
}


/**
 * Each Triple is (text resource, colour resource, action). messageIdString, when given, replaces
 * the messageId lookup, and the text is not parsed as HTML. A resource text missing from the
 * message is skipped.
 */
fun TextView.setClickableSpan(
    @StringRes messageId: Int,
    messageIdString: String? = null,
    useUnderline : Boolean,
    clickableResourcesId: Sequence<Triple<Int, Int, () -> Unit>>
) {
    val message = messageIdString ?: resources.getString(messageId)
    val spanString = SpannableString(message)

    clickableResourcesId.forEach {
        val resourceText = resources.getString(it.first)
        // Only the first occurrence gets a span, so a repeated phrase is clickable once.
        val start = message.indexOf(resourceText)
        if (start != -1) {
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    it.third()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = useUnderline
                    val linkColor = ContextCompat.getColor(context, it.second)
                    ds.color = linkColor
                }
            }
            spanString.setSpan(clickableSpan, start, start + resourceText.length, flag)
        }
    }
    text = spanString

    movementMethod = LinkMovementMethod.getInstance()
}

// flag that specifies how the span will behave when text is inserted at the span's endpoints.
private const val flag = Spanned.SPAN_INCLUSIVE_EXCLUSIVE
