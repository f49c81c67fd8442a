/*
 * Turns class-tagged spans and anchors in HTML into inline color styles, with each class's color
 * resource resolved to a hex string through the Android context.
 */
package com.fentera.apollo.utils

import android.content.Context
import androidx.core.content.ContextCompat
import com.fentera.apollo.R

val colorMap = mapOf(
    "bannerWarnText" to R.color.hmtl_warning_text_color,
    "bannerConfirmationText" to R.color.hmtl_confirmation_text_color,
    "bannerHighlightText" to R.color.hmtl_highlight_text_color,
    "bannerLink" to R.color.hmtl_link_color
)

fun getColorMap(context: Context) =
    colorMap.mapValues { (_, colorResId) -> getHexColor(context, colorResId) }

fun getHexColor(context: Context, colorResId: Int): String {
    val color = ContextCompat.getColor(context, colorResId)
    // The mask drops the alpha byte, so opaque red 0xFFFF0000 prints as "#FF0000".
    return String.format("#%06X", color and 0xFFFFFF)
}

/**
 * Applies every class in turn to the trimmed HTML; a tag matches only when the class attribute
 * comes first and is double-quoted.
 */
fun styleHtml(html: String, colorMap: Map<String, String>) = colorMap.entries
    .fold(html.trimIndent()) { acc, (clazz, hexColor) ->
        replaceAnchorClassWithStyle(replaceClassWithStyle(acc, clazz, hexColor), clazz, hexColor)
    }

fun replaceClassWithStyle(html: String, clazz: String, hexColor: String) = html
    .replace(
        "<span class=\"$clazz\"",
        "<span style='color:$hexColor'"
    )

fun replaceAnchorClassWithStyle(html: String, clazz: String, hexColor: String) = html
    .replace(
        "<a class=\"$clazz\"",
        "<a style='color:$hexColor'"
    )
