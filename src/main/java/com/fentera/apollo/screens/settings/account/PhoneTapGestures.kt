/*
 * Turns taps on laid-out text into phone dial requests. The tap position is mapped to a character
 * offset, and a "phone" annotation at that offset opens the dialer with its number.
 */
package com.fentera.apollo.screens.settings.account

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

internal suspend fun PointerInputScope.detectPhoneTaps(textLayoutResult: MutableState<TextLayoutResult?>, annotatedString: AnnotatedString, context: Context) {
    // Taps that arrive before the text has been laid out find a null result and are ignored.
    detectTapGestures(onTap = { tapPosition: Offset ->
        textLayoutResult.value?.let { result ->
            val offset: Int = result.getOffsetForPosition(tapPosition)
            // Start and end are both the tapped offset, so only annotations covering that
            // character match. The first match wins.
            annotatedString.getStringAnnotations("phone", offset, offset).firstOrNull()?.let { annotation ->
                val intent: Intent = Intent("android.intent.action.DIAL")
                intent.data = Uri.parse("tel:${annotation.item}")
                context.startActivity(intent)
            }
        }
    })
}
