/*
 * Keeps ClickableSpan's default link styling, then overrides only the underline; the click is
 * forwarded without using the widget.
 */
package com.fentera.apollo.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * A clickable span that runs handler, underlined or not.
 */
class ClickHandler(private val handler: () -> Unit, private val drawUnderline: Boolean) : ClickableSpan() {

    override fun onClick(widget: View) {
        handler()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = drawUnderline
    }
}
