/*
 * Renders text in which chosen substrings become tappable links. Each map key is found in
 * fullText, given the link style and tagged with its URL. A tap on a tagged character opens that
 * URL through the platform URI handler.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.primitives

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

@Composable
fun HyperlinkText(
    modifier: Modifier = Modifier,
    fullText: String,
    hyperLinks: Map<String, String>,
    style: TextStyle = TextStyle.Default,
    color: Color = Color.Blue,
    weight:FontWeight? = FontWeight.Normal,
    decoration: TextDecoration? = TextDecoration.None,
    fontSize: TextUnit = TextUnit.Unspecified,
    ) {
    val annotatedString = buildAnnotatedString {
        append(fullText)
        for ((key, value) in hyperLinks) {
            // Only the first occurrence of each key is linked, and a key missing from fullText is
            // skipped. For example, fullText "Read terms" with key "terms" gives start 5 and end
            // 10.
            val startIndex = fullText.indexOf(key)
            if (startIndex < 0) continue
            val endIndex = startIndex + key.length
            addStyle(
                style = SpanStyle(
                    color = color,
                    fontSize = fontSize,
                    fontWeight = weight,
                    textDecoration = decoration
                ),
                start = startIndex,
                end = endIndex
            )
            addStringAnnotation(
                tag = "URL",
                annotation = value,
                start = startIndex,
                end = endIndex
            )
        }
        // This span is added last and covers the whole text. It sets fontSize with an unspecified
        // color, so the link color from the earlier spans still shows.
        addStyle(
            style = SpanStyle(
                color = Color.Unspecified,
                fontSize = fontSize
            ),
            start = 0,
            end = fullText.length
        )
    }
    // The handler is read here during composition because the onClick lambda runs outside
    // composition.
    val uriHandler = LocalUriHandler.current
    // A tap looks up URL annotations at its character offset. Taps outside any link do nothing,
    // and where ranges overlap the first annotation returned wins.
    ClickableText(
        text = annotatedString,
        modifier = modifier,
        style = style,
        onClick = { offset ->
            val annotation = annotatedString.getStringAnnotations(
                tag = "URL",
                start = offset,
                end = offset
            ).firstOrNull()
            annotation?.let {
                uriHandler.openUri(it.item)
            }
        }
    )
}
