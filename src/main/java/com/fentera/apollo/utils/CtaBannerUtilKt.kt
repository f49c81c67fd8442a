/*
 * Renders a banner's HTML message into a TextView, styled with the context's color map, with
 * clickable links.
 */
@file:JvmName("CtaBannerUtilKt")

package com.fentera.apollo.utils

import android.content.Context
import android.text.Html
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.fentera.apollo.models.BannerDataModel

fun setupHtmlBanner(context: Context, bannerData: BannerDataModel, bannerText: TextView) {
    val colorMap = getColorMap(context)

    val html = styleHtml(bannerData.message, colorMap)

    // Without this movement method, link spans in the parsed HTML would not respond to taps.
    bannerText.movementMethod = LinkMovementMethod.getInstance()
    bannerText.text = Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)


}
