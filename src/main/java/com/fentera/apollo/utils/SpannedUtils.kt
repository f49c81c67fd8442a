/*
 * Copies a Spanned into a new builder and swaps each URLSpan for a ClickableSpan whose onClick
 * does nothing, covering the same range. The receiver itself is left unchanged.
 */
package com.fentera.apollo.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View

object SpannedUtils {

    // Removes clickable links and sets their clicks to do nothing
    fun Spanned.removeURLSpan(): SpannableStringBuilder {
        val spanBuilder = SpannableStringBuilder(this)

        val spans = spanBuilder.getSpans(0, this.length, URLSpan::class.java)
        spans.forEach { span ->
            val start = spanBuilder.getSpanStart(span)
            val end = spanBuilder.getSpanEnd(span)
            spanBuilder.removeSpan(span)
            spanBuilder.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spanBuilder
    }
}
