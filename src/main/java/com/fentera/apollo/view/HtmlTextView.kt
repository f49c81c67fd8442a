package com.fentera.apollo.view

import android.text.Html
import android.text.Spanned

/**
 * Legacy mode puts two newlines between block-level elements such as paragraphs.
 */
fun String.parseHtml(): Spanned {
    return Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
}
